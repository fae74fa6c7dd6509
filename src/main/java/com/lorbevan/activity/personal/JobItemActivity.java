/*
 * Shows one job posting, chosen by the "pid" intent extra, and lets the user apply for it,
 * bookmark it, report it, phone the contact, share it or open the company page. onCreate calls
 * initData, whose detail query posts to LorbeVanApplication.handler; that post bumps the click
 * count and runs setDataToView, which fills the views from datas and starts an apply-state query.
 * Service callbacks branch on result.state: 0 is success, 1 is a server error described by
 * shell.errNo and shell.err, and any other value is shown as a network timeout. View work from
 * callbacks is posted to the handler. Apply, bookmark and report first require a "user" entry in
 * LorbeVanApplication.contextMap.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.activity.company.CompanyDetailActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 职位详情
 *
 */
public class JobItemActivity extends Activity {

	Button applayButton; // 申请职位Button
	RadioButton collectButon; // 收藏
	/**
	 * Icon shown on the bookmark button when isCollect reports that the job is already bookmarked.
	 */
	Drawable drawable;// radioButton click 的image

	String phoneNum;// 电话号码

	/**
	 * The parsed level is compared with 14 to choose how compound drawables are set on the
	 * bookmark button.
	 */
	int sysVersion = Integer.parseInt(Build.VERSION.SDK);// sdk 版本号码
	/**
	 * Read from the nested merchantUser map in setDataToView, so it stays null until the detail
	 * has loaded.
	 */
	Integer merchantUserId = null; // 商家id

	/**
	 * Set from the "pid" extra in initData and sent to every job service call as a string.
	 */
	Integer pid = null; // 职位id

	/**
	 * Detail map from queryJobItem, assigned only on a state-0 result and read only by
	 * setDataToView.
	 */
	private Map<String, Object> datas = null;// 数据集

	/**
	 * companyName and positionName are assigned in setDataToView and form the share text "company
	 * - position".
	 */
	String companyName = null;// 公司名称
	String positionName = null; // 职位名称

