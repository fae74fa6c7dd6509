/*
 * Shows and edits a user's profile. onCreate binds the location labels, then starts several
 * asynchronous loads (head portrait, personal info, job types) and wires click handlers for
 * saving, the job-type picker, the timetable screen and a three-level province/city/town picker.
 * Server callbacks arrive as RunnableImpl objects whose result carries a state and data, and their
 * view changes are posted to the application's handler. Instance fields are the state shared
 * between handlers: the chosen location ids and sex, the free-time string, the job-type lists, and
 * the id/name caches behind each picker dialog. The save handler reads every form field and these
 * fields at the moment of the tap and sends them as name/value pairs.
 */
package com.lorbevan.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.component.MyAdapter;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.UserService;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简历Acitivity 功能： 1.加载用户信息 2.保存基本信息 3.设置心仪岗位 4.时间表
 * 
 */
public class ResumeActivity extends Activity {

	/** 心仪岗位 **/
	final List<Integer> checkds = new ArrayList<Integer>();

	/** 制定岗位类型TextView **/
	TextView jobTypeTV = null;
	/**
	 * Province, city and town labels. They are looked up in onCreate before regiestButton runs,
	 * and regiestButton calls selectCity, which attaches listeners to them, so the lookups must
	 * stay first.
	 */
	TextView pTV;
	TextView cTV;
	TextView tTV;

	/** 乡镇id **/
	private Integer townsId = null;
	/** 市id **/
	private Integer cityId = null;
	/** 省id **/
	private Integer provinceId = null;
	/** 用户性别 **/
	private Integer sex = null;
	/** 职位类型数据源 **/
	final Map<Integer, String> dataMap = new HashMap<Integer, String>();
	/**
	 * Job-type titles and ids in server order. The two lists are kept parallel by index and handed
	 * to MyAdapter for the picker list, and showQueryJobType appends to them on each successful
	 * response.
	 */
	final List<String> titles = new ArrayList<String>();
	final List<String> ids = new ArrayList<String>();
	/** 空闲时间 **/
	String leisureTime = "";

	// 缓存省id
	List<String> pids = new ArrayList<String>();
	// 缓存省name
	List<String> pnames = new ArrayList<String>();

	// 缓存市id
	List<String> cids = new ArrayList<String>();
	// 缓存市name
	List<String> cnames = new ArrayList<String>();

