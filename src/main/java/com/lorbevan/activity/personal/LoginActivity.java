/*
 * Logs a user in with a phone number and password, and offers links to registration and to the
 * personal-center index. An empty field shows a toast. Otherwise a progress dialog is shown and
 * SignInService.psersonLogin is called. On success the returned data is stored in
 * LorbeVanApplication.contextMap under user, the credentials are saved through PreferencesService
 * and the app moves to PersonalCenterActivity. Business errors show the server's message or a
 * generic system error, and any other failure shows a timeout toast.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.SignInService;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.Map;

public class LoginActivity extends Activity {
	private PreferencesService service;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Registers this screen in the application's finishActivitys list.
		LorbeVanApplication.finishActivitys.add(LoginActivity.this);
		ImageView returnBtn = (ImageView) this.findViewById(R.id.login_rturn);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Button toRegiestButtin = (Button)findViewById(R.id.login_regist);
		toRegiestButtin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(LoginActivity.this, RegiestActivity.class);
		        startActivity(intent);
		        finish();
			}
		});
		Button toIndex = (Button) this.findViewById(R.id.login_toIndex);
		toIndex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(LoginActivity.this, PersonalCenterIndexActivity.class);
		        startActivity(intent);
		        finish();
			}
		});
		
		//登陆提交按钮
		Button loginSubmitBut = (Button) this.findViewById(R.id.peron_login_login_btn);
		loginSubmitBut.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				EditText phoneNumText = (EditText)findViewById(R.id.login_phoneNum);
				final String phoneNumber = phoneNumText.getText().toString();
				EditText passText = (EditText)findViewById(R.id.login_password);
				final String pass = passText.getText().toString();
				// StrictMode policies are set on every submit, before the fields are validated.
				doVerson();
				// Both fields must be non-empty before a request is sent.
				if(phoneNumber == null || "".equals(phoneNumber) || pass == null || "".equals(pass)){
					ToastUtils.showToast("用户名或密码不能为空！");
				}else{
					final Dialog dialog = DialogUtil.showProgress(LoginActivity.this);
					SignInService.psersonLogin(phoneNumber, pass, new BaseService.RunnableImpl<Map<String,Object>>() {
						public void run() {
							// The progress dialog is hidden first, so every outcome, including
							// failures, closes it.
							DialogUtil.hideDialog(dialog);
							if(result.state == 0){
								// The user entry is stored before navigation is posted, so the
								// next screen can already find it.
								LorbeVanApplication.contextMap.put("user", result.data);
								// Saving preferences and starting the next activity are posted to
								// LorbeVanApplication.handler, not run directly inside the service
								// callback.
								LorbeVanApplication.handler.post(new Runnable(){
									public void run() {
										service = new PreferencesService(LoginActivity.this);
										if(phoneNumber !=null && pass !=null){
											service.saveLoginMesage(phoneNumber, pass, "2");
										}
										Intent intent = new Intent(LoginActivity.this,PersonalCenterActivity.class);
							    		   	startActivity(intent);
								    		finish();//结束当前的activity
									}});
							}else if(result.state == 1){
								// 业务异常
								if(result.shell.errNo == 1){
									// 友好提示
									ToastUtils.showToast(result.shell.err);
								}else if(result.shell.errNo == 10){
									// 系统异常提示
									ToastUtils.showToast("系统异常！");
								}
							}else{
								// 其他状态为网络异常
								ToastUtils.showToast("网络超时!");
							}
							
						}
					});
				}
			}
			
			@SuppressLint("NewApi")
			private void doVerson() {
		        // With penaltyLog only, disk access and network calls on this thread are logged,
		        // and the app does not crash.
		        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork()
		                .penaltyLog().build());
		        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().build());
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving this screen for any reason ends it, so coming back always creates a new login
		// screen.
		finish();
	}
    @Override
    public void onBackPressed() {
    	// Back always leads to PersonalCenterIndexActivity, whatever screen came before.
    	Intent intent = new Intent(this, PersonalCenterIndexActivity.class);
        startActivity(intent);
        finish();
    }
}
