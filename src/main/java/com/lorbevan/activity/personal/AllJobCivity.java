package com.lorbevan.activity.personal;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.JobMarketService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.JobType;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 全部职位列表：extra "tag" 为 hot（热门兼职）、like（猜你喜欢）或没有（全部）。
 * 滚动到底部的加载行时读取下一页，一页不足 pageSize 条即为最后一页。
 */
public class AllJobCivity extends ListActivity implements AbsListView.OnScrollListener {

    private LinearLayout mLoadLayout;
    private ListView mListView;
    private ListViewAdapter mListViewAdapter = new ListViewAdapter();
    private int mLastItem = 0;
    private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
    private Integer page = 1;
    // 有一页正在读时，滚到底部不再读下一页
    private boolean loading = false;
    private Integer pageSize = 10;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        listAbout();
        readData(page);
    }

    /**
     * 标题随tag变化,个人应用的底部栏
     */
    protected void initView() {
        setContentView(R.layout.activity_alljob);
        tag = getIntent().getStringExtra("tag");
        TextView title = (TextView) findViewById(R.id.alljob_title);
        if ("hot".equals(tag)) {
            title.setText("热门兼职");
        } else if ("like".equals(tag)) {
            title.setText("猜你喜欢");
        }
        LorbeVanApplication.finishActivitys.add(this);
        BbarUtil.create().regiestIndexBbar(this);
        findViewById(R.id.alljob_returnbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        View alljob = findViewById(R.id.comm_bbar_alljob);
        if (alljob instanceof RadioButton) {
            ((RadioButton) alljob).setChecked(true);
        }
    }

    /**
     * 点一行打开的职位详情界面
     */
    protected Class<?> detailActivity() {
        return JobItemActivity.class;
    }

    private void readData(int pageNo) {
        ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new BasicNameValuePair("currentPage", "" + pageNo));
        dataList.add(new BasicNameValuePair("pageSize", "" + pageSize));
        if (tag != null) {
            dataList.add(new BasicNameValuePair("tag", tag));
        }
        loading = true;
        JobMarketService.readJobMarket(dataList, new BaseService.RunnableImpl<Map<String, Object>>() {
            @Override
            public void run() {
                // 这一页没读到，下次滚到底部再读它
                if (result.state != 0) {
                    page--;
                }
                loading = false;
                if (result.state == 0) {
                    final Object[] results = (Object[]) result.data.get("result");
                    LorbeVanApplication.handler.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            // 不足一页说明没有下一页了，去掉加载行
                            if (results.length < pageSize) {
                                mListView.removeFooterView(mLoadLayout);
                            }
                            for (int i = 0; i < results.length; i++) {
                                datas.add((Map<String, Object>) results[i]);
                            }
                            mListViewAdapter.notifyDataSetChanged();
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

    /**
     * 加载行要在 setListAdapter 之前加到列表上
     */
    private void listAbout() {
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
        mListView.addFooterView(mLoadLayout);
        setListAdapter(mListViewAdapter);
        mListView.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mLastItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 加载行在最后一条数据之后（下标 getCount()），它露出、滚动停止且没有正在读的页时读下一页
        if (!loading && mLastItem == mListViewAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
            readData(++page);
        }
    }

    class ListViewAdapter extends BaseAdapter {

        public int getCount() {
            return datas.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("unchecked")
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.joblist_item, parent, false);
            }
            Map<String, Object> job = datas.get(position);
            final Integer pid = (Integer) job.get("id");
            Integer settleAccountsType = (Integer) job.get("settleAccountsType");
            Double price = Double.valueOf(job.get("price").toString());
            Date publishTime = new Date(Long.valueOf(((Map<String, Object>) job.get("publishTime")).get("time").toString()));
            TextView typeTv = (TextView) view.findViewById(R.id.joblist_item_type);
            typeTv.setText((String) job.get("postionTypeStr"));
            typeTv.setBackgroundResource(JobType.getJobType(Integer.valueOf(job.get("postionTypeValue").toString())));
            ((TextView) view.findViewById(R.id.joblist_item_name)).setText((String) job.get("positionName"));
            // 0 按天结算，其他按月
            ((TextView) view.findViewById(R.id.joblist_item_price)).setText(price.toString() + "元 /" + (settleAccountsType == 0 ? "天" : "月"));
            ((TextView) view.findViewById(R.id.joblist_item_address)).setText((String) job.get("workAddress"));
            ((TextView) view.findViewById(R.id.joblist_item_date)).setText(new SimpleDateFormat("yyyy-MM-dd").format(publishTime));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllJobCivity.this, detailActivity());
                    intent.putExtra("pid", pid.intValue());
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
