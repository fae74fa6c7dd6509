/*
 * Shows one of the user's part-time job applications and lets the user act on it according to its
 * state. onCreate binds the views, then initData reads the ids and status flags from the launching
 * Intent, sets the title, reveals the action button for that state and starts the job-detail and
 * favourite queries. regiestButton wires the buttons to JobItemService or AllJobService calls;
 * each callback gets a RunnableImpl result whose state is 0 on success, 1 on a server error held
 * in result.shell, and anything else on a timeout. View changes from these callbacks are posted to
 * LorbeVanApplication.handler. setDataToView fills the detail fields when the job query succeeds,
 * and also sets the names, phone and merchant id that the share, call and company actions read.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.JobItemService;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JobItemManagerActivity extends Activity {

	/**
	 * Action buttons. initData shows the one that fits the application state, and the accept,
	 * sign-in and rating callbacks hide or show them as the user moves through the steps.
	 */
	private Button applyll;
	private Button completell;
	private Button signinll;
	private TextView titleTextView;
	RadioButton collectButon;
	/**
	 * Icon shown on the favourite button when isCollect reports that the job is already saved.
	 */
	Drawable drawable;
	/**
	 * API level parsed from the string Build.VERSION.SDK, used to choose how the favourite icon is
	 * attached.
	 */
	int sysVersion = Integer.parseInt(Build.VERSION.SDK);
	// 职位电话号码
	String phoneNum;
	//商家用户id
	Integer merchantUserId = null;
	//职位id
	Integer pid = null;
	//申请职位id
	Integer applyPid = null;
	//结算状态
	Integer paymentflag = null;
	//签到状态
	Integer singin = null;
	//兼职职位申请状态  0申请中 2已完成 -1未通过 3待确认
	Integer positionapplydetailState = null;
	// 存储职位数据
	private Map<String, Object> datas = null;
	//公司名
	String companyName = null;
	//职位名
	String positionName = null;




	/**
	 * Order matters: the views must be bound before initData and regiestButton, because both read
	 * these fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_jobdetail_manager);

		applyll = (Button) findViewById(R.id.jobdetail_acceptjob);
		completell = (Button) findViewById(R.id.jobdetail_confirmComplete);
		signinll = (Button) findViewById(R.id.jobdetail_signin_btn);
		titleTextView = (TextView) findViewById(R.id.jdm_title);
		collectButon = (RadioButton) findViewById(R.id.jobdetial_bbar_collect);

		drawable = this.getResources().getDrawable(R.drawable.icon_collect);
		initData();
		regiestButton();
		
		// 分享
		Button sharebtn = (Button) findViewById(R.id.jobdetail_bbar_share_btn);
		sharebtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("=============share", "............");
				Intent intent=new Intent(Intent.ACTION_SEND);
		        intent.setType("text/plain");
		        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		        // companyName and positionName are set only in setDataToView, after the job query
		        // succeeds.
		        intent.putExtra(Intent.EXTRA_TEXT,companyName+" - "+positionName);
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(Intent.createChooser(intent, getTitle()));
			}
		});

	}

	private void regiestButton() {
		ImageView returnBtn = (ImageView) findViewById(R.id.jobitem_return);
		returnBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		//接受职位
		applyll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// applyPid comes from the Intent extras, and "1" is sent with it as the accept
				// flag. On success the accept button is swapped for the sign-in button, which is
				// the layout initData gives state 1 when the job is unpaid and not yet signed in.
				JobItemService.acceptJob(applyPid.toString(),"1",new RunnableImpl<Map<String, Object>>() {

					@Override
					public void run() {
						if (result.state == 0) {
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									Toast toast = Toast.makeText(JobItemManagerActivity.this,"职位已申请成功，请按时签到",Toast.LENGTH_LONG);
									toast.show();
									applyll.setVisibility(View.GONE);
									signinll.setVisibility(View.VISIBLE);
								}
							});
						} else if (result.state == 1) {
							// Only errNo 1 (server message) and 10 (system error) show a toast;
							// any other errNo with state 1 shows nothing.
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						}  else {
							ToastUtils.showToast("网络超时!");
						}
					}
				});
			}
		});
		//签到
		signinll.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// On success only the sign-in button is hidden, so the screen is left with no step
				// button until it is reopened with new flags.
				JobItemService.singIn(applyPid.toString(),new RunnableImpl<Map<String, Object>>() {

					@Override
					public void run() {
						if (result.state == 0) {
							LorbeVanApplication.handler.post(new Runnable() {

								@Override
								public void run() {
									ToastUtils.showToast("签到成功！");
									signinll.setVisibility(View.GONE);
									
								}
							});
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						}  else {
							ToastUtils.showToast("网络超时!");
						}
					}
				});
			}
		});
		//完成
		completell.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The score list has ten entries, so list position index maps to score index+1.
				List<String> titles = new ArrayList<String>();
				titles.add("1分");
				titles.add("2分");
				titles.add("3分");
				titles.add("4分");
				titles.add("5分");
				titles.add("6分");
				titles.add("7分");
				titles.add("8分");
				titles.add("9分");
				titles.add("10分");
				final ArrayAdapter<String> ap = new ArrayAdapter<String>(JobItemManagerActivity.this, R.layout.listview_item_simple, titles);
				final Dialog dialog = new Dialog(JobItemManagerActivity.this);
				ListView list = new ListView(JobItemManagerActivity.this);
				list.setAdapter(ap);
				list.setBackgroundColor(Color.WHITE);
				list.setCacheColorHint(0);
				dialog.setContentView(list);
				dialog.setTitle("职位评分");
				list.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int index,
							long arg3) {
						// Example: tapping "7分" gives index 6, so "7" is sent as the score. The
						// dialog is dismissed only on success, so after an error or a timeout it
						// stays open for another try.
						JobItemService.confirmReceipt(applyPid.toString(),(index+1)+"",new RunnableImpl<Map<String, Object>>() {

							@Override
							public void run() {
								if (result.state == 0) {
									LorbeVanApplication.handler.post(new Runnable() {

										@Override
										public void run() {
											ToastUtils.showToast("完成确认，评分成功！");
											completell.setVisibility(View.GONE);
											dialog.dismiss();
										}
									});
								} else if (result.state == 1) {
									if (result.shell.errNo == 1) {
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										ToastUtils.showToast("系统异常！");
									}
								}  else {
									ToastUtils.showToast("网络超时!");
								}
							}
						});
					}
					
				});
				dialog.show();
			}
		});
		//查看招聘公司
		Button showCompanyButon = (Button) findViewById(R.id.jobdetail_showcomopany);
		showCompanyButon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(JobItemManagerActivity.this,
				CompanyDetailActivity.class);
				// merchantUserId is set in setDataToView, so if the job query has not returned
				// yet, string concatenation sends the text "null".
				intent.putExtra("merchantUserId", ""+merchantUserId);
				startActivity(intent);
			}
		});
		//打电话
		Button callButon = (Button) findViewById(R.id.jobdetail_bbar_call);
		callButon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// While the application is still pending (state 0) calls are refused. In that
				// state setDataToView also masks the displayed number.
				if(positionapplydetailState == 0){
					ToastUtils.showToast("你的申请商家还未同意,现在还不能打电话哦!");
				}else{
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ phoneNum));                    
					startActivity(intent);
				}
			}
		});
		//收藏
		collectButon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Saves the job as a favourite by its position id (pid), not the application id.
				// Success only shows a toast, so the button icon is not changed here.
				JobItemService.reportCollent(pid.toString(), new RunnableImpl<Map<String, Object>>() {

					@Override
					public void run() {
						if (result.state == 0) {
							LorbeVanApplication.handler.post(new Runnable() {

								@Override
								public void run() {
									Toast toast = Toast.makeText(JobItemManagerActivity.this,"职位收藏成功！", Toast.LENGTH_LONG);
									toast.show();
								}
							});
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						}  else {
							ToastUtils.showToast("网络超时!");
						}
					}
				});
			}
			
		});
		//举报
		final Button reportButton = (Button) findViewById(R.id.jobdetail_bbar_report);
		reportButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The button is disabled so repeated taps cannot start several queries. It is
				// enabled again when a reason is picked, the dialog is cancelled or the query fails.
				reportButton.setClickable(false);

				// Fetches the list of report reasons. Each entry is a map holding a "title" and an
				// "id".
				AllJobService.queryBaseData("SYSTEM_JBYY", new RunnableImpl<Object[]>() {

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
						if (result.state == 0) {

							Object[] results = result.data;
							// titles and ids are parallel arrays, so the list position picked in
							// the dialog selects the matching reason id.
							final String[] titles = new String[results.length];
							final String[] ids = new String[results.length];
							for (int i = 0; i < results.length; i++) {
								@SuppressWarnings("unchecked")
								Map<String, Object> type = (Map<String, Object>) results[i];
								titles[i] = type.get("title").toString();
								ids[i] = type.get("id").toString();
							}
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(
											JobItemManagerActivity.this,
											R.layout.listview_item_simple, titles);

									ListView list = new ListView(
											JobItemManagerActivity.this);

									list.setBackgroundColor(Color.WHITE);
									list.setCacheColorHint(0);

									final Dialog dialog = new Dialog(
											JobItemManagerActivity.this);

									list.setOnItemClickListener(new OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> arg0,
												View arg1, int index, long arg3) {

											// The button is enabled again as soon as a reason is
											// picked, and the dialog is dismissed at once without
											// waiting for reportJob's result, whose outcome is
											// shown only as a toast.
											reportButton.setClickable(true);
											JobItemService.reportJob(
													pid.toString(), ids[index],
													new RunnableImpl<Map<String, Object>>() {

														@Override
														public void run() {
															
															if (result.state == 0) {
																LorbeVanApplication.handler
																		.post(new Runnable() {

																			@Override
																			public void run() {
																				Toast toast = Toast.makeText(
																						JobItemManagerActivity.this,
																						"举报申请已提交",
																						Toast.LENGTH_LONG);
																				toast.show();
																			}
																		});
															} else if (result.state == 1) {
																if (result.shell.errNo == 1) {
																	ToastUtils.showToast(result.shell.err);
																} else if (result.shell.errNo == 10) {
																	ToastUtils.showToast("系统异常！");
																}
															}  else {
																ToastUtils.showToast("网络超时!");
															}
															
														}
													});
											dialog.dismiss();
										}
									});

									list.setAdapter(adapter);

									dialog.setContentView(list);
									dialog.setTitle("举报类型");
									dialog.setOnCancelListener(new OnCancelListener() {

										@Override
										public void onCancel(DialogInterface arg0) {
											reportButton.setClickable(true);
										}

									});
									dialog.show();

								}
							});
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						} else {
							// This timeout text differs from the "网络超时!" used by the other
							// actions.
							ToastUtils.showToast("网络连接超时！");
						}
						
					}
				});
			}
		});
	}

	private void initData() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Bundle.getInt returns 0 for a missing key, and the int is autoboxed, so these fields are
		// never null after this block.
		pid = bundle.getInt("pid");
		singin = bundle.getInt("singin");
		paymentflag = bundle.getInt("paymentflag");
		applyPid = bundle.getInt("applyPid");
		positionapplydetailState = bundle.getInt("positionapplydetailState");
		//根据兼职职位申请状态决定显示的操作
		if(positionapplydetailState == 0){//申请中
			titleTextView.setText("我的兼职——申请中");
		}else if(positionapplydetailState == 1){
			//1.paymentflag 以结算 0否 1是
			if(1 == paymentflag){//确认收款
				titleTextView.setText("我的兼职——确认收款");
				completell.setVisibility(View.VISIBLE);
			}else{//2.单未结算
				if(1 == singin){//执行中
					titleTextView.setText("我的兼职——执行中");
				}else{//签到
					titleTextView.setText("我的兼职——签到");
					signinll.setVisibility(View.VISIBLE);
				}
			}
		}else if(positionapplydetailState == 2){//已完成
			titleTextView.setText("我的兼职——已完成");
		}else if(positionapplydetailState == -1){//未通过
			titleTextView.setText("我的兼职——未通过");
		}else if (positionapplydetailState == 3){//待确认
			titleTextView.setText("我的兼职——待确认");
			applyll.setVisibility(View.VISIBLE);
		}
		
		if (pid == null) {
			System.out.println("pid is null ====================================");
		} else {
			JobItemService.queryJobItem(pid.toString(), new RunnableImpl<Map<String, Object>>() {

						@Override
						public void run() {
							// A failed query only shows its error; on success setDataToView reads
							// datas on the posted Runnable.
							if (result.state != 0) {
								ToastUtils.showToast(result.state == 1 ? result.shell.err : "网络连接超时！");
								return;
							}
							// datas is stored here on the callback and read later by setDataToView
							// through the posted Runnable.
							datas = result.data;
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									setDataToView();
								}
							});
						}
					});
		}
		//判断是否收藏
		if(LorbeVanApplication.contextMap.get("user") != null){
			JobItemService.isCollect(pid.toString(), new RunnableImpl<Boolean>() {
	
				@SuppressLint("NewApi")
				@Override
				public void run() {
					if (result.state == 0) {
						if(result.data){
							LorbeVanApplication.handler.post(new Runnable() {
		
								@Override
								public void run() {
									// setCompoundDrawables draws using the drawable's own bounds,
									// so they are set to 30x30 first. The other branch sizes the
									// icon from its intrinsic bounds.
									if(sysVersion <14){
										drawable.setBounds(0, 0, 30, 30);
										collectButon.setCompoundDrawables(null, drawable, null, null );
									}else{
										collectButon.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
									}
								}
							});
						}
					}
				}
			});
		}
	}

	/**
	 * Reads the job map from the detail query and writes it into the views. It must run after
	 * datas is set, and it sets companyName, positionName, phoneNum and merchantUserId for the
	 * other handlers.
	 */
	@SuppressWarnings("deprecation")
	private void setDataToView() {

		// 获取数据
		// 公司名称
		companyName = (String) datas.get("companyName");
		// 职位名称
		positionName = (String) datas.get("positionName");
		// 电话号码
		phoneNum = (String) datas.get("phoneNum");
		//工作地址
		String workAddress =(String) datas.get("workAddress");
		// 开始日期
		Date beginDate = new Date(Long.valueOf(((Map<String, Object>) datas.get("beginDate")).get("time").toString()));
		// 结束日期
		Date endDate =new Date(Long.valueOf(((Map<String, Object>) datas.get("endDate")).get("time").toString()));
		// 发布时间
		Date publishTime = new Date(Long.valueOf(((Map<String, Object>) datas.get("publishTime")).get("time").toString()));
		// 费用
		Integer price = (Integer) datas.get("price");
		//招募人数
		Integer recruitNum = (Integer) datas.get("recruitNum");
		//申请人数
		Integer applyNum = (Integer) datas.get("applyNum");
		//职位状态
		Integer positionState = Integer.valueOf(datas.get("positionState").toString());
		//职位状态描述
		String positionStateStr =(String) datas.get("positionStateStr");
		//职位描述
		String positionContext =(String) datas.get("positionContext");
		//职位等级
		Integer positionGrade =  (Integer) datas.get("positionGrade");
		//工作时间段（数字1-7表示星期，A上午 P下午 N晚上）
		String workTimeBucket =(String) datas.get("workTimeBucket");
		//负责人姓名
		String principalName = (String) datas.get("principalName");
		//结算周期 0日结 其他月结
		Integer settleAccountsType =(Integer) datas.get("settleAccountsType");
		//商户用户
  	  	Map<String,Object> merchantUserMap = (Map<String,Object>)datas.get("merchantUser");
		merchantUserId = (Integer)merchantUserMap.get("id");
		// 整理数据
		workTimeBucket = workTimeBucket.replace("1","星期一/");
		workTimeBucket = workTimeBucket.replace("2","星期二/");
		workTimeBucket = workTimeBucket.replace("3","星期三/");
		workTimeBucket = workTimeBucket.replace("4","星期四/");
		workTimeBucket = workTimeBucket.replace("5","星期五/");
		workTimeBucket = workTimeBucket.replace("6","星期六/");
		workTimeBucket = workTimeBucket.replace("7","星期日/");
		workTimeBucket = workTimeBucket.replace("A","上午");
		workTimeBucket = workTimeBucket.replace("P","下午");
		workTimeBucket = workTimeBucket.replace("N","晚上");
		// 更新数据至页面
		
		// 申请状态
		TextView stateVT = (TextView) findViewById(R.id.jobmanager_item_state);
		stateVT.setText(positionStateStr);
		// 工作类型
		TextView workTypeTV = (TextView) findViewById(R.id.jobdetail_worktype);
		workTypeTV.setText(workTimeBucket);
		// 发布日期
		TextView dateTV = (TextView) findViewById(R.id.jobdetail_workdate);
		dateTV.setText(new SimpleDateFormat("yyyy-MM-dd").format(publishTime));
		// 工作时间段
		TextView workTimeBucketTV = (TextView) findViewById(R.id.jobdetail_worktime);
		workTimeBucketTV.setText(new SimpleDateFormat("yyyy-MM-dd").format(beginDate)+" / "+new SimpleDateFormat("yyyy-MM-dd").format(endDate));
		// 负责人
		TextView principalNameTV = (TextView) findViewById(R.id.jobdetail_principalName);
		principalNameTV.setText(principalName);
		// 标题
		TextView titleTV = (TextView) findViewById(R.id.jobdetail_title);
		String tempTitle = positionName;
		// Titles longer than ten characters are cut to ten plus "...". A twelve-character name
		// therefore shows as thirteen characters.
		if (tempTitle.length() > 10) {
			tempTitle = tempTitle.substring(0, 10) + "...";
		}
		titleTV.setText(tempTitle);
		// 费用
		TextView priceTV = (TextView) findViewById(R.id.jobdetail_price_tv);
		String tempStr;
		// settleAccountsType 0 means daily settlement, and any other value means monthly. Example:
		// price 120 with type 0 shows "120 /天".
		if(settleAccountsType == 0){
			tempStr =" /天";
		}else{
			tempStr ="/月";
		}
		priceTV.setText(price.toString()+tempStr);

		// 工作地址
		TextView addressTV = (TextView) findViewById(R.id.jobdetail_address);
		addressTV.setText(workAddress);

		// 工作电话
		TextView phoneNuTV = (TextView) findViewById(R.id.jobdetail_phone);
		String phoneNumStr = phoneNum;
		if(positionapplydetailState == 0){
			// While the application is pending, the six characters at positions 3 to 8 are
			// replaced by five asterisks, which needs a number at least nine characters long.
			// Example: "12345678901" shows as "123*****01". String.replace changes every
			// occurrence of that six-character run.
			phoneNumStr = phoneNumStr.replace(phoneNumStr.substring(3, 9), "*****");
		}
		phoneNuTV.setText(phoneNumStr);

		// 招募人数
		TextView recruitNumTV = (TextView) findViewById(R.id.jobdetail_recruitNum);
		recruitNumTV.setText(recruitNum+" 人");

		// 职位名称
		TextView jobNameTV = (TextView) findViewById(R.id.jobdetail_jobname);
		jobNameTV.setText(positionName);
		// 工作描述
		TextView jobmessageTV = (TextView) findViewById(R.id.jobdetail_jobmessage);
		// positionContext is treated as HTML markup and rendered as styled text.
		jobmessageTV.setText(Html.fromHtml(positionContext));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id Menu.NONE (0) is the id matched in onOptionsItemSelected.
		menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "分享");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag=false;
		switch(item.getItemId()){
			case Menu.NONE:
			// Sends the same text as the share button, but without FLAG_ACTIVITY_NEW_TASK. It
			// returns true only for this item, so other menu ids report the selection as
			// unhandled.
			Intent intent=new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
	        intent.putExtra(Intent.EXTRA_TEXT,companyName+" - "+positionName);
	        startActivity(Intent.createChooser(intent, getTitle()));
	        flag=true;
	        break;
	    default:
	    	
		}
		return flag;
	}
	@Override
	public void onBackPressed(){
		// Back only finishes this activity and returns to whichever screen launched it.
		finish();
	}

}
