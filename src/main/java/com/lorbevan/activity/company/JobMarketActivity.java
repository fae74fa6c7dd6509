package com.lorbevan.activity.company;

import android.view.View;

import com.pelrodor.R;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.util.BbarUtil;

/**
 * 企业应用的兼职市场：与全部职位相同的已发布职位列表，点一行看职位详情，企业应用的底部栏。
 */
public class JobMarketActivity extends AllJobCivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_jobmarket);
        BbarUtil.create().companyRegiestIndexBbar(this);
        findViewById(R.id.jobmarket_returnbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected Class<?> detailActivity() {
        return JobDetailActivity.class;
    }
}
