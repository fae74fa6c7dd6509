/*
 * Shows the enterprise password recovery screen: onCreate sets its layout, writes the fixed client
 * name into the header title, and gives the return button a listener that closes the screen with
 * finish(), going back to whatever screen opened it.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelrodor.R;

/**
 * 企业用户找回密码界面
 */
public class forgotPasswordActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgotpassword);
		//设置标题为小尛企业客户端
		TextView forgotPassword_headerTitle = (TextView)findViewById(R.id.forgotPassword_headerTitle);
		forgotPassword_headerTitle.setText("小尛企业客户端");
		Button returnBtn = (Button)findViewById(R.id.forgotPassword_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//关闭当前界面
				finish();
			}
		});
	}
}
