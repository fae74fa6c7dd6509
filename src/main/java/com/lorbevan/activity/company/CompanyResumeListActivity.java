/*
 * Shows a paged list of resumes and loads more as the user scrolls to the bottom. readData asks
 * ResumesService for one page. Its callback appends the rows to datas on the main thread,
 * refreshes the adapter, and removes the loading footer once a page comes back shorter than
 * pageSize. onScroll records the last visible position, and onScrollStateChanged uses it with the
 * loading flag to request page+1. The adapter builds each row's views in code, and tapping a row
 * opens ResumelistDetailActivity with that row's id.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.activity.personal.ResumelistDetailActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.ResumesService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyResumeListActivity extends ListActivity implements OnScrollListener  {
	
	private LayoutInflater mInflater;
	/**
	 * Holds no rows of its own; it reads datas, which only the main-thread runnable in readData
	 * appends to.
	 */
	private ListViewAdapter mListViewAdapter = new ListViewAdapter();
	private ListView mListView;
	/**
	 * Index of the last visible list position, footer included; onScroll writes it and
	 * onScrollStateChanged compares it with the row count.
	 */
	private int mLastItem = 0;
	private int mCount = 20+21;
	private LinearLayout mLoadLayout;
	private final Handler mHandler = new Handler();
	private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
	private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,	android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
	/**
	 * Every page loaded so far, in order; rows are never removed, so the list only grows.
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String,Object>>();
	/**
	 * The page most recently requested; raised before a request and lowered again if that request
	 * fails.
	 */
	private Integer page = 1;
	/**
	 * A page with fewer rows than this is taken as the last one.
	 */
	private Integer pageSize = 10;
	/**
	 * Used only for the first request from onCreate.
	 */
	private Integer pageNumber = 1;
	// 有一页正在读时，滚到底部不再读下一页
	private boolean loading = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_companyresumelist);
		mInflater=LayoutInflater.from(this);
		// The first page is requested before listAbout builds the list; the callback touches
		// mListView only inside posted runnables.
		readData(pageNumber);
		listAbout();
		regiestBbar();
	}
	
	//简历列表分页查询
	private void readData(final int pageNum){
		loading = true;
		ResumesService.queryResumes(pageNum+"", new RunnableImpl<Map<String, Object>>() {
			@Override
			public void run() {
				// 这一页没读到，下次滚到底部再读它
				if(result.state != 0){
					// Example: if page 2 fails, page drops back to 1, so the next bottom scroll
					// computes ++page = 2 and retries it. A failed first load leaves page at 0,
					// and the retry asks for page 1.
					page--;
				}
				// Cleared before the result is handled, so a later scroll can request again even
				// when this request failed.
				loading = false;
				if(result.state == 0){
					Map<String, Object> data = result.data;
					Object[] results = (Object[]) data.get("result");
					// Example: a page of 7 rows against pageSize 10 removes the footer. Without
					// the footer, the last visible index can never equal getCount, so no further
					// page is requested.
					if(results.length < pageSize){
						LorbeVanApplication.handler.post(new Runnable() {
							@Override
							public void run() {
								mListView.removeFooterView(mLoadLayout);
							}
						});
					}
					LorbeVanApplication.handler.post(new Runnable() {
						@Override
						public void run() {
							// 在主线程里加入这一页，和刷新一起（在子线程里加，布局可能先遇到而抛异常）
							for(int i=0; i < results.length; i++){
								datas.add((Map)results[i]);
							}
							mListViewAdapter.notifyDataSetChanged();
							// After a later page, the list jumps to the position that was last
							// visible; that was the footer's index and is now the first new row.
							if(page>1){
								mListView.setSelection(mLastItem);
							}
						}
					});
				}else if (result.state == 1){
					if(result.shell.errNo == 1){
						ToastUtils.showToast(result.shell.err);
					}else if(result.shell.errNo == 10){
						ToastUtils.showToast("系统异常！");
					}
				}else{
					ToastUtils.showToast("网络超时!");
				}
			}
		});
	}
	
	private void listAbout(){
		// Footer row with a spinner and a loading text; its presence is what lets the bottom check
		// in onScrollStateChanged pass.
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
		
		mListView=getListView();
		mListView.setCacheColorHint(0);
		// The footer is added before setListAdapter, as ListView requires on older platform
		// versions.
		mListView.addFooterView(mLoadLayout);
		setListAdapter(mListViewAdapter);
		mListView.setOnScrollListener(this);
	}

	// 滚动时一直回调
	@Override
	public void onScroll(AbsListView view, int mFirstVisibleItem, int mVisibleItemCount, int mTotalItemCount) {
		// Example: with first visible 5 and 6 visible, this gives 10; with 10 rows plus the
		// footer, 10 is the footer's index.
		mLastItem = mFirstVisibleItem + mVisibleItemCount -1 ;
	}
	// 滚动状态改变时回调，停止滚动、已到底部且没有正在读的页时加载下一页
	@Override
	public void onScrollStateChanged(AbsListView view, int mScrollState) {
		// Requires the list to be idle, no page in flight, and the footer to be the last visible
		// position; page is raised here before readData is called.
		if (!loading && mLastItem == mListViewAdapter.getCount() && mScrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			int nextPage = ++page;
			readData(nextPage);
		}
	}
	
	
	class ListViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The footer is not counted here, so its position equals this count.
			return datas.size();
		}
		
		@Override
		public Object getItem(int position) {
			// Returns the position, not the row's map; row data is read from datas directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		/**
		 * Keeps references to one row's views and its id; it is stored as the row's tag so the
		 * click listener can read the id back.
		 */
		class DataHolder {
			public GraphicImageView leftTextView;
			public TextView realNameTextView;
			public TextView titleTextView;
			public TextView companyNameTextView;
			public TextView schoolTextView;
			public TextView moneyTextView;
			public TextView dateTextView;
			public Integer pid;
		}
		
		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// 每次都新建这一行（复用的旧行会留着上一个人的资料）
			{
				Map<String, Object> user = datas.get(position);
				// id must be present and numeric: toString fails on a missing key, and
				// Integer.valueOf below parses it.
				String userid = user.get("id").toString();
				String headerImgPath = user.get("headImg") == null ? null : user.get("headImg").toString();
				String realName = user.get("trueName") == null ? "" : user.get("trueName").toString();
				String school = user.get("schoolName") == null ? "" : user.get("schoolName").toString();
				String average = user.get("average") == null ? "" : user.get("average").toString();
				// A missing age or height shows as 0; a missing name or school shows as empty
				// text.
				String age = user.get("age") == null ? "0" : user.get("age").toString();
				String userHeight = user.get("userHeight") == null ? "0" : user.get("userHeight").toString();
				
				//最底层的一个线性布局
				final LinearLayout rowLayout = new LinearLayout(CompanyResumeListActivity.this);
				
				DataHolder holder = new DataHolder();
				rowLayout.setTag(holder);
				rowLayout.setBackgroundResource(R.drawable.common_button_bg_white);
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				rowLayout.setGravity(Gravity.CENTER_VERTICAL);
				rowLayout.setPadding(10, 5, 10, 5);
				
				
				rowLayout.setOnClickListener(new OnClickListener() {
					public void onClick(View ll) {
						Intent intent = new Intent(CompanyResumeListActivity.this,ResumelistDetailActivity.class);
						// The id is read back from the tag set above and sent as a string in the
						// uid extra.
						DataHolder rowHolder = (DataHolder)ll.getTag();
						intent.putExtra("uid", rowHolder.pid+"");
						startActivity(intent);
					}
				});
				
				GraphicImageView headImage = new GraphicImageView(CompanyResumeListActivity.this);
				holder.leftTextView = headImage;
				rowLayout.addView(headImage);
				// The image has a fixed size of 140 by 140 and weight 0; the text column beside it
				// has weight 10 and takes the remaining width.
				LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(140, 140, 0F);
				headImage.setLayoutParams(p0);
				
				
				LinearLayout rightll = new LinearLayout(CompanyResumeListActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER_VERTICAL);
				android.widget.LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,10F);
				p.setMargins(40, 10, 0, 5);
				rightll.setLayoutParams(p);
				
				
				LinearLayout namell = new LinearLayout(CompanyResumeListActivity.this);
				LinearLayout.LayoutParams namellp  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,0F);
				namell.setLayoutParams(namellp);
				
				TextView schoolTv = new TextView(CompanyResumeListActivity.this);
				holder.schoolTextView = schoolTv;	
				schoolTv.setGravity(Gravity.RIGHT);
				// Weight 1 with right gravity lets the school name fill the rest of the name line
				// and sit at its right end.
				LinearLayout.LayoutParams schoolTvlp  = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1F);
				schoolTvlp.setMargins(0, 0, 30, 0);
				schoolTv.setTextSize(12);
				schoolTv.setLayoutParams(schoolTvlp);
				
				
				TextView title =new TextView(CompanyResumeListActivity.this);
				holder.titleTextView = title;
				title.setTextColor(getResources().getColor(R.color.black));
				title.setTextSize(16);
				namell.addView(title);
				namell.addView(schoolTv);
				rightll.addView(namell);
				
				TextView company =new TextView(CompanyResumeListActivity.this);
				holder.companyNameTextView = company;
				company.setTextColor(getResources().getColor(R.color.font_color_gray));
				company.setTextSize(12);
				rightll.addView(company);
				
				LinearLayout smallll = new LinearLayout(CompanyResumeListActivity.this);
				LinearLayout.LayoutParams smalllp  = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,0F);
				TextView money = new TextView(CompanyResumeListActivity.this);
				holder.moneyTextView = money;
				money.setTextColor(getResources().getColor(R.color.yellow_money));
				smallll.addView(money);
				TextView date = new TextView(CompanyResumeListActivity.this);
				holder.dateTextView = date ;
				date.setTextColor(getResources().getColor(R.color.font_color_gray));
				LinearLayout.LayoutParams datelp  = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1F);
				datelp.setMargins(20, 0, 0, 0);
				date.setLayoutParams(datelp);
				smallll.addView(date);
				rightll.addView(smallll);
				
				rowLayout.addView(rightll);
				
				holder.titleTextView.setText(realName);
				// The companyNameTextView slot shows age and height rather than a company name.
				holder.companyNameTextView.setText("年龄："+ age+ "          身高："+userHeight+"（cm）");
				// Paths of one character or less are skipped. Otherwise the first character is
				// dropped before joining with HttpManager.baseUrl, so "/img/a.jpg" becomes baseUrl
				// + "img/a.jpg".
				if(headerImgPath != null && headerImgPath.length() > 1 ){
					holder.leftTextView.setImage(HttpManager.baseUrl + headerImgPath.substring(1, headerImgPath.length()), true);
				}
				holder.pid = Integer.valueOf(userid);
				holder.schoolTextView.setText(school);
				return rowLayout;
			}
		}
		private LinearLayout builderItemView(int position) {
			return null;
		}
	}
	
	
	private void regiestBbar(){
		// Sets up the shared bottom bar for this screen before the return button is wired.
		BbarUtil.create().companyRegiestIndexBbar(this);
		Button returnBtn=(Button) this.findViewById(R.id.companyrResumeList_return_btn);
		returnBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
