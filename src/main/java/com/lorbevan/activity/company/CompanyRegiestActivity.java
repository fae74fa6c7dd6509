/*
 * Lets a company create an account from four fields: company name, user name, password and
 * confirmation. On each click checkText checks the fields in a fixed order and returns either the
 * first error message or the marker "true". Only on that marker is SignInService.companyRegiest
 * called, behind a progress dialog. A successful reply shows a toast, opens a fresh login screen
 * and finishes this one; failures show a toast.
 */
package com.lorbevan.activity.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.SignInService;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.Map;

public class CompanyRegiestActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_regiest);
		Button button=(Button) this.findViewById(R.id.company_register_btn);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EditText userNameEt=(EditText) findViewById(R.id.company_regist_userName);
				EditText trueNameEt=(EditText) findViewById(R.id.company_regist_truename);
				EditText paswordEt=(EditText) findViewById(R.id.company_regist_password);
				EditText paswordConfrimEt=(EditText) findViewById(R.id.company_regist_password_confirm);
				String trueName = trueNameEt.getText().toString();
				String userName = userNameEt.getText().toString();
				String pasword = paswordEt.getText().toString();
				String paswordConfrim = paswordConfrimEt.getText().toString();
				// checkText and doVerson are members of this anonymous listener, not of the
				// activity, so they are called through it.
				String errMessage = this.checkText(trueName, userName, pasword, paswordConfrim);
				//此处容许支持联网操作（仅记录日志）
				doVerson();
				// "true" is the only value checkText returns when every check passes; any other
				// value is the message to show.
				if("true".equals(errMessage)){
					final Dialog dialog = DialogUtil.showProgress(CompanyRegiestActivity.this);
					SignInService.companyRegiest(userName, pasword,trueName,new RunnableImpl<Map<String, Object>>() {
						
						@Override
						public void run() {
							DialogUtil.hideDialog(dialog);
							if(result.state == 0){
								ToastUtils.showToast("注册成功!");
								// Opening the login screen and finishing are posted through the
								// application handler, so this screen leaves the back stack after
								// the success toast.
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										Intent intent=new Intent(CompanyRegiestActivity.this, CompanyLoginActivity.class);
										startActivity(intent);
										finish();
									}
								});
								
							}else if(result.state == 1){
								// Both branches show the server's err text, whatever the error
								// number.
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
					// Nothing is sent to the server in this case; the long toast keeps the
					// validation message on screen longer.
					Toast.makeText(CompanyRegiestActivity.this, errMessage, Toast.LENGTH_LONG).show();
				}
			}
			
			// Returns at the first failing check, so the user sees one message at a time. For
			// example, a user name of 12345 passes the empty check but fails the length check,
			// because it must be exactly 11 characters. A password of abc12 fails the minimum of 6
			// even when the confirmation matches.
			private String checkText(String trueName,String userName,String pasword, String paswordConfrim){
				if(!CommUtils.hasLenth(trueName)){
					return "公司名称不能为空";
				}else if(!CommUtils.hasLenth(userName)){
					return "用户名不能为空";
				}else if(11 != userName.length()){
					return "请填写正确的手机号码";
				}
				else if(!CommUtils.hasLenth(pasword)){
					return "密码不能为空";
				}
				else if(pasword.length()<6){
					return "请输入至少6位的密码";
				}
				else if(!CommUtils.hasLenth(paswordConfrim)){
					return "请确认密码";
				}else if(!pasword.equals(paswordConfrim)){
					return "两次输入的密码不相同";
				}else{
					return "true";
				}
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
			
		});
		
		
	}
}
