/*
 * Shows a leaderboard of people ranked by total score. onCreate wires the back button and asks
 * SortTopService.readLeaderboard for rows. On success the callback collects the row maps into
 * datas and posts listAbout to LorbeVanApplication.handler; on failure it reports the error.
 * listAbout binds datas to the list through a SimpleAdapter whose ViewBinder formats the head
 * image, school and score cells. A row tap opens that person's resume detail only when their
 * openInfomation flag is not 0. datas is filled before listAbout runs, so the adapter sees every
 * row at once.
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

public class PsersonPraiseSortTopActivity extends Activity {
	private SimpleAdapter adapter;
	/**
	 * Filled once by the leaderboard callback and handed to the SimpleAdapter as is; the row click
	 * handler also reads openInfomation from it by position.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorttop_personraise);
		final ImageView returnBtn = (ImageView) findViewById(R.id.praise_sort_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		final BaseService.RunnableImpl<Object[]> runnable = new BaseService.RunnableImpl<Object[]>() {
			public void run() {
				// State 0 is success, with result.data as an array of row maps. State 1 carries a
				// server error code in result.shell, and any other state is reported as a network
				// timeout.
				if (result.state == 0) {
					for (Object object : result.data) {
						@SuppressWarnings("unchecked")
						final Map<String, Object> map = (Map<String, Object>) object;
						datas.add(map);
					}

					// The adapter and list are set up on LorbeVanApplication.handler, after every
					// row has been added to datas.
					LorbeVanApplication.handler.post(new Runnable() {
						public void run() {
							listAbout();
						}
					});
				} else if (result.state == 1) {
					// errNo 1 shows the server's own message, 2 sends the user to LoginActivity
					// and 10 shows a generic system error; other codes show nothing.
					if (result.shell.errNo == 1) {
						ToastUtils.showToast(result.shell.err);
					} else if (result.shell.errNo == 2) {
						final Intent intent = new Intent(PsersonPraiseSortTopActivity.this, LoginActivity.class);
						startActivity(intent);
					} else if (result.shell.errNo == 10) {
						ToastUtils.showToast("系统异常！");
					}
				} else {
					ToastUtils.showToast("网络超时!");
				}
			}
		};

		// The list fills only after this callback runs; until then the screen shows the empty
		// layout.
		SortTopService.readLeaderboard("totalScore", "XHBHPD", runnable);
	}

	private void listAbout() {
		listView = (ListView) findViewById(R.id.activity_sorttop_personal_integral_list);

		getLayoutInflater().inflate(R.layout.personal_list_item, listView, false);

		adapter = new SimpleAdapter(PsersonPraiseSortTopActivity.this, datas, R.layout.personal_list_item, new String[] {"headImg", "nikeName", "schoolName", "totalScore"}, new int[] {R.id.headImgView, R.id.nikeName, R.id.school, R.id.totalScore});
		adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View v, Object data, String textRepresentation) {
				// A head image takes the stored path without its first character and appends it to
				// HttpManager.baseUrl, so "/u/7.png" becomes baseUrl + "u/7.png". A blank value
				// clears the image. Returning true stops SimpleAdapter from binding the view
				// itself.
				if (v.getId() == R.id.headImgView) {
					if (!TextUtils.isBlank(textRepresentation) && data != null) {
						String temp = (String) data;
						String url = HttpManager.baseUrl + temp.substring(1, temp.length());
						((GraphicImageView) v).setRound(true);
						((GraphicImageView) v).setImage(url, true);
					} else {
						((GraphicImageView) v).setImage(null, true);
					}
					return true;
				}
				if (v.getId() == R.id.headImgView) {
					((GraphicImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.headerimg));
				}
				if (v.getId() == R.id.school) {
					// SimpleAdapter passes "" as the text for a null value, so null data reaches
					// the inner branch and gets the shorter placeholder; only the literal text
					// "null" gets the school placeholder.
					if ((textRepresentation == null) || "null".equals(textRepresentation)) {
						((TextView) v).setText("暂无学校信息");
						return true;
					} else {
						String text = (data == null || "".equals(data)) ? "暂无信息" : data.toString();
						((TextView) v).setText(text);
					}

					return true;
				}
				if (v.getId() == R.id.totalScore) {
					// An empty or "null" score is shown as 0, so every row has a score line; a
					// score of "87" shows as 评分：87 分.
					if (!"".equals(textRepresentation) && ("null".equals(textRepresentation) == false)) {
						((TextView) v).setText("评分：" + textRepresentation + " 分");
					} else {
						((TextView) v).setText("评分：0" + " 分");
					}
					return true;
				}

				// Returning false leaves the remaining keys, such as nikeName, to SimpleAdapter's
				// default text binding.
				return false;
			}
		});
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// Each row map must carry an Integer under openInfomation. A value of 0 keeps the
				// resume closed and shows a toast; any other value opens the detail.
				int openInfomation = (Integer) datas.get(pos).get("openInfomation");
				if (openInfomation == 0) {
					ToastUtils.showToast("小伙伴简历尚未公开!");
				} else {
					final Map<?, ?> object = (Map<?, ?>) parent.getItemAtPosition(pos);
					final Intent intent = new Intent(PsersonPraiseSortTopActivity.this, ResumelistDetailActivity.class);
					// The row's id goes to ResumelistDetailActivity as a string extra named uid.
					// getItemAtPosition returns the same map as datas.get(pos), because the list
					// has no header views.
					intent.putExtra("uid", object.get("id").toString());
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
