/*
 * Shows a merchant's published jobs in a paged list that five tab buttons filter by job state.
 * onCreate reads the merchant id from LorbeVanApplication.contextMap, requests page 1 with no
 * state, wires the tabs and builds the list with a loading footer. Stopping a scroll with the
 * footer on screen requests the next page; a tab click instead empties datas, bumps query and
 * starts again at page 1. Each reply is appended to datas on LorbeVanApplication.handler only if
 * query has not changed since it was sent, and a reply shorter than pageSize hides the footer.
 * Rows are built in code, and tapping one opens PublishedJobDetailActivity.
 */
package com.lorbevan.activity.company;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.activity.BaseActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 查看已发布职位
 */
public class ViewPublishedJobActivity extends BaseActivity implements
        AbsListView.OnScrollListener {

    /** 全部兼职 */
    private Button allJob;
    /** 待审核 */
    private Button pendJob;
    /** 发布中 */
    private Button releaseJob;
    /** 执行中 */
    private Button performJob;
    /** 完成的 */
    private Button completeJob;

    /** 商户的ID */
    private Integer id = null;
    /** 职位状态 */
    private Integer positionState = null;
    /** 每换一次筛选条件加一，之前条件的结果不再加进列表 */
    private int query = 0;
    /** 适配器 */
    private ListViewAdapter mListViewAdapter = new ListViewAdapter();
    /** 下拉列表View */
    private ListView mListView;
    /** 最后一个可见项的位置 */
    private int mLastItem = 0;
    /** 计个数 */
    private int mCount = 0;
    private final Handler mHandler = new Handler();
	/** 页面参数 */
	private Integer page = 1;
	/**
	 * Not sent with the request; the short-page test in readData and the paging test in
	 * onScrollStateChanged both measure row counts against it, so a page counts as full only when
	 * it brought exactly this many rows.
	 */
	private Integer pageSize = 10;
	/**
	 * Footer row holding a spinner and loading text, created in listAbout; it is hidden once a
	 * short page arrives and shown again on each tab change.
	 */
	private LinearLayout mLoadLayout;
	/**
	 * Used for the footer's spinner; the text next to it gets its own params of the same
	 * wrap-content size.
	 */
	private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	/** 
	 * 存储数据
	 */
	private List<Map<String, Object>> datas = new ArrayList<Map<String,Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpublishedjob);
        // The merchant id is read once here and sent as merchantId with every page request.
        id = (Integer) LorbeVanApplication.contextMap.get("id");
        // The first request uses page 1 and a null state, the same query the all-jobs tab sends.
        readData(page, positionState);
        regiestBbar();
        listAbout();
    }

    /**
     * The five buttons act as tabs: the clicked one gets the gray background and yellow text, the
     * other four go back to white and black. The state passed to onQueryChange is null for all
     * jobs, then 0 to 3 for the other tabs in order, the same codes getView turns into row badges.
     */
    @SuppressLint({"NewApi", "ResourceAsColor"})
	private void regiestBbar() {
        allJob = (Button) findViewById(R.id.home_rb_all);
        pendJob = (Button) findViewById(R.id.home_rb_free);
        releaseJob = (Button) findViewById(R.id.home_rb_byCount);
        performJob = (Button) findViewById(R.id.home_rb_byTime);
        completeJob = (Button) findViewById(R.id.home_rb_freeLimit);
        final int white = Color.WHITE;
        final int black = Color.BLACK;
        allJob.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                allJob.setBackgroundResource(R.color.bg_gray2);
                allJob.setTextColor(getResources().getColor(
                        R.color.yellow_title));
                pendJob.setBackgroundColor(white);
                pendJob.setTextColor(black);
                releaseJob.setBackgroundColor(white);
                releaseJob.setTextColor(black);
                performJob.setBackgroundColor(white);
                performJob.setTextColor(black);
                completeJob.setBackgroundColor(white);
                completeJob.setTextColor(black);
                // Null means no state filter; readData sends it as the text null through string
                // concatenation.
                onQueryChange(null);
            }
        });
        pendJob.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                pendJob.setBackgroundResource(R.color.bg_gray2);
                pendJob.setTextColor(getResources()
                        .getColor(R.color.yellow_title));
                allJob.setBackgroundColor(white);
                allJob.setTextColor(black);
                releaseJob.setBackgroundColor(white);
                releaseJob.setTextColor(black);
                performJob.setBackgroundColor(white);
                performJob.setTextColor(black);
                completeJob.setBackgroundColor(white);
                completeJob.setTextColor(black);
                onQueryChange(0);
            }
        });

        releaseJob.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                releaseJob.setBackgroundResource(R.color.bg_gray2);
                releaseJob.setTextColor(getResources().getColor(
                        R.color.yellow_title));
                allJob.setBackgroundColor(white);
                allJob.setTextColor(black);
                pendJob.setBackgroundColor(white);
                pendJob.setTextColor(black);
                performJob.setBackgroundColor(white);
                performJob.setTextColor(black);
                completeJob.setBackgroundColor(white);
                completeJob.setTextColor(black);
                onQueryChange(1);
            }
        });

        performJob.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                performJob.setBackgroundResource(R.color.bg_gray2);
                performJob.setTextColor(getResources().getColor(
                        R.color.yellow_title));
                allJob.setBackgroundColor(white);
                allJob.setTextColor(black);
                pendJob.setBackgroundColor(white);
                pendJob.setTextColor(black);
                releaseJob.setBackgroundColor(white);
                releaseJob.setTextColor(black);
                completeJob.setBackgroundColor(white);
                completeJob.setTextColor(black);
                onQueryChange(2);
            }
        });

        completeJob.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                completeJob.setBackgroundResource(R.color.bg_gray2);
                completeJob.setTextColor(getResources().getColor(
                        R.color.yellow_title));
                allJob.setBackgroundColor(white);
                allJob.setTextColor(black);
                pendJob.setBackgroundColor(white);
                pendJob.setTextColor(black);
                releaseJob.setBackgroundColor(white);
                releaseJob.setTextColor(black);
                performJob.setBackgroundColor(white);
                performJob.setTextColor(black);
                onQueryChange(3);
            }
        });
    }

    /**
     * 按钮事件
     * @param posState 要查询的职位状态
     */
    private void onQueryChange(Integer posState) {
    	// 清空数据，翻页恢复为1，状态为传过来的
        datas.clear();
        // The list is told at once, so a layout before the reply shows none of the old tab's rows.
        mListViewAdapter.notifyDataSetChanged();
    	// The assignments reset the page field to 1 and keep the tab's state for the next pages
    	// before the call, so both the arguments and the fields agree inside readData.
    	query++;
    	this.readData(page = 1, positionState = posState);
    	// Shows the footer again, since the previous tab's last page may have hidden it.
    	mLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 网络访问，返回结果就添加进去查询数据
     * @param pageNo 当前页
     * @param posState 职位状态
     */
    private void readData(int pageNo, final Integer posState) {
		// Snapshot of the query counter at send time; each posted runnable compares it with query,
		// so a reply for an earlier tab is dropped instead of being mixed into the new list.
		final int q = query;
		List<NameValuePair> dataList=new ArrayList<NameValuePair>();
		dataList.add(new BasicNameValuePair("merchantId",id+""));
		// currentPage carries the pageNo argument while page carries the page field; both callers
		// keep them equal, since onQueryChange assigns page = 1 and onScrollStateChanged passes
		// ++page.
		dataList.add(new BasicNameValuePair("currentPage",pageNo+""));
		dataList.add(new BasicNameValuePair("page",page+""));
		dataList.add(new BasicNameValuePair("positionState",posState+""));
		// The callback reads the reply from its result field: state 0 carries data, state 1 a
		// server error with a number in shell, and any other state is shown as a network timeout.
		CompanyService.getreleaseokposition(dataList, new BaseService.RunnableImpl<Map<String, Object>>(){

		    @Override
		    public void run() {
			if(result.state==0){
			    // The reply's result entry is an array with one map per job.
			    Object[] results=(Object[]) result.data.get("result");
			    // 不足一页则隐藏加载布局
			    if(results.length < pageSize){
				// Example: a second page of 4 rows hides the footer, and paging also stops because
				// datas.size() is then 14, not page * pageSize = 20.
				LorbeVanApplication.handler.post(new Runnable() {
				    @Override
				    public void run() {
					if (q == query) {
					    mLoadLayout.setVisibility(View.GONE);
					}
				    }
				});
			    }
			    // The rows, the adapter refresh and the footer change run only inside runnables
			    // posted to LorbeVanApplication.handler.
			    LorbeVanApplication.handler.post(new Runnable() {
				@Override
				public void run() {
				    if (q != query) {
					return;
				    }
				    // 数组转成集合填进去
				    for(int i=0;i<results.length;i++){
					// Each element is used as-is as a row map; getView reads its keys.
					datas.add((Map<String, Object>) results[i]);
				    }
				    mListViewAdapter.notifyDataSetChanged();
				    // After a later page arrives, row mLastItem is selected; that is the footer's
				    // old position, e.g. 10 after a first page of rows 0 to 9, and now the first
				    // new row.
				    if (ViewPublishedJobActivity.this.page > 1) {
					mListView.setSelection(mLastItem);
				    }
				}
			    });
			}else if(result.state==1){
			    // errNo 1 shows the server's own message, 2 opens the company login screen, 10
			    // shows a fixed system error text; any other number does nothing.
			    if(result.shell.errNo==1){
				ToastUtils.showToast(result.shell.err);
				
			    }else if(result.shell.errNo==2){
				Intent intent=new Intent(ViewPublishedJobActivity.this,CompanyLoginActivity.class);
				startActivity(intent);
			    }else if(result.shell.errNo==10){
				ToastUtils.showToast("系统异常！");
			    }
			}else{
			    ToastUtils.showToast("网络超时!");
			}
		    }
		});
	}

	/** 列表信息 */
	private void listAbout() {
		// 下拉view
		mLoadLayout = new LinearLayout(this);
		// 给footerView添加布局属性
		mLoadLayout.setMinimumHeight(100);
		mLoadLayout.setGravity(Gravity.CENTER);
		mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLoadLayout.setBackgroundResource(R.drawable.common_button_bg_white);
		// footerView左边，进度条
		ProgressBar mProgressBar = new ProgressBar(this);
		mProgressBar.setPadding(0, 0, 15, 0);
		mLoadLayout.addView(mProgressBar, mProgressBarLayoutParams);
		// footerView右边，加载内容
		TextView mTipContent = new TextView(this);
		mTipContent.setText("加载中...");
		mLoadLayout.addView(mTipContent, mTipContentLayoutParams);
		// listview加入footerView
		mListView = getListView();
		// The footer takes the position just after the last data row, which is what
		// onScrollStateChanged compares against.
		mListView.addFooterView(mLoadLayout);
		// 设置显示的列表
		setListAdapter(mListViewAdapter);
		// The activity itself receives the scroll callbacks that drive paging.
		mListView.setOnScrollListener(this);
	}

	/**
	 * Records the position of the last visible item, footer included; e.g. first visible 3 with 8
	 * items visible gives 10.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 最后一行
		mLastItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Logs the new scroll state with the last visible position on every state change.
		Log.e("cs",scrollState+","+mLastItem);
		// The footer sits at position datas.size(), so equality means the footer is on screen, for
		// example 10 rows with the footer at 10. The next page is read only once scrolling has
		// stopped and every page asked for has come in full (none pending, the last one not short).
		if (mLastItem == mListViewAdapter.getCount() && datas.size() == page * pageSize
				&& scrollState == SCROLL_STATE_IDLE) {
			// 滚动到底部后加载下一页
			readData(++page, positionState);
		}
	}
	/**
	 * Row views are built once per row and kept on the row via setTag, so recycled rows only need
	 * new text, id and click listener.
	 */
	class DataHolder {
		public TextView titleTextView;
		public TextView priceTextView;
		public TextView applyNumTextView;
		public TextView confirmNumTextView;
		/**
		 * Job pid of the row currently bound, set on each getView.
		 */
		public Integer pid;
		/**
		 * State badge on the right of the row; its text, color and background are set per row in
		 * getView.
		 */
		public TextView stateTV;
	}

    /** 
     * 适配器 
     */
	class ListViewAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Counts data rows only, so the footer's position equals this count.
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the row map; getView reads datas directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			String s = null;
			Double price = null;
			Integer applyNum = null;
			Integer confirmNum = null;
			String positionName = null;
			Date beginDate = null;
			Date endDate = null;
			// The row's id value becomes the row view's id, and the click listener reads it back
			// from the view as the positionId extra.
			Integer cid = (Integer) datas.get(position).get("id");
			DataHolder holder;
			LinearLayout maxll;			
			Integer pid = (Integer) datas.get(position).get("pid");
			s = (String) datas.get(position).get("postionTypeStr");
			positionName =  (String) datas.get(position).get("positionName");
			// The price is parsed from its text form, so any numeric type works; e.g. 80 becomes
			// 80.0.
			price = Double.valueOf(datas.get(position).get("price").toString());
			// 结算方式
			Integer settleAccountsType = (Integer) datas.get(position).get("settleAccountsType");
			String settleAccountsTypeName;
			// Type 0 is shown per day; every other value is shown per month.
			if (settleAccountsType == 0){
			    settleAccountsTypeName = "/天";
			}
			else{
			    settleAccountsTypeName = "/月";
			}
			applyNum = (Integer) datas.get(position).get("applyNum");
			confirmNum = (Integer) datas.get(position).get("confirmNum");
			// 职位状态 (this row's own; the field keeps the tab's state)
			Integer positionState = (Integer) datas.get(position).get("positionState");
			
			System.out.println(datas.get(position).get("publishTime"));
			// Dates arrive as nested maps whose time entry holds epoch milliseconds; each Date is
			// rebuilt from that number's text.
			beginDate=new Date(Long.valueOf(((Map<String,Object>)datas.get(position).get("beginDate")).get("time").toString()));
			endDate=new Date(Long.valueOf(((Map<String,Object>)datas.get(position).get("endDate")).get("time").toString()));
			// A recycled view already has its child views and its holder tag from the branch
			// below; its id and click listener are set again after it, for the job it now shows.
			if (view != null) {
			    maxll = (LinearLayout) view;
			    holder = (DataHolder) maxll.getTag();
			} else {
				// 设置holder
				maxll = new LinearLayout(ViewPublishedJobActivity.this);
				holder = new DataHolder();
				// The holder is tagged on the outer layout, which is the view returned, so the
				// same layout passed back in for reuse carries it.
				maxll.setTag(holder);
				// 最外层线性布局
				maxll.setBackgroundResource(R.drawable.common_button_bg_white);
				maxll.setOrientation(LinearLayout.HORIZONTAL);
				maxll.setPadding(5, 0, 5, 0);
				// 最外层线性布局内的布局
				LinearLayout rightll = new LinearLayout(ViewPublishedJobActivity.this);
				rightll.setOrientation(LinearLayout.VERTICAL);
				rightll.setGravity(Gravity.CENTER);
				// Weight 10 against the badge's weight 0 lets this column take the width the badge
				// leaves.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 10);
				p.setMargins(5, 10, 0, 10);
				rightll.setLayoutParams(p);

				// 右侧布局的第一行
				LinearLayout s1 = new LinearLayout(ViewPublishedJobActivity.this);
				LinearLayout.LayoutParams sp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				sp.setMargins(5, 15, 0, 15);
				s1.setLayoutParams(sp);
				// 标题
				TextView title = new TextView(ViewPublishedJobActivity.this);
				holder.titleTextView = title;
				title.setTextSize(15);
				title.setTextColor(getResources().getColor(R.color.black));
				s1.addView(title);
				// 价格
				TextView money = new TextView(ViewPublishedJobActivity.this);
				holder.priceTextView = money;
				money.setTextColor(getResources()
						.getColor(R.color.yellow_money));
				// Weight 1 lets the price fill the rest of the first line after the title, 10
				// pixels to its right.
				LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				dp.setMargins(10, 0, 0, 0);
				money.setLayoutParams(dp);
				s1.addView(money);
				rightll.addView(s1);

				// 右侧布局的第二行
				LinearLayout smallll = new LinearLayout(ViewPublishedJobActivity.this);
				LinearLayout.LayoutParams smalllp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				smalllp.setMargins(5, 15, 0, 15);
				smallll.setLayoutParams(smalllp);
				// 已报名
				TextView registrationNum = new TextView(ViewPublishedJobActivity.this);
				holder.applyNumTextView = registrationNum;
				registrationNum.setTextColor(getResources().getColor(R.color.yellow_money));
				smallll.addView(registrationNum);
				// 已确认
				TextView confirmNumTv = new TextView(ViewPublishedJobActivity.this);
				holder.confirmNumTextView = confirmNumTv;
				confirmNumTv.setTextColor(getResources().getColor(R.color.red));
				// Weight 1 gives the confirmed count the rest of the second line after the applied
				// count, 20 pixels to its right.
				LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				datelp.setMargins(20, 0, 0, 0);
				confirmNumTv.setLayoutParams(datelp);
				smallll.addView(confirmNumTv);
				rightll.addView(smallll);
				maxll.addView(rightll);
				TextView stateTv = new TextView(ViewPublishedJobActivity.this);
				holder.stateTV = stateTv;
				LinearLayout.LayoutParams removeLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0);
				removeLP.setMargins(0, 0, 10, 0);
				stateTv.setLayoutParams(removeLP);
				stateTv.setTextSize(17);
				// 设置字居中显示
				stateTv.setGravity(Gravity.CENTER);
				stateTv.setId(cid);
				// 在最外层叠加state TV
				maxll.addView(stateTv);
			}
			// Set on every bind, new or recycled, because the click listener takes the job id from
			// the clicked view.
			maxll.setId(cid);
			// These finals fix this row's values for the listener, which is replaced on each bind,
			// so a recycled row opens the job it now shows.
			final String pName = positionName;
			final Date bDate = beginDate;
			final Date eDate = endDate;
			final Integer aNum = applyNum;
			final Integer cNum = confirmNum;
			final Integer pState = positionState;
			// 点击要查看所有的数据
			maxll.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
				Intent intent = new Intent(ViewPublishedJobActivity.this,PublishedJobDetailActivity.class);
				int positionId = v.getId();
				// Every extra is sent as a string: dates as millisecond text, state and counts
				// through String.valueOf, so a null value arrives as the text null.
				intent.putExtra("positionId", "" + positionId);		//职位ID
				intent.putExtra("positionName", pName);				//职位名
				intent.putExtra("beginDate", bDate.getTime() + "");					//开始日期
				intent.putExtra("endDate", eDate.getTime() + "");//结束日期
				intent.putExtra("positionState", "" + String.valueOf(pState));//状态
				intent.putExtra("applyNum", "" + String.valueOf(aNum));				//报名
				intent.putExtra("confirmNum", "" + String.valueOf(cNum));
				startActivity(intent);
			    }
			});
			// Codes 0 to 3 match the tab states; null or any other value falls through to the
			// black voided badge.
			if (positionState != null&& positionState == 0) {
				holder.stateTV.setText("待审中");
				holder.stateTV.setTextColor(getResources().getColor(R.color.white));
				holder.stateTV.setBackgroundResource(R.drawable.jobmanager_apply);
			} else if (positionState != null && positionState == 1) {
				holder.stateTV.setText("发布中");
				holder.stateTV.setTextColor(getResources().getColor(R.color.white));
				holder.stateTV.setBackgroundResource(R.drawable.jobmanager_success);
			} else if (positionState != null && positionState == 2) {
				holder.stateTV.setText("执行中");
				holder.stateTV.setTextColor(getResources().getColor(R.color.white));
				holder.stateTV.setBackgroundResource(R.drawable.jobmanager_do);
			} else if (positionState != null && positionState == 3) {
				holder.stateTV.setText("已完成");
				holder.stateTV.setTextColor(getResources().getColor(R.color.white));
				holder.stateTV.setBackgroundResource(R.drawable.jobmanager_unsuccess);
			} else {
				holder.stateTV.setText("已作废");
				holder.stateTV.setTextColor(getResources().getColor(R.color.white));
				holder.stateTV.setBackgroundResource(R.color.black);
			}
			holder.titleTextView.setText(positionName);
			// Example: price 80 with settlement type 0 shows 80.0/天, with type 1 it shows 80.0/月.
			holder.priceTextView.setText(price + settleAccountsTypeName);
			holder.applyNumTextView.setText("已报名 " + applyNum + " 人");
			holder.confirmNumTextView.setText("已确认 " + confirmNum + " 人");
			holder.pid=pid;
			return maxll;
		}
	}
}
