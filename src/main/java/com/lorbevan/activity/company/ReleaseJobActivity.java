/*
 * Collects a job posting on a form and sends it to the server through
 * CompanyService.releasePosition. Job type, settlement type, province, city and town are chosen in
 * list dialogs, most of them filled by AllJobService queries. Those choices are kept in fields
 * next to the values typed into the form. The address dialogs form a chain: a province must be
 * chosen before cities load, and a city before towns, and opening a higher level's dialog resets
 * the levels below it. On release every field is read into name-value pairs, and on success the
 * screen moves to the company center.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReleaseJobActivity extends Activity {
	/**
	 * Replaced in onCreate by the map held in LorbeVanApplication.contextMap. It supplies the
	 * merchant id and the contact defaults, and is put back under the same key after a successful
	 * release.
	 */
	private Map<String, Object> companyUser = new HashMap<String, Object>();// 企业号

	private TextView typeBtn;// 职位类型
	private TextView priceTypeBtn;// 结算方式
	private TextView beginDateBtn;// 开始日期
	private TextView endDateBtn;// 结束日期
	private Button releaseJobButton;
	private EditText recruitNumEt, principalNameEt, phoneNumEt, positionNameEt,
			positionContextEt, workAddressEt, priceEt;// 招聘人员
	
	/**
	 * Black marks a label that holds a chosen value, gray a label that shows its placeholder text.
	 */
	final int black = Color.BLACK;
	final int gray = Color.GRAY;
	/**
	 * Parallel arrays rebuilt each time the job type dialog opens: keys[i] holds the id text and
	 * data[i] the title for row i.
	 */
	private String[] keys = null; // 职位类型
	private String[] data = null;
	/**
	 * Read from companyUser and sent as merchantUserId with every release request.
	 */
	private Integer id = null; // 企业id

	/**
	 * Both date pickers share this field. Each onDateChanged writes its display text here, and
	 * each dialog's confirm button writes its own picker's date here again, changed or not,
	 * before copying it into its own TextView.
	 */
	private String time = null;

	/**
	 * Null means not chosen. Opening the province dialog nulls all three ids, and opening the city
	 * dialog nulls townsId.
	 */
	private Integer provinceId = null;// 地区
	private Integer cityId = null;
	private Integer townsId = null;
	private String workAddress = null;

	/**
	 * Parallel lists: pids.get(i) is the id of pnames.get(i), and likewise for cities and towns. A
	 * successful province query clears all six, while city and town queries clear only their own
	 * pair.
	 */
	private List<String> pids = new ArrayList<String>();
	private List<String> pnames = new ArrayList<String>();
	private List<String> cids = new ArrayList<String>();
	private List<String> cnames = new ArrayList<String>();
	private List<String> tids = new ArrayList<String>();
	private List<String> tnames = new ArrayList<String>();

	// post过来的内容
	private String positionName = null;
	private String positionTypeName = null;
	/**
	 * Null until a job type is picked. The picked key text is parsed with Integer.valueOf, so type
	 * ids must be numeric text.
	 */
	private Integer positionTypeId = null;
	private String price = null;
	/**
	 * Starts at 0, which matches the starting label below. The settlement dialog maps 0 to the
	 * first label text and 1 to the second.
	 */
	private Integer settleAccountsType = 0;
	private String tempsettleAccountsType = "按天结算";

	private String beginDate = null;
	private String endDate = null;
	private String recruitNum = null;
	private String principalName = null;
	private String phoneNum = null;
	private String positionContext = null;

	// 获得职位类型返回的数据
	final List<Map<String, Object>> jobtypedates = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_releasejob);
		TextView headerTitle = (TextView) findViewById(R.id.tv_headerTitle);
		headerTitle.setText("发布兼职");
		
		// selectCity only wires listeners on the address labels, so it can run before companyUser
		// is read. regiestBbar reads id, phone and name from companyUser straight away, so the map
		// must be loaded first and contextMap must hold it.
		selectCity();//选择地址
		companyUser = (Map<String, Object>) LorbeVanApplication.contextMap
				.get("companyUser");
		regiestBbar();

	}

	// 控件初始化以及监听
	private void regiestBbar() {
		// Read once here, so a change to the company record after the screen opens is not picked
		// up.
		id = (Integer) companyUser.get("id");
		// 初始化
		typeBtn = (TextView) findViewById(R.id.newJob_positionType); // 职位类型
		priceTypeBtn = (TextView) findViewById(R.id.newjob_pricetype); // 结算类型
		beginDateBtn = (TextView) findViewById(R.id.newjob_beginDate); // 开始结束时间
		endDateBtn = (TextView) findViewById(R.id.newjob_endDate);
		releaseJobButton = (Button) findViewById(R.id.release_job); // 发布兼职按钮
		principalNameEt = (EditText) findViewById(R.id.newJob_principalName);
		phoneNumEt = (EditText) findViewById(R.id.newJob_phoneNum);
		recruitNumEt = (EditText) findViewById(R.id.newJob_recruitNum);

		positionNameEt = (EditText) findViewById(R.id.newJob_positionName); // 用户输入信息
		positionContextEt = (EditText) findViewById(R.id.newJob_content);

		workAddressEt = (EditText) findViewById(R.id.newJob_detail_address);
		priceEt = (EditText) findViewById(R.id.newJob_wage);
		
		// The contact fields are prefilled from the company record but stay editable; whatever
		// they hold at click time is what gets sent.
		phoneNumEt.setText((String) companyUser.get("companyTel"));
		principalNameEt.setText((String) companyUser.get("legalUser"));
		// 结算方式初始化
		priceTypeBtn.setText(tempsettleAccountsType);

		// 发布兼职按钮监听
		releaseJobButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获取输入框的内容
				positionName = positionNameEt.getText().toString(); // 职位名称
				price = priceEt.getText().toString(); // 报酬
				recruitNum = recruitNumEt.getText().toString(); // 招聘人数
				principalName = principalNameEt.getText().toString(); // 负责人
				phoneNum = phoneNumEt.getText().toString(); // 电话号码
				positionContext = positionContextEt.getText().toString();// 兼职内容
				workAddress = workAddressEt.getText().toString();// 工作地址
				// 将输入内容放入集合
				ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>(); // 用户输入信息
				dataList.add(new BasicNameValuePair("positionName",
						positionName));
				// String.valueOf on a null Integer yields the text "null", so an unpicked type is
				// sent as that text rather than left out. The same holds for provinceId, cityId
				// and townsId below.
				dataList.add(new BasicNameValuePair("positionTypeId", ""
						+ String.valueOf(positionTypeId)));
				dataList.add(new BasicNameValuePair("price", price));
				// These stay null until a date is changed or confirmed in a picker. The format is
				// year-month-day with no zero padding.
				dataList.add(new BasicNameValuePair("beginDate", beginDate));
				dataList.add(new BasicNameValuePair("endDate", endDate));
				dataList.add(new BasicNameValuePair("recruitNum", recruitNum));
				dataList.add(new BasicNameValuePair("positionContext",
						positionContext));
				dataList.add(new BasicNameValuePair("settleAccountsType", ""
						+ String.valueOf(settleAccountsType)));
				dataList.add(new BasicNameValuePair("principalName",
						principalName));
				dataList.add(new BasicNameValuePair("phoneNum", phoneNum));
				dataList.add(new BasicNameValuePair("provinceId", ""
						+ String.valueOf(provinceId)));
				dataList.add(new BasicNameValuePair("cityId", ""
						+ String.valueOf(cityId)));
				dataList.add(new BasicNameValuePair("townsId", ""
						+ String.valueOf(townsId)));
				dataList.add(new BasicNameValuePair("workAddress", workAddress
						+ ""));
				// Concatenation likewise gives "null" when the company record had no id.
				dataList.add(new BasicNameValuePair("merchantUserId", "" + id));

				// In the callback the progress dialog is hidden first, whatever the outcome,
				// before any toast or navigation.
				final Dialog dialog = DialogUtil.showProgress(ReleaseJobActivity.this);
				CompanyService.releasePosition(dataList,
						new BaseService.RunnableImpl<Map<String, Object>>() {
							@Override
							public void run() {
								DialogUtil.hideDialog(dialog);
								// State 0 is success, 1 is a server error carrying shell.errNo and
								// shell.err, and any other state is treated as a network timeout.
								if (result.state == 0) {
									ToastUtils.showToast("发布成功!");
									// The same map read in onCreate is stored back under the same
									// key.
									LorbeVanApplication.contextMap.put(
											"companyUser", companyUser);
									// 跳转
									LorbeVanApplication.handler
											.post(new Runnable() {
												@Override
												public void run() {
													// The company center is started and this screen is
													// finished, so going back does not return to the
													// filled form.
													Intent intent = new Intent(
															ReleaseJobActivity.this,
															CompanyCenterIndexActivity.class);
													startActivity(intent);
													finish();
												}
											});
								} else {
									// 错误处理
									if (result.state == 1) {
										// Only errNo 1, 2 and 10 show the server message; any
										// other code just closes the progress dialog with no
										// toast.
										if (result.shell.errNo == 1) {
											// 输出出错信息
											ToastUtils
													.showToast(result.shell.err);
										} else if (result.shell.errNo == 2) {
											ToastUtils
													.showToast(result.shell.err);
										} else if (result.shell.errNo == 10) {
											ToastUtils
													.showToast(result.shell.err);
										}
									} else {
										ToastUtils
										.showToast("抱歉,网络超时,请检查您的网络!");
									}
								}
							}
						});
			}
		});
		// 职位类型按钮监听
		typeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Every tap queries the server again, and the dialog opens after the reply whether
				// or not the query succeeded.
				AllJobService
						.queryJobType(new BaseService.RunnableImpl<Object[]>() {
							@Override
							public void run() {
								if (result.state == 0) {
									Object[] results = result.data;
									// The list is cleared only on success. After a failed query
									// the dialog shows the types from the last successful one, or
									// no rows if none has succeeded.
									jobtypedates.clear();
									for (int i = 0; i < results.length; i++) {
										jobtypedates
												.add((Map<String, Object>) results[i]);
									}
								} else if (result.state == 1) {
									// 错误处理
									if (result.shell.errNo == 1) {
										// 输出出错信息
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										// 输出出错信息
										ToastUtils.showToast("系统异常！");
									}
								} else {
									ToastUtils.showToast("网络连接超时！");
								}
								// The dialog is built once the reply is in, on the main thread, so it
								// lists the types this reply brought.
								LorbeVanApplication.handler.post(new Runnable() {
									@Override
									public void run() {
										// Both arrays get the same length and order as
										// jobtypedates, so a tapped row index addresses the id and
										// the title alike.
										keys = new String[jobtypedates.size()];
										data = new String[jobtypedates.size()];
										for (int i = 0; i < jobtypedates.size(); i++) {
											Map<String, Object> map = jobtypedates.get(i);
											String name = (String) map.get("title");
											// The id is stored as text here and parsed back to an
											// Integer when a row is picked.
											keys[i] = map.get("id") + "";
											data[i] = name;
										}

										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
												ReleaseJobActivity.this,
												android.R.layout.simple_list_item_1, data);
										ListView list = new ListView(ReleaseJobActivity.this);
										final Dialog dialog = new Dialog(ReleaseJobActivity.this);
										list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> arg0, View view,
													int index, long arg3) {

												boolean tag = keys[index].equals(positionTypeId);
												if (!tag) {

													// The id sent on release and the label text are set
													// together, and the dialog below is dismissed either
													// way.
													positionTypeId = Integer.valueOf(keys[index]);
													positionTypeName = data[index];
													typeBtn.setText(positionTypeName);
												}
												dialog.dismiss();
											}
										});
										list.setAdapter(adapter);
										dialog.setContentView(list);
										dialog.setTitle("职位类型");
										dialog.show();
									}
								});
							}
						});
			}
		});

		// 结算方式监听
		priceTypeBtn.setOnClickListener(new View.OnClickListener() {
			// These shadow the outer keys and data fields and belong only to this listener.
			// Because they are fixed, the adapter is built once in the initializer below and
			// reused on every click.
			String[] keys = { "0", "1" };
			String[] data = { "按天结算", "按月结算" };
			private ArrayAdapter adapter;

			{
				adapter = new ArrayAdapter<String>(ReleaseJobActivity.this,
						android.R.layout.simple_list_item_1, data);
			}

			@Override
			public void onClick(View v) {
				// 弹出dialog
				ListView list = new ListView(ReleaseJobActivity.this);
				final Dialog dialog = new Dialog(ReleaseJobActivity.this);
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View view,
							int index, long arg3) {

						// The current value is compared as text, so picking the row already
						// selected changes nothing. Example: with settleAccountsType 0, row 1
						// gives "1", which differs, so the type becomes 1 and the label switches
						// to the second text.
						boolean tag = keys[index]
								.equals(settleAccountsType == null ? ""
										: settleAccountsType.toString());
						if (!tag) {
							settleAccountsType = Integer.valueOf(keys[index]);
							tempsettleAccountsType = settleAccountsType == 0 ? "按天结算"
									: "按月结算";
							priceTypeBtn.setText(tempsettleAccountsType);
						}
						dialog.dismiss();
					}
				});
				list.setAdapter(adapter);
				dialog.setContentView(list);
				dialog.setTitle("结算方式");
				dialog.show();
			}
		});

		// 开始时间监听
		beginDateBtn.setOnClickListener(new View.OnClickListener() {
			// These fields are set once, when the listener is created in onCreate. The picker
			// therefore opens on the date the screen was built, not on a date confirmed earlier.
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int monthOfYear = calendar.get(Calendar.MONTH);
			int dayOfMonth = calendar.get(Calendar.DATE);

			@Override
			public void onClick(View v) {
				LorbeVanApplication.handler.post(new Runnable() {
					@Override
					public void run() {
						final DatePicker datePicker = new DatePicker(
								ReleaseJobActivity.this);
						AlertDialog.Builder dialog = new AlertDialog.Builder(
								ReleaseJobActivity.this);

						datePicker
								.init(year,
										monthOfYear,
										dayOfMonth,
										new DatePicker.OnDateChangedListener() {
											@Override
											public void onDateChanged(
													DatePicker view, int year,
													int monthOfYear,
													int dayOfMonth) {
												// DatePicker months are zero-based, hence the +1:
												// month index 2 and day 5 give year-3-5.
												beginDate = year + "-"
														+ (monthOfYear + 1)
														+ "-" + dayOfMonth;
												time = year + "年"
														+ (monthOfYear + 1)
														+ "月" + dayOfMonth
														+ "日";
											}
										});
						dialog.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// The picker's date is taken as confirmed, the preset one too.
										beginDate = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
										time = datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日";
										beginDateBtn.setText(time);
										// Black replaces the label's earlier color, marking it as
										// set.
										beginDateBtn.setTextColor(black);
										dialog.dismiss();
									}
								});

						dialog.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// Cancel leaves the label as it was, but beginDate may
										// already hold a date that was changed in the picker
										// before cancelling.
										dialog.dismiss();
									}
								});
						dialog.setView(datePicker);
						dialog.setTitle("开始时间");
						dialog.show();
					}
				});
			}
		});

		// 结束时间监听
		endDateBtn.setOnClickListener(new View.OnClickListener() {

			// Works like the start picker: the preset date is captured once, and writes go to
			// endDate and the shared time field.
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int monthOfYear = calendar.get(Calendar.MONTH);
			int dayOfMonth = calendar.get(Calendar.DATE);

			@Override
			public void onClick(View v) {
				LorbeVanApplication.handler.post(new Runnable() {
					@Override
					public void run() {
						final DatePicker datePicker = new DatePicker(
								ReleaseJobActivity.this);
						AlertDialog.Builder dialog = new AlertDialog.Builder(
								ReleaseJobActivity.this);

						datePicker
								.init(year,
										monthOfYear,
										dayOfMonth,
										new DatePicker.OnDateChangedListener() {
											@Override
											public void onDateChanged(
													DatePicker view, int year,
													int monthOfYear,
													int dayOfMonth) {

												// Same format as beginDate, with the zero-based
												// month raised by one.
												endDate = year + "-"
														+ (monthOfYear + 1)
														+ "-" + dayOfMonth;
												time = year + "年"
														+ (monthOfYear + 1)
														+ "月" + dayOfMonth
														+ "日";
											}
										});

						dialog.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// The picker's date is taken as confirmed, the preset one too.
										endDate = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
										time = datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日";
										endDateBtn.setText(time);
										endDateBtn.setTextColor(black);
										dialog.dismiss();
									}
								});

						dialog.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// As with the start picker, endDate may already hold a
										// date changed in the picker before cancelling.
										dialog.dismiss();
									}
								});
						dialog.setView(datePicker);
						dialog.setTitle("结束时间");
						dialog.show();
					}
				});
			}
		});

	}

	/*
	 * 选择地址三级联动
	 */
	public void selectCity() {
		// Each label is looked up once and captured by the listeners below, which change its text
		// and color.
		final TextView pTV = (TextView) findViewById(R.id.newJob_selectProvince);
		final TextView cTV = (TextView) findViewById(R.id.newJob_selectCity);
		final TextView tTV = (TextView) findViewById(R.id.newJob_selectTowns);
		pTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The province list is fetched again on every tap.
				AllJobService
						.queryProvince(new BaseService.RunnableImpl<Object[]>() {
							@Override
							public void run() {
								if (result.state == 0) {
									Object[] results = result.data;
									// A new province list also empties the city and town lists, so
									// no entries from an earlier province remain.
									pids.clear();
									pnames.clear();
									cids.clear();
									cnames.clear();
									tids.clear();
									tnames.clear();
									for (int i = 0; i < results.length; i++) {
										Map<String, Object> province = (Map<String, Object>) results[i];
										pids.add(province.get("id").toString());
										pnames.add(province.get("name")
												.toString());
									}
								} else if (result.state == 1) {
									// 错误处理
									if (result.shell.errNo == 1) {
										// 输出出错信息
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										// 输出出错信息
										ToastUtils.showToast("系统异常！");
									}
								} else {
									ToastUtils.showToast("网络连接超时！");
								}
								// On a failed query the lists keep their earlier contents, and the
								// dialog still opens with them. The three labels are reset to
								// their placeholders either way, and the three ids with them.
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
										ArrayAdapter<String> adapter = new ArrayAdapter<String>(
												ReleaseJobActivity.this,
												android.R.layout.simple_list_item_1,
												pnames);
										ListView list = new ListView(
												ReleaseJobActivity.this);
										final Dialog dialog = new Dialog(
												ReleaseJobActivity.this);
										list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

											@Override
											public void onItemClick(
													AdapterView<?> arg0,
													View view, final int index,
													long arg3) {
												// The id is set at once and the label through a
												// posted runnable. The city and town labels were
												// already reset when this dialog opened.
												provinceId = Integer
														.valueOf(pids
																.get(index));
												LorbeVanApplication.handler
														.post(new Runnable() {
															public void run() {
																pTV.setText(pnames
																		.get(index));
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
		cTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A city query needs a province id; without one the tap only shows a toast.
				if (provinceId == null) {
					Toast.makeText(ReleaseJobActivity.this, "请选择省份",
							Toast.LENGTH_LONG).show();
					return;
				}

				AllJobService
						.queryCitys(provinceId.toString(),
								new BaseService.RunnableImpl<Object[]>() {
									@Override
									public void run() {
										if (result.state == 0) {
											Object[] results = result.data;
											// Only the city pair is cleared, so the town lists
											// keep entries from an earlier city until a town query
											// succeeds.
											cids.clear();
											cnames.clear();
											for (int i = 0; i < results.length; i++) {
												Map<String, Object> city = (Map<String, Object>) results[i];
												cids.add(city.get("id")
														.toString());
												cnames.add(city.get("name")
														.toString());
											}
										} else if (result.state == 1) {
											// 错误处理
											if (result.shell.errNo == 1) {
												// 输出出错信息
												ToastUtils
														.showToast(result.shell.err);
											} else if (result.shell.errNo == 10) {
												// 输出出错信息
												ToastUtils.showToast("系统异常！");
											}
										} else {
											ToastUtils.showToast("网络连接超时！");
										}

										LorbeVanApplication.handler
												.post(new Runnable() {
													public void run() {
														// A new city list resets the town label to its
														// placeholder, and the town id.
														townsId = null;
														tTV.setText("选择区/乡镇");
														tTV.setTextColor(gray);
														ArrayAdapter<String> adapter = new ArrayAdapter<String>(
																ReleaseJobActivity.this,
																android.R.layout.simple_list_item_1,
																cnames);
														ListView list = new ListView(
																ReleaseJobActivity.this);
														final Dialog dialog = new Dialog(
																ReleaseJobActivity.this);
														list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

															@Override
															public void onItemClick(
																	AdapterView<?> arg0,
																	View view,
																	final int index,
																	long arg3) {
																// cityId is not cleared when the city dialog opens,
																// so it keeps the earlier city until a row is picked
																// here.
																cityId = Integer
																		.valueOf(cids
																				.get(index));
																LorbeVanApplication.handler
																		.post(new Runnable() {
																			public void run() {
																				cTV.setText(cnames
																						.get(index));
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
		tTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A town query needs a city id; without one the tap only shows a toast.
				if (cityId == null) {
					Toast.makeText(ReleaseJobActivity.this, "请先选择城市",
							Toast.LENGTH_LONG).show();
					return;
				}

				AllJobService
						.queryTowns(cityId.toString(),
								new BaseService.RunnableImpl<Object[]>() {
									@Override
									public void run() {
										if (result.state == 0) {
											Object[] results = result.data;
											tids.clear();
											tnames.clear();
											for (int i = 0; i < results.length; i++) {
												Map<String, Object> towns = (Map<String, Object>) results[i];
												tids.add(towns.get("id")
														.toString());
												tnames.add(towns.get("name")
														.toString());
											}
										} else if (result.state == 1) {
											// 错误处理
											if (result.shell.errNo == 1) {
												// 输出出错信息
												ToastUtils
														.showToast(result.shell.err);
											} else if (result.shell.errNo == 10) {
												// 输出出错信息
												ToastUtils.showToast("系统异常！");
											}
										} else {
											ToastUtils.showToast("网络连接超时！");
										}

										LorbeVanApplication.handler
												.post(new Runnable() {
													public void run() {

														// Unlike the other two address dialogs, opening this
														// one resets no label or id; townsId changes only
														// when a row is picked.
														ArrayAdapter<String> adapter = new ArrayAdapter<String>(
																ReleaseJobActivity.this,
																android.R.layout.simple_list_item_1,
																tnames);
														ListView list = new ListView(
																ReleaseJobActivity.this);
														final Dialog dialog = new Dialog(
																ReleaseJobActivity.this);
														list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

															@Override
															public void onItemClick(
																	AdapterView<?> arg0,
																	View view,
																	final int index,
																	long arg3) {

																// Parsed from the parallel id list at the tapped
																// index, so ids must be numeric text.
																townsId = Integer
																		.valueOf(tids
																				.get(index));
																LorbeVanApplication.handler
																		.post(new Runnable() {
																			public void run() {
																				tTV.setText(tnames
																						.get(index));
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
