/*
 * Changes the account password, then clears the stored login and sends the user back to the login
 * screen. check validates the three fields and confirms the old password through
 * UserService.checkPassword. Only on success does it post the changePass call. A second success
 * posts a dialog after dropping the cached user and saved login data. Either dialog button closes
 * the personal-centre screens through finishPersonCenter.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.ToastUtils;

import java.util.Iterator;
import java.util.List;

public class ChangePasswordActivity extends Activity
{

	/**
	 * Filled by check and read later from the asynchronous callbacks, which is why they are
	 * fields. Calling check again before a callback runs replaces the value it will send.
	 */
	String newpass;
	String newpassConfirm;
	Editable oldPassEditable;
	Editable newpassConfirmEditable;
	Editable newpassEditable;
	String oldPass;
	private PreferencesService service;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changpass_personal);
		service = new PreferencesService(this);

		findViewById(R.id.changepass_personal_submit).setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						check();
					}
				});
	}

	/**
	 * Validation checks the fields in the order old, new, confirm and stops at the first empty one
	 * with a single toast. A request is made only when all three are filled and the new password
	 * equals the confirmation exactly.
	 */
	protected void check()
	{
		oldPassEditable = ((EditText) findViewById(R.id.changepass_oldpass))
				.getText();
		newpassEditable = ((EditText) findViewById(R.id.changepass_newpass))
				.getText();
		newpassConfirmEditable = ((EditText) findViewById(R.id.changepass_newpass_confirm))
				.getText();
		if (oldPassEditable == null || "".equals(oldPassEditable.toString()))
		{
			ToastUtils.showToast("请输入旧密码!");
			return;
		} else
		{
			oldPass = oldPassEditable.toString();
		}
		if (newpassEditable == null || "".equals(newpassEditable.toString()))
		{
			ToastUtils.showToast("请输入新密码!");
			return;
		} else
		{
			newpass = newpassEditable.toString();
		}
		if (newpassConfirmEditable == null
				|| "".equals(newpassConfirmEditable.toString()))
		{
			ToastUtils.showToast("确认密码不能为空!");
			return;
		} else
		{
			newpassConfirm = newpassConfirmEditable.toString();
		}
		// String.equals is exact and case-sensitive, so "abc" and "ABC" count as a mismatch.
		if (newpass.equals(newpassConfirm))
		{
			// The old password is verified first. changePass is started only from this callback's
			// success path, so the two requests never overlap.
			UserService.checkPassword(oldPass, new BaseService.RunnableImpl<Boolean>()
			{
				@Override
				public void run()
				{
					if (result.state == 0)
					{
						LorbeVanApplication.handler.post(new Runnable()
						{

							@Override
							public void run()
							{
								UserService.changePass(newpass,
										new BaseService.RunnableImpl<Boolean>()
										{
											@Override
											public void run()
											{
												if (result.state == 0)
												{
													LorbeVanApplication.handler
															.post(new Runnable()
															{
																@SuppressLint("NewApi")
																@Override
																public void run()
																{
																	// Clears the cached "user" entry and the saved login
																	// data before the dialog appears, so both buttons
																	// leave the app without them.
																	LorbeVanApplication.contextMap
																			.remove("user");
																	PreferencesService ps = new PreferencesService(
																			ChangePasswordActivity.this);
																	ps.removeLoginMessage();
																	AlertDialog.Builder builer = new AlertDialog.Builder(
																			ChangePasswordActivity.this,
																			R.style.myDialogTheme);
																	builer.setTitle("提示");
																	builer.setMessage("密码修改成功,请重新登录!");
																	builer.setPositiveButton(
																			"去登录",
																			new DialogInterface.OnClickListener()
																			{
																				@Override
																				public void onClick(
																						DialogInterface arg0,
																						int arg1)
																				{
																					Intent intent = new Intent(
																							ChangePasswordActivity.this,
																							LoginActivity.class);
																					startActivity(intent);
																					finishPersonCenter();
																				}
																			});

																	// Cancel also closes the personal-centre screens and
																	// this one; it differs from the positive button only
																	// in not opening the login screen.
																	builer.setNegativeButton(
																			"取消",
																			new DialogInterface.OnClickListener()
																			{
																				@Override
																				public void onClick(
																						DialogInterface dialog,
																						int which)
																				{
																					finishPersonCenter();
																					dialog.dismiss();
																				}
																			});
																	AlertDialog dialog = builer
																			.create();
																	dialog.show();
																}
															});
												} else
												{
													// Same error mapping as the password check: errNo 1
													// shows the server message and 10 a generic
													// system-error text, while any other state shows a
													// network-timeout toast.
													if (result.state == 1)
													{
														if (result.shell.errNo == 1)
														{
															ToastUtils
																	.showToast(result.shell.err);
														} else if (result.shell.errNo == 10)
														{
															ToastUtils
																	.showToast("系统异常！");
														}
													} else
													{
														ToastUtils
																.showToast("网络超时!");
													}
												}
											}
										});
							}
						});
					} else
					{
						if (result.state == 1)
						{
							if (result.shell.errNo == 1)
							{
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10)
							{
								ToastUtils.showToast("系统异常！");
							}
						} else
						{
							ToastUtils.showToast("网络超时!");
						}
					}
				}
			});
		} else
		{
			ToastUtils.showToast("两次输入密码不一致！");
		}
	}

	/**
	 * Finishes every PersonalCenterActivity in finishActivitys, then this activity. If none is
	 * found, only this one closes. The match is on the simple class name, so renaming that class
	 * breaks it.
	 */
	public void finishPersonCenter()
	{
		// finishActivitys is shared through LorbeVanApplication; the loop only calls finish on
		// matches and leaves the list itself unchanged.
		List<Activity> activitys = LorbeVanApplication.finishActivitys;
		Iterator<Activity> iterator = activitys.iterator();
		while (iterator.hasNext())
		{
			Activity activity = iterator.next();
			if (activity.getClass().getSimpleName()
					.equals("PersonalCenterActivity"))
			{
				activity.finish();
			}
		}
		finish();
	}

}
