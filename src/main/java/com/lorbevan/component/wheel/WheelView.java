package com.lorbevan.component.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述:滚轮控件(代码中只用到这个类型)
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
