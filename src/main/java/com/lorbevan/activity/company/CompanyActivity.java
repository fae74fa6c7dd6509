/*
 * Shows the company profile cached in the application's context map and lets the user edit its
 * contact fields. The user picks a province, city and town through three chained list dialogs, and
 * the edits are posted to the server. onCreate reads the cached map, then selectCity fills the
 * region labels and sets their listeners. regiestBbar then binds the text boxes, starts the logo
 * download and sets the submit and return handlers. The region ids start null, change only through
 * the dialogs and are sent by saveCompanyInfo. Network callbacks post any view work through the
 * application handler, and a successful save replaces the cached map and opens
 * CompanyCenterActivity.
 */
package com.lorbevan.activity.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.manager.ImagesTempManager;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.BitmapUtil;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 公司信息
 */
public class CompanyActivity extends Activity{
	
	/**
	 * Copies of the text box contents, taken in the submit click handler and read by
	 * saveCompanyInfo when it builds the request.
	 */
	private String legalUser;
	private String qq;
	private String companyTel;
	private String alipayNum;
	private String intro;
	private String detailedAddress;
	
	/**
	 * Bound in regiestBbar, filled there from companyUser, and read again on each submit.
	 */
	private EditText legalUserEt;
	private EditText qqEt;
	private EditText companyTelEt;
	private EditText alipayNumEt;
	private EditText introEt;
	private EditText detailedAddressEt;
	private ImageView logoImage;
	
	/**
	 * A field reused by every submit, which is why saveCompanyInfo clears it before adding the ten
	 * pairs.
	 */
	ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>(); 
	/**
	 * Key of the update request; a null value stops saveCompanyInfo before any request.
	 */
	private Integer id;
	
