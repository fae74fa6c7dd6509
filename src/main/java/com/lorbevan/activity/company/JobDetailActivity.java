package com.lorbevan.activity.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Shows one job posting, loaded by the "pid" extra. The launching intent must carry extras.
 */
public class JobDetailActivity extends Activity {

	private Integer merchantUserId = null;
	private String phoneNum;
	private Integer pid = null;
	private Map<String, Object> datas = null;
	String companyName = null;
	String positionName = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jobmarket_detail);
		initData();
		regiestButton();
	}

	/**
	 * 注册按钮
	 */
	private void regiestButton() {
		RadioButton back;
		BbarUtil.create().companyRegiestIndexBbar(this);
		back = (RadioButton) findViewById(R.id.jobmarket_detail_return);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		Intent intent = getIntent();
		pid = intent.getExtras().getInt("pid");
		if (pid == null) {
			Toast.makeText(this, "抱歉,该兼职信息已被UFO带走！", Toast.LENGTH_LONG).show();
		} else {
			JobItemService.queryJobItem(pid.toString(),
					new BaseService.RunnableImpl<Map<String, Object>>() {
						@Override
						public void run() {
							// datas is assigned before the post, so setDataToView reads the map
							// from this reply.
							datas = result.data;
							// A failed query carries no data: its message is shown and nothing is
							// bound.
							if (result.state != 0) {
								ToastUtils.showToast(result.state == 1 ? result.shell.err : "网络连接超时！");
								return;
							}
							// setDataToView touches views, so it is posted through
							// LorbeVanApplication.handler rather than run inside the service
							// callback.
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									setDataToView();
								}
							});
						}
					});
		}
	}

	/**
	 * 数据绑定到view
	 */
	private void setDataToView() {
		companyName = (String) datas.get("companyName");
		positionName = (String) datas.get("positionName");
		phoneNum = (String) datas.get("phoneNum");
		String workAddress = (String) datas.get("workAddress");

		// Each date arrives as a nested map whose "time" entry is passed to Date(long) as
		// milliseconds since the epoch. Going through toString lets Long.valueOf accept a numeric
		// or a string value.
		Date beginDate = new Date(Long
				.valueOf(((Map<String, Object>) datas.get("beginDate"))
						.get("time").toString()));
		Date endDate = new Date(Long.valueOf(((Map<String, Object>) datas
				.get("endDate")).get("time").toString()));
		Date publishTime = new Date(Long.valueOf(((Map<String, Object>) datas
				.get("publishTime")).get("time").toString()));

		Integer price = (Integer) datas.get("price");
		Integer recruitNum = (Integer) datas.get("recruitNum");
		Integer clickNumber = (Integer) datas.get("clickNumber");
		String positionContext = (String) datas.get("positionContext");
		Integer positionGrade = (Integer) datas.get("positionGrade");
		String positionStateStr = (String) datas.get("positionStateStr");
		String workTimeBucket = (String) datas.get("workTimeBucket");
		String principalName = (String) datas.get("principalName");
		Integer settleAccountsType = (Integer) datas.get("settleAccountsType");
		// merchantUser must be a map. If it or its "id" is missing, this throws before any view is
		// filled.
		merchantUserId = (Integer) ((Map) datas.get("merchantUser")).get("id");

		// 格式化详情信息
		String tempString = workTimeBucket.replace("1", "星期一/");
		// None of the inserted labels contain a digit or A, P or N, so later replacements never
		// rewrite earlier output. For example, "1A3P" becomes "星期一/上午星期三/下午".
		tempString = tempString.replace("2", "星期二/");
		tempString = tempString.replace("3", "星期三/");
		tempString = tempString.replace("4", "星期四/");
		tempString = tempString.replace("5", "星期五/");
		tempString = tempString.replace("6", "星期六/");
		tempString = tempString.replace("7", "星期日/");
		tempString = tempString.replace("A", "上午");
		tempString = tempString.replace("P", "下午");
		tempString = tempString.replace("N", "晚上");

		TextView workTypeTV = (TextView) findViewById(R.id.jobmarket_detail_worktype);
		workTypeTV.setText(tempString);

		TextView stateTV = (TextView) findViewById(R.id.jobdail_state);
		stateTV.setText(positionStateStr);

		TextView dateTV = (TextView) findViewById(R.id.jobmarket_detail_workdate);
		// Dates are formatted as yyyy-MM-dd in the device's default time zone.
		dateTV.setText(new SimpleDateFormat("yyyy-MM-dd").format(publishTime));

		TextView workTimeBucketTV = (TextView) findViewById(R.id.jobmarket_detail_worktime);
		workTimeBucketTV.setText(new SimpleDateFormat("yyyy-MM-dd")
				.format(beginDate)
				+ " ~ "
				+ new SimpleDateFormat("yyyy-MM-dd").format(endDate));

		TextView titleTV = (TextView) findViewById(R.id.jobmarket_detail_title);
		titleTV.setText(positionName);

		TextView priceTV = (TextView) findViewById(R.id.jobmarket_detail_price_tv);
		String priceUnit = "";
		// settleAccountsType 0 means a daily price, and any other value a monthly one. Both this
		// and price are unboxed, so a null value throws.
		if(settleAccountsType==0){
			priceUnit=" /天";
		}
		else{
			priceUnit="/月";
		}
		priceTV.setText(price.toString()+priceUnit);

		TextView companyNameTV = (TextView) findViewById(R.id.jobmarket_detail_companyname);
		companyNameTV.setText(companyName);

		TextView addressTV = (TextView) findViewById(R.id.jobmarket_detail_address);
		addressTV.setText(workAddress);

		TextView recruitNumTV = (TextView) findViewById(R.id.jobmarket_detail_recruitNum);
		recruitNumTV.setText(recruitNum + " 人");

		TextView clickNumberTV = (TextView) findViewById(R.id.jobmarket_detail_clickNumber);
		clickNumberTV.setText(clickNumber + " 人浏览");

		TextView jobNameTV = (TextView) findViewById(R.id.jobmarket_detail_jobname);
		jobNameTV.setText(positionName);

		TextView messageTV = (TextView) findViewById(R.id.jobmarket_detail_jobmessage);
		messageTV.setText(positionContext);

	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
