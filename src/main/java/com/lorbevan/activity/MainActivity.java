/*
 * Shows the home screen, opens the personal center from its person button and checks the server
 * for a newer app version. The server reply arrives in a callback, and the comparison is posted to
 * LorbeVanApplication.handler. There the stored version from PreferencesService is compared with
 * the remote one. If they differ, a dialog offers to update. A confirmed update downloads the apk
 * on a new thread, checks its package name and signatures against the installed app, launches the
 * system installer and then records the new version.
 */
package com.lorbevan.activity;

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
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.pelrodor.R;
import com.lorbevan.activity.personal.PersonalCenterIndexActivity;
import com.lorbevan.activity.welcome.SharedConfig;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.VersionUpload;
import com.lorbevan.service.LorbevanService;
import com.lorbevan.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

public class MainActivity extends Activity {
	/**
	 * Filled only by the version callback and later read by the download thread, so both stay null
	 * until a reply carrying both keys arrives.
	 */
	private String versionNum, url;// 服务器版本号信息

	private PreferencesService service;
	protected static final int UPDATA_CLIENT = 1;// 升级对话框
	protected static final int GET_UNDATAINFO_ERROR = 2;// 获取服务器更新信息失败

	protected static final int DOWN_ERROR = 3;// 下载新版本失败

	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new SharedConfig(this).ClearConfig();
		setContentView(R.layout.activity_main);
		toOther();
		// Assigned before doVersion because the runnable posted from the version callback reads
		// service.
		service = new PreferencesService(MainActivity.this);
		doVersion();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart, so the service is asked to start each time the activity becomes
		// visible.
		Intent intent = new Intent(this, LorbevanService.class);
		startService(intent);
	}

	/**
	 * 检测是否有新版本
	 */
	private void doVersion() {
		try {
			VersionUpload.getVerson(new BaseService.RunnableImpl<Map<String, Object>>() {
				@Override
				public void run() {
					Map<String, Object> maps = result.data;
					// A reply missing either key is ignored entirely: no comparison, no save and
					// no dialog.
					if (null != maps && maps.get("versionNum") != null
							&& maps.get("url") != null) {
						versionNum = maps.get("versionNum").toString();
						url = maps.get("url").toString();
						// 版本判断
						LorbeVanApplication.handler.post(new Runnable() {
							@Override
							public void run() {
								Map<String, String> versions = service
										.getPreferences();
								String version = versions.get("version");
								String savedUrl = versions.get("url");
								System.out.println("当前版本："+version+"   远程版本："+versionNum);
								// Plain string inequality, not ordering: stored "1.2" against
								// remote "1.3" prompts, and so does remote "1.1". With nothing
								// stored (null or empty), the remote pair is saved as the baseline
								// without prompting.
								if (!"".equals(version) && version != null) {
									// 比较版本号
									if (!versionNum.equals(version)) {
										showUpdataDialog();
									}
								} else {
									service.save(versionNum, url);
								}
							}
						});
					}
				}
			});
		} catch (Exception e) {
			// Only exceptions thrown while starting the request land here; they are printed and
			// the check is skipped.
			e.printStackTrace();
		}
	}

	private void toOther() {
		Button personButton = (Button) findViewById(R.id.index_ImgBtn_person);
		personButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MainActivity.this,
						PersonalCenterIndexActivity.class);
				startActivity(intent);
			}
		});
	}

	protected void showUpdataDialog() {
		AlertDialog.Builder builer = new AlertDialog.Builder(this);
		builer.setTitle("版本升级");
		builer.setMessage("检测到新版本,请及时更新!");
		// 当点确定按钮时从服务器上下载 新的apk 然后安装
		builer.setPositiveButton("更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				Log.i("message", "下载apk,更新");
				downLoadApk();
			}
		});
		// Cancelling leaves the stored version unchanged, so the same prompt appears on the next
		// onCreate.
		builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog = builer.create();
		dialog.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/*
	 * 从服务器中下载新的apk
	 */
	protected void downLoadApk() {

		final ProgressDialog pd; // 进度条对话框

		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setMessage("正在下载更新");
		pd.show();

		// The download runs off the calling thread; pd is passed to
		// VersionUpload.getFileFromServer together with url.
		new Thread() {

			@Override
			public void run() {
				try {

					File file = null;

					System.out.println("更新版本：=======================  "
							+ versionNum + url);
					file = VersionUpload.getFileFromServer(url, pd);
					// A rejected file goes to the failure path, so the installer is never launched
					// and the stored version stays old.
					if (!isSignedLikeThisApp(file)) {
						throw new Exception("apk signature mismatch");
					}
					sleep(3000); // 休眠
					installApk(file); // 进行安装
					pd.dismiss(); // 结束掉进度条对话框
					// Saved only after the installer has been started, so later launches compare
					// against the new number even if the user abandons the install.
					service.save(versionNum, url);
				} catch (Exception e) {
					// Any failure in download, signature check, sleep or install ends here; the
					// stored version is not updated, so the prompt repeats next time.
					Message msg = new Message();
					msg.what = DOWN_ERROR;
					ToastUtils.showToast("下载失败！");
					pd.dismiss();
					e.printStackTrace();
				}
			}

		}.start();

	}

	// 校验apk的包名与签名是否与当前应用一致
	private boolean isSignedLikeThisApp(File file) {
		// Rejects the archive when it cannot be parsed, carries no signatures or has a different
		// package name. Otherwise it compares the installed and archive signatures as sets,
		// ignoring order and duplicates: installed {A} against archive {A} passes, archive {A,B}
		// fails.
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (installed.signatures == null) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 安装apk
	protected void installApk(File file) {
		// An ACTION_VIEW intent with the apk MIME type hands the file to the system package
		// installer.
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}
}
