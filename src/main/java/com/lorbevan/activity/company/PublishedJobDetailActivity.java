/*
 * Shows one published position and pages through the people who applied to it. onCreate fills the
 * header from string Intent extras (name, state code, date range and counts), requests page 1 of
 * applications from CompanyService, then sets up the list with a loading footer. Each response
 * appends its rows to datas through LorbeVanApplication.handler and hides the footer once a page
 * comes back shorter than pageSize. onScroll records the last visible index, and
 * onScrollStateChanged asks for the next page when the idle list shows the footer. Rows are built
 * fresh in getView, and tapping one opens that applicant's résumé screen and closes this one, but
 * only when a company user is in LorbeVanApplication.contextMap.
 */
package com.lorbevan.activity.company;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已经发布的职位详情
 * 
 */
public class PublishedJobDetailActivity extends ListActivity implements OnScrollListener {

	private Map<String, Object> position = new HashMap<String, Object>();// 职位实体
	private Map<String, Object> applypersonalmsg = new HashMap<String, Object>();// 个人报名职位
	private List<Map<String, Object>> positiondatas = new ArrayList<Map<String, Object>>();
	private Integer positionId = null;// 职位ID
	private Integer positionApplyDetailId = null;// 报名Id
	private Integer positionapplydetailState = null;// 报名状态
	private Integer positionState = null;// 职位状态
	private Date beginDate = null;// 实习工作开始时间
	private Date endDate = null;// 实习工作结束时间
	/**
	 * Takes its row count straight from datas, so every change to datas needs notifyDataSetChanged
	 * to reach the list.
	 */
	private ListViewAdapter mListViewAdapter = new ListViewAdapter();;
	/**
	 * Index of the last visible list row, footer included, as last reported by onScroll; read when
	 * scrolling stops and to restore the position after a page loads.
	 */
	private int mLastItem = 0;
	private int mCount = 41;
	private final Handler mHandler = new Handler();
	private LayoutInflater mInflater;
	private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private LinearLayout mLoadLayout;// 加载布局
	/**
	 * All applications loaded so far, in page order; pages are only appended, never replaced.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();// 页面listview数据
	private Map<String, Object> positionApply = new HashMap<String, Object>();
	private ListView mListView;
	/**
	 * Page last requested, starting at 1; it is raised before the request goes out, so
	 * datas.size() stays below page * pageSize while a load is pending.
	 */
	private Integer page = 1;// 当前页
	private Integer pageSize = 10;// 每页显示条数
	private Integer pageNumber = 1;// 滚动到第几页了

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishedjob_detail);
		// Runs first because it sets positionId, which readData sends with the request; listAbout
		// must have created mLoadLayout and mListView before the response's posted UI updates run.
		regiestBbar();
		readData(page);
		listAbout();
	}

	@SuppressLint("UseValueOf")
	private void regiestBbar() {
		final Intent intent = getIntent();
		// Every extra arrives as a string: positionId and positionState must be decimal integers
		// and beginDate and endDate epoch milliseconds, or the parse throws and the activity fails
		// to start.
		positionId = new Integer(intent.getStringExtra("positionId"));
		positionState = new Integer(intent.getStringExtra("positionState"));
		beginDate = new Date(Long.valueOf(intent.getStringExtra("beginDate")));
		endDate = new Date(Long.valueOf(intent.getStringExtra("endDate")));
		TextView name = (TextView) findViewById(R.id.activity_publishedjob_name);
		TextView workTime = (TextView) findViewById(R.id.activity_publishedjob_workTime);
		TextView positionStateTv = (TextView) findViewById(R.id.activity_publishedjob_positionState);
		TextView applyNum = (TextView) findViewById(R.id.activity_publishedjob_applyNum);
		TextView confirmNum = (TextView) findViewById(R.id.activity_publishedjob_confirmNum);
		name.setText(intent.getStringExtra("positionName"));
		workTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(beginDate) + "~"
				+ new SimpleDateFormat("yyyy-MM-dd").format(endDate));
		applyNum.setText("已" + intent.getStringExtra("applyNum") + "人报名");
		confirmNum.setText("已确认" + intent.getStringExtra("confirmNum") + "人");
		// State codes 0 to 3 each get their own label and color; null or any other code falls
		// through to the last label in gray.
		if (this.positionState != null && this.positionState == 0) {
			positionStateTv.setText("待审中");
			positionStateTv.setTextColor(getResources().getColor(R.color.company_green));
		} else if (this.positionState != null && this.positionState == 1) {
			positionStateTv.setText("发布中");
			positionStateTv.setTextColor(getResources().getColor(R.color.company_blue));
		} else if (this.positionState != null && this.positionState == 2) {
			positionStateTv.setText("执行中");
			positionStateTv.setTextColor(getResources().getColor(R.color.company_orange));
		} else if (this.positionState != null && this.positionState == 3) {
			positionStateTv.setText("完成");
			positionStateTv.setTextColor(getResources().getColor(R.color.company_sky_blue));
		} else {
			positionStateTv.setText("作废");
			positionStateTv.setTextColor(getResources().getColor(R.color.gray));
		}
	}

	/** 分页读取数据集合 */
	private void readData(int pageNum) {
		CompanyService.getApplyPersonalMsg(positionId, pageNum, new BaseService.RunnableImpl<Map<String, Object>>() {
					@Override
					public void run() {
						// State 0 carries data. State 1 carries an error shell whose errNo picks
						// one of three things: its message, a jump to CompanyLoginActivity, or a
						// generic system-error toast. Other errNo values show nothing, and any
						// other state is reported as a network timeout.
						if (this.result.state == 0) {
							@SuppressWarnings("unchecked")
							Object results[] = (Object[]) this.result.data.get("result");
							// A page shorter than pageSize means no more rows, so the footer is
							// removed. With pageSize 10, a reply of 4 or of 0 hides it, and
							// datas.size() then no longer equals page * pageSize, so no further
							// page is requested.
							if (results.length < pageSize) {
								// 隐藏加载信息
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										mLoadLayout.setVisibility(View.GONE);
									}
								});
							}
							// Appending and the adapter refresh are posted as one runnable, so
							// datas and the list change in the same step.
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									for (int i = 0; i < results.length; i++) {
										datas.add((Map<String, Object>) results[i]);
									}
									mListViewAdapter.notifyDataSetChanged();
									if (page > 1) {
										// After a later page, mLastItem still holds the old footer
										// index, which now points at the first new row; selecting
										// it brings that row into view.
										mListView.setSelection(mLastItem);
									}
								}
							});
						} else if (this.result.state == 1) {
							if (this.result.shell.errNo == 1) {
								ToastUtils.showToast(this.result.shell.err);
							} else if (this.result.shell.errNo == 2) {

								Intent intent = new Intent(PublishedJobDetailActivity.this, CompanyLoginActivity.class);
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

	/** 绑定listView */
	private void listAbout() {
		// The footer is built in code: a spinner and a loading label in a white row at least 60 px
		// high.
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
		mListView.setCacheColorHint(0);
		// The footer is added before setListAdapter, which older platform versions require. It
		// then sits at index datas.size(), one past the last data row.
		mListView.addFooterView(mLoadLayout);
		setListAdapter(mListViewAdapter);
		mListView.setOnScrollListener(this);
	}

	// 滚动的事件

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Footer included: with 15 as the first visible row and 6 rows visible, this gives 20,
		// which with 20 loaded rows is the footer.
		mLastItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The footer counts as one more list row, so the last visible index equals the data count
		// only when the footer is on screen. Reaching it while the scroll is idle loads the next
		// page, once every page asked for has come in full (none pending, the last one not short).
		if (mLastItem == mListViewAdapter.getCount() && datas.size() == page * pageSize
				&& scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			// With 20 rows loaded on page 2, the footer at index 20 matches getCount() 20 and 20
			// == 2 * 10, so page 3 is requested. Until its rows arrive, 20 != 30, so further idle
			// scrolls send nothing.
			page++;
			readData(page);
		}
	}

	// 配置ListViewAdapter
	class ListViewAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the index itself, not the row's map; row data is read from datas directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// 每次都新建这一行（复用的旧行会留着上一个报名人的资料和点击）
			{
				// Every row built overwrites these activity fields, so they hold the last rendered
				// row rather than any tapped one; the click listener reads datas at its own
				// position instead.
				positionApply = datas.get(position);
				positionApplyDetailId = (Integer) positionApply.get("id");
				positionapplydetailState = (Integer) positionApply.get("positionapplydetailState");
				Map<String, Object> user = (Map<String, Object>) positionApply.get("personalUser");
				// user.get("id") must be present because it becomes the row's pid. Other missing
				// fields fall back to empty text, or to "0" for age and height.
				String id = user.get("id").toString();
				String headImg = (user.get("headImg") == null) ? null : user.get("headImg").toString();
				String trueName = (user.get("trueName") == null) ? "" : user.get("trueName").toString();
				String schoolName = (user.get("schoolName") == null) ? "" : user.get("schoolName").toString();
				String average = (user.get("average") == null) ? "" : user.get("average").toString();
				String age = (user.get("age") == null) ? "0" : user.get("age").toString();
				String userHeight = (user.get("userHeight") == null) ? "0" : user.get("userHeight").toString();
				LinearLayout itemView = new LinearLayout(PublishedJobDetailActivity.this);
				DataHolder dataHolder = new DataHolder();
				// The holder is stored as the tag so the click listener can read pid back from the
				// tapped view.
				itemView.setTag(dataHolder);
				itemView.setBackgroundResource(R.drawable.common_button_bg_white);

				// 头像和文字的相对布局模块两个 （横排）
				itemView.setOrientation(LinearLayout.HORIZONTAL);
				itemView.setGravity(Gravity.CENTER_VERTICAL);
				itemView.setPadding(10, 5, 10, 5);
				// 将点击事件放在linearlayout上。
				itemView.setOnClickListener(new View.OnClickListener() {
					// Opening a résumé requires a companyUser entry in
					// LorbeVanApplication.contextMap.
					public void onClick(View v) {// 判断是否登录
						if(LorbeVanApplication.contextMap.get("companyUser")==null){
							ToastUtils.showToast("你还没有登录哦亲!");
						}else{
							// 点击对应的个人简改到详情中去
							Intent intent = new Intent(PublishedJobDetailActivity.this,
									PersonalUserResumeDetailActivity.class);
							// 通过Intent在Activity中传递参数
							intent.putExtra("personalUseId", "" + ((DataHolder) v.getTag()).pid);
							// Extras are read from datas at tap time through the captured
							// position. The application id is sent as a string and its state as an
							// Integer, while the applicant id comes from the holder's pid.
							intent.putExtra("positionApplyDetailId", "" + datas.get(position).get("id"));
							intent.putExtra("positionapplydetailState", (Integer) datas.get(position).get("positionapplydetailState"));
							startActivity(intent);
							// This screen is closed once the résumé screen starts, so going back
							// from there does not return to this list.
							PublishedJobDetailActivity.this.finish();

						}
					}
				});
				// ////////////////////////////头像
				GraphicImageView headImage = new GraphicImageView(PublishedJobDetailActivity.this);
				dataHolder.leftTextView = headImage;
				itemView.addView(headImage);
				// A fixed 140 by 140 pixel image with weight 0 leaves the spare width to the text
				// column.
				headImage.setLayoutParams(new LinearLayout.LayoutParams(140, 140, 0));
				// *****************信息的抽象************************************
				LinearLayout rightll = new LinearLayout(PublishedJobDetailActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER_VERTICAL);
				// Fill width with weight 10 lets the text column take the rest of the row beside
				// the image.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 10);
				p.setMargins(40, 10, 0, 5);
				rightll.setLayoutParams(p);
				// 第一行，姓名+学校
				LinearLayout namell = new LinearLayout(PublishedJobDetailActivity.this);
				LinearLayout.LayoutParams namellp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				namell.setLayoutParams(namellp);
				// 学校
				TextView schoolTv = new TextView(PublishedJobDetailActivity.this);
				dataHolder.schoolTextView = schoolTv;
				schoolTv.setGravity(Gravity.RIGHT);
				// Weight 1 stretches the school label over the space after the name, and right
				// gravity pushes its text to the far edge, 30 px in from it.
				LinearLayout.LayoutParams schoolTvlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				schoolTvlp.setMargins(0, 0, 30, 0);
				schoolTv.setTextSize(12);
				schoolTv.setLayoutParams(schoolTvlp);
				// 名称
				TextView title = new TextView(PublishedJobDetailActivity.this);
				dataHolder.titleTextView = title;
				title.setTextColor(getResources().getColor(R.color.black));
				title.setTextSize(16);
				namell.addView(title);
				namell.addView(schoolTv);
				rightll.addView(namell);// 添加到主线性布局
				// 第二行：年龄+身高
				TextView company = new TextView(PublishedJobDetailActivity.this);
				dataHolder.companyNameTextView = company;
				company.setTextColor(getResources().getColor(R.color.font_color_gray));
				company.setTextSize(12);
				rightll.addView(company);// 添加第二行
				// 第三个 费用+日期
				LinearLayout smallll = new LinearLayout(PublishedJobDetailActivity.this);
				LinearLayout.LayoutParams smalllllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				// 钱
				TextView money = new TextView(PublishedJobDetailActivity.this);
				dataHolder.moneyTextView = money;
				money.setTextColor(getResources().getColor(R.color.yellow_money));
				smallll.addView(money);
				// 日期
				TextView date = new TextView(PublishedJobDetailActivity.this);
				dataHolder.dateTextView = date;
				date.setTextColor(getResources().getColor(R.color.font_color_gray));
				LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				datelp.setMargins(20, 0, 0, 0);
				date.setLayoutParams(datelp);
				smallll.addView(date);

				rightll.addView(smallll);// 所有信息项添加至主线性布局
				itemView.addView(rightll);

				dataHolder.titleTextView.setText(trueName);
				dataHolder.companyNameTextView.setText("年龄：" + age + "          身高：" + userHeight + "（cm）");
				if (headImg != null && headImg.length() > 0) {
					// The first character of headImg is dropped before it is joined to
					// HttpManager.baseUrl, so "/a.png" loads baseUrl + "a.png". Rows with no image
					// keep the view's default.
					dataHolder.leftTextView.setImage(HttpManager.baseUrl + headImg.substring(1, headImg.length()), true);
				}
				// id must parse as a decimal integer, or building the row throws.
				dataHolder.pid = Integer.valueOf(id);
				dataHolder.schoolTextView.setText(schoolName);
				return itemView;

			}
		}

		private LinearLayout builderItemView(int position) {
			return null;

		}

		/** 绑定控件间的关系 */
		class DataHolder {
			public GraphicImageView leftTextView;
			public TextView dateTextView;
			public TextView titleTextView;
			public TextView moneyTextView;
			public TextView companyNameTextView;
			public TextView schoolTextView;
			public TextView realNameTextView;
			/**
			 * The applicant's user id for this row, and the only holder field that is read back,
			 * by the click listener.
			 */
			public Integer pid;
		}

	}
}