	// 缓存乡镇id
	List<String> tids = new ArrayList<String>();
	// 缓存乡镇name
	List<String> tnames = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume);
		pTV = (TextView) findViewById(R.id.resume_selectProvince);
		cTV = (TextView) findViewById(R.id.resume_selectCity);
		tTV = (TextView) findViewById(R.id.resume_selectTowns);
		// initData and showQueryJobType only start requests. Their results fill fields and views
		// later, so nothing after this line can rely on loaded data being present.
		initData();
		initTimeTable();
		showQueryJobType();
		regiestButton();
		Button saveButton = (Button) findViewById(R.id.resume_saveinfo_btn);
		// The radio buttons set the sex field only when tapped: 0 for the first, 1 for the second.
		// Checking them from code in initData does not call these click listeners, so sex stays
		// null until the user taps one.
		final RadioButton rbman = (RadioButton) findViewById(R.id.resume_radio_man);// man
		final RadioButton rbwoman = (RadioButton) findViewById(R.id.resume_radio_woman);// woman
		rbman.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (rbman.isChecked())
					sex = 0;
			}
		});
		rbwoman.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (rbwoman.isChecked())
					sex = 1;
			}
		});
		// Nothing is validated before sending. An empty field is sent as an empty value, and a
		// null Editable is turned into an empty string.
		saveButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Editable trueNameE = ((EditText) findViewById(R.id.resume_username))
						.getText();
				String trueName = trueNameE == null ? "" : trueNameE.toString();
				Editable schoolE = ((EditText) findViewById(R.id.resume_shcoll))
						.getText();
				String school = schoolE == null ? "" : schoolE.toString();
				Editable nikeNameE = ((EditText) findViewById(R.id.resume_nikename))
						.getText();
				String nikeName = nikeNameE == null ? "" : nikeNameE.toString();
				Editable resume_qqE = ((EditText) findViewById(R.id.resume_qq))
						.getText();
				String resume_qq = resume_qqE != null ? resume_qqE.toString()
						: null;
				Editable emailE = ((EditText) findViewById(R.id.resume_email))
						.getText();
				String email = emailE == null ? "" : emailE.toString();
				Editable userHeightE = ((EditText) findViewById(R.id.resume_userhight))
						.getText();
				String userHeight = userHeightE == null ? "" : userHeightE
						.toString();
				Editable idcardnumberE = ((EditText) findViewById(R.id.resume_idcardnumber))
						.getText();
				String identityCard = idcardnumberE == null ? ""
						: idcardnumberE.toString();
				Editable alipayNumE = ((EditText) findViewById(R.id.resume_zfb))
						.getText();
				String alipayNum = alipayNumE == null ? "" : alipayNumE
						.toString();
				Editable introE = ((EditText) findViewById(R.id.resume_activit))
						.getText();
				String intro = introE == null ? "" : introE.toString();
				CheckBox resume_openInfomationCB = (CheckBox) findViewById(R.id.resume_openInfomation);
				String openInfomation = resume_openInfomationCB.isChecked() ? "1"
						: "0"; // 1开放信息，0不开放
				Editable ageE = ((EditText) findViewById(R.id.resume_age))
						.getText();
				String age = ageE == null ? "" : ageE.toString();
				Editable qqNumberE = ((EditText) findViewById(R.id.resume_qq))
						.getText();
				String qqNumber = qqNumberE == null ? "" : qqNumberE.toString();
				// The pairs are sent under exactly these keys, which must be kept as they are.
				// Unset ids and sex are sent as empty strings: provinceId null becomes "" while 12
				// becomes "12".
				List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
				valuePairs.add(new BasicNameValuePair("trueName", trueName));
				valuePairs.add(new BasicNameValuePair("identityCard",
						identityCard));
				valuePairs.add(new BasicNameValuePair("schoolName", school));
				valuePairs.add(new BasicNameValuePair("nikeName", nikeName));
				valuePairs.add(new BasicNameValuePair("age", age));
				valuePairs.add(new BasicNameValuePair("qqNumber", qqNumber));
				valuePairs.add(new BasicNameValuePair("email", email));
				valuePairs.add(new BasicNameValuePair("userHeight", userHeight));
				valuePairs.add(new BasicNameValuePair("alipayNum", alipayNum));
				valuePairs.add(new BasicNameValuePair("intro", intro));
				valuePairs.add(new BasicNameValuePair("sex", sex == null ? ""
						: sex + ""));
				valuePairs.add(new BasicNameValuePair("openInfomation",
						openInfomation));
				// leisureTime holds whatever was assigned last, either by the personal-info load
				// or by onResume from the shared contextMap, whichever ran later. It can be null.
				valuePairs.add(new BasicNameValuePair("leisureTime", leisureTime));
				valuePairs.add(new BasicNameValuePair("provinceId",
						provinceId == null ? "" : provinceId + ""));
				valuePairs.add(new BasicNameValuePair("cityId",
						cityId == null ? "" : cityId + ""));
				valuePairs.add(new BasicNameValuePair("townsId",
						townsId == null ? "" : townsId + ""));
				UserService.saveUserInfo(valuePairs,
						new RunnableImpl<String>() {
							@Override
							public void run() {
								// State 0 is success. State 1 shows the server's own message when
								// errNo is 1, or a fixed system-error message when errNo is 10;
								// other errNo values show nothing. Any other state shows a
								// connection-timeout message. The same three-way handling recurs
								// in every callback in this class.
								if (result.state == 0) {
									ToastUtils.showToast("保存成功！");
								} else if (result.state == 1) {
									if (result.shell.errNo == 1) {
										ToastUtils.showToast(result.shell.err);
									} else if (result.shell.errNo == 10) {
										ToastUtils.showToast("系统异常！");
									}

								} else {
									ToastUtils.showToast("网络连接超时！");
								}
							}
						});
			}
		});
	}

	/**
	 * 初始化用户信息
	 */
	private void initData() {
		// 加载用户照片
		final GraphicImageView faceImage = (GraphicImageView) this
				.findViewById(R.id.header_img);
		// CommUtils.handleResultForFail is called for every result, and the image is set only for
		// state 0 with non-null data. The returned path loses its first character before being
		// appended to HttpManager.baseUrl, so data "/img/a.png" gives baseUrl + "img/a.png".
		UserService.loadHeadPortrait(new RunnableImpl<String>() {

			@Override
			public void run() {
				CommUtils.handleResultForFail(ResumeActivity.this, result);
				if (result.state == 0 && result.data != null) {
					faceImage.setRound(true);
					faceImage.setImage(
							HttpManager.baseUrl
									+ result.data.substring(1,
											result.data.length()), true);
				}
			}
		});
		// The logged-in user is read from the shared contextMap under "user". Its "msg" entry is
		// JSON text whose "id" is the key for the personal-info request. If parsing fails, the
		// exception is only printed and pid stays null, which is still passed to getPersonalInfo.
		Map<String, Object> user = (Map<String, Object>) LorbeVanApplication.contextMap
				.get("user");
		String pid = null;
		try {
			pid = new JSONObject((String) user.get("msg")).getString("id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserService.getPersonalInfo(pid,
				new RunnableImpl<Map<String, Object>>() {
					@Override
					public void run() {
						if (result.state == 0) {
							final Map<String, Object> person = result.data;
							// View updates from this callback go through
							// LorbeVanApplication.handler, as all other dialog and label updates in
							// this class do.
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									((TextView) findViewById(R.id.resume_phone))
											.setText(person.get("userName") == null ? ""
													: person.get("userName")
															.toString());
									((EditText) findViewById(R.id.resume_username))
											.setText(person.get("trueName") == null ? ""
													: person.get("trueName")
															.toString());
									((EditText) findViewById(R.id.resume_shcoll))
											.setText(person.get("schoolName") == null ? ""
													: person.get("schoolName")
															.toString());
									((EditText) findViewById(R.id.resume_nikename))
											.setText(person.get("nikeName") == null ? ""
													: person.get("nikeName")
															.toString());
									((EditText) findViewById(R.id.resume_qq))
											.setText(person.get("qqNumber") == null ? ""
													: person.get("qqNumber")
															.toString());
									((EditText) findViewById(R.id.resume_email))
											.setText(person.get("email") == null ? ""
													: person.get("email")
															.toString());// 邮箱
									// Height is left untouched when it is missing or parses to 0,
									// so the field keeps its layout default in that case. Any
									// value that is present must parse as an integer. Age below
									// follows the same rule.
									String userHightString = (person
											.get("userHeight") == null || (Integer
											.valueOf(person.get("userHeight")
													.toString()) == 0)) ? null
											: person.get("userHeight")
													.toString();
									if (userHightString != null) {
										((EditText) findViewById(R.id.resume_userhight))
												.setText(userHightString);
									}
									((EditText) findViewById(R.id.resume_zfb))
											.setText(person.get("alipayNum") == null ? ""
													: person.get("alipayNum")
															.toString());
									((EditText) findViewById(R.id.resume_activit))
											.setText(person.get("intro") == null ? ""
													: person.get("intro")
															.toString());// 自我评价
									// 最后定位结果
									((TextView) findViewById(R.id.resume_selectTowns))
											.setText((person.get("townsName") == null || "".equals(person
													.get("townsName"))) ? "选择乡镇"
													: person.get("townsName")
															.toString());
									((TextView) findViewById(R.id.resume_selectCity))
											.setText((person.get("cityName") == null || "".equals(person
													.get("cityName"))) ? "选择城市"
													: person.get("cityName")
															.toString());
									((TextView) findViewById(R.id.resume_selectProvince))
											.setText((person
													.get("provinceName") == null || "".equals(person
													.get("provinceName"))) ? "选择省份"
													: person.get("provinceName")
															.toString());
									((TextView) findViewById(R.id.resume_idcardnumber))
											.setText(person.get("identityCard") == null ? ""
													: person.get("identityCard")
															.toString());// 身份证号码
									String ageString = (person.get("age") == null || (Integer
											.valueOf(person.get("age")
													.toString()) == 0)) ? null
											: person.get("age").toString();
									if (ageString != null) {
										((EditText) findViewById(R.id.resume_age))
												.setText(ageString);
									}// 年龄
									// average is cast straight to Integer and halved for the star
									// count, so 7 gives 3.5 stars. A missing value fails when it
									// is unboxed.
									Integer average = (Integer) person
											.get("average");
									RatingBar rb = (RatingBar) findViewById(R.id.resume_rating);
									rb.setRating((float) average / 2);// 设置星级
									// A sex value of 0 checks the first button and any other value
									// checks the second. When the value is absent, both buttons
									// are cleared.
									if (person.get("sex") != null) {
										if ((Integer) (person.get("sex")) == 0) {
											((RadioButton) findViewById(R.id.resume_radio_man))
													.setChecked(true);// 设置性别
										} else {
											((RadioButton) findViewById(R.id.resume_radio_woman))
													.setChecked(true);// 设置性别
										}

									} else {
										((RadioButton) findViewById(R.id.resume_radio_man))
												.setChecked(false);// 设置性别
										((RadioButton) findViewById(R.id.resume_radio_woman))
												.setChecked(false);// 设置性别
									}
									// 是否开放信息：1开放，其他不开放
									if (person.get("openInfomation") != null) {
										// openInfomation must be an Integer, and only 1 checks the
										// box. When the key is absent, the box keeps its current
										// state.
										int tag = (Integer) (person
												.get("openInfomation"));
										if (1 == tag) {
											((CheckBox) findViewById(R.id.resume_openInfomation))
													.setChecked(true);
										} else {
											((CheckBox) findViewById(R.id.resume_openInfomation))
													.setChecked(false);
										}
									}
									// 初始化时间表数据
									boolean tag = person.get("leisureTime") != null
											&& !"".equals(person.get(
													"leisureTime").toString());
									// leisureTime becomes null, not an empty string, when the
									// server sends nothing, and initTimeTable treats null as no
									// chosen slots. Only the location labels are filled from this
									// response; provinceId, cityId and townsId keep their values,
									// so a save before using the pickers sends empty ids.
									leisureTime = !tag ? null : person.get(
											"leisureTime").toString();// 空闲时间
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

		// 选择工作经历
		TextView jzdaBtn = (TextView) findViewById(R.id.resume_jzda);
		// Opens MyjobInfo with no extras. It works before the asynchronous loads above have
		// returned.
		jzdaBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(ResumeActivity.this, MyjobInfo.class));
			}
		});
	}

	/**
	 * 注册Buttton监听
	 */
	private void regiestButton() {
		// 返回按钮
		ImageView returnBtn = (ImageView) findViewById(R.id.resume_return);
		returnBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ResumeActivity.this.finish();
			}
		});
		// 显示心仪岗位选择框
		jobTypeTV = (TextView) findViewById(R.id.resume_likejob);
		// Each opening starts from an empty checkds, so the confirmed text reflects only items
		// toggled in this dialog. The label stays unclickable until the dialog is confirmed or
		// cancelled, which keeps a second tap from opening another dialog.
		findViewById(R.id.resume_likejob).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						checkds.clear();
						showList();
						jobTypeTV.setClickable(false);
					}
				});
		// 注册所在地选择监听
		selectCity();
	}

	/**
	 * 初始化时间表
	 */
	private void initTimeTable() {
		// 点击弹出时间表设置
		Button timetableButton = (Button) findViewById(R.id.resume_timetable);
		timetableButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ResumeActivity.this,
						TimeTableActivity.class);
				Bundle bundle = new Bundle();
				// 先将leisureTime转为数组
				ArrayList<String> value = new ArrayList<String>();
				// leisureTime is a comma-separated list. Each part is mapped to an index string by
				// CommUtils.queryTimeIndexByString and passed under "checkd", so "a,b" yields two
				// entries. A null leisureTime passes an empty list.
				if (leisureTime != null) {
					String[] timeString = leisureTime.split(",");
					for (int i = 0; i < timeString.length; i++) {
						value.add(CommUtils.queryTimeIndexByString(timeString[i]));
					}
				}
				bundle.putStringArrayList("checkd", value);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	/**
	 * 显示职业类型
	 */
	private void showQueryJobType() {
		// 职能类类型
		AllJobService.queryJobType(new RunnableImpl<Object[]>() {
			@Override
			public void run() {
				if (result.state == 0) {
					Object[] results = result.data;
					// Each entry must carry "id" and "title". The id is cast to Integer for the
					// dataMap key but stored as text in ids. The lists are appended to and never
					// cleared.
					for (int i = 0; i < results.length; i++) {
						@SuppressWarnings("unchecked")
						Map<String, Object> map = (Map<String, Object>) results[i];
						titles.add(map.get("title").toString());
						ids.add(map.get("id").toString());
						dataMap.put((Integer) map.get("id"), map.get("title")
								.toString());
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
			}
		});
	}

	/**
	 * 点击职能类弹出View
	 */
	@SuppressLint("NewApi")
	public void showList() {
		// Builds a new multi-choice list inside a dialog on each call. The selection is tracked in
		// checkds by item clicks, not by the ListView's own checked state.
		LinearLayout linearLayoutMain = new LinearLayout(this);
		linearLayoutMain.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		final ListView listView = new ListView(this);
		listView.setCacheColorHint(0);
		listView.setFadingEdgeLength(0);
		listView.setItemsCanFocus(false);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(new MyAdapter(this, this.titles, this.ids));
		listView.setCacheColorHint(0);
		linearLayoutMain.addView(listView);

		final AlertDialog dialog = new AlertDialog.Builder(this,
				R.style.AlertDialogStyle)
				.setTitle("选择职位")
				.setView(linearLayoutMain)
				.setPositiveButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Joins the titles of the chosen ids with commas in click order.
								// For example, checkds [3, 5] with dataMap {3: A, 5: B} gives
								// "A,B", and an empty selection sets an empty label.
								jobTypeTV.setClickable(true);
								Integer jobTypeId;
								StringBuffer sb = new StringBuffer();
								for (int i = 0; i < checkds.size(); i++) {
									jobTypeId = checkds.get(i);
									sb.append(dataMap.get(jobTypeId));
									if (checkds.size() - 1 > i) {
										sb.append(",");
									}
								}
								jobTypeTV.setText(sb.toString());
								dialog.dismiss();
							}
						}).create();
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				jobTypeTV.setClickable(true);
			}
		});
		// Touching outside does not close the dialog. Back still cancels it and fires the listener
		// above, which re-enables the label.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long arg3) {
				// The row's check box in its MyAdapter.ViewHolder is toggled, and its id is added
				// to or removed from checkds with contains checks so the list holds no duplicates.
				// The state is also recorded by position in the shared MyAdapter.isSelected map.
				MyAdapter.ViewHolder vHollder = (MyAdapter.ViewHolder) view
						.getTag();
				vHollder.cBox.toggle();// Obtain the holder and change the
										// selected state
				if (vHollder.cBox.isChecked()) {
					if (!checkds.contains(vHollder.did)) {
						checkds.add(vHollder.did);
					}
				} else {
					if (checkds.contains(vHollder.did)) {
						checkds.remove(vHollder.did);
					}
				}
				MyAdapter.isSelected.put(position, vHollder.cBox.isChecked());// Store the selection status
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return, such as from TimeTableActivity. leisureTime is
		// replaced by the "time" entry in the shared contextMap, which can be null. If initData's
		// load finished earlier, this replaces the value it loaded.
		leisureTime = (String) LorbeVanApplication.contextMap.get("time");
		System.out.println("time：" + leisureTime);
		((Button) findViewById(R.id.resume_timetable)).setText("点击查看");
	}

	/**
	 * 选择城市
	 */
	public void selectCity() {

		// 定位相关
		pTV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 查询省级地点
				AllJobService.queryProvince(new RunnableImpl<Object[]>() {
					@Override
					public void run() {
						// A successful query clears all six caches and refills the province lists
						// in server order, so pids and pnames share indexes. The city and town
						// caches are emptied because they were tied to the previous province.
						if (result.state == 0) {
							Object[] results = result.data;
							pids.clear();
							pnames.clear();
							cids.clear();
							cnames.clear();
							tids.clear();
							tnames.clear();
							for (int i = 0; i < results.length; i++) {
								@SuppressWarnings("unchecked")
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
						// The dialog is posted whatever the state, so after a failed query it
						// shows the previous province list, which may be empty. All three labels
						// return to placeholders on every reply, but the location ids keep their
						// values until a province is picked.
						LorbeVanApplication.handler.post(new Runnable() {
							@Override
							public void run() {
								pTV.setText("选择省份");
								cTV.setText("选择城市");
								tTV.setText("选择乡镇");
								ArrayAdapter<String> adapter = new ArrayAdapter<String>(
										ResumeActivity.this,
										R.layout.listview_item_simple, pnames);
								ListView list = new ListView(
										ResumeActivity.this);
								list.setBackgroundColor(Color.WHITE);
								list.setCacheColorHint(0);
								final Dialog dialog = new Dialog(
										ResumeActivity.this);
								list.setOnItemClickListener(new OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> arg0,
											View arg1, final int index,
											long arg3) {
										pTV.setClickable(true);
										// The list index maps back to the id through the parallel
										// pids list, so picking the third name uses pids.get(2).
										provinceId = Integer.valueOf(pids
												.get(index));
										// The city and town picked before belong to the old
										// province, as their cleared labels show.
										cityId = null;
										townsId = null;

										LorbeVanApplication.handler
												.post(new Runnable() {

													@Override
													public void run() {
														pTV.setText(pnames
																.get(index));// Set the name of the province
													}
												});
										dialog.dismiss();// Close dialog
									}

								});
								list.setAdapter(adapter);
								dialog.setContentView(list);
								dialog.setTitle("选择省份");
								dialog.setOnCancelListener(new OnCancelListener() {

									@Override
									public void onCancel(DialogInterface arg0) {
										pTV.setClickable(true);
									}
								});
								dialog.show();
								// The label is disabled while the dialog is open. A pick or a
								// cancel re-enables it.
								pTV.setClickable(false);
							}
						});
					}
				});
			}
		});

		cTV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Cities can only be queried once a province id exists.
				if (provinceId == null) {
					Toast.makeText(ResumeActivity.this, "请选择省份", Toast.LENGTH_LONG)
							.show();

				} else {
					AllJobService.queryCitys(provinceId.toString(),
							new RunnableImpl<Object[]>() {
								@Override
								public void run() {
									// Only the city caches are replaced here. The town caches keep
									// their contents until a town or province query succeeds.
									if (result.state == 0) {
										Object[] results = result.data;
										cids.clear();
										cnames.clear();
										for (int i = 0; i < results.length; i++) {
											@SuppressWarnings("unchecked")
											Map<String, Object> city = (Map<String, Object>) results[i];
											cids.add(city.get("id").toString());
											cnames.add(city.get("name")
													.toString());
										}

									} else if (result.state == 1) {
										if (result.shell.errNo == 1) {
											ToastUtils
													.showToast(result.shell.err);
										} else if (result.shell.errNo == 10) {
											ToastUtils.showToast("系统异常！");
										}

									} else {
										ToastUtils.showToast("网络连接超时！");
									}

									// As with provinces, the dialog is posted whatever the state.
									// After a failure it shows the previous city list.
									LorbeVanApplication.handler
											.post(new Runnable() {
												@Override
												public void run() {
													ArrayAdapter<String> adapter = new ArrayAdapter<String>(
															ResumeActivity.this,
															R.layout.listview_item_simple,
															cnames);
													ListView list = new ListView(
															ResumeActivity.this);
													list.setBackgroundColor(Color.WHITE);
													list.setCacheColorHint(0);
													final Dialog dialog = new Dialog(
															ResumeActivity.this);
													list.setOnItemClickListener(new OnItemClickListener() {
														@Override
														public void onItemClick(
																AdapterView<?> arg0,
																View arg1,
																final int index,
																long arg3) {
															// cids and cnames share indexes, so the same index
															// picks both the id and the label shown. The town
															// label returns to its placeholder.
															cityId = Integer
																	.valueOf(cids
																			.get(index));
															// The town picked before belongs to the old city.
															townsId = null;
															LorbeVanApplication.handler
																	.post(new Runnable() {
																		@Override
																		public void run() {
																			cTV.setClickable(true);
																			cTV.setText(cnames
																					.get(index));// 设置城市名称
																			tTV.setText("选择乡镇");
																		}
																	});

															dialog.dismiss();
														}
													});
													list.setAdapter(adapter);
													dialog.setContentView(list);
													dialog.setTitle("选择城市");
													dialog.setOnCancelListener(new OnCancelListener() {

														@Override
														public void onCancel(
																DialogInterface arg0) {
															cTV.setClickable(true);
														}
													});
													dialog.show();
													cTV.setClickable(false);
												}

											});
								}
							});
				}
			}

		});
		tTV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Towns require a city id. cityId is cleared whenever a new province is picked, so
				// a province change forces a new city pick first.
				if (cityId == null) {
					Toast.makeText(ResumeActivity.this, "请先选择城市",
							Toast.LENGTH_LONG).show();
				} else {

					AllJobService.queryTowns(cityId.toString(),
							new RunnableImpl<Object[]>() {
								@Override
								public void run() {
									// Only the town caches are replaced here, in server order, so
									// tids and tnames share indexes.
									if (result.state == 0) {
										Object[] results = result.data;
										tids.clear();
										tnames.clear();
										for (int i = 0; i < results.length; i++) {
											@SuppressWarnings("unchecked")
											Map<String, Object> towns = (Map<String, Object>) results[i];
											tids.add(towns.get("id").toString());
											tnames.add(towns.get("name")
													.toString());
										}

									} else if (result.state == 1) {
										if (result.shell.errNo == 1) {
											ToastUtils
													.showToast(result.shell.err);
										} else if (result.shell.errNo == 10) {
											ToastUtils.showToast("系统异常！");
										}

									} else {
										ToastUtils.showToast("网络连接超时！");
									}

									LorbeVanApplication.handler
											.post(new Runnable() {
												@Override
												public void run() {
													ArrayAdapter<String> adapter = new ArrayAdapter<String>(
															ResumeActivity.this,
															R.layout.listview_item_simple,
															tnames);
													ListView list = new ListView(
															ResumeActivity.this);
													list.setBackgroundColor(Color.WHITE);
													list.setCacheColorHint(0);
													final Dialog dialog = new Dialog(
															ResumeActivity.this);
													list.setOnItemClickListener(new OnItemClickListener() {
														@Override
														public void onItemClick(
																AdapterView<?> arg0,
																View arg1,
																final int index,
																long arg3) {
															// Picking a town sets only townsId. The province and
															// city ids stay as they were.
															townsId = Integer
																	.valueOf(tids
																			.get(index));
															LorbeVanApplication.handler
																	.post(new Runnable() {
																		@Override
																		public void run() {
																			tTV.setText(tnames
																					.get(index));// 设置乡镇名称
																			tTV.setClickable(true);
																		}
																	});

															dialog.dismiss();
														}
													});
													list.setAdapter(adapter);
													dialog.setContentView(list);
													dialog.setTitle("选择乡镇");
													// Cancelling re-enables the town label, and a pick
													// re-enables it in the posted runnable.
													dialog.show();// 显示
													dialog.setOnCancelListener(new OnCancelListener() {

														@Override
														public void onCancel(
																DialogInterface arg0) {
															tTV.setClickable(true);
														}
													});
													tTV.setClickable(false);
												}

											});
								}
							});

				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Leaving by back closes the screen without sending anything. Edits not saved with the
		// save button are lost.
		finish();
	}
}
