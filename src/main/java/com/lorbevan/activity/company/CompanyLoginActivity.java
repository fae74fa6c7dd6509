/*
 * Shows the company sign-in screen with a round header image, a bold title and three buttons.
 * Submitting reads both fields, checks they are not empty, shows a progress dialog and calls
 * SignInService.companyLogin. Its callback hides the dialog and branches on result.state. On state
 * 0 the returned data goes into LorbeVanApplication.contextMap, and saving the credentials and
 * opening the company center are posted through the application handler. Other states show a
 * toast, and the remaining two buttons only open the registration and password-recovery screens.
 */
package com.lorbevan.activity.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.SignInService;
import com.lorbevan.util.BitmapUtil;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.Map;

public class CompanyLoginActivity extends Activity{

	/**
	 * Created only inside the successful login callback, so it stays null until a login succeeds.
	 */
	private PreferencesService service;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_companylogin);
		Button loginSubmitBut=(Button) this.findViewById(R.id.companylogin_login_btn);
		Button regist=(Button) this.findViewById(R.id.companylogin_regist);
		Button forgotPassword=(Button) this.findViewById(R.id.companylogin_forgot_password);
		TextView LoginTitle=(TextView) this.findViewById(R.id.companyLogin_title);
		LoginTitle.setText("小么兼职");
		Paint paint=LoginTitle.getPaint();
		paint.setFakeBoldText(true);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.headerimg);
		// Crops the decoded header resource into a round 100 by 100 bitmap before it is shown.
		bitmap = BitmapUtil.getRoundBitmap(bitmap, 100, 100);
		ImageView headerImg=(ImageView) this.findViewById(R.id.cp_login_image);
		headerImg.setImageBitmap(bitmap);
		loginSubmitBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fields are read at click time, so each attempt uses what is typed now; the
				// final copies are needed because the callbacks below capture them.
				EditText userNameText=(EditText) findViewById(R.id.companylogin_userName);
				final String userName=userNameText.getText().toString();
				EditText passWordText=(EditText) findViewById(R.id.companylogin_password);
				final String passWord=passWordText.getText().toString();
				// Runs on every click before validation, so the relaxed thread policy is in place
				// before any request starts.
				doVerson();
				if(userName != null && !"".equals(userName) && passWordText != null && !"".equals(passWord)){
					final Dialog dialog = DialogUtil.showProgress(CompanyLoginActivity.this);
					SignInService.companyLogin(userName, passWord, new RunnableImpl<Map<String, Object>>() {
						
						@Override
						public void run() {
							DialogUtil.hideDialog(dialog);
							// State 0 is success, state 1 carries a server error in result.shell,
							// and any other state is treated as a timeout.
							if(result.state == 0){
								// Kept application-wide under the key companyUser, outside this
								// activity, which is finished right after.
								LorbeVanApplication.contextMap.put("companyUser", result.data);
								//保存密码和用户名
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										// Saving the name and password comes before starting the
										// center screen, and the finish after it removes this
										// screen from the back stack, so Back from the center does
										// not return here.
										service = new PreferencesService(CompanyLoginActivity.this); 
										if(userName != null && passWord != null){
											service.saveLoginMesage(userName, passWord, "1");
										}
										Intent intent=new Intent(CompanyLoginActivity.this, CompanyCenterIndexActivity.class);
										startActivity(intent);
										finish();
									}
								});
							}else if(result.state == 1){
								// Both branches show the server's err text, so the error number
								// does not change what the user sees.
								if(result.shell.errNo == 1){
									ToastUtils.showToast(result.shell.err);
								}else{
									ToastUtils.showToast(result.shell.err);
								}
							}else{
								ToastUtils.showToast("网络超时!");
							}
							
						}
					});
					
				}else{
					ToastUtils.showToast("用户名或密码不能为空！");
				}
			}
		});
		
		regist.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(CompanyLoginActivity.this, CompanyRegiestActivity.class);
				startActivity(intent);
			}
		});
		
		forgotPassword.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(CompanyLoginActivity.this, forgotPasswordActivity.class);
				startActivity(intent);
			}
		});
	}

	@SuppressLint("NewApi")
	private void doVerson(){
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build();
		StrictMode.setThreadPolicy(policy);

		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog()
				.build());
	}
}
