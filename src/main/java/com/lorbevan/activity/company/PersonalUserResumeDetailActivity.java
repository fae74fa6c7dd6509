package com.lorbevan.activity.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.manager.ImagesTempManager;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CommonService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.BitmapUtil;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows an applicant's profile to a company and lets it accept or reject the application, or
 * complete the job with a score. It needs the extras personalUseId, positionApplyDetailId and
 * positionapplydetailState.
 */
public class PersonalUserResumeDetailActivity extends Activity {
	private LinearLayout applyll;// 底部同意拒绝栏
	private LinearLayout completell;// 底部完成栏

	private String personalUseId;
	private String positionApplyDetailId = null;// 报名申请表的id
	private Integer positionapplydetailState =null;//根据state来分类显示
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personaluserresume_detail);
		applyll = (LinearLayout) findViewById(R.id.personaluser_agree_and_refuse);
		completell = (LinearLayout) findViewById(R.id.job_complete_ll);
		RadioButton returnButton = (RadioButton) findViewById(R.id.personaluser_return_btn);
		Button agreeButton = (Button) findViewById(R.id.personaluser_agree);
		Button jobCompleteButton = (Button) findViewById(R.id.job_complete);
		Button refuseButton = (Button) findViewById(R.id.personaluser_refuse);

		// 初始化数据
		initData();

		// 使用该人员
		agreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// With no companyUser in contextMap, no request is sent and the screen stays open.
				if (LorbeVanApplication.contextMap.get("companyUser") == null) {
					ToastUtils.showToast("亲,登录已失效,请从新登陆！");
				} else {
					// The first argument is 1 here and 0 in the reject handler; only that argument
					// differs between the two calls.
					CompanyService.merchantisOperate(1,
							positionApplyDetailId,
							new BaseService.RunnableImpl<Map<String, Object>>() {

								@Override
								public void run() {
									if (result.state == 0) {
										LorbeVanApplication.handler
												.post(new Runnable() {
													@Override
													public void run() {
														applyll
																.setVisibility(View.GONE);
														Toast.makeText(
																PersonalUserResumeDetailActivity.this,
																"操作成功", Toast.LENGTH_LONG)
																.show();
													}
												});
									} else if (result.state == 1) {
										if (result.shell.errNo == 1) {
											ToastUtils.showToast(result.shell.err);
										}else if(result.shell.errNo == 10){
											ToastUtils.showToast("系统异常！");
										}
									} else {
										ToastUtils.showToast("网络超时!");
									}
								}
							});
					// finish is called as soon as the request is issued. The reply is handled
					// later by the callback on its own.
					finish();
				}
			}
		});

		// 完成兼职
		jobCompleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Score picker listing "1分" through "10分" in order.
				final ListView list = new ListView(
						PersonalUserResumeDetailActivity.this);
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
				ArrayAdapter<String> ap = new ArrayAdapter<String>(
						PersonalUserResumeDetailActivity.this,
						android.R.layout.simple_list_item_1, titles);

				final Dialog dialog = new Dialog(
						PersonalUserResumeDetailActivity.this);

				list.setAdapter(ap);
				dialog.setContentView(list);
				dialog.setTitle("对兼职人员评分");
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int index, long id) {
						// The list position 0–9 is sent as index + 1, so tapping "7分" (index 6)
						// sends "7".
						CompanyService.merchantPaymentAndScore(
								positionApplyDetailId, personalUseId,
								(index + 1) + "",
								new BaseService.RunnableImpl<Map<String, Object>>() {

									@Override
									public void run() {
										if (result.state == 0) {
											LorbeVanApplication.handler
													.post(new Runnable() {

														@Override
														public void run() {
															ToastUtils
																	.showToast("付款完成，评分成功！");
															// The completion bar is hidden only after a
															// successful reply.
															completell
																	.setVisibility(View.GONE);
															// The dialog is dismissed only on success; on an
															// error it stays open for another pick.
															dialog.dismiss();

														}

													});

										} else if (result.state == 1) {
											if (result.shell.errNo == 1) {
												ToastUtils
														.showToast(result.shell.err);
											}else if(result.shell.errNo == 10){
												ToastUtils.showToast("系统异常！");
											}
										} else {
											ToastUtils.showToast("网络超时!");
										}
									}
								});

					}

				});
				dialog.show();
			}
		});

		// 拒绝使用该人员
		refuseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (LorbeVanApplication.contextMap.get("companyUser") == null) {
					ToastUtils.showToast("亲,登录已失效,请从新登陆！");
				} else {
					CompanyService.merchantisOperate(0,
							positionApplyDetailId,
							new BaseService.RunnableImpl<Map<String, Object>>() {
								@Override
								public void run() {
									if (result.state == 0) {
										LorbeVanApplication.handler
												.post(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(
																PersonalUserResumeDetailActivity.this,
																"操作成功", Toast.LENGTH_LONG)
																.show();
													}
												});
									} else if (result.state == 1) {
										if (result.shell.errNo == 1) {
											ToastUtils.showToast(result.shell.err);
										}else if(result.shell.errNo == 10){
											ToastUtils.showToast("系统异常！");
										}
									} else {
										ToastUtils.showToast("网络超时!");
									}
								}
							});
					finish();
				}
			}
		});

		// 返回按钮
		returnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Must run after applyll and completell are looked up in onCreate, because it sets their
	 * visibility.
	 */
	@SuppressWarnings("unchecked")
	private void initData() {
		// Both id extras are read with toString, so a missing key throws.
		personalUseId = getIntent().getExtras().get("personalUseId").toString();

		// 得到职位报名申请表id
		positionApplyDetailId = getIntent().getExtras().get("positionApplyDetailId").toString();


		// 得到职位报名申请表state
		Intent intent = getIntent();
		// Bundle.getInt returns 0 for a missing key, so without this extra the accept/reject bar
		// is shown. Value 1 shows the completion bar, and any other value shows neither.
		positionapplydetailState = intent.getExtras().getInt("positionapplydetailState");
		if(positionapplydetailState ==0){
			applyll.setVisibility(View.VISIBLE);
		} else if (positionapplydetailState ==1) {
			completell.setVisibility(View.VISIBLE);
		}

		final ImageView faceImage = (ImageView) findViewById(R.id.personaluser_header_img);
		CommonService.loadHeadPortrait(personalUseId,
				new BaseService.RunnableImpl<String>() {
					@Override
					public void run() {
						CommUtils.handleResultForFail(
								PersonalUserResumeDetailActivity.this, result);
						if (result.state == 0 && result.data != null) {
							// The first character of the returned path is dropped before
							// it is appended to the base. For example, "/img/a.png"
							// becomes "img/a.png".
							String imgurl = HttpManager.baseUrl
									+ result.data.substring(1,
											result.data.length());
							// downloaded here, off the main thread; only the display is posted
							Bitmap bitmap = ImagesTempManager
									.getimage(imgurl);
							final Bitmap roundHead = BitmapUtil.getRoundBitmap(bitmap,
									80, 80);
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									faceImage.setImageDrawable(new BitmapDrawable(
											roundHead));
								}
							});
						}
					}
				});

		// 根据id获取该人员的基本信息
		UserService.getPersonalInfo(personalUseId,
				new BaseService.RunnableImpl<Map<String, Object>>() {
					@Override
					public void run() {
						if (result.state == 0) {
							final Map<String, Object> person = result.data;
							// Views are filled through the handler post, not inside the service
							// callback. Each text field shows "" when its key is null.
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									((EditText) findViewById(R.id.personaluser_username))
											.setText(person.get("trueName") == null ? ""
													: person.get("trueName")
															.toString());
									((EditText) findViewById(R.id.personaluser_shcoll))
											.setText(person
													.get("schoolName") == null ? ""
													: person.get("schoolName")
															.toString());

									((EditText) findViewById(R.id.personaluser_nikename))
											.setText(person.get("nikeName") == null ? ""
													: person.get("nikeName")
															.toString());
									((EditText) findViewById(R.id.personaluser_userhight))
											.setText(person
													.get("userHeight") == null ? ""
													: person.get("userHeight")
															.toString());
									((EditText) findViewById(R.id.personaluser_activit))
											.setText(person.get("intro") == null ? ""
													: person.get("intro")
															.toString());
									((TextView) findViewById(R.id.personaluser_selectCity))
											.setText(person.get("cityName") == null ? ""
													: person.get("cityName")
															.toString());
									((TextView) findViewById(R.id.personaluser_selectProvince))
											.setText(person
													.get("provinceName") == null ? ""
													: person.get("provinceName")
															.toString());
									((EditText) findViewById(R.id.personaluser_age))
											.setText(person.get("age") == null ? ""
													: person.get("age")
															.toString());
									// 星级
									Integer average = (Integer) person
											.get("average");
									// average is unboxed for setRating, so a null value throws
									// here.
									RatingBar rb = (RatingBar) findViewById(R.id.personaluser_rating);
									rb.setRating(average);

									if (person.get("sex") != null) {
										// sex 0 shows "男" and any other non-null value "女". A null
										// value leaves the field as laid out.
										if ((Integer) person.get("sex") == 0) {
											((TextView) findViewById(R.id.personaluser_sex))
													.setText("男");
										} else {
											((TextView) findViewById(R.id.personaluser_sex))
													.setText("女");
										}
									}
								}
							});
						} else if (result.state == 1) {
							// Both branches show shell.err, whatever errNo is.
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else {
								ToastUtils.showToast(result.shell.err);
							}
						} else {
							ToastUtils.showToast("网络超时!");
						}
					}
				});
	}

}
