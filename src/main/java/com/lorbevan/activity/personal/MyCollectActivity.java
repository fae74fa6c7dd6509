/*
 * Lists the user's collected job postings in rows built entirely in code, with a loading footer
 * under the last row. readData calls AllJobService.queryCollect and posts the append to datas,
 * plus notifyDataSetChanged, to LorbeVanApplication.handler. A batch shorter than pageSize removes
 * the footer, and so does stopping a scroll on the footer row. Each row opens JobItemActivity for
 * its pid once a user is stored in contextMap. Its delete button calls removeCollect and, on
 * success, clears datas, reloads and rebuilds the footer. Both service callbacks share the same
 * handling for state and errNo.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.lorbevan.activity.BaseActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.MyTextView;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyCollectActivity extends BaseActivity implements AbsListView.OnScrollListener {
	private ListView mListView;
	private LinearLayout mLoadLayout;
	private ListViewAdapter mListViewAdapter = new ListViewAdapter();
	/**
	 * Position of the last visible row, updated by onScroll and compared with the adapter count in
	 * onScrollStateChanged.
	 */
	private int mLastItem = 0;
	private int mCount = 0;
	private final Handler mHandler = new Handler();
	private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

	private Integer page = 1;
	/**
	 * Number of entries a full batch holds; a shorter batch is taken as the end of the list.
	 */
	private Integer pageSize = 10;
	/**
	 * Backing list for ListViewAdapter; readData appends to it and a successful delete clears it,
	 * so getCount and getView always read it directly.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollect);
		readData();
		listAbout();

		ImageView returnBtn = (ImageView) findViewById(R.id.mycollect_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void readData() {
		AllJobService.queryCollect(new BaseService.RunnableImpl<Object[]>() {
			@Override
			public void run() {
				// State 0 is success; 1 carries an errNo in result.shell; any other state is
				// treated as a network timeout.
				if (this.result.state == 0) {
					final Object[] results = this.result.data;
					// With pageSize 10, a batch of 7 entries is smaller and removes the loading
					// footer, while a batch of exactly 10 leaves it in place.
					if (results.length < pageSize) {
						LorbeVanApplication.handler.post(new Runnable() {
							public void run() {

								mListView.removeFooterView(mLoadLayout);
							}
						});
					}
					// The rows are appended and the adapter notified inside the posted runnable,
					// so datas changes in the same place the list reads it.
					LorbeVanApplication.handler.post(new Runnable() {
						public void run() {
							for (int i = 0; i < results.length; i++) {
								datas.add((Map<String, Object>) results[i]);
							}
							mListViewAdapter.notifyDataSetChanged();
							if (page > 1) {
								mListView.setSelection(mLastItem);
							}
						}
					});

				} else if (this.result.state == 1) {
					// errNo 1 shows the server's own message, 2 opens LoginActivity, and 10 shows
					// a generic system error; other errNo values produce no feedback.
					if (this.result.shell.errNo == 1) {
						ToastUtils.showToast(this.result.shell.err);
					} else if (this.result.shell.errNo == 2) {
						Intent intent = new Intent(MyCollectActivity.this, LoginActivity.class);
						startActivity(intent);
					} else if (this.result.shell.errNo == 10) {
						ToastUtils.showToast("系统异常！");
					}
				} else {
					ToastUtils.showToast("网络超时!");
				}

			}
		});
	}

	private void listAbout() {
		// The footer is a centered horizontal row at least 60 pixels high, holding a spinner with
		// 15 pixels of right padding followed by the loading text.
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
		// The footer is added before the adapter is set, since older Android releases only accept
		// addFooterView before setAdapter.
		mListView.addFooterView(mLoadLayout);
		this.setListAdapter(mListViewAdapter);
		mListView.setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// With firstVisibleItem 5 and visibleItemCount 6 the last visible row is 5 + 6 - 1 = 10.
		mLastItem = (firstVisibleItem + visibleItemCount - 1);

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		Log.e("cs", scrollState + "," + mLastItem);
		// The footer sits one past the data, so with 10 entries at 0..9 the footer is row 10 and
		// equals getCount().
		if (mLastItem == mListViewAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
			mListView.removeFooterView(mLoadLayout);
		}
	}

	@Override
	public void onBackPressed() {
		super.finish();
	}

	/**
	 * Adapter over datas; each row's view is built once and then refilled through its DataHolder
	 * when the list recycles it.
	 */
	class ListViewAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			// The position itself is returned as the item, so callers get an index into datas
			// rather than the map.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings({ "deprecation", "unchecked" })
		@SuppressLint({ "ResourceAsColor", "NewApi" })
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Each entry must hold price and a publishTime map with a time value, or the toString
			// calls below throw a NullPointerException.
			final Integer cid = (Integer) datas.get(position).get("id");
			final Integer pid = (Integer) datas.get(position).get("pid");
			String postionTypeStr = (String) datas.get(position).get("postionTypeStr");
			String positionName = (String) datas.get(position).get("positionName");
			String companyName = (String) datas.get(position).get("companyName");
			Integer settleAccountsType = (Integer) datas.get(position).get("settleAccountsType");
			Double price = Double.valueOf(datas.get(position).get("price").toString());
			Map<String, Object> publishTime = (Map<String, Object>) datas.get(position).get(
					"publishTime");
			Long time = Long.valueOf(publishTime.get("time").toString());
			final Date publishDate = new Date(time);
			DataHolder holder = null;
			LinearLayout maxll = null;
			// A recycled row already carries its DataHolder as its tag, so only the binding below
			// runs for it.
			if (view != null) {
				maxll = (LinearLayout) view;
				holder = (DataHolder) maxll.getTag();
			} else {
				maxll = new LinearLayout(MyCollectActivity.this);
				holder = new DataHolder();
				maxll.setTag(holder);
				maxll.setBackgroundResource(R.drawable.common_button_bg_white);
				maxll.setOrientation(LinearLayout.HORIZONTAL);
				maxll.setGravity(Gravity.CENTER_VERTICAL);
				maxll.setPadding(10, 10, 10, 10);
				// The listener is attached once per view but reads pid from the row's tag at click
				// time, so a recycled row opens the job it currently shows.
				maxll.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View ll) {
						Object object = LorbeVanApplication.contextMap.get("user");

						// Without a stored user the row only shows a login hint and no screen is
						// opened.
						if (object == null) {
							ToastUtils.showToast("你还没有登录哦亲!");
						} else {
							Intent intent = new Intent(MyCollectActivity.this,
									JobItemActivity.class);
							intent.putExtra("pid", ((DataHolder) ll.getTag()).pid);
							startActivity(intent);
						}

					}
				});

				TextView mTextView = new TextView(MyCollectActivity.this);
				holder.leftTextView = mTextView;
				mTextView.setTextColor(getResources().getColor(R.color.black));
				mTextView.setGravity(Gravity.CENTER);
				// The left cell is a fixed 140 by 140 block with weight 0, so the right column
				// takes the rest of the width.
				mTextView.setLayoutParams(new LinearLayout.LayoutParams(140, 140, 0));
				maxll.addView(mTextView);
				LinearLayout rightll = new LinearLayout(MyCollectActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER);
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 10);
				p.setMargins(10, 5, 0, 5);
				rightll.setLayoutParams(p);

				TextView title = new TextView(MyCollectActivity.this);
				holder.titleTextView = title;
				title.setTextColor(getResources().getColor(R.color.black));
				rightll.addView(title);
				TextView company = new TextView(MyCollectActivity.this);
				holder.companyNameTextView = company;
				company.setTextColor(getResources().getColor(R.color.font_color_gray));
				rightll.addView(company);
				LinearLayout smallll = new LinearLayout(MyCollectActivity.this);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				TextView money = new TextView(MyCollectActivity.this);
				holder.moneyTextView = money;
				money.setTextColor(getResources().getColor(R.color.yellow_money));
				smallll.addView(money);
				TextView date = new TextView(MyCollectActivity.this);
				holder.dateTextView = date;
				date.setTextColor(getResources().getColor(R.color.font_color_gray));
				LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				datelp.setMargins(20, 0, 0, 0);
				date.setLayoutParams(datelp);
				smallll.addView(date);
				rightll.addView(smallll);

				maxll.addView(rightll);
				MyTextView deleteTv = new MyTextView(MyCollectActivity.this);
				holder.deleteTextView = deleteTv;

				deleteTv.setText("删除");
				deleteTv.setGravity(Gravity.CENTER);
				deleteTv.setBackgroundResource(R.drawable.jobmanager_delete_bg);
				deleteTv.setTextColor(getResources().getColor(R.color.white));
				LinearLayout.LayoutParams removeLP = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				removeLP.setMargins(10, 10, 10, 10);

				deleteTv.setPadding(10, 10, 10, 10);
				deleteTv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The button's tag is cast to Integer and sent as a string, so it must
						// have been set to a non-null Integer before the click.
						Integer cid = (Integer) v.getTag();
						AllJobService.removeCollect(cid.toString(), new BaseService.RunnableImpl<Map<String, Object>>(){

							@Override
							public void run() {
								if (this.result.state==0) {
									// reload the whole list after a successful delete
									LorbeVanApplication.handler.post(new Runnable() {
										
										@Override
										public void run() {
											// Clearing first keeps the reloaded batch from being
											// appended to the old rows; the old footer gives way to
											// the one listAbout adds.
											datas.clear();
											readData();
											mListView.removeFooterView(mLoadLayout);
											listAbout();
										}
									});
								}else if (result.state == 1) {
									// Same errNo handling as in readData: server message, login
									// screen or generic system error.
									if (result.shell.errNo == 1) {
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 2) {
										Intent intent = new Intent(MyCollectActivity.this, LoginActivity.class);
										startActivity(intent);
									} else if (result.shell.errNo == 10) {
										ToastUtils.showToast("系统异常！");
									}
								}else{
									ToastUtils.showToast("网络超时!");
								}
								
							}});
					}
				});
				maxll.addView(deleteTv);
			}

			// settleAccountsType 0 means a daily rate and any other value a monthly rate. A price
			// of 150.0 with type 0 shows "150.0元 /天".
			String unit = settleAccountsType == 0 ? "天" : "月";
			holder.titleTextView.setText(positionName);
			holder.companyNameTextView.setText(companyName);
			holder.leftTextView.setText(postionTypeStr);
			holder.moneyTextView.setText(price.toString() + "元 /" + unit);
			// publishTime.time is taken as epoch milliseconds and shown as a day, for example 2
			// 000 000 000 000 ms formats to a date in 2033.
			holder.dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd").format(publishDate));
			// pid and the delete tag are set on every bind, including recycled rows, so both click
			// handlers act on the entry now at this position.
			holder.pid = pid;
			holder.deleteTextView.tag = cid;
			return maxll;

		}

	}

	/**
	 * Holds a row's child views and the pid of the entry it currently shows. It is stored as the
	 * row's tag so that recycling and the row click can find them.
	 */
	class DataHolder {
		public TextView titleTextView;
		public TextView companyNameTextView;
		public TextView moneyTextView;
		public TextView dateTextView;
		public TextView leftTextView;
		public MyTextView deleteTextView;
		public Integer pid;
	}
}
