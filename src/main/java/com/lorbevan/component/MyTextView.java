package com.lorbevan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述:列表和时间表中使用的TextView
 */
public class MyTextView extends TextView {

    /** 列表行中保存的数据(如收藏ID),getTag()优先返回它 */
    public Object tag;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Object getTag() {
        return tag != null ? tag : super.getTag();
    }
}
