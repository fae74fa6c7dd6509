/*
 * Shows the activity_rankingitem layout and adds no behaviour of its own.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.os.Bundle;

import com.pelrodor.R;

public class RankingItemActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rankingitem);
    }
}
