/*
 * Shows the signed-in user's job applications as a paged list that can be filtered by application
 * state. readData asks AllJobService.queryUserJob for one page, and the list work runs through
 * LorbeVanApplication.handler, which appends rows to datas. When the user scrolls onto the footer,
 * the next page is requested. A query counter drops results that belong to an earlier filter, and
 * the loading footer is removed once a short page shows there is nothing more. Tapping a row opens
 * JobItemManagerActivity with the ids and flags that the row's DataHolder holds at that moment.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Implements OnScrollListener so that scroll callbacks on the list can trigger paging.
 */
public class JobManageActivity extends com.lorbevan.activity.BaseActivity implements AbsListView.OnScrollListener{
    private ListView mListView;
    private LinearLayout mLoadLayout;
    /**
     * A null value means no filter, and the state parameter is then sent as an empty string. The
     * filter buttons set it to -1, 0, 1, 2 or 3, the same codes that getView turns into labels.
     */
    private Integer positionState = null;
    /**
     * Sent to the server as the page size, and also compared with the length of each returned page
     * to detect the last page.
     */
    private Integer pageSize = 10;
    /**
     * The 1-based page last requested. It is incremented before a scroll-triggered request,
     * decremented when that request fails and reset to 1 whenever the filter changes.
     */
    private Integer page = 1;
    // 有一页正在读时，滚到底部不再读下一页
    private boolean loading = false;
    // 每换一次筛选条件加一，之前条件的结果不再加进列表
    private int query = 0;
    /**
     * The rows received so far, shared with the adapter. Rows are appended only inside runnables
     * posted to LorbeVanApplication.handler, and the list is cleared in onQueryChange.
     */
    private List<Map<String, Object>> datas = new ArrayList<Map<String,Object>>();
    private ListViewAdapter mListViewAdapter = new ListViewAdapter();
    /**
     * The position of the last visible list item, counting the footer, kept up to date by
     * onScroll.
     */
    private int mLastItem = 0;
    private int mCount = 0;
    private final Handler mHandler = new Handler();
    // ListView footter layoutParams
    private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

	/**
	 * The order matters: the list and its footer must exist before readData, because the load
	 * callback works on mListView.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jobmanage);
		initButton();
		listAbout();
		readData(page);
	}
	
	@Override
    protected void onRestart() {
    	// When this screen comes back into view, the list is reloaded from page 1 and the current
    	// filter is kept.
    	super.onRestart();
		onQueryChange();
    }
	
	/**
	 * Restarts loading for the current filter. Bumping query makes every callback still in flight
	 * discard its result, and the footer is added again if an earlier short page had removed it.
	 */
	private void onQueryChange(){
		System.out.println("on query change====");
		datas.clear();
		mListView.setAdapter(null);
		System.out.println("datas.size()====="+datas.size());
		query++;
		// Assigns 1 to page and also passes it as the page to read.
		readData(page =1);
		if (mListView.getFooterViewsCount() == 0) {
			mListView.addFooterView(mLoadLayout);
		}
	}
	
