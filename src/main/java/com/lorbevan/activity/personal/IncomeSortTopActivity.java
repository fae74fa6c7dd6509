/*
 * Shows a ranked list of users by total income. onCreate requests the "salarytotal" leaderboard
 * through SortTopService, and the callback copies each returned map into datas. It then posts
 * listAbout to the application handler, which builds the list only after datas is filled. On
 * failure it shows a toast or opens LoginActivity. listAbout binds each map to a row with a custom
 * binder and opens a resume detail on row click when the user's information is open.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.SortTopService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class IncomeSortTopActivity extends Activity {
	/**
	 * 排行榜列表数据填充
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
	private SimpleAdapter adapter;// 简单适配器
	private ListView listView;// 列表控件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorttop_income);

		ImageView returnbtn = (ImageView) findViewById(R.id.sort_incom_return);
		returnbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		SortTopService.readLeaderboard("salarytotal", "XHBSR",
				new BaseService.RunnableImpl<Object[]>() {
					@Override
					public void run() {
						// State 0 is success, 1 is a server error told apart by errNo, and any
						// other state is shown as a network timeout.
						if (result.state == 0) {
							Object[] objects = result.data;
							// Each element is assumed to be a string-keyed map; any other type
							// fails the cast.
							for (Object obj : objects) {
								@SuppressWarnings("unchecked")
								Map<String, Object> map = (Map<String, Object>) obj;
								datas.add(map);
							}
							// 数据填充完毕添加到UI线程
							LorbeVanApplication.handler.post(new Runnable() {
								public void run() {
									listAbout();
								}
							});
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 2) {
								Intent intent = new Intent(
										IncomeSortTopActivity.this,
										LoginActivity.class);
								startActivity(intent);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						} else {
							ToastUtils.showToast("网络超时!");
						}
					}
				});

	}

	private void listAbout() {
		listView = (ListView) findViewById(R.id.activity_sorttop_personal_income_list);
		adapter = new SimpleAdapter(this, datas,
				R.layout.personal_list_item, new String[] { "headImg",
						"nikeName", "schoolName", "salaryTotal" }, new int[] {
						R.id.headImgView, R.id.nikeName, R.id.school,
						R.id.totalScore });
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View view, Object data,
					String textRepresentation) {
				boolean isBind = false;
				// A null or blank image name clears the image instead of loading a URL.
				if (view.getId() == R.id.headImgView) {
					if ((!TextUtils.isBlank(textRepresentation))
							&& data != null) {
						String headimgName = (String) data;
						System.out.println("头像名字：-------------"+headimgName);
						// Drops the first character before appending to baseUrl, so a name
						// "/a.png" becomes baseUrl + "a.png"; the blank check above guarantees at
						// least one character.
						headimgName=headimgName.substring(1,headimgName.length());
						String url = HttpManager.baseUrl
								+ headimgName;
						System.out.println(url+"===========================================================");
						((GraphicImageView) view).setRound(true);
						((GraphicImageView) view).setImage(url, true);
					} else {
						((GraphicImageView) view).setImage(null, true);
					}
					isBind = true;
				} else if (view.getId() == R.id.school) {
					// A missing or literal "null" school shows a no-school message, while an empty
					// value falls back to a shorter no-info text.
					if (textRepresentation == null
							|| "null".equals(textRepresentation)) {
						((TextView) view).setText("暂无学校信息");
					} else {
						String school = "暂无信息";
						if (data != null && !"".equals(data)) {
							school = data.toString();
						}
						((TextView) view).setText(school);
					}
					isBind = true;
				} else if (view.getId() == R.id.totalScore) {
					// An empty or "null" total shows "0￥"; otherwise the currency sign is
					// appended, so "1200" shows "1200￥".
					if ("".equals(textRepresentation)
							|| "null".equals(textRepresentation)) {
						((TextView) view).setText("0￥");
						isBind = true;
					} else {
						((TextView) view).setText(textRepresentation + "￥");
						isBind = true;
					}
				}
				// False for views not handled here, such as nikeName, lets SimpleAdapter apply its
				// default text binding.
				return isBind;
			}
		});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// A value of 0 in openInfomation means the resume is private, so only a toast is
				// shown; the cast assumes the value is an Integer.
				if (((Integer) datas.get(pos).get("openInfomation"))
						.intValue() == 0) {
					ToastUtils.showToast("小伙伴简历尚未公开!");

				} else {
					@SuppressWarnings("unchecked")
					Map<String, Object> map = (Map<String, Object>) parent
							.getItemAtPosition(pos);
					Intent intent = new Intent(IncomeSortTopActivity.this,
							ResumelistDetailActivity.class);
					// Passes the row's id as the "uid" extra, which the detail screen uses to load
					// that user's resume.
					intent.putExtra("uid", map.get("id").toString());
					startActivity(intent);
				}

			}
		});

	}
	@Override
	public void onBackPressed() {
		finish();
	}
}
