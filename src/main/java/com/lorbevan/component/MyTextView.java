package com.lorbevan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述:列表和时间表中使用的TextView
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
