package com.lorbevan.component.wheel;

/**
 * 描述:滚轮的值改变时的回调
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
