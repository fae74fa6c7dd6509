/*
 * CheckBox subclass with a public Integer field did, null until a caller sets it.
 */
package com.lorbevan.component;

import android.content.Context;
import android.widget.CheckBox;

/**
 * 定义CheckBox组件
 *
 */
public class MyCheckBox extends CheckBox {
	
	public Integer did = null;

	public MyCheckBox(Context context) {
		super(context);
		
	}

}
