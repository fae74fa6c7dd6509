/*
 * Runs the personal-center home screen: on creation it checks the server's app version, tries an
 * automatic login from saved credentials and wires the navigation buttons. A "user" entry in
 * LorbeVanApplication.contextMap decides whether the login/register menu is shown, and doAutoLogin
 * and onResume post visibility changes to LorbeVanApplication.handler based on it. An update goes
 * from doVersion to showUpdataDialog, then to downLoadApk on a worker thread, which installs the
 * file only if hasSameSigner matches it to the installed app. PreferencesService holds both the
 * saved credentials and the recorded version and url.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.PopMenu;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.SignInService;
import com.lorbevan.service.VersionUpload;
import com.lorbevan.service.LorbevanService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Handles clicks on the title menu button and on the entries of its PopMenu.
 */
public class PersonalCenterIndexActivity extends Activity implements
		View.OnClickListener, PopMenu.OnItemClickListener {
	private PopMenu popMenu;
	private PreferencesService service;
	private String versionNum;
	/**
	 * Filled by the version check and read by downLoadApk when the update is accepted.
	 */
	private String url;
	protected static final int UPDATA_CLIENT = 1;
	protected static final int GET_UNDATAINFO_ERROR = 2;
	protected static final int DOWN_ERROR = 3;
	AlertDialog dialog;
	ImageButton menu;
	Button leftMenu;
	/**
	 * Window in milliseconds for the second back press; touchTime holds the time of the previous
	 * one.
	 */
	long waitTime = 2000;
	long touchTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalcenterindex);
		doVersion();
		// menu and leftMenu are found before doAutoLogin and regiestBbar, which both use them.
		menu = (ImageButton) findViewById(R.id.pindex_title_popmenu);
		leftMenu = (Button) findViewById(R.id.ps_title_left);
		service = new PreferencesService(this);
		doAutoLogin();
		regiestBbar();
	}

	private void doAutoLogin() {
		try {
			// Skips the login when a user is already stored, and only shows the menu then.
			if (LorbeVanApplication.contextMap.get("user") == null) {
				Map<String, String> params = service.getPreferences();
				String username = params.get("username");
				String password = params.get("password");
				System.err.println("本地用户名密码：==========" + username
						+ "    -     " + "******");
				// The equals checks come first but cannot throw, since "".equals(null) is false; a
				// null or empty username or password leaves the user logged out with the menu
				// shown.
				if ("".equals(username) || "".equals(password)
						|| username == null || password == null) {
					LorbeVanApplication.handler.post(new Runnable() {
						@Override
						public void run() {
							leftMenu.setVisibility(View.VISIBLE);
							menu.setVisibility(View.VISIBLE);
							menu.setClickable(true);
						}
					});
				} else {
					// On success the returned data becomes the shared "user" and the login menu is
					// hidden; any other result removes the entry and leaves the menu as it was.
					SignInService.psersonLogin(username, password,
							new BaseService.RunnableImpl<Map<String, Object>>() {
								@Override
								public void run() {
									if (result != null && result.state == 0) {
										LorbeVanApplication.contextMap.put(
												"user", result.data);
										LorbeVanApplication.handler
												.post(new Runnable() {
													@Override
													public void run() {
														menu.setVisibility(View.GONE);
														leftMenu.setVisibility(View.GONE);
														menu.setClickable(false);
													}
												});

									} else {
										LorbeVanApplication.contextMap
												.remove("user");
									}

								}
							});
				}
			} else {
				LorbeVanApplication.handler.post(new Runnable() {
					@Override
					public void run() {
						menu.setVisibility(View.VISIBLE);
						leftMenu.setVisibility(View.VISIBLE);
						menu.setClickable(true);
					}
				});
			}
		} catch (Throwable e) {
			// Any failure, including an unchecked one, is only printed, so the screen still opens.
			System.err.println("制动登录失败！");
		}
	}

	@SuppressLint("NewApi")
	private void regiestBbar() {
		menu.setOnClickListener(this);
		popMenu = new PopMenu(this);
		// Item order sets the indexes handled by onItemClick: 0 opens login, 1 registration.
		popMenu.addItems(new String[] { "登 陆", "注 册" });
		popMenu.setOnItemClickListener(this);
		ImageButton pciSorttopBtn = (ImageButton) findViewById(R.id.pci_sorttop_btn);
		ImageButton resumeListBtn = (ImageButton) findViewById(R.id.pci_to_resumelist_btn);
		ImageButton guessLikeBtn = (ImageButton) findViewById(R.id.pi_guessLike_button);
		ImageButton hostJobBtn = (ImageButton) findViewById(R.id.pi_hostJob_button);
		BbarUtil.create().regiestIndexBbar(this);
		pciSorttopBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(PersonalCenterIndexActivity.this,
						SortTopActivity.class);
				startActivity(intent);
			}
		});
		resumeListBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(PersonalCenterIndexActivity.this,
						ResumeListActivity.class);
				startActivity(intent);
			}
		});
		guessLikeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The liked-jobs list needs a logged-in user; the hot list below does not, and
				// both open AllJobCivity with a "tag" extra.
				if (LorbeVanApplication.contextMap.get("user") != null) {
					Intent intent = new Intent(PersonalCenterIndexActivity.this,
							AllJobCivity.class);
					intent.putExtra("tag", "like");
					startActivity(intent);
				} else {
					ToastUtils.showToast("你还没有登录哦亲!");
				}
			}
		});
		hostJobBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(PersonalCenterIndexActivity.this,
						AllJobCivity.class);
				intent.putExtra("tag", "hot");
				startActivity(intent);
			}
		});
		// Registers this screen in LorbeVanApplication.finishActivitys.
		LorbeVanApplication.finishActivitys.add(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		((RadioButton) (PersonalCenterIndexActivity.this
				.findViewById(R.id.comm_bbar_index))).setChecked(true);
		if (LorbeVanApplication.contextMap.get("user") != null) {
			LorbeVanApplication.handler.post(new Runnable() {
				@Override
				public void run() {
					menu.setVisibility(View.GONE);
					leftMenu.setVisibility(View.GONE);
					menu.setClickable(false);
				}
			});
		}
	}

	@Override
	public void onItemClick(int index) {
		Intent intent;
		// Any index other than 0 opens registration.
		if (index == 0) {
			intent = new Intent(this, LoginActivity.class);
		} else {
			intent = new Intent(this, RegiestActivity.class);
		}
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Only the title menu button is routed here; it drops the PopMenu below itself.
		case R.id.pindex_title_popmenu:
			popMenu.showAsDropDown(view);
			break;
		}
	}

	private void doVersion() {
		try {
			VersionUpload
					.getVerson(new BaseService.RunnableImpl<Map<String, Object>>() {
						@Override
						public void run() {
							Map<String, Object> map = result.data;
							// Both versionNum and url are needed; otherwise no check happens.
							if (map != null && map.get("versionNum") != null
									&& map.get("url") != null) {// 判断非空
								versionNum = map.get("versionNum").toString();
								url = map.get("url").toString();
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										Map<String, String> params = service
												.getPreferences();
										String oldVersion = params
												.get("version");
										String s = params.get("url");
										System.out
												.println("当前版本："
														+ oldVersion
														+ "   远程版本："
														+ versionNum);
										// With no stored version the remote one is saved without a
										// prompt; any different one, newer or older, prompts, as
										// the test is plain string equality. Example: stored 1.2
										// and remote 1.3 show the dialog; equal values do nothing.
										if ("".equals(oldVersion)
												|| oldVersion == null) {
											service.save(versionNum, url);
										} else if (!versionNum
												.equals(oldVersion)) {
											showUpdataDialog();
										}
									}
								});

							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 对话框！
	 */
	protected void showUpdataDialog() {
		AlertDialog.Builder builer = new AlertDialog.Builder(this);

		builer.setTitle("版本升级");
		builer.setMessage("检测到新版本,请及时更新!");
		// 当点确定按钮时从服务器上下载新的apk 然后安装
		builer.setPositiveButton("更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				Log.i("message", "下载apk,更新");
				downLoadApk();
			}
		});
		// Cancelling leaves the stored version unchanged, so the next version check prompts again.
		builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog = builer.create();
		dialog.show();
	}

	/**
	 * 当版本有更新时 从服务器下载安装包
	 */

	protected void downLoadApk() {
		// 显示进度条对话框
		final ProgressDialog pd = new ProgressDialog(this);// 创建一个进度条的对话框
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置对话框的风格
		pd.setMessage("正在下载更新");
		pd.show();// 显示对话框
		// The download runs off the UI thread, and the progress dialog is passed to the download
		// call.
		new Thread() {
			@Override
			public void run() {
				try {
					System.out
							.println("更新版本：=======================  "
									+ versionNum + url);
					File file = VersionUpload.getFileFromServer(url, pd);
					// A missing file or a different signer throws into the catch below, which
					// shows the failure toast and closes the dialog.
					if (!hasSameSigner(file)) {
						throw new SecurityException("安装包签名不一致");
					}
					sleep(3000);// 睡眠操作
					installApk(file);// 调用安装包操作
					pd.dismiss();
					// Saving after installApk means a failed download keeps the old version
					// stored, so the prompt returns.
					service.save(versionNum, url);
				} catch (Exception e) {
					Message msg = new Message();
					msg.what = DOWN_ERROR;
					ToastUtils.showToast("下载失败！");
					pd.dismiss();
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Compares the signers of the downloaded archive and of the installed app as sets, so order
	 * does not matter. Example: the same single signature on both gives true; a different key, or
	 * an extra signature on one side, gives false. A null file, an unreadable archive or one
	 * without signatures gives false.
	 */
	private boolean hasSameSigner(File file) {
		if (file == null) {
			return false;
		}
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(
					file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo own = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0 || own.signatures == null) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(own.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 安装apk的方法
	protected void installApk(File file) {
		// android的特有方法，通过意图跳转到另一个页面
		Intent intent = new Intent();
		// ACTION_VIEW with the package-archive type hands the file to the system installer.
		intent.setAction(Intent.ACTION_VIEW);// 设置action
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");// 设置出来的文件的类型
		startActivity(intent);

	}

	/**
	 * The first back press shows a toast and records its time. A second press within waitTime
	 * stops LorbevanService, removes the tracked activities and finishes. Example: presses at 0 and
	 * 1500 ms exit, while presses at 0 and 2500 ms show the toast again. touchTime starts at 0, so
	 * the first press never exits. The back key is always consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean flag = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& KeyEvent.KEYCODE_BACK == keyCode) {

			long currentTime = System.currentTimeMillis();
			if ((currentTime - touchTime) >= waitTime) {

				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
				touchTime = currentTime;
			} else {

				Intent intent = new Intent(PersonalCenterIndexActivity.this,
						LorbevanService.class);
				stopService(intent);// 退出后关闭服务

				BbarUtil bb = BbarUtil.create();
				bb.setTag(true);
				bb.removeActivity();

				finish();
			}
		} else {
			// Other keys and key-up events go to the default handling.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
