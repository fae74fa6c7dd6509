package com.lorbevan.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.pelrodor.R;

/**
 * Forwards a child activity's title change to Activity's own handling, unchanged.
 */
public class CommBbarActivity extends Activity {

    Button regiestButton;

    // Looked up once the content is set; an activity has no window while it is being constructed.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        regiestButton = (Button) findViewById(R.id.register_btn);
    }

    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        super.onChildTitleChanged(childActivity, title);
    }
}
