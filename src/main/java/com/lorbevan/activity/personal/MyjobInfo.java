/*
 * Shows a paged list of job entries fetched for the "uid" intent extra, with a loading footer that
 * requests the next page when scrolling stops on it. onCreate builds the footer and list, then
 * readData asks AllJobService for page 1. Its callback appends rows to datas and posts list
 * updates to LorbeVanApplication.handler. ListViewAdapter draws each map in datas as a row with
 * title, company, comment and rating. page, loading and mLastItem are shared by the scroll
 * callbacks and readData, and onRestart empties the list and starts again from page 1.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Relies on getListView and setListAdapter from BaseActivity; scroll events arrive through the
 * OnScrollListener methods at the end.
 */
public class MyjobInfo extends com.lorbevan.activity.BaseActivity implements OnScrollListener {
	private ListView mListView;
	private Integer positionState = null;
	/**
	 * Rows asked for per request; a page that returns fewer rows than this ends paging by dropping
	 * the footer.
	 */
	private Integer pageSize = 10;
	/**
	 * Page last requested. onScrollStateChanged increments it before a request and a failed
	 * request decrements it, so a failed page 1 leaves 0 and the next scroll asks for page 1
	 * again.
	 */
	private Integer page = 1;
	/** True while a page request is out, so a stop at the footer asks for no second one. */
	private boolean loading = false;
	/**
	 * Rows from every loaded page in order; the adapter reads it directly, and it is only appended
	 * to or cleared.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
	private ListViewAdapter mListViewAdapter = new ListViewAdapter();
	private LinearLayout mLoadLayout;
	/**
	 * Adapter index of the last visible item, footer included, updated by onScroll and reused by
	 * readData to restore the scroll position.
	 */
	private int mLastItem = 0;
	private int mCount = 0;

	private final Handler mHandler = new Handler();

