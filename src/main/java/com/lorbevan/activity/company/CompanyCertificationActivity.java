/*
 * Shows the company certification layout with a header title and a return button that finishes the
 * activity; it loads no data.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.pelrodor.R;

/**
 * 企业认证界面
 */
public class CompanyCertificationActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_certification);
		TextView topTitleTv = (TextView) findViewById(R.id.companyCertification_headerTitle);
		// The title is set in code from an escaped literal, overriding the layout's text.
		topTitleTv.setText("\u5c0f\u5c1b\u4f01\u4e1a\u5ba2\u6237\u7aef");
		
		Button returnBtn = (Button) findViewById(R.id.companyCertification_return);
		returnBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				CompanyCertificationActivity.this.finish();
			}
		});
	}
}
