/*
 * Shows resumes as a paged list that loads more as the user scrolls to the end. onCreate asks for
 * page 1 through readData and builds the list with a progress footer. onScroll records the index
 * of the last visible row, and onScrollStateChanged requests the next page when that row is the
 * footer, scrolling is idle and no request is out. readData appends each page's row maps to datas
 * on LorbeVanApplication.handler and removes the footer once a short page arrives. ListViewAdapter
 * builds every row view in code from datas and opens a resume's detail when a row is tapped.
 */
package com.lorbevan.activity.personal;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.ResumesService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeListActivity extends ListActivity implements AbsListView.OnScrollListener {

    /**
     * Footer holding a spinner and a loading label. It stays attached until a page shorter than
     * pageSize shows that the end has been reached.
     */
    private LinearLayout mLoadLayout;
    private LayoutInflater mInflater;

    private ListView mListView;
    private ListViewAdapter mListViewAdapter = new ListViewAdapter();
    /**
     * Index of the last visible row as counted by the ListView, footer included. It is compared
     * with the adapter count to spot the footer, and reused to restore the scroll position after a
     * load.
     */
    private int mLastItem = 0;

    private final Handler mHandler = new Handler();

    private final LinearLayout.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    private final LinearLayout.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

    /**
     * The page most recently requested. Page 1 is loaded in onCreate and each later load
     * increments this first; a failed load takes it back, so the next scroll asks again.
     */
    private Integer page = 1;

    /**
     * True while a page request is out, so a stop at the footer asks for no second one.
     */
    private boolean loading = false;

    /**
     * Rows per page assumed by the end-of-list test in readData; it is not sent to ResumesService.
     */
    private Integer pageSize = 10;

    /**
     * Used only for the first request in onCreate; later requests use page.
     */
    private Integer pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumelist);
        mInflater = LayoutInflater.from(this);
        // readData runs before listAbout creates mListView. The callback touches mListView only
        // inside runnables posted to LorbeVanApplication.handler.
        readData(pageNumber);
        listAbout();
        // Registers this activity in the application's shared finishActivitys collection.
        LorbeVanApplication.finishActivitys.add(this);
        final ImageView returnBtn = (ImageView) findViewById(R.id.resumelsit_return);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    private void readData(int pageNum) {
        // Set before the request so that onScrollStateChanged cannot start another one. The
        // callback clears it whether or not the load worked.
        loading = true;
        ResumesService.queryResumes(pageNum + "", new BaseService.RunnableImpl<Map<String, Object>>() {
            @Override
            public void run() {
                if (result.state != 0) {
                    // A failed first load takes page from 1 to 0, so the next ++page asks for page
                    // 1 again.
                    page--;
                }
                loading = false;
                if (result.state == 0) {
                    // result.data must map "result" to an Object[] of row maps; its length is
                    // checked against pageSize below.
                    @SuppressWarnings("unchecked")
                    final Object[] results = (Object[]) result.data.get("result");
                    // Fewer than pageSize rows means nothing follows, so the loading footer is
                    // removed. For example, 7 rows with a page size of 10, or 0 rows, removes it.
                    if (results.length < pageSize) {
                        LorbeVanApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListView.removeFooterView(mLoadLayout);
                            }
                        });
                    }
                    // Rows are appended to datas and the adapter is notified on
                    // LorbeVanApplication.handler, so the list data only changes on that handler.
                    LorbeVanApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < results.length; i++) {
                                @SuppressWarnings("unchecked")
                                final Map<String, Object> map = (Map<String, Object>) results[i];
                                datas.add(map);
                            }
                            mListViewAdapter.notifyDataSetChanged();
                            // On later pages the list jumps to the row that was last visible
                            // before the load, which is where the footer was. With 10 rows and
                            // mLastItem at 10, row 10 is the first new row. Page 1 keeps the list
                            // at the top.
                            if (page > 1)
                                mListView.setSelection(mLastItem);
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
        mLoadLayout = new LinearLayout(this);
        mLoadLayout.setMinimumHeight(60);
        mLoadLayout.setGravity(Gravity.CENTER);
        mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLoadLayout.setBackgroundResource(R.drawable.common_button_bg_white);

        final ProgressBar mProgressBar = new ProgressBar(this);
        mProgressBar.setPadding(0, 0, 15, 0);
        mLoadLayout.addView(mProgressBar, mProgressBarLayoutParams);

        final TextView mTipContent = new TextView(this);
        mTipContent.setText("加载中...");
        mLoadLayout.addView(mTipContent, mTipContentLayoutParams);

        mListView = getListView();
        // A cache colour hint of 0 (transparent) keeps the list from painting a solid background
        // behind the rows while scrolling.
        mListView.setCacheColorHint(0);
        // The footer is added before setListAdapter, which older Android versions require for a
        // footer view to show.
        mListView.addFooterView(mLoadLayout);

        setListAdapter(mListViewAdapter);
        mListView.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int mFirstVisibleItem, int mVisibleItemCount, int mTotalItemCount) {
        // The counts include the footer, so with 10 rows, first visible row 3 and 8 rows visible,
        // mLastItem is 10, the footer's index.
        mLastItem = mFirstVisibleItem + mVisibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int mScrollState) {
        // The footer sits at index getCount(), one past the last data row. The next page is loaded
        // only when the footer is the last visible row, scrolling has stopped and no page is
        // loading. With 10 rows, that is when mLastItem is 10.
        if (!loading && mLastItem == mListViewAdapter.getCount() && mScrollState == SCROLL_STATE_IDLE) {
            // Pre-increment: after page 1 this asks for page 2, and page already holds the new
            // number when the callback reads it.
            readData(++page);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    class ListViewAdapter extends BaseAdapter {

        /**
         * Excludes the footer. ListView places the footer after these rows, which is why the
         * footer's index equals this count.
         */
        public int getCount() {
            return datas.size();
        }

        /**
         * Returns the position itself rather than the row map; getView reads rows from datas
         * directly.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        public View getView(int position, View view, ViewGroup parent) {
            // 每次都新建这一行（复用的旧行会留着上一个人的资料）
            {
                final Map<String, Object> user = datas.get(position);
                // Each row map must carry a non-null id whose text is an integer, since it is
                // parsed into holder.pid below.
                final String userid = user.get("id").toString();
                final String headerImgPath = (user.get("headImg") == null ? null : user.get("headImg").toString());
                final String realName = (user.get("trueName") == null ? "" : user.get("trueName").toString());
                final String nikeName = (user.get("nikeName") == null ? "" : user.get("nikeName").toString());
                final String school = (user.get("schoolName") == null ? "" : user.get("schoolName").toString());
                final String aver = (user.get("average") == null ? "" : user.get("average").toString());
                // A missing age or height defaults to "0", which the checks below turn into 无.
                String age = (user.get("age") == null ? "0" : user.get("age").toString());
                String userHeight = (user.get("userHeight") == null ? "0" : user.get("userHeight").toString());

                final LinearLayout mLinearLayout = new LinearLayout(ResumeListActivity.this);

                final DataHolder holder = new DataHolder();

                // The holder is attached as the row's tag. The click listener reads pid from it at
                // click time, after holder.pid has been set below.
                mLinearLayout.setTag(holder);

                mLinearLayout.setBackgroundResource(R.drawable.common_button_bg_white);
                mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                mLinearLayout.setPadding(10, 5, 10, 5);
                mLinearLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View ll) {
                        final Intent intent = new Intent(ResumeListActivity.this, ResumelistDetailActivity.class);
                        intent.putExtra("uid", ((DataHolder) ll.getTag()).pid + "");
                        startActivity(intent);
                    }
                });

                final GraphicImageView headImage = new GraphicImageView(ResumeListActivity.this);
                holder.leftTextView = headImage;
                mLinearLayout.addView(headImage);
                // The image is 120 by 120 pixels with weight 0, so it keeps its size and the text
                // column takes the remaining width.
                headImage.setLayoutParams(new LinearLayout.LayoutParams(120, 120, 0));

                final LinearLayout rightll = new LinearLayout(ResumeListActivity.this);
                rightll.setOrientation(LinearLayout.VERTICAL);
                rightll.setGravity(Gravity.CENTER_VERTICAL);
                // Weight 10 gives this column the space left beside the fixed-size head image.
                final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 10);
                p.setMargins(10, 10, 0, 5);
                rightll.setLayoutParams(p);

                final LinearLayout namell = new LinearLayout(ResumeListActivity.this);
                final LinearLayout.LayoutParams namellp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f);
                namell.setLayoutParams(namellp);
                final TextView schoolTv = new TextView(ResumeListActivity.this);
                holder.schoolTextView = schoolTv;

                schoolTv.setGravity(Gravity.RIGHT);
                // Weight 1 with right gravity pushes the school name to the right end of the name
                // line, 30 pixels from the edge.
                final LinearLayout.LayoutParams schoolTvlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                schoolTvlp.setMargins(0, 0, 30, 0);
                schoolTv.setTextSize(12);
                schoolTv.setLayoutParams(schoolTvlp);

                final TextView title = new TextView(ResumeListActivity.this);
                holder.titleTextView = title;
                title.setTextColor(ResumeListActivity.this.getResources().getColor(R.color.black));
                title.setTextSize(14);

                namell.addView(title);
                namell.addView(schoolTv);
                rightll.addView(namell);

                final TextView company = new TextView(ResumeListActivity.this);
                holder.companyNameTextView = company;
                company.setTextColor(ResumeListActivity.this.getResources().getColor(R.color.font_color_gray));
                company.setTextSize(12);
                rightll.addView(company);

                final LinearLayout smallll = new LinearLayout(ResumeListActivity.this);
                final LinearLayout.LayoutParams smallllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0F);

                final TextView money = new TextView(ResumeListActivity.this);
                holder.moneyTextView = money;
                money.setTextColor(ResumeListActivity.this.getResources().getColor(R.color.yellow_money));

                smallll.addView(money);

                final TextView date = new TextView(ResumeListActivity.this);
                holder.dateTextView = date;
                date.setTextColor(ResumeListActivity.this.getResources().getColor(R.color.font_color_gray));
                final LinearLayout.LayoutParams datelp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                datelp.setMargins(20, 0, 0, 0);
                date.setLayoutParams(datelp);
                smallll.addView(date);
                rightll.addView(smallll);

                mLinearLayout.addView(rightll);

                // Shows trueName when it is present, otherwise nikeName.
                holder.titleTextView.setText((realName == null || "".equals(realName)) ? nikeName : realName);
                // Integer.valueOf needs integer text here. A value of 0 or less, including the "0"
                // default, becomes 无, so "21" stays 21 and a missing age shows 无.
                if (age != null && !"".equals(age))
                    if (Integer.valueOf(age) <= 0) {
                        age = "无";
                    }

                if (userHeight != null && !"".equals(userHeight))
                    if (Integer.valueOf(userHeight) <= 0) {
                        userHeight = "无";
                    }

                // Age and height share one line, with height followed by its (cm) unit.
                holder.companyNameTextView.setText("年龄：" + age + "身高：" + userHeight + "（cm）");
                // The path's first character is dropped before the rest is appended to
                // HttpManager.baseUrl, so "/p/1.png" loads baseUrl + "p/1.png". A path of one
                // character or none falls back to the default head image.
                if (headerImgPath != null && headerImgPath.length() > 1) {
                    holder.leftTextView.setRound(true);
                    holder.leftTextView.setImage(HttpManager.baseUrl + headerImgPath.substring(1, headerImgPath.length()), true);
                } else {
                    holder.leftTextView.setImageResource(R.drawable.headerimg);
                }

                holder.pid = Integer.valueOf(userid);
                holder.schoolTextView.setText(school);
                return mLinearLayout;
            }
        }

        private LinearLayout builderItemView(int position) {
            return null;
        }

        /**
         * Holds references to one row's views plus its user id. It is stored as the row view's tag
         * so that the click handler can find pid.
         */
        class DataHolder {
            public GraphicImageView leftTextView;
            public TextView titleTextView;
            public TextView companyNameTextView;
            public TextView dateTextView;
            public TextView moneyTextView;
            public TextView realNameTextView;
            public TextView schoolTextView;
            public Integer pid;
        }
    }
}