	private void initButton(){
		ImageView returnBtn = (ImageView) this.findViewById(R.id.jobmanager_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		Button unsuccessBtn = (Button) this.findViewById(R.id.jobmanage_where_unsuccess_btn);
		unsuccessBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each filter button stores its state code and then restarts the query from page
				// 1.
				positionState = -1;
				onQueryChange();
			}
		});
		Button workBtn = (Button) this.findViewById(R.id.jobmanage_where_work);
		workBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				positionState = 1;
				onQueryChange();
			}
		});
		Button applyBtn = (Button) this.findViewById(R.id.jobmanage_where_apply_btn);
		applyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				positionState = 0;
				onQueryChange();
			}
		});
		Button complete = (Button) this.findViewById(R.id.jobmanage_where_success);
		complete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				positionState = 2;
				onQueryChange();
			}
		});
		Button confirm = (Button) this.findViewById(R.id.jobmanage_where_waitconfirm_btn);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				positionState = 3;
				onQueryChange();
			}
		});
	}
	
	/**
	 * Sets loading and captures the current query generation. It then sends currentPage, pageSize
	 * and state, and the callback decides whether to append the results, roll back the page number
	 * or show an error toast.
	 */
	private void readData(Integer pageNo){
		loading = true;
		// This copy of the generation lets the callback tell whether the filter has changed since
		// the request was sent.
		final int q = query;
		ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>();
		dataList.add(new BasicNameValuePair("currentPage", "" + pageNo));
		dataList.add(new BasicNameValuePair("pageSize", "" + pageSize));
		dataList.add(new BasicNameValuePair("state", positionState==null?"":positionState.toString()));
		AllJobService.queryUserJob(dataList, new BaseService.RunnableImpl<Map<String,Object>>() {
			public void run() {
				System.out.println("=================================");
				// Results from an earlier filter are dropped. loading is left alone here because
				// the newer request has already set it.
				if(q != query){
					return;
				}
				// 这一页没读到，下次滚到底部再读它
				if(result.state != 0){
					// For example, if a scroll request for page 3 fails, page drops back to 2, and
					// the next scroll to the end requests page 3 again.
					page--;
				}
				loading = false;
				if(result.state == 0){
					@SuppressWarnings("unchecked")
					final Object[] results = (Object[]) result.data.get("result");
					
					// A page shorter than pageSize is the last one. For example, 7 results out of
					// 10 remove the footer, so scrolling no longer reaches a row that could
					// trigger another load.
					if(results.length < pageSize){
						LorbeVanApplication.handler.post(new Runnable() {
							public void run() {
								System.out.println("++++remove footer+++++");
								// The generation is checked again because the filter may have
								// changed between posting this runnable and running it.
								if(q == query){
							        mListView.removeFooterView(mLoadLayout);
								}
							}
						});
					}
					LorbeVanApplication.handler.post(new Runnable() {
						public void run() {
							if(q != query){
								return;
							}
							// The new page is appended, so datas grows by page: after pages 1 and
							// 2 of a full result it holds 20 rows.
							for(int i = 0;i < results.length;i++){
								datas.add((Map<String, Object>) results[i]);
							}
					        // Setting a fresh adapter over datas resets the scroll position, which
					        // is why later pages move the selection back to mLastItem below.
					        mListView.setAdapter(new ListViewAdapter()) ;
					        System.out.println("++++++notifydatachange");
							mListViewAdapter.notifyDataSetChanged();
							if(page > 1){
						    	mListView.setSelection(mLastItem);
							}
						}
					});
				}else if(result.state == 1){
					// 业务异常
					if(result.shell.errNo == 1){
						// 友好提示
						ToastUtils.showToast(result.shell.err);
					}else if(result.shell.errNo == 10){
						// 系统异常提示
						ToastUtils.showToast("系统异常！");
					}
				}else{
					// 其他状态为网络异常
					ToastUtils.showToast("网络超时!");
				}
			}
		});
	}
	/**
	 * Builds the footer row, a progress spinner beside the text 加载中..., attaches it to the list,
	 * sets the adapter and registers this activity for scroll events.
	 */
	private void listAbout(){
		System.out.println("=============listAbout()");
      // listview footter
        mLoadLayout = new LinearLayout(this);
        mLoadLayout.setMinimumHeight(60);
        mLoadLayout.setGravity(Gravity.CENTER);
        mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLoadLayout.setBackgroundResource(R.drawable.common_button_bg_white);
        ProgressBar mProgressBar = new ProgressBar(JobManageActivity.this);
        mProgressBar.setPadding(0, 0, 15, 0);
        mLoadLayout.addView(mProgressBar, mProgressBarLayoutParams);
        TextView mTipContent = new TextView(JobManageActivity.this);
        mTipContent.setText("加载中...");
        mLoadLayout.addView(mTipContent, mTipContentLayoutParams);
        // listview
        mListView = getListView();
        // The footer is added before the adapter is set, because older ListView versions do not
        // allow footers to be added after setAdapter.
        mListView.addFooterView(mLoadLayout);
        setListAdapter(mListViewAdapter);
        mListView.setOnScrollListener(this);
	}

	/**
	 * Adapts datas to rows and reuses recycled row views through the DataHolder kept in each
	 * view's tag.
	 */
	class ListViewAdapter extends BaseAdapter {

		public int getCount() {
			System.out.println(datas.size()+"==========datasize");
			return datas.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		@SuppressLint({ "ResourceAsColor", "NewApi" })
		public View getView(final int position, View view, ViewGroup parent) {
			System.out.println("=============getView()");
			LinearLayout maxll = null;
			final Map<String,Object> map = datas.get(position);
			DataHolder holder = null;
			//得到详细信息状态
			Integer positionapplydetailState = (Integer) datas.get(position).get("positionapplydetailState");
			//是否付款
			Integer paymentflag = (Integer) datas.get(position).get("paymentF");
			//是否签到
			Integer signInFlag = (Integer) datas.get(position).get("singin");
			
			//获取申请职位PID
			Integer applyPid = (Integer) map.get("id");
			//职位ID
			Integer pid = (Integer)map.get("positionId");
			//分类
			String positionTypeStr = (String)map.get("postionTypeStr");
			
			String positionName = (String) map.get("positionName");
			
			Integer state = (Integer) map.get("positionapplydetailState");
			
			String companyName =  (String) map.get("companyName");
			
			String workAddress;
			// A missing work address is shown as empty text.
			if(map.get("workAddress") ==null){
				workAddress ="";
			}else{
				workAddress = map.get("workAddress").toString();
			}
			//economize 结算方式
			Integer settleAccountsType = (Integer) map.get("settleAccountsType");
			
			String price;
			// A missing price is shown as 0.
			if(map.get("price")==null){
				price="0";
			}else{
				price = map.get("price").toString();
			}
			//申请时间
			Date applyDate = new Date(Long.valueOf(((Map<String,Object>) datas.get(position).get("applyDate")).get("time").toString()).longValue());
			
			//发布时间
			Date publishTime = new Date(Long.valueOf(((Map<String,Object>) datas.get(position).get("publishTime")).get("time").toString()).longValue());
			// A recycled view already has its child views and holder, so only the text and the ids
			// are updated below.
			if (view != null) {
				maxll = (LinearLayout) view;
				holder = (DataHolder) maxll.getTag();
			}else{
				maxll = new LinearLayout(JobManageActivity.this);
				holder = new DataHolder();
				maxll.setTag(holder);
				maxll.setOrientation(LinearLayout.HORIZONTAL);
				maxll.setBackgroundColor(Color.WHITE);
				maxll.setBackgroundResource(R.drawable.common_button_bg_white);
				maxll.setPadding(10, 0, 10, 10);
				// The holder is read from the clicked view's tag at click time, so a recycled row
				// opens whichever application it is showing now.
				maxll.setOnClickListener(new View.OnClickListener() {
					public void onClick(View ll) {
						//先判断是否登陆
						if(LorbeVanApplication.contextMap.get("user")== null){
							ToastUtils.showToast("你还没有登录哦亲!");
						}else{
							Intent intent = new Intent(JobManageActivity.this,JobItemManagerActivity.class);
							DataHolder holder = (DataHolder)ll.getTag();
							intent.putExtra("pid", holder.tempId);
							intent.putExtra("paymentflag", holder.paymentflag);
							intent.putExtra("positionapplydetailState", holder.temppositionapplydetailState);
							intent.putExtra("singin", holder.tempSingin);
							intent.putExtra("applyPid", holder.tempapplyPid);
							JobManageActivity.this.startActivity(intent);
						}
					}
				});
				
				LinearLayout rightll = new LinearLayout(JobManageActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER);
				// The text column takes a weight of 10 so that it fills most of the row width next
				// to the state label.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,10.0f);
				p.setMargins(10, 15, 0, 5);
				rightll.setLayoutParams(p);
				TextView title = new TextView(JobManageActivity.this);
				holder.titleTextView = title;
				title.setTextColor(getResources().getColor(R.color.black));
				title.setTextSize(16);

				rightll.addView(title);
				TextView company = new TextView(JobManageActivity.this);
				holder.companyNameTextView =company;
				company.setTextColor(getResources().getColor(R.color.font_color_gray));
				rightll.addView(company);
				
				LinearLayout smallll = new LinearLayout(JobManageActivity.this);
				LinearLayout.LayoutParams smalllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				smallll.setLayoutParams(smalllp);
				TextView money = new TextView(JobManageActivity.this);
				holder.moneyTextView =money;
				LinearLayout.LayoutParams moneyp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
				money.setTextColor(getResources().getColor(R.color.yellow_money));
				smallll.addView(money);
				TextView date = new TextView(JobManageActivity.this);
				holder.dateTextView = date;
				date.setTextColor(getResources().getColor(R.color.font_color_gray));
				LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
				datelp.setMargins(10, 0, 0, 0);
				datelp.gravity = Gravity.LEFT;
				date.setTextSize(12);
				date.setLayoutParams(datelp);
				smallll.addView(date);
				rightll.addView(smallll);
				maxll.addView(rightll);
				
				
				// This view becomes the coloured state label on the right-hand side of the row.
				TextView deleteTv = new TextView(JobManageActivity.this);
				holder.state = deleteTv;
				deleteTv.setTextColor(getResources().getColor(R.color.white));
				LinearLayout.LayoutParams removeLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
				removeLP.setMargins(0, 0, 20, 0);
				deleteTv.setGravity(Gravity.CENTER);
				maxll.addView(deleteTv);
			}
			String tempsettleAccountsType;
			// Settlement type 0 is paid per day (天), and any other value is paid per month (月).
			// For example, price 150 with type 0 is shown as 150元 /天.
			if(settleAccountsType==0){
				tempsettleAccountsType = "天";
			}else{
				tempsettleAccountsType = "月";
			}
			String tempTitle = positionName;
			// Long titles are cut to their first 10 characters. For example, a 12-character name
			// is shown as its first 10 characters followed by ....
			if(tempTitle.length()>10){
				tempTitle = tempTitle.substring(0,10)+"...";
			}
			
			holder.titleTextView.setText(tempTitle);
			holder.companyNameTextView.setText(workAddress);
			holder.moneyTextView.setText(price.toString()+"元 /"+tempsettleAccountsType);
			holder.dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd").format(publishTime));
			// These values are copied into the holder so that the click listener, which is created
			// only once per view, can read the current row's ids.
			holder.tempId = pid;
			holder.tempSingin = signInFlag;
			holder.paymentflag = paymentflag;
			holder.tempapplyPid = applyPid;
			holder.temppositionapplydetailState = positionapplydetailState;
			// These state codes are the same ones the filter buttons send as positionState.
			switch (state) {
			case 0:
				holder.state.setText("申请中");
				holder.state.setBackgroundResource(R.drawable.jobmanager_apply);
				break;
			case 1:
				holder.state.setText("执行中");
				holder.state.setBackgroundResource(R.drawable.jobmanager_do);
				break;
			case 2:
				holder.state.setText("已完成");
				holder.state.setBackgroundResource(R.drawable.jobmanager_success);
				break;
			case -1:
				holder.state.setText("未通过");
				holder.state.setBackgroundResource(R.drawable.jobmanager_success);
				break;
			case 3:
				holder.state.setText("待接受");
				holder.state.setBackgroundResource(R.drawable.jobmanager_success);
				break;
			}
			return maxll;
		}
	}

	/**
	 * Caches a row's child views, along with the ids and flags that are passed to
	 * JobItemManagerActivity when the row is tapped.
	 */
	class DataHolder {
		public TextView titleTextView;
		public TextView companyNameTextView;
		public TextView moneyTextView;
		public TextView dateTextView;
		public TextView leftTextView;
		public TextView state;
		public Integer tempId = null;
		public Integer paymentflag;
		public Integer temppositionapplydetailState = null;
		public Integer tempSingin;
		public Integer tempapplyPid = null;
		public DataHolder() {
		
		}
		public DataHolder(Integer pid,Integer papplyPid,Integer ptemppositionapplydetailState){
			this.tempId = pid;
			this.tempapplyPid = papplyPid;
			this.temppositionapplydetailState = ptemppositionapplydetailState;
		}
	}

	/**
	 * Stores the index of the last visible item. With 10 rows, the footer sits at position 10, so
	 * showing items 5 to 10 gives 5 + 6 - 1 = 10.
	 */
	public void onScroll(AbsListView view, int mFirstVisibleItem,int mVisibleItemCount, int mTotalItemCount) {
        mLastItem = mFirstVisibleItem + mVisibleItemCount - 1;
	}

	public void onScrollStateChanged(AbsListView view, int mScrollState) {
        Log.e("cs", mScrollState+","+mLastItem);
        // The next page loads only when no load is running, the scroll has come to rest and the
        // last visible position equals the row count, which means the footer is on screen.
        if (!loading && mLastItem == mListViewAdapter.getCount() && mScrollState == SCROLL_STATE_IDLE) {
        	// The page number is advanced before the request, and readData's failure path takes it
        	// back.
        	readData(++page);
        }
	}
    @Override
    public void onBackPressed() {
    	// Back simply closes this screen.
    	finish();
    }
}