	/**
	 * The empty map is replaced in onCreate by the cached one; every other method reads that
	 * cached map.
	 */
	Map<String,Object> companyUser = new HashMap<String, Object>();
	/**
	 * Start null even though the labels show the cached region names. A submit before any pick
	 * sends each id as the text "null", because the request adds each id to an empty string.
	 */
	private Integer provinceId=null;
	private Integer cityId=null;
	private Integer townsId=null;
	/**
	 * Each region uses a pair of parallel lists: the name at position i belongs to the id at
	 * position i. This is how a tapped dialog row is mapped back to an id.
	 */
	private List<String> pids=new ArrayList<String>();
	private List<String> pnames=new ArrayList<String>();
	private List<String> cids=new ArrayList<String>();
	private List<String> cnames=new ArrayList<String>();
	private List<String> tids=new ArrayList<String>();
	private List<String> tnames=new ArrayList<String>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company);
		
		// Expects the cached company map under "companyUser", with an Integer under "id". A
		// missing id gives null, which saveCompanyInfo turns into a failure toast without sending
		// anything.
		companyUser =(Map<String,Object>) LorbeVanApplication.contextMap.get("companyUser");
		id = (Integer) companyUser.get("id");
		
		// Both calls read companyUser, so they must follow the lookup above. selectCity sets the
		// region labels, and regiestBbar binds the text fields.
		selectCity();
		regiestBbar();
	}

	/**
	 * 注册监听
	 */
	private void regiestBbar() {
		Button companySubmit = (Button) findViewById(R.id.company_submit);
		TextView companyNameEt = (TextView)findViewById(R.id.company_name);
		Button returnBtn = (Button)findViewById(R.id.company_return_btn);
		
		legalUserEt = (EditText)findViewById(R.id.cp_legalUser);
		qqEt = (EditText)findViewById(R.id.cp_qq_number);
		companyTelEt = (EditText)findViewById(R.id.cp_companyTel);
		alipayNumEt = (EditText)findViewById(R.id.cp_alipayNum);
		introEt = (EditText)findViewById(R.id.cp_intro);
		detailedAddressEt = (EditText)findViewById(R.id.cp_detail_address);
		
		// Each value is cast to String, so a non-String value under any of these keys throws
		// ClassCastException here.
		companyNameEt.setText((String)companyUser.get("trueName"));
		legalUserEt.setText((String)companyUser.get("legalUser"));
		alipayNumEt.setText((String)companyUser.get("alipayNum"));
		companyTelEt.setText((String)companyUser.get("companyTel"));
		qqEt.setText((String)companyUser.get("qqNumber"));
		introEt.setText((String)companyUser.get("intro"));
		detailedAddressEt.setText((String)companyUser.get("detailedAddress"));
		
		logoImage = (ImageView)this.findViewById(R.id.cp_header_img2);
		
		//获取企业头像
		initData();
		// Submit copies the six boxes into fields and calls saveCompanyInfo with the id read in
		// onCreate.
		companySubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // Fields are read from the boxes at click time, so saveCompanyInfo sends what is on
				 // screen.
				 legalUser=legalUserEt.getText().toString();
				 qq=qqEt.getText().toString();
				 companyTel=companyTelEt.getText().toString();
				 alipayNum=alipayNumEt.getText().toString();
				 intro=introEt.getText().toString();
				 detailedAddress=detailedAddressEt.getText().toString();
				 saveCompanyInfo(id);
				
			}
		});
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CompanyActivity.this.finish();
			}
		});
	}
	
	/**
	 * 获取头像
	 */
	private void initData() {
		// The callback first passes every result to the shared failure handler, then acts only on
		// state 0 with non-null data.
		CompanyService.getMerchanLogo(new BaseService.RunnableImpl<String>() {
			@Override
			public void run() {
				CommUtils.handleCompanyResultForFail(CompanyActivity.this,result);
	            if(result.state==0 && result.data !=null){
	            	// The first character of the returned path is dropped before joining. For
	            	// example, data "/img/a.png" gives baseUrl followed by "img/a.png".
	            	String path = HttpManager.baseUrl+result.data.substring(1, result.data.length());
	            	// Downloaded here, on the callback's worker thread; only the display is posted.
	            	Bitmap bitmap=ImagesTempManager.getimage(path);
	            	// The downloaded bitmap is cut to an 80 by 80 round image before display.
	            	final Bitmap roundLogo=BitmapUtil.getRoundBitmap(bitmap, 80, 80);
	            	// Setting the drawable touches the view, so it is posted to the handler
	            	// instead of running on the callback thread.
	            	LorbeVanApplication.handler.post(new Runnable() {
						
						@Override
						public void run() {
				            logoImage.setImageDrawable(new BitmapDrawable(roundLogo));
						}
					});
	            }
				
			}
		});
		
	}

	/**
	 * 修改企业信息
	 * @param id
	 */
	private void saveCompanyInfo(Integer id){
		// StrictMode is reinstalled on every submit, before the request. Both policies only log:
		// disk and network access, and a leaked SQLite object.
		this.doVerson();
		if(id !=null){
			// Without the clear, pairs from an earlier submit would stay in the shared list and be
			// sent again.
			dataList.clear();
			dataList.add(new BasicNameValuePair("id", ""+id));
			dataList.add(new BasicNameValuePair("legalUser", legalUser));
			dataList.add(new BasicNameValuePair("qqNumber", qq));
			dataList.add(new BasicNameValuePair("companyTel", companyTel));
			dataList.add(new BasicNameValuePair("alipayNum", alipayNum));
			dataList.add(new BasicNameValuePair("intro", intro));
			dataList.add(new BasicNameValuePair("provinceId", ""+provinceId));
			dataList.add(new BasicNameValuePair("cityId", ""+cityId));
			dataList.add(new BasicNameValuePair("townsId", ""+townsId));
			dataList.add(new BasicNameValuePair("detailedAddress", detailedAddress));
			
			// The progress dialog is hidden as the first step of the callback, so it closes
			// whatever state comes back.
			final Dialog dialog=DialogUtil.showProgress(this);
			CompanyService.updateCompany(dataList,new BaseService.RunnableImpl<Map<String, Object>>() {
				@Override
				public void run() {
						DialogUtil.hideDialog(dialog);
						// State 0 is success, and state 1 is a server error described by shell.
						// For errNo 1, 2 or 10 the server's own text is shown; any other errNo
						// shows nothing. Every other state is reported as a network timeout.
						if(result.state==0){
							ToastUtils.showToast("修改成功!");
							//存储登录用户信息
							LorbeVanApplication.contextMap.put("companyUser", result.data);
							// Starting the next screen and finishing this one are posted to the
							// handler rather than done on the callback thread.
							LorbeVanApplication.handler.post(new Runnable() {
								
								@Override
								public void run() {
									Intent  intent = new Intent(CompanyActivity.this,CompanyCenterActivity.class);
									startActivity(intent);
									CompanyActivity.this.finish();
								}
							});
						}else if(result.state==1){
							if(result.shell.errNo==1){
								ToastUtils.showToast(result.shell.err);
							}else if(result.shell.errNo==2){
								ToastUtils.showToast(result.shell.err);
							}else if(result.shell.errNo==10){
								ToastUtils.showToast(result.shell.err);
							}
						}else{
							ToastUtils.showToast("抱歉,网络超时,请检查您的网络!");
						}
				}
			});
		}else{
			ToastUtils.showToast("抱歉,修改失败!");
		}
	}
	
	@SuppressLint("NewApi")
	private void doVerson(){
		// A thread policy applies to the thread that installs it. That is the click thread here,
		// since saveCompanyInfo runs from the submit listener.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
        .detectDiskReads().detectDiskWrites().detectNetwork()
        .penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
        .detectLeakedSqlLiteObjects()
        .penaltyLog()
        .build());
	}
	
	/**
	 * 选择地区
	 */
	public void selectCity(){
		//获得三个文本框 当作三级列表
		final TextView pTV = (TextView) findViewById(R.id.cp_selectProvince);
		final TextView cTV = (TextView) findViewById(R.id.cp_selectCity);
		final TextView tTV = (TextView) findViewById(R.id.cp_selectTowns);
		final int black = Color.BLACK;
		final int gray = Color.GRAY;
		
		pTV.setText((String)companyUser.get("provinceName"));
		pTV.setTextColor(black);
		cTV.setText((String)companyUser.get("cityName"));
		cTV.setTextColor(black);
		tTV.setText((String)companyUser.get("townsName"));
		tTV.setTextColor(black);
		
		// 设置点击事件，选择省份名称:pnames pids
		pTV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The province list is fetched again on every tap, not cached between taps.
				AllJobService.queryProvince(new BaseService.RunnableImpl<Object[]>() {
					@Override
					public void run() {
						if (result.state == 0) {
							Object[] results = result.data;
							// A new province list makes the city and town lists stale, so all six
							// lists are cleared. The selected ids are cleared with the labels when
							// the dialog opens.
							pids.clear();
							pnames.clear();
							cids.clear();
							cnames.clear();
							tids.clear();
							tnames.clear();
							// Each element must be a map with "id" and "name" entries; a missing
							// entry makes toString throw NullPointerException.
							for (int i = 0; i < results.length; i++) {
								Map<String, Object> province = (Map<String, Object>) results[i];
								pids.add(province.get("id").toString());
								pnames.add(province.get("name").toString());
							}
						} else if (result.state == 1) {
							if (result.shell.errNo == 1) {
								ToastUtils.showToast(result.shell.err);
							} else if (result.shell.errNo == 10) {
								ToastUtils.showToast("系统异常！");
							}
						} else {
							ToastUtils.showToast("网络连接超时！");
						}
						// The dialog opens whatever the state; on failure it lists whatever pnames
						// already held. All three labels revert to prompts, and the three ids to
						// null, before anything is picked.
						LorbeVanApplication.handler.post(new Runnable() {
							
							@Override
							public void run() {
								provinceId = cityId = townsId = null;
								pTV.setText("选择省份");
								pTV.setTextColor(gray);	
								cTV.setText("选择城市");
								cTV.setTextColor(gray);
								tTV.setText("选择区/乡镇");
								tTV.setTextColor(gray);
								
								// The adapter is built on the pnames list itself, so it shows that
								// list's contents when the dialog opens.
								ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										CompanyActivity.this,
										android.R.layout.simple_list_item_1,
										pnames);
								ListView list = new ListView(CompanyActivity.this);
								final Dialog dialog = new Dialog(CompanyActivity.this);
								list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, final int index, long id) {
										// The id is stored at once, and the label change is
										// posted. The dialog then closes; dismissing without a tap
										// leaves provinceId null after the reset above.
										provinceId = Integer.valueOf(pids.get(index));
										LorbeVanApplication.handler.post(new Runnable() {
											
											@Override
											public void run() {
												pTV.setText(pnames.get(index));
												pTV.setTextColor(black);	
											}
										});
										dialog.dismiss();
									}
								});
								list.setAdapter(adapter);
								dialog.setContentView(list);
								dialog.setTitle("选择省份");
								dialog.show();
							}
						});
					}
				});
			}
		});
		
		// 设置点击事件，选择城市 cids cnames
		cTV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Guards the city query, which needs a province id, so this branch stops with a
				// toast and sends no request.
				if (provinceId == null) {
					Toast.makeText(CompanyActivity.this, "请选择省份", Toast.LENGTH_LONG).show();
					return;
				}

				AllJobService.queryCitys(provinceId.toString(),new BaseService.RunnableImpl<Object[]>() {
							@Override
							public void run() {
								if (result.state == 0) {
									Object[] results = result.data;
									// Town lists are cleared along with cities because a town list
									// only belongs to the city it was fetched for.
									cids.clear();
									cnames.clear();
									tids.clear();
									tnames.clear();
									for (int i = 0; i < results.length; i++) {
										Map<String, Object> city = (Map<String, Object>) results[i];
										cids.add(city.get("id").toString());
										cnames.add(city.get("name").toString());
									}
								} else if (result.state == 1) {
									if (result.shell.errNo == 1) {
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										ToastUtils.showToast("系统异常！");
									}
								} else {
									ToastUtils.showToast("网络连接超时！");
								}
								// As with provinces, the dialog opens even after a failed query.
								// In that case it lists whatever cnames still holds.
								LorbeVanApplication.handler.post(new Runnable() {

									@Override
									public void run() {
										// A new city list makes the previous town choice stale, so
										// only the town label and id reset.
										townsId = null;
										tTV.setText("选择区/乡镇");
										tTV.setTextColor(gray);
										
										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
												CompanyActivity.this,
												android.R.layout.simple_list_item_1,
												cnames);
										ListView list = new ListView(CompanyActivity.this);
										final Dialog dialog = new Dialog(CompanyActivity.this);
										list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent, View view,final int index,long id) {
												// Position index maps to cids at the same position,
												// as filled in the loop above.
												cityId =Integer.valueOf(cids.get(index));
												LorbeVanApplication.handler.post(new Runnable() {
													
													@Override
													public void run() {
														cTV.setText(cnames.get(index));
														cTV.setTextColor(black);
													}
												});
												dialog.dismiss();
											}
										});
										list.setAdapter(adapter);
										dialog.setContentView(list);
										dialog.setTitle("选择城市");
										dialog.show();
									}
								});
							}
						});
			}
		});
		
		// 设置点击事件，选择区/乡镇 tids tnames
		tTV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Relies on cityId, which only the city dialog sets; opening the province dialog
				// clears it.
				if (cityId == null) {
					Toast.makeText(CompanyActivity.this, "请先选择城市", Toast.LENGTH_LONG).show();
					return;
				}
				// Towns are fetched for the currently stored city id on every tap.
				AllJobService.queryTowns(cityId.toString(),new BaseService.RunnableImpl<Object[]>() {
							@Override
							public void run() {
								if (result.state == 0) {
									Object[] results = result.data;
									tids.clear();
									tnames.clear();
									for (int i = 0; i < results.length; i++) {
										Map<String, Object> towns = (Map<String, Object>) results[i];
										tids.add(towns.get("id").toString());
										tnames.add(towns.get("name").toString());
									}
								} else if (result.state == 1) {
									if (result.shell.errNo == 1) {
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										ToastUtils.showToast("系统异常！");
									}
								} else {
									ToastUtils.showToast("网络连接超时！");
								}
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										// No label or id is reset before this dialog opens;
										// townsId keeps its previous value until a row is tapped.
										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
												CompanyActivity.this,
												android.R.layout.simple_list_item_1,
												tnames);
										ListView list = new ListView(CompanyActivity.this);
										final Dialog dialog = new Dialog(CompanyActivity.this);
										list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent, View view,final int index,long id) {
												// The last of the three region ids; saveCompanyInfo
												// sends it as townsId.
												townsId = Integer.valueOf(tids.get(index));
												LorbeVanApplication.handler.post(new Runnable() {
													@Override
													public void run() {
														tTV.setText(tnames.get(index));
														tTV.setTextColor(black);
													}
												});
												dialog.dismiss();
											}
										});
										list.setAdapter(adapter);
										dialog.setContentView(list);
										dialog.setTitle("选择区/乡镇");
										dialog.show();
									}
								});
							}
						});
			}
		});
	}
	
}
