/*
 * Dialog subclass that passes the context, and optionally a theme, to Dialog and keeps the
 * context.
 */
package com.lorbevan.component;

import android.app.Dialog;
import android.content.Context;

/**
 * 定义自定义组件， 选择组件的对话框
 *
 */
public class MySelectDialog extends Dialog {
	
	Context context;

	public MySelectDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public MySelectDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
}
