/*
 * Shows the splash layout, creates a preferences service, and starts the background service each
 * time the activity becomes visible. It also counts finger releases on the screen; once enough
 * pile up, it opens a dialog with the text of a log file under the app's files directory, then
 * resets the count.
 */
package com.lorbevan.activity.welcome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.LorbevanService;
import com.lorbevan.util.IoUtil;

import java.io.File;

/**
 * 小莫程序入口，闪屏
 *
 */
public class HomeActivity extends Activity {

	protected static final int GET_UNDATAINFO_ERROR = 2;
	protected static final int UPDATA_CLIENT = 1;
	protected static final int DOWN_ERROR = 3;
	private PreferencesService service;
	private String versionNum;
	private String url;
	private int showLogTouchCount = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		service = new PreferencesService(this);
	}
	
	
	//连续点击超过10次后显示日志内容
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_UP){
			showLogTouchCount++;
			// The test is "greater than 10", so the dialog opens on the eleventh release.
			if(showLogTouchCount>10){
				AlertDialog.Builder ab = new AlertDialog.Builder(this);
				try {
					ab.setMessage(IoUtil.readStringFromFile(new File(LorbeVanApplication.app.getFilesDir().getPath() + "log/log.txt")));
				} catch (Exception e) {
					e.printStackTrace();
				}
				ab.create().show();
				showLogTouchCount = 0;
			}
		}
		return super.onTouchEvent(event);
	}


	@Override
	protected void onStart() {
		super.onStart();
		//启动Service
		Intent intent = new Intent(this,LorbevanService.class);
        // Runs on every onStart, so coming back to this screen sends the start intent again.
        startService(intent);
	}

}