	/**
	 * Key "state" holds the apply state from getApplyState, or 0 after a successful apply. The
	 * call button reads it: absent means not logged in, 0 under review, 100 not applied, and any
	 * other value allows dialing.
	 */
	Map<String,Integer> tempMap = new HashMap<String,Integer>();


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jobdetail);

		applayButton = (Button) findViewById(R.id.jobdetail_applyjob);
		drawable = getResources().getDrawable(R.drawable.icon_collect);
		collectButon = (RadioButton) findViewById(R.id.jobdetial_bbar_collect);

		// initData only starts asynchronous queries, so registering the buttons next does not wait
		// for any data.
		initData();

		regiestButton();

		Button sharebtn = (Button)findViewById(R.id.jobdetail_bbar_share_btn);
		sharebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("=============share" , "............");
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("text/plain");
				it.putExtra(Intent.EXTRA_SUBJECT, "分享");
				it.putExtra(Intent.EXTRA_TEXT, companyName + " - " + positionName);
				// Only this button path adds FLAG_ACTIVITY_NEW_TASK; the options-menu share sends
				// the same text without it.
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(it, getTitle()));
			}
		});

		ImageView returnBtn = (ImageView) findViewById(R.id.jobdetail_list_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	/**
	 * 注册button 监听事件
	 */
	private void regiestButton() {

		// 申请职位
		applayButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (LorbeVanApplication.contextMap.get("user") == null) {
					ToastUtils.showToast("你还没有登陆哦亲！");

					return;
				}

				// The apply request runs only after the login check above passes.
				JobItemService.applyJob(pid.toString(),
						new BaseService.RunnableImpl<Map<String, Object>>() {
							@Override
							public void run() {
								
								if(result.state == 0){
									
									// View changes are posted to LorbeVanApplication.handler instead
									// of being made in the callback, which is not assumed to run
									// on the UI thread.
									LorbeVanApplication.handler.post(new Runnable() {
										
										@Override
										public void run() {
											Toast.makeText(JobItemActivity.this, "申请成功", Toast.LENGTH_LONG).show();
											applayButton.setText("已申请");
											// Recording state 0 makes the call button answer
											// "under review" from now on.
											tempMap.put("state", 0);					
										}
									});
								}else if(result.state == 1){
									
									// Only errNo 1 (server message), 2 (not logged in) and 10
									// (system error) produce a toast; other codes show nothing.
									if(result.shell.errNo == 1){
										ToastUtils.showToast(result.shell.err);
										
									}else if(result.shell.errNo == 2){
										ToastUtils.showToast("你还没有登陆哦亲！");
										
									}else if (result.shell.errNo == 10 ){
										ToastUtils.showToast("系统异常！");
										
									}
								}else{
									ToastUtils.showToast("网络超时!");
								}
							}
						});

			}
		});

		// 显示公司详情
		TextView showCompanyButon = (TextView) findViewById(R.id.jobdetail_showcomopany);
		showCompanyButon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent showCompanyintent = new Intent(JobItemActivity.this,
						CompanyDetailActivity.class);
				// A missing merchant id is sent as an empty string rather than as no extra.
				showCompanyintent.putExtra("merchantUserId",
						JobItemActivity.this.merchantUserId == null ? ""
								: JobItemActivity.this.merchantUserId
										.toString());
				JobItemActivity.this.startActivity(showCompanyintent);
			}
		});

		// 电话
		Button callButon = (Button) findViewById(R.id.jobdetail_bbar_call);
		callButon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Example: if getApplyState returned 2, none of the branches below match, so the
				// phone number is dialed.
				Integer state = tempMap.get("state");
				if(state == null){
					ToastUtils.showToast("你还没有登陆哦亲！");
				}else if (state == 0) {
					ToastUtils.showToast("职位申请审核中,不能打电话哦!");
				} else if(state == 100){
					ToastUtils.showToast("亲,请先申请职位!");
				}else {
					
					// ACTION_CALL places the call directly instead of opening the dialer, which
					// requires the CALL_PHONE permission.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + phoneNum));
					startActivity(intent);
				}
			}
		});

		// 收藏
		final RadioButton collectButon = (RadioButton) findViewById(R.id.jobdetial_bbar_collect);
		// This local collectButon is found by the same id as the field, so both refer to the same
		// view.
		collectButon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (LorbeVanApplication.contextMap.get("user") == null) {
					ToastUtils.showToast("你还没有登陆哦亲！");
					return;
				}

				JobItemService.reportCollent(pid.toString() ,
						new BaseService.RunnableImpl<Map<String, Object>>() {

							@Override
							public void run() {

								if(result.state == 0){
									
									LorbeVanApplication.handler.post(new Runnable() {

										@SuppressLint("NewApi")
										@Override
										public void run() {
											Toast.makeText(JobItemActivity.this, "职位收藏成功！", Toast.LENGTH_LONG).show();

											// A fresh copy of the bookmark icon is loaded here
											// instead of reusing the field, so bounds set below
											// affect only this instance.
											Drawable drawable = getResources().getDrawable(R.drawable.icon_collect);
											// setCompoundDrawables draws with the drawable's own
											// bounds, so they are fixed at 30x30 first; the other
											// branch sizes the icon from its intrinsic dimensions.
											if (sysVersion < 14) {
												drawable.setBounds(0, 0, 30, 30);
												collectButon.setCompoundDrawables(null, drawable, null, null);
											} else {
												collectButon.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
											}
										}
									});

								}else if(result.state == 1){
									
									if(result.shell.errNo == 1){
										ToastUtils.showToast(result.shell.err);
										
									}else if(result.shell.errNo == 2){
										ToastUtils.showToast("你还没有登陆哦亲！");
										
									}else if (result.shell.errNo == 10 ){
										ToastUtils.showToast("系统异常！");
										
									}
								}else{
									ToastUtils.showToast("网络超时!");
								}
							
							}
						});
			}
		});

		// 举报
		final Button reportButton = (Button) findViewById(R.id.jobdetail_bbar_report);
		reportButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (LorbeVanApplication.contextMap.get("user") == null) {
					ToastUtils.showToast("你还没有登陆哦亲！");
					return;
					
				}
				
				// Stays disabled while the report types load and the dialog is open. Picking an
				// item, cancelling the dialog or a failed load enables it again.
				reportButton.setClickable(false);

				// 1 查询举报类型
				AllJobService.queryBaseData("SYSTEM_JBYY",
						new BaseService.RunnableImpl<Object[]>() {

							@Override
							public void run() {

								if (result.state != 0) {
									// No reasons to pick from: the button works again.
									LorbeVanApplication.handler.post(new Runnable() {
										@Override
										public void run() {
											reportButton.setClickable(true);
										}
									});
								}
								if(result.state == 0){
									
									Object[] reportTypes = result.data;
									// queryBaseData returns one map per reason, and each map must
									// carry "title" and "id". The two arrays run in parallel, so
									// index i pairs a shown title with the id that is sent.
									final String[] titles = new String[reportTypes.length];
									final String[] ids = new String[reportTypes.length];

									for (int i = 0; i < reportTypes.length; i++) {
										Map<String, Object> type = (Map<String, Object>) reportTypes[i];
										titles[i] = type.get("title").toString();
										ids[i] = type.get("id").toString();
									}
									
									LorbeVanApplication.handler.post(new Runnable() {

										@Override
										public void run() {

											// The list shows titles in array order, so a clicked
											// position indexes straight into ids.
											ArrayAdapter<String> adapter = new ArrayAdapter<String>(JobItemActivity.this, R.layout.listview_item_simple, titles);

											ListView list = new ListView(JobItemActivity.this);
											list.setBackgroundColor(Color.WHITE);
											// A zero (transparent) cache colour hint keeps the
											// list from drawing a dark background while it scrolls
											// over the white one.
											list.setCacheColorHint(0);

											// The dialog is created before the item listener so
											// that the listener can capture and dismiss it.
											final Dialog dialog = new Dialog(JobItemActivity.this);

											list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

												@Override
												public void onItemClick(AdapterView<?> a, View v, int position, long id) {

													// Picking an item closes the dialog with dismiss,
													// which does not fire the cancel listener, so the
													// button is enabled again here.
													reportButton.setClickable(true);

													// Sends the job id together with the id of the
													// chosen reason.
													JobItemService.reportJob(
															pid.toString(),
															ids[position] ,
															new BaseService.RunnableImpl<Map<String, Object>>() {

																@Override
																public void run() {
																	
																	if(result.state == 0){
																		
																		LorbeVanApplication.handler.post(new Runnable() {

																			@Override
																			public void run() {
																				Toast.makeText(JobItemActivity.this, "举报申请已提交", Toast.LENGTH_LONG).show();		
																			}
																		});
																	}else if(result.state == 1){
																		
																		if(result.shell.errNo == 1){
																			ToastUtils.showToast(result.shell.err);
																			
																		}else if (result.shell.errNo == 10 ){
																			ToastUtils.showToast("系统异常！");
																			
																		}else if(result.shell.errNo == 2){
																			ToastUtils.showToast("你还没有登陆哦亲！");
																		}
																	}else{
																		ToastUtils.showToast("网络超时!");
																	}
																
																}
															});
													// The dialog closes as soon as the request starts;
													// the result arrives later as a toast.
													dialog.dismiss();
												}
											});

											list.setAdapter(adapter);
											dialog.setContentView(list);
											dialog.setTitle("举报类型");
											// Covers closing the dialog by back press or by
											// touching outside it, the other way it can end.
											dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

												@Override
												public void onCancel(DialogInterface arg0) {

													reportButton.setClickable(true);
												}
											});
											dialog.show();
										}
									});
							
								}else if(result.state == 1){
									
									if(result.shell.errNo == 1){
										ToastUtils.showToast(result.shell.err);
										
									}else if(result.shell.errNo == 2){
										ToastUtils.showToast("你还没有登陆哦亲！");
										
									}else if (result.shell.errNo == 10 ){
										ToastUtils.showToast("系统异常！");
										
									}
								}else{
									ToastUtils.showToast("网络连接超时！");
								}

							}
						});
			}
		});
	}

	/**
	 * 初始化数据
	 */
	private void initData() {

		Intent intent = getIntent();
		// Bundle.getInt returns 0 when the key is absent, and the launching intent must carry
		// extras or getExtras() yields null here.
		pid = intent.getExtras().getInt("pid");

		if (pid == null) {
			System.out.println("pid is null ====================================");
		} else {

			// 查询职位详情
			JobItemService.queryJobItem(pid.toString() ,new BaseService.RunnableImpl<Map<String, Object>>() {

				@Override
				public void run() {

					// A failed query has no detail to show, only its error.
					if (result.state != 0) {
						ToastUtils.showToast(result.state == 1 ? result.shell.err : "网络连接超时！");
						return;
					}
					// datas is assigned on the callback's thread before the post, so setDataToView
					// always runs with a loaded map.
					datas = result.data;
					LorbeVanApplication.handler.post(new Runnable() {

						@Override
						public void run() {

							/**
							 * 职位点击量加一
							 */
							JobItemService.addClickNumber(pid.toString() , new BaseService.RunnableImpl<Boolean>() {

								@Override
								public void run() {
								}
							});
							// Runs after the posted click-count request has been started, on the
							// handler's thread.
							setDataToView();
						}
					});
				}
			});
		}

		// Independent of the detail query: it starts whenever a user is logged in, and either
		// query may finish first.
		if (LorbeVanApplication.contextMap.get("user") != null) {

			JobItemService.isCollect(pid.toString() ,new BaseService.RunnableImpl<Boolean>() {

				@SuppressLint("NewApi")
				@Override
				public void run() {

					// The bookmark icon changes only on a state-0 result whose data is true;
					// otherwise the button keeps its layout appearance.
					if(result.state == 0 && result.data){

						LorbeVanApplication.handler.post(new Runnable() {

							@Override
							public void run() {

								// Same API-level split as the bookmark callback, but using the
								// drawable field loaded in onCreate.
								if (sysVersion < 14) {
									drawable.setBounds(0, 0, 30, 30);
									collectButon.setCompoundDrawables(null, drawable, null, null);
								} else {
									collectButon.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
								}
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 将数据注入页面
	 */
	private void setDataToView() {

		// Asynchronous, so the view filling below runs before this result arrives.
		JobItemService.getApplyState(pid.toString() ,new BaseService.RunnableImpl<Integer>() {

			@Override
			public void run() {
				if(result.state == 0){
					
					final int state = result.data;
					
					tempMap.put("state", state);
					// State 100 means not applied, which leaves the apply button usable; any other
					// state disables it.
					if (state != 100) {
						
						LorbeVanApplication.handler.post(new Runnable() {
							
							@Override
							public void run() {
								
								// Example: state 2 shows the "completed" text, while state 0 or 1
								// shows "applied"; both disable the button.
								if (state == 2) {
									applayButton.setText("已完成");
									applayButton.setClickable(false);
								} else {
									applayButton.setText("已申请");
									applayButton.setClickable(false);
								}
							}
						});
					}
					
				}else if(result.state == 1){
					
					if(result.shell.errNo == 1){
						ToastUtils.showToast(result.shell.err);
						
					}else if (result.shell.errNo == 10 ){
						ToastUtils.showToast("系统异常！");
						
					}
				}else{
					ToastUtils.showToast("网络超时!");
				}
			}
		});

		companyName = (String) datas.get("companyName");
		positionName = (String) datas.get("positionName");
		phoneNum = (String) datas.get("phoneNum");
		String workAddress = (String) datas.get("workAddress");
		// Each date is a nested map whose "time" entry holds epoch milliseconds. It is parsed
		// through its string form, so "time" = 86400000 gives 2 Jan 1970 UTC.
		Date beginDate = new Date(Long.valueOf(((Map<String, Object>) datas.get("beginDate")).get("time").toString()));
		Date endDate = new Date(Long.valueOf(((Map<String, Object>) datas.get("endDate")).get("time").toString()));
		Date publishTime = new Date(Long.valueOf(((Map<String, Object>) datas.get("publishTime")).get("time").toString()));
		Integer clickNumber = (Integer) datas.get("clickNumber");
		Integer price = (Integer) datas.get("price");
		Integer recruitNum = (Integer) datas.get("recruitNum");
		Integer applyNum = (Integer) datas.get("applyNum");
		String positionContext = (String) datas.get("positionContext");
		String positionStateStr = (String) datas.get("positionStateStr");
		Integer positionGrade = (Integer) datas.get("positionGrade");
		String workTimeBucket = (String) datas.get("workTimeBucket");
		String principalName = (String) datas.get("principalName");
		Integer settleAccountsType = (Integer) datas.get("settleAccountsType");
		// This is the only place merchantUserId is set, enabling the company page to receive a
		// real id.
		merchantUserId = (Integer) ((Map<String, Object>) datas.get("merchantUser")).get("id");
		System.out.println("\tmerchantUserId==========" + merchantUserId);

		// Each digit 1-7 is replaced by a weekday name plus "/", and each of A, P and N by a time
		// of day. Example: "13A" becomes "星期一/星期三/上午". None of the inserted text contains a digit
		// or A, P or N, so later replacements never rewrite earlier ones.
		String tempString = workTimeBucket.replace("1", "星期一/");
		tempString = tempString.replace("2", "星期二/");
		tempString = tempString.replace("3", "星期三/");
		tempString = tempString.replace("4", "星期四/");
		tempString = tempString.replace("5", "星期五/");
		tempString = tempString.replace("6", "星期六/");
		tempString = tempString.replace("7", "星期日/");
		tempString = tempString.replace("A", "上午");
		tempString = tempString.replace("P", "下午");
		tempString = tempString.replace("N", "晚上");

		TextView stateTV = (TextView) findViewById(R.id.jobdail_state);
		stateTV.setText(positionStateStr);

		TextView linkManTV = (TextView) findViewById(R.id.jobdetial_linkman);
		linkManTV.setText(principalName);

		TextView phoneTV = (TextView) findViewById(R.id.jobdetail_phone);
		// Every occurrence of characters 3-8 is replaced by five asterisks. Example: "13812345678"
		// has substring "123456" and shows "138*****78". The number needs at least nine
		// characters.
		phoneTV.setText(phoneNum.replace(phoneNum.substring(3, 9), "*****"));

		TextView workTypeTV = (TextView) findViewById(R.id.jobdetail_worktype);
		workTypeTV.setText(tempString);

		TextView dateTV = (TextView) findViewById(R.id.jobdetail_workdate);
		// SimpleDateFormat uses the device's default time zone, so the shown day may differ from
		// the server's.
		dateTV.setText("发布时间：" + new SimpleDateFormat("yyyy-MM-dd").format(publishTime));

		TextView workTimeBucketTV = (TextView) findViewById(R.id.jobdetail_worktime);
		workTimeBucketTV.setText(new SimpleDateFormat("yyyy-MM-dd")
				.format(beginDate) + " / "
				+ new SimpleDateFormat("yyyy-MM-dd").format(endDate));

		TextView titleTV = (TextView) findViewById(R.id.jobdetail_title);

		String tempTitle = positionName;

		// Titles longer than 10 characters are cut to their first 10 plus "...", so a 12-character
		// name shows 13 characters. The full name still appears in the job-name view.
		if (tempTitle.length() > 10) {
			tempTitle = tempTitle.substring(0, 10) + "...";
		}

		titleTV.setText(tempTitle);

		TextView priceTV = (TextView) findViewById(R.id.jobdetail_price_tv);
		String unit = "";
		// Type 0 is priced per day, and any other value per month. settleAccountsType is unboxed
		// here, so the detail must include it.
		if (settleAccountsType == 0) {
			unit = " /天";
		} else {
			unit = "/月";
		}
		priceTV.setText(price.toString() + unit);

		TextView addressTV = (TextView) findViewById(R.id.jobdetail_address);
		addressTV.setText(workAddress);

		TextView recruitNumTV = (TextView) findViewById(R.id.jobdetail_recruitNum);
		recruitNumTV.setText(recruitNum + " 人");

		TextView applyNumTV = (TextView) findViewById(R.id.jobdetail_applyNum);
		// This view is filled with the click count, not the apply count.
		applyNumTV.setText(clickNumber + " 人浏览");

		// 设置职位简介
		TextView jobNameTV = (TextView) findViewById(R.id.jobdetail_jobname);
		jobNameTV.setText(positionName);

		TextView jobmessageTV = (TextView) findViewById(R.id.jobdetail_jobmessage);
		// positionContext is treated as HTML, so its markup is rendered rather than shown as text.
		jobmessageTV.setText(Html.fromHtml(positionContext));
	}

	// 开启分享的menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The single menu item gets id Menu.NONE, which is the case onOptionsItemSelected matches.
		menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "分享");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;

		switch (item.getItemId()) {
		case Menu.NONE:

			Intent it = new Intent(Intent.ACTION_SEND);
			it.setType("text/plain");
			it.putExtra(Intent.EXTRA_SUBJECT, "分享");
			it.putExtra(Intent.EXTRA_TEXT, companyName + " - " + positionName);
			startActivity(Intent.createChooser(it, getTitle()));

			result = true;
			break;
		default:
			// Returning false leaves any other item to the default handling.
			result = false;
			break;
		}
		return result;
	}
	 @Override
	    public void onBackPressed() {
	        // Back closes the screen the same way as the return icon.
	        finish();
	    }
}
