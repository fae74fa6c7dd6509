package com.lorbevan.activity;

import android.app.Activity;
import android.widget.Button;

import com.pelrodor.R;

/**
 * Forwards a child activity's title change to Activity's own handling, unchanged.
 */
public class CommBbarActivity extends Activity {

    Button regiestButton = (Button) findViewById(R.id.register_btn);

    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        super.onChildTitleChanged(childActivity, title);
    }
}
