/*
 * Changes the logged-in company user's password. The click handler first requires a "companyUser"
 * entry in LorbeVanApplication.contextMap. It then validates the three fields with checkText and
 * calls CompanyService.changePassword. On success the session entry is removed and the company
 * login screen replaces this one.
 */
package com.lorbevan.activity.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.ToastUtils;

/**
 * 修改密码
 * 
 *
 */
public class ChangePasswordActivity extends Activity {

	private EditText oldPasswordEt, newPasswordEt, confirmNewPasswordEt ;


	private String oldPassword, newPassword, confirmNewPassword, errMessage;
	private Button changePasswordBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);

		oldPasswordEt = (EditText) findViewById(R.id.old_password);
		newPasswordEt = (EditText) findViewById(R.id.new_password);
		confirmNewPasswordEt = (EditText) findViewById(R.id.confirm_new_password);
		changePasswordBtn = (Button) findViewById(R.id.change_password_btn);
			
		changePasswordBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {				
			// Login is checked at click time, so a session lost after the screen opened is still
			// caught.
			if(LorbeVanApplication.contextMap.get("companyUser")!=null){				
				oldPassword = oldPasswordEt.getText().toString();
				newPassword = newPasswordEt.getText().toString();
				confirmNewPassword = confirmNewPasswordEt.getText().toString();

				// 校验密码
				errMessage = checkText(oldPassword, newPassword,
						confirmNewPassword);
				// checkText signals success with the literal "true"; any other string is the
				// message shown to the user.
				if ("true".equals(errMessage)) {
					CompanyService.changePassword(oldPassword,
							newPassword, new BaseService.RunnableImpl<Boolean>() {
								@Override
								public void run() {
									if (result.state == 0) {
										ToastUtils.showToast("修改成功！");
										// Dropping the cached user forces a fresh login with the
										// new password before further company actions.
										LorbeVanApplication.contextMap.remove("companyUser");
										Intent intent=new Intent(ChangePasswordActivity.this,CompanyLoginActivity.class);
										startActivity(intent);
										ChangePasswordActivity.this.finish();
									} else if (result.state == 1) {
										// 接口调用失败
										if (result.shell.errNo == 1) {
											ToastUtils
													.showToast(result.shell.err);
										} else if (result.shell.errNo == 10) {
											ToastUtils.showToast("系统异常！");
										}
									} else {
										// 超时
										ToastUtils.showToast("网络超时!");
									}
								}

							});
				} else {

					Toast.makeText(ChangePasswordActivity.this, errMessage,
							Toast.LENGTH_LONG).show();

				}
			}else{
				ToastUtils.showToast("亲,登录已失效,请从新登陆！");
			}
		
			}

		});

	}

	/**
	 * 校验密码是否有效，如果有效返回"true"，否则返回错误信息。
	 */
	private String checkText(String oldPassword, String newPassword,
			String confirmNewPassword) {

		// Checks run in order and the first failure wins. An empty old password reports "旧密码不能为空"
		// even if the other fields also fail. New "abc" with confirmation "abd" reaches the last
		// check and reports the mismatch, since equals is exact and case-sensitive.
		if (!CommUtils.hasLenth(oldPassword))
			return "旧密码不能为空";
		if (!CommUtils.hasLenth(newPassword))
			return "请输入新密码";
		if (!CommUtils.hasLenth(confirmNewPassword))
			return "请确认密码不能为空";
		if (!newPassword.equals(confirmNewPassword))
			return "两次输入的密码不相同";

		// 验证通过
		return "true";
	}

	/**
	 * 设置严格模式策略
	 */
	@SuppressLint("NewApi")
	private void doVerson() {
		// The thread policy logs disk reads, disk writes and network access on the calling thread.
		// The VM policy logs leaked SQLite objects. penaltyLog only writes to the log and does not
		// stop execution.
		StrictMode
				.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
						.detectDiskReads().detectDiskWrites().detectNetwork()
						.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog()
				.build());
	}

}
