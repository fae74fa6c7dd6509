/*
 * Shows a company's public profile for the merchantUserId passed as an intent string extra.
 * onCreate parses the id and binds the text views in regiestBbar, then starts two independent
 * requests. initData fetches a logo through getMerchanLogo and shows it as an 80 by 80 round
 * image. readData fetches the company info map and fills name, certification, creation date,
 * score, business scope, intro and address. Both callbacks touch views only through runnables
 * posted to LorbeVanApplication.handler.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.manager.ImagesTempManager;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.BitmapUtil;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class CompanyDetailActivity extends Activity {

	private TextView companyNameTv;
	private TextView businessLicenseTv;
	private TextView createdDateTv;
	private TextView averageScoreTv;
	private TextView scopeBusinessTitleTv;
	private TextView introTv;
	private TextView addressTv;
	private Date createdDate;
	private Integer merchantUserId = null;
	/**
	 * Kept as a field after readData fills it from the info map.
	 */
	private String averageScore = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_companydetail);

		Intent intent = getIntent();
		// Intent extras must exist. A missing or empty id leaves merchantUserId null, and then
		// readData sends no profile request.
		String merchantUserIdStr = intent.getExtras().getString("merchantUserId");
		if (merchantUserIdStr != null && merchantUserIdStr.length() > 0) {
			// new Integer throws NumberFormatException for a non-numeric extra such as "12a", and
			// onCreate does not catch it.
			this.merchantUserId = new Integer(merchantUserIdStr);
		}

		// regiestBbar binds the view fields first, because both request callbacks write into them.
		regiestBbar();
		initData();
		readData(merchantUserId);
	}

	private void regiestBbar() {
		findViewById(R.id.companydetail_rturn).setOnClickListener(
				new OnClickListener() {
					public void onClick(View arg0) {
						CompanyDetailActivity.this.finish();
					}
				});
		this.companyNameTv = (TextView) findViewById(R.id.companydetail_name);
		this.createdDateTv = (TextView) findViewById(R.id.companydetail_createdDate);
		this.businessLicenseTv = (TextView) findViewById(R.id.companydetail_businessLicense);
		this.averageScoreTv = (TextView) findViewById(R.id.companydetail_averageScore);
		this.scopeBusinessTitleTv = (TextView) findViewById(R.id.companydetail_scope_business);
		this.introTv = (TextView) findViewById(R.id.companydetail_intro);
		this.addressTv = (TextView) findViewById(R.id.companydetail_address);
	}

	private void initData() {
		// Final so the runnable posted from the callback can reach it.
		final ImageView companyImgIv = (ImageView) this.findViewById(R.id.companydetail_header_img2);

		CompanyService
				.getMerchanLogo(new BaseService.RunnableImpl<String>() {
					@Override
					public void run() {
						CommUtils.handleCompanyResultForFail(CompanyDetailActivity.this,result);
						if (result.state == 0
								&& result.data != null) {
							// the logo path starts with '/', drop it before appending
							String imgUrl = HttpManager.baseUrl
									+ result.data
											.substring(
													1,
													result.data
															.length());
							// downloaded here, on the callback's worker thread; only the display is posted
							Bitmap bitmap = ImagesTempManager
									.getimage(imgUrl);
							// Final so the posted runnable can capture it; the target size here is
							// 80 by 80.
							final Bitmap roundLogo = BitmapUtil.getRoundBitmap(bitmap, 80, 80);
							LorbeVanApplication.handler.post(new Runnable() {
								public void run() {
									companyImgIv.setImageDrawable(new BitmapDrawable(roundLogo));
								}
							});
						}

					}
				});
	}

	/**
	 * A null id sends nothing. State 0 applies the map on the handler; state 1 shows a toast only
	 * for errNo 1 or 10, so other error numbers show nothing; any other state shows a timeout
	 * toast.
	 */
	private void readData(Integer merchantUserId) {

		if (merchantUserId != null) {
			CompanyService
					.getCompanyInfo(
							merchantUserId,
							new BaseService.RunnableImpl<Map<String, Object>>() {
								public void run() {
									if (result.state == 0) {
										final Map<String, Object> companyUser = result.data;

										LorbeVanApplication.handler
												.post(new Runnable() {
													public void run() {

														// Missing text entries display as empty strings
														// rather than "null".
														companyNameTv.setText(companyUser
																.get("trueName") == null ? ""
																: companyUser
																		.get("trueName")
																		.toString());

														String businessLicence = (String) companyUser
																.get("businessLicense");
														// A businessLicense value accepted by
														// CommUtils.hasLenth shows the certified label;
														// otherwise the uncertified label is shown.
														if (CommUtils
																.hasLenth(businessLicence)) {
															businessLicenseTv
																	.setText("已认证");
														} else {
															businessLicenseTv
																	.setText("暂未认证");
														}
														// createdDate arrives as a nested map whose "time"
														// entry, parsed as a long of epoch milliseconds,
														// becomes the Date formatted as yyyy-MM-dd in the
														// device's default time zone.
														createdDate = new Date(
																Long.valueOf(((Map<String, Object>) companyUser
																		.get("createdDate"))
																		.get("time")
																		.toString()));
														createdDateTv
																.setText(new SimpleDateFormat(
																		"yyyy-MM-dd")
																		.format(createdDate));

														// The averageScore entry must be present because
														// toString is called on it. A score of "4.5" is
														// shown as is, while "0" or an empty value shows the
														// no-rating text; "0.0" is not equal to "0", so it
														// is shown as a number.
														averageScore = companyUser
																.get("averageScore")
																.toString();
														if (!CommUtils
																.hasLenth(averageScore)
																|| "0".equals(averageScore)) {
															averageScoreTv
																	.setText("暂无评分");
														} else {
															averageScoreTv
																	.setText(averageScore);
														}

														scopeBusinessTitleTv
																.setText(companyUser
																		.get("businessScopeTitle") == null ? ""
																		: companyUser
																				.get("businessScopeTitle")
																				.toString());
														introTv.setText(companyUser
																.get("intro") == null ? ""
																: companyUser
																		.get("intro")
																		.toString());

														// Missing address parts become empty strings, so a
														// map with only provinceName shows the province
														// followed by four spaces.
														String provinceName = companyUser
																.get("provinceName") == null ? ""
																: companyUser
																		.get("provinceName")
																		.toString();
														String cityName = companyUser
																.get("cityName") == null ? ""
																: companyUser
																		.get("cityName")
																		.toString();
														String townsName = companyUser
																.get("townsName") == null ? ""
																: companyUser
																		.get("townsName")
																		.toString();

														addressTv
																.setText(provinceName
																		+ "  "
																		+ cityName
																		+ "  "
																		+ townsName);

													}
												});

									} else if (result.state == 1) {
										if (result.shell.errNo == 1) {
											ToastUtils.showToast("系统错误！");
										} else if (result.shell.errNo == 10) {
											ToastUtils.showToast("系统异常！");
										}
									} else {
										ToastUtils.showToast("网络超时!");
									}
								}
							});
		}
	}
}
