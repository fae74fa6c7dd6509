/*
 * Shows a ranked list of jobs fetched with SortTopService.readLeaderboard and opens a job's detail
 * screen when a row is tapped. onCreate requests the leaderboard, copies each returned map into
 * datas, and only then posts listAbout, which attaches ListViewAdapter. The adapter reads those
 * maps by key and builds each row in code, with DataHolder caching the row's text views so a
 * recycled row is only refilled. When the request fails, listAbout is not called, so no adapter is
 * attached and a toast is shown instead.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.wheel.OnWheelChangedListener;
import com.lorbevan.component.wheel.WheelView;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.SortTopService;
import com.lorbevan.util.JobType;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AttentionJobSortTopActivity extends com.lorbevan.activity.BaseActivity implements
		AbsListView.OnScrollListener, View.OnClickListener, OnWheelChangedListener
{

	/**
	 * Rows in server order; each map must carry the keys getView reads, including price and an
	 * endDate map whose time entry is in epoch milliseconds.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
	JSONArray resultArray = null;
	private ListViewAdapter mListViewAdapter = new ListViewAdapter();
	private LinearLayout mLoadLayout;
	private int mLastItem = 0;
	private int mCount=0;

	private final Handler mHandler = new Handler();

	private ListView mListView;

	private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

	private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorttop_attention);
		ImageView returnBtn = (ImageView) this
				.findViewById(R.id.sort_job_return);
		returnBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
		// Requests the leaderboard ordered by "clickNumber" with list code "ZSGZJZ". The callback
		// treats result.state 0 as success and 1 as a server-side error carrying shell.errNo; any
		// other state is reported as a network timeout.
		SortTopService.readLeaderboard("clickNumber", "ZSGZJZ",
				new BaseService.RunnableImpl<Object[]>()
				{
					@Override
					public void run()
					{
						if (this.result.state == 0)
						{
							// Every row is appended before listAbout is posted, so the adapter
							// sees the full count when it is attached.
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
								// Only errNo 1 shows the server's own message and errNo 10 a
								// generic "system error" text; any other errNo shows nothing.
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

	/**
	 * Builds a loading footer (a spinner plus "loading..." text), then attaches the adapter to the
	 * activity's list and registers this activity as its scroll listener. It has to run after
	 * datas is filled, because getCount reads the list size directly.
	 */
	private void listAbout()
	{

		mLoadLayout = new LinearLayout(this);
		mLoadLayout.setMinimumHeight(60);
		mLoadLayout.setGravity(Gravity.CENTER);
		mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLoadLayout.setBackgroundResource(R.drawable.common_button_bg_white);
		ProgressBar mProgressBar = new ProgressBar(this);
		mProgressBar.setPadding(0, 0, 15, 0);
		mLoadLayout.addView(mProgressBar, mProgressBarLayoutParams);

		TextView mTipContent = new TextView(this);
		mTipContent.setText("加载中...");
		mLoadLayout.addView(mTipContent, mTipContentLayoutParams);

		mListView = getListView();
		setListAdapter(mListViewAdapter);

		mListView.setOnScrollListener(this);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{

	}

	@Override
	public void onClick(View v)
	{

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{

	}

	/**
	 * Adapter over datas; getItem and getItemId both return the position, so callers get an index
	 * rather than the row map.
	 */
	class ListViewAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return datas.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(int position, View view, ViewGroup parent)
		{

			// Every value is pulled from the row map on each call, before the recycled/new split,
			// so both branches fill the row from the same data.
			Integer pid = (Integer) datas.get(position).get("id");
			String positionName = (String) datas.get(position).get(
					"positionName");
			String companyName = (String) datas.get(position).get("companyName");
			String postionTypeStr = (String) datas.get(position).get(
					"postionTypeStr");
			String postionTypeValue = null;
			if (datas.get(position).get("postionTypeValue") != null)
			{
				postionTypeValue = datas.get(position).get("postionTypeValue")
						.toString();
			}

			if (datas.get(position).get("postionTypeId") != null)
			{
				datas.get(position).get("postionTypeId").toString();
			}
			String workAddress = (String) datas.get(position).get("workAddress");
			Integer settleAccountsType = (Integer) datas.get(position).get(
					"settleAccountsType");
			// Price is parsed from its string form, so either a number or a numeric string works;
			// for example 120 becomes 120.0 and is later shown as "120.0元 /天".
			Double price = Double
					.valueOf(datas.get(position).get("price").toString());
			// endDate arrives as a nested map; its time entry is read as milliseconds and wrapped
			// in a Date for the yyyy-MM-dd label.
			Date endDate = new Date(Long.valueOf(((Map<String, Object>)datas.get(position)
					.get("endDate")).get("time").toString()));
			// Copied into a final local so that the click listeners created below capture this
			// row's id.
			final int tempId = pid;
			LinearLayout maxll;
			if (view != null)
			{
				maxll = (LinearLayout) view;
				// The holder was stored as the tag when this row was first built, so a recycled
				// view reuses its text views instead of rebuilding the layout.
				final DataHolder holder = (DataHolder) maxll.getTag();
				// a recycled row must open the job it now shows
				maxll.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(
								AttentionJobSortTopActivity.this,
								JobItemActivity.class);
						intent.putExtra("pid", tempId);
						AttentionJobSortTopActivity.this.startActivity(intent);
					}
				});
				String st;
				// Settlement type 0 labels the price per day (天); every other value labels it per
				// month (月).
				if (settleAccountsType == 0)
				{
					st = "天";
				} else
				{
					st = "月";
				}
				String tempString = positionName;
				// Titles longer than 10 characters are cut to the first 10 plus "...". A
				// 12-character name is shown as 13 characters, while a name of exactly 10 is left
				// whole.
				if (tempString.length() > 10)
				{
					tempString = tempString.substring(0, 10) + "...";
				}
				holder.titleTextView.setText(tempString);
				holder.companyNameTextView.setText(workAddress);
				holder.moneyTextView.setText(price.toString() + "元 /" + st);
				holder.dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd")
						.format(endDate));
				// The left tile's background is the drawable JobType picks for the numeric
				// position type, parsed from the postionTypeValue string.
				holder.leftTextView.setBackgroundResource(JobType
						.getJobType(Integer.valueOf(postionTypeValue)));
			} else
			{
				// First use of this row: the layout is built in code and its text views are kept
				// in a holder attached as the tag.
				maxll = new LinearLayout(
						AttentionJobSortTopActivity.this);
				final DataHolder holder = new DataHolder();
				maxll.setTag(holder);
				maxll.setBackgroundResource(R.drawable.common_button_bg_white);
				maxll.setOrientation(LinearLayout.HORIZONTAL);
				maxll.setGravity(Gravity.CENTER_VERTICAL);
				maxll.setPadding(10, 10, 10, 10);
				maxll.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(
								AttentionJobSortTopActivity.this,
								JobItemActivity.class);
						intent.putExtra("pid", tempId);
						AttentionJobSortTopActivity.this.startActivity(intent);
					}
				});

				TextView mTextView = new TextView(
						AttentionJobSortTopActivity.this);
				holder.leftTextView = mTextView;
				// Fixed 110x110 tile with weight 0, so it never stretches.
				LinearLayout.LayoutParams leftTextViewParame = new LinearLayout.LayoutParams(110, 110,
						0.0f);
				mTextView.setLayoutParams(leftTextViewParame);
				mTextView.setTextSize(14);
				mTextView.setTextColor(AttentionJobSortTopActivity.this
						.getResources().getColor(R.color.black));
				mTextView.setGravity(Gravity.CENTER);
				maxll.addView(mTextView);
				LinearLayout rightll = new LinearLayout(
						AttentionJobSortTopActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER);
				// The text column takes weight 10, so it absorbs the width left after the tile; it
				// is offset 40 from the tile.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 10.0f);
				p.setMargins(40, 0, 0, 0);
				rightll.setLayoutParams(p);
				TextView title = new TextView(AttentionJobSortTopActivity.this);
				holder.titleTextView = title;
				title.setTextColor(AttentionJobSortTopActivity.this
						.getResources().getColor(R.color.black));
				title.setTextSize(16);
				rightll.addView(title);

				TextView company = new TextView(AttentionJobSortTopActivity.this);
				holder.companyNameTextView = company;
				company.setTextColor(AttentionJobSortTopActivity.this
						.getResources().getColor(R.color.font_color_gray));
				rightll.addView(company);

				LinearLayout smallll = new LinearLayout(
						AttentionJobSortTopActivity.this);
				LinearLayout.LayoutParams smalllllayoutparame = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
						0.0f);
				TextView money = new TextView(AttentionJobSortTopActivity.this);
				holder.moneyTextView = money;
				money.setTextColor(AttentionJobSortTopActivity.this
						.getResources().getColor(R.color.yellow_money));
				smallll.addView(money);

				TextView date = new TextView(AttentionJobSortTopActivity.this);
				holder.dateTextView = date;
				date.setTextColor(AttentionJobSortTopActivity.this
						.getResources().getColor(R.color.font_color_gray));
				date.setTextSize(12);
				// Weight 1 with right gravity pushes the date to the far end of the price line.
				LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
						1.0f);
				datelp.gravity = Gravity.CENTER;
				datelp.setMargins(10, 0, 0, 0);
				date.setGravity(Gravity.RIGHT);
				date.setLayoutParams(datelp);
				smallll.addView(date);
				rightll.addView(smallll);
				maxll.addView(rightll);
				// Same text filling as the recycled branch; a change to one has to be made in
				// both.
				String st;
				if (settleAccountsType == 0)
				{
					st = "天";
				} else
				{
					st = "月";
				}
				String tempString = positionName;
				if (tempString.length() > 10)
				{
					tempString = tempString.substring(0, 10) + "...";
				}
				holder.titleTextView.setText(tempString);
				holder.companyNameTextView.setText(workAddress);
				holder.moneyTextView.setText(price.toString() + "元 /" + st);
				holder.dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd")
						.format(endDate));
				holder.leftTextView.setBackgroundResource(JobType
						.getJobType(Integer.valueOf(postionTypeValue)));
			}
			return maxll;
		}
	}

	/**
	 * Per-row cache of the five text views that getView refills.
	 */
	class DataHolder
	{
		public TextView leftTextView;
		public TextView titleTextView;
		public TextView companyNameTextView;
		public TextView dateTextView;
		public TextView moneyTextView;
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

}
