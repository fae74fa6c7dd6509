/*
 * Button subclass with a public Integer state field that starts at 1.
 */
package com.lorbevan.component;

import android.content.Context;
import android.widget.Button;

/**
 * 定义Button组件
 *
 */
public class MyButton extends Button {
	
	//按钮状态
	public Integer state = 1;

	public MyButton(Context context) {
		super(context);
	}

}
