/*
 * Shows the user's messages in a list and lets them mark one or all as read. readData shows a wait
 * dialog and asks UserService.getMessage for the page in currentPage. On success it appends each
 * returned map to datas, then posts a new SimpleAdapter over the whole list to
 * LorbeVanApplication.handler. Tapping a row opens a dialog with that message's content and
 * reports its id through UserService.alrelyread. The header button sends alrelyreadall and shows a
 * toast for the outcome.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.manager.WindowManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageActivity extends Activity {
	private ListView listView;
	private int mLastItem = 0;

	/**
	 * Next page to request, starting at 1; only a successful response advances it.
	 */
	private int currentPage = 1;
	/**
	 * Every message map received so far, kept in arrival order so a list position indexes the same
	 * entry in the adapter and the click handler.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		listView = (ListView) findViewById(R.id.listView);
		
		ImageView returnBtn = (ImageView) findViewById(R.id.message_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		findViewById(R.id.allAlrelyRead).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserService.alrelyreadall(new BaseService.RunnableImpl<Boolean>() {
					@Override
					public void run() {
						// A state of 0 counts as success; every other state shows the failure
						// toast.
						if (result.state == 0) {
							ToastUtils.showToast("操作成功!");
						} else {
							ToastUtils.showToast("操作失败!");
						}
						
					}
				});
			}
		});
		this.readData();
	}

	private void readData() {
		final DialogInterface dialog = WindowManager.showWaitDialog(this, "加载中......");
		UserService.getMessage(currentPage, new BaseService.RunnableImpl<Map<String, Object>>() {
					@Override
					public void run() {
						// The wait dialog is hidden before the state is checked, so it closes on
						// failures and empty pages too.
						WindowManager.hideDialog(dialog);
						if (result.state == 0) {
							// The page moves on before the empty-result check, so a page with no
							// messages still advances currentPage.
							currentPage++;
							Map<String, Object> data = result.data;
							Object[] objs = (Object[]) data.get("result");
							if (objs == null || objs.length < 1) {
								return;
							}

							List<String> data1 = new ArrayList<String>();
							for (int i = 0; i < objs.length; i++) {
								Map<String, Object> map = (Map<String, Object>) objs[i];
								datas.add(map);
								data1.add(map.get("content").toString());
							}

							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									// A fresh adapter is built over the whole datas list on each
									// successful load, which shows earlier pages plus the new one.
									SimpleAdapter simple = new SimpleAdapter(
											MessageActivity.this, datas,
											R.layout.listview_item_message,
											new String[] { "content", "timeStr", "messageTypeStr" },
											new int[] { R.id.txt, R.id.time, R.id.state });
									listView.setAdapter(simple);
									listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> parent, View view,
												int position, long id) {

											System.out.println("arg1" + view);
											AlertDialog.Builder builer = new AlertDialog.Builder(
													MessageActivity.this);
											builer.setTitle("消息详情");
											builer.setMessage(datas.get(position).get("content")
													.toString());
											AlertDialog dialog = builer.create();
											dialog.show();

											// Passing null as the callback means the result of
											// marking the message read is not handled here.
											UserService.alrelyread(datas.get(position).get("id")
													.toString(), null);
										}
									});
								}
							});
						}
					}
				});
	}

	

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Index of the last visible row: with firstVisibleItem 3 and visibleItemCount 5 it is 3 +
		// 5 - 1 = 7.
		mLastItem = (firstVisibleItem + visibleItemCount - 1);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		Log.e("cs", scrollState + "," + mLastItem);
		if (mLastItem == listView.getAdapter().getCount()) {

		}
	}
	
	@Override
	public void onBackPressed() {
		super.finish();
	}

}