	/**
	 * Sizes for the footer's progress spinner and its text.
	 */
	private final LayoutParams mProgressBarLayoutParams = new LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	private final LayoutParams mTipContentLayoutParams = new LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myjobinfo);
		initButton();
		listAbout();
		// Runs after listAbout, as the posted callbacks of readData use mListView and mLoadLayout.
		readData(page);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		onQueryChange();
	}

	/**
	 * Reloads from scratch after returning to this screen. The footer is added again because a
	 * short last page may have removed it earlier.
	 */
	private void onQueryChange() {
		System.out.println("on query change====");
		datas.clear();
		mListView.setAdapter(null);
		System.out.println("datas.size()=====" + datas.size());
		// The assignment resets page to 1 and passes that value on.
		readData(page = 1);
		if (mListView.getFooterViewsCount() == 0) {
			mListView.addFooterView(mLoadLayout);
		}
	}

	private void initButton() {
		// The back arrow in the layout closes this screen.
		ImageView returnBtn = (ImageView) findViewById(R.id.jobmanager_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	/**
	 * Requests one page with currentPage, pageSize and the uid as "id". State 0 appends
	 * "detailList". State 1 shows the server message for errNo 1 and a generic error for errNo 10.
	 * Any other state is reported as a network timeout. A failed page is asked for again by the
	 * next scroll. List and footer changes are posted to LorbeVanApplication.handler.
	 */
	private void readData(final Integer pageNo) {
		loading = true;
		String uid = getIntent().getStringExtra("uid");
		ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>();
		dataList.add(new BasicNameValuePair("currentPage", "" + pageNo));
		dataList.add(new BasicNameValuePair("pageSize", "" + pageSize));
		dataList.add(new BasicNameValuePair("id", uid));
		AllJobService.queryJobinfo(dataList,
				new BaseService.RunnableImpl<Map<String, Object>>() {
					@Override
					public void run() {
						System.out
								.println("=================================");
						if (result.state != 0) {
							page--;
						}
						// Cleared for every outcome before any UI work is posted, so a new scroll
						// may start a load while this page's rows are still waiting to be added.
						loading = false;
						if (result.state == 0) {
							// detailList must be an array of maps; each element becomes one row.
							final Object[] results = (Object[]) result.data
									.get("detailList");
							// Example: 7 rows with pageSize 10 remove the footer; exactly 10 keep
							// it, and if the next page is empty, 0 < 10 removes it then.
							if (results.length < pageSize) {// 数据少于一页时，去掉footer布局
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										System.out
												.println("++++remove footer+++++");
										mListView.removeFooterView(mLoadLayout);
									}
								});

							}
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									// Rows are appended inside the posted runnable, on the
									// handler's thread, together with the list refresh.
									for (int i = 0; i < results.length; i++) {
										datas.add((Map<String, Object>) results[i]);
									}
									 // Setting an adapter rebuilds the list from its first row, so
									 // later pages jump back with setSelection. Example: with 10
									 // rows the footer sat at index 10, so mLastItem is 10 and the
									 // list opens at the first row of page 2.
									 mListView.setAdapter(new ListViewAdapter());
									System.out.println("++++++notifydatachange");
									 // mListViewAdapter is the adapter from listAbout; every
									 // ListViewAdapter reads the shared datas.
									 mListViewAdapter.notifyDataSetChanged();
									if (page > 1) {
										mListView.setSelection(mLastItem);
									}
								}
							});
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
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
		System.out.println("=============listAbout()");
		// Builds the footer: a centred horizontal row with a spinner and a loading text, at least
		// 60 pixels high.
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
		// The footer is added before an adapter is set, the order older ListView versions require,
		// and while shown it sits at index getCount().
		mListView.addFooterView(mLoadLayout);
		setListAdapter(mListViewAdapter);
		// Scroll events feed mLastItem and trigger the next page.
		mListView.setOnScrollListener(this);
	}
	/**
	 * View holder kept as the tag of each row layout: it caches the row's text views and records
	 * the ids and flags of the row it last showed.
	 */
	class DataHolder {
		public TextView titleTextView;
		public TextView dateTextView;
		public TextView companyNameTextView;
		public TextView leftTextView;
		public TextView moneyTextView;
		public TextView state;
		public Integer tempId = null;
		public Integer tempapplyPid = null;// 申请ID
		public Integer temppositionapplydetailState = null;
		public Integer tempSingin;
		public Integer paymentflag;

		public DataHolder() {

		}

		public DataHolder(Integer id, Integer applyPId, Integer state) {
			this.tempId = id;
			this.tempapplyPid = applyPId;
			this.temppositionapplydetailState = state;
		}

	}

	/**
	 * Adapter over datas; any instance shows the same rows since all read the outer list.
	 */
	class ListViewAdapter extends BaseAdapter {

		public ListViewAdapter() {

		}

		@Override
		public int getCount() {
			System.out.println(datas.size() + "==========datasize");
			return datas.size();
		}

		/**
		 * getItem and getItemId both return the position, not the row map; rows are read from
		 * datas in getView.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint({ "ResourceAsColor", "NewApi" })
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			System.out.println("=============getView()");
			String positionName = null;
			String companyName = null;
			String comment = null;
			Object workAddress = null;
			Integer settleAccountsType = null;
			Object price = null;
			Date publicTime = null;
			Object applyDate = null;
			Map<String, Object> map = (Map<String, Object>) datas.get(position);
			// Each row map must hold positionName and nested applyDate and publishTime maps; a
			// missing one makes a call below throw NullPointerException.
			Integer positionapplydetailState = (Integer) ( datas.get(position)).get("positionapplydetailState");
			Integer paymentflag = (Integer) ( datas.get(position)).get("paymentF");
			Integer signInFlag = (Integer) ( datas.get(position)).get("singin");
			Integer applyPid = (Integer) map.get("id");
			Integer pid = (Integer) map.get("positionId");
			String postionTypeStr = (String) map.get("postionTypeStr");
			positionName = (String) map.get("positionName");
			Integer applyState = (Integer) map.get("positionapplydetailState");
			String enterpriseGrade = null;
			// A missing value and the text "null" both fall back to the same placeholder.
			if (map.get("userGrade") != null
					&& !"null".equals(map.get("userGrade"))) {
				enterpriseGrade = map.get("userGrade").toString();
			} else {
				enterpriseGrade = "无";
			}
			// Same fallback for the comment, here comparing its string form.
			if (map.get("userContext") != null
					&& !"null".equals(map.get("userContext").toString())) {
				comment = map.get("userContext").toString();
			} else {
				comment = "无评论";
			}
			companyName = (String) map.get("companyName");
			if (map.get("workAddress") != null) {
				workAddress = map.get("workAddress").toString();
			}
			settleAccountsType = (Integer) map.get("settleAccountsType");
			if (map.get("price") != null) {
				price = map.get("price").toString();
			}
			// Dates arrive as maps whose "time" entry holds epoch milliseconds, parsed through its
			// string form.
			applyDate = new Date(Long.valueOf(((Map<String, Object>) datas
					.get(position).get("applyDate")).get("time").toString()));
			publicTime = new Date(Long.valueOf(((Map<String, Object>) datas
					.get(position).get("publishTime")).get("time").toString()));

			LinearLayout maxll = null;
			DataHolder holder;
			// A recycled row already holds its views, so only the holder is read from its tag;
			// otherwise the row is built and its holder stored as the tag.
			if (convertView != null) {
				maxll = (LinearLayout) convertView;
				holder = ((DataHolder) ((LinearLayout) convertView).getTag());
			} else {
				// Layout: a horizontal row with a vertical column of title, company and comment,
				// then the text held in holder.state at its right end.
				maxll = new LinearLayout(MyjobInfo.this);
				holder = new DataHolder();
				maxll.setTag(holder);
				maxll.setOrientation(LinearLayout.HORIZONTAL);
				// set backgroud
				maxll.setBackgroundColor(Color.WHITE);
				maxll.setBackgroundResource(R.drawable.common_button_bg_white);
				maxll.setPadding(10, 0, 10, 10);

				LinearLayout rightll = new LinearLayout(MyjobInfo.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER);
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						10);
				p.setMargins(10, 15, 0, 5);
				rightll.setLayoutParams(p);
				TextView title = new TextView(MyjobInfo.this);
				holder.titleTextView = title;
				holder.titleTextView.setTextColor(getResources().getColor(
						R.color.black));
				holder.titleTextView.setTextSize(16);
				rightll.addView(holder.titleTextView);
				TextView company = new TextView(MyjobInfo.this);
				holder.companyNameTextView = company;
				holder.companyNameTextView.setTextColor(getResources().getColor(
						R.color.font_color_gray));
				rightll.addView(holder.companyNameTextView);
				LinearLayout smallll = new LinearLayout(MyjobInfo.this);
				LinearLayout.LayoutParams s = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				smallll.setLayoutParams(s);
				TextView money = new TextView(MyjobInfo.this);
				holder.moneyTextView = money;
				LinearLayout.LayoutParams leftmoneylp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						1);
				holder.moneyTextView.setTextColor(getResources().getColor(
						R.color.yellow_money));
				smallll.addView(holder.moneyTextView);
				rightll.addView(smallll);
				maxll.addView(rightll);

				TextView deleteTv = new TextView(MyjobInfo.this);
				holder.state = deleteTv;
				holder.state.setTextColor(getResources().getColor(R.color.black));
				LinearLayout.LayoutParams removeLP = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						1);
				removeLP.setMargins(0, 10, 20, 0);
				deleteTv.setGravity(Gravity.CENTER);
				deleteTv.setPadding(0, 10, 0, 0);
				maxll.addView(deleteTv);
			}

			if (settleAccountsType == 0) {
			}
			String tempTitle = positionName;
			// Titles over 10 characters are cut. Example: a 14-character name shows its first 10
			// characters followed by "...".
			if (tempTitle.length() > 10) {
				tempTitle = tempTitle.substring(0, 10) + "...";
			}
			holder.titleTextView.setText("职位名称：" + tempTitle);
			holder.companyNameTextView.setText("商家：" + companyName);// 公司名字

			// An empty userContext string passes the fallback above and is replaced here.
			holder.moneyTextView.setText("评价："
					+ (comment.length() > 0 ? comment : "无评价"));// 评论
			// Holder fields are overwritten on every bind, so a recycled row carries the ids and
			// flags of its current row.
			holder.tempId = pid;
			holder.tempSingin = signInFlag;
			holder.paymentflag = paymentflag;
			holder.tempapplyPid = applyPid;
			holder.temppositionapplydetailState = positionapplydetailState;
			holder.state.setText("评分：" + enterpriseGrade);

			return maxll;
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Index of the last visible item, footer included. Example: first item 0 with 11 visible
		// gives 10, the footer after 10 rows.
		mLastItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		Log.e("cs", scrollState + "," + mLastItem);
		// A load starts only once scrolling stops with the footer as the last visible item, and
		// no page is loading.
		// Example: 10 rows put the footer at index 10, which equals getCount(). page is
		// incremented before the request is sent.
		if (!loading && mLastItem == mListViewAdapter.getCount()
				&& scrollState == SCROLL_STATE_IDLE) {
			readData(++page);
		}
	}

	@Override
	public void onBackPressed() {
		// Closes the screen directly through finish.
		finish();
	}
}
