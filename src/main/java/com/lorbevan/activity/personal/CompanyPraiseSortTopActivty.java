/*
 * Shows merchants ranked by total score and opens a merchant's detail screen when one is tapped.
 * onCreate requests the leaderboard through SortTopService and copies each returned map into
 * datas. It then posts listAbout, which binds those maps to merchant_list_item with a
 * SimpleAdapter. On failure only a toast is shown and the list is never bound.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelrodor.R;
import com.lorbevan.activity.company.CompanyDetailActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.SortTopService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyPraiseSortTopActivty extends Activity
{
	private ListView listView;
	private SimpleAdapter adapter;
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorttop_company_praise);
		ImageView returnBtn = (ImageView) this.findViewById(R.id.sort_company_return);

		returnBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
		// Ordered by "totalScore" with list code "SJHPD". State 0 fills the list; state 1 shows
		// the server message for errNo 1 or a system-error text for errNo 10; any other state
		// shows a network-timeout toast.
		SortTopService.readLeaderboard("totalScore", "SJHPD",
				new BaseService.RunnableImpl<Object[]>()
				{
					@Override
					public void run()
					{
						if (this.result.state == 0)
						{
							// All maps are added before listAbout is posted, so the adapter is
							// created over the complete list.
							for (Object object : result.data)
							{
								Map<String, Object> map = (Map<String, Object>) object;
								datas.add(map);
							}
							LorbeVanApplication.handler.post(new Runnable()
							{
								@Override
								public void run()
								{
									listAbout();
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
	}

	@SuppressLint("ResourceAsColor")
	private void listAbout()
	{
		listView = (ListView) findViewById(R.id.activity_sorttop_company_praise_list);
		// A cache colour hint of 0 (transparent) keeps the list from drawing a solid colour behind
		// rows while scrolling.
		listView.setCacheColorHint(0);

		getLayoutInflater().inflate(R.layout.merchant_list_item, listView,
				false);
		// Each row shows the map's trueName, detailedAddress and totalScoreStr in the matching
		// text views, paired by array position.
		adapter = new SimpleAdapter(this, datas, R.layout.merchant_list_item,
				new String[] { "trueName", "detailedAddress", "totalScoreStr" },
				new int[] { R.id.trueName, R.id.detailedAddress,
						R.id.totalScore });

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id){
				// SimpleAdapter returns the row's data map here, so its id is sent to the detail
				// screen as a string extra named merchantUserId.
				Map map = (Map) parent.getItemAtPosition(pos);
				Intent intent = new Intent(CompanyPraiseSortTopActivty.this,
						CompanyDetailActivity.class);
				intent.putExtra("merchantUserId", map.get("id").toString());
				startActivity(intent);
			}
		});

		listView.setAdapter(adapter);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
