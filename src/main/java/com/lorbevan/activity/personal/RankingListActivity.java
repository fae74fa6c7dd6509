/*
 * Shows the activity_rankinglist layout, and the back key simply finishes the screen.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.os.Bundle;

import com.pelrodor.R;

public class RankingListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rankinglist);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
