/*
 * Shows the signed-in company's personal center: it reads the companyUser map that an earlier
 * screen left in LorbeVanApplication.contextMap, fetches and rounds a logo, and wires buttons to
 * the other company screens. The logo can be replaced through a chain of activity results.
 * showDialog starts a gallery pick or a camera capture, onActivityResult sends either image to the
 * crop activity through startPhotoZoom, and the cropped bitmap returns to getImageToView, which
 * shows and uploads it. Between these steps the field file carries first the camera target and
 * then the upload temp file. The title pop-up menu offers bitmap cache clearing and logout.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.PopMenu;
import com.lorbevan.component.PopMenu.OnItemClickListener;
import com.lorbevan.manager.BitmapManager;
import com.lorbevan.manager.ImagesTempManager;
import com.lorbevan.manager.WindowManager;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.BitmapUtil;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;
import com.lorbevan.util.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the title menu button only and as the PopMenu item listener;
 * every other view gets its own anonymous listener.
 */
public class CompanyCenterActivity extends Activity implements
		OnClickListener, OnItemClickListener {

	private PopMenu popMenu;
	/**
	 * Company id read from companyUser in onCreate, later handed to ViewPublishedJobActivity
	 * through contextMap.
	 */
	private Integer id;
	/**
	 * onCreate replaces this with the map stored under "companyUser", so the initial empty map is
	 * never used.
	 */
	Map<String, Object> companyUser = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_companycenter);
		TextView topTitleTv = (TextView) findViewById(R.id.tv_headerTitle);
		topTitleTv.setText("企业个人中心");

		// Precondition: "companyUser" must already be in contextMap, and its "id" entry must be an
		// Integer for the cast on the next line.
		this.companyUser = (Map<String, Object>) LorbeVanApplication.contextMap
				.get("companyUser");
		this.id = (Integer) this.companyUser.get("id");
		// The logo request starts before logoImage is looked up below; the view is only touched
		// inside the posted runnable, which reads the field when it runs.
		initData();
		
		findViewById(R.id.btn_title_popmenu).setOnClickListener(this);
		popMenu = new PopMenu(CompanyCenterActivity.this);
		// The item order drives onItemClick: index 0 clears memory and index 1 logs out.
		popMenu.addItems(new String[] { "清理内存", "注销登陆" });
		popMenu.setOnItemClickListener(this);

		BbarUtil.create().companyRegiestIndexBbar(CompanyCenterActivity.this);

		LinearLayout releaseJobBtn = (LinearLayout) findViewById(R.id.releaseJob_button);
		TextView companyName = (TextView) findViewById(R.id.companyCenter_name);
		LinearLayout changePasswordbtn = (LinearLayout) findViewById(R.id.changePassword_button);
		LinearLayout manageJobBtn = (LinearLayout) findViewById(R.id.manageJob_button);
		LinearLayout cpHeaderll = (LinearLayout) findViewById(R.id.cp_headerll);
		LinearLayout certificationll = (LinearLayout) findViewById(R.id.company_certification);
		LinearLayout feedbackBtn = (LinearLayout) findViewById(R.id.cp_feedback);

		companyName
				.setText((String) CompanyCenterActivity.this.companyUser.get(
						"trueName"));
		logoImage = (ImageView) findViewById(R.id.cp_header_img);
		switchAvatar = (RelativeLayout) findViewById(R.id.cp_header_box);
		// Tapping the avatar box opens the picture-source chooser through the shared listener
		// field.
		switchAvatar.setOnClickListener(listener);

		releaseJobBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CompanyCenterActivity.this,
						ReleaseJobActivity.class);
				// Stores the same companyUser map again under "companyUser" before starting
				// ReleaseJobActivity.
				LorbeVanApplication.contextMap
						.put("companyUser", companyUser);
				startActivity(intent);
			}
		});

		// The company name and the header row (next listener) both open CompanyActivity.
		companyName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CompanyCenterActivity.this,
						CompanyActivity.class);
				startActivity(intent);
			}
		});

		cpHeaderll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CompanyCenterActivity.this,
						CompanyActivity.class);
				startActivity(intent);
			}
		});

		certificationll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CompanyCenterActivity.this,
						CompanyCertificationActivity.class);
				startActivity(intent);
			}
		});

		changePasswordbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(CompanyCenterActivity.this,
						ChangePasswordActivity.class));
			}
		});

		manageJobBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The id travels to ViewPublishedJobActivity through contextMap under "id", not as
				// an intent extra.
				LorbeVanApplication.contextMap.put("id", id);
				startActivity(new Intent(CompanyCenterActivity.this,
						ViewPublishedJobActivity.class));
			}
		});

		feedbackBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(CompanyCenterActivity.this,
						FeedBackActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Requests the logo path. CommUtils handles failed results; only state 0 with non-null data
	 * builds a full URL, downloads the image and shows it rounded.
	 */
	private void initData() {
		CompanyService
				.getMerchanLogo(new BaseService.RunnableImpl<String>() {
					@Override
					public void run() {
						CommUtils.handleCompanyResultForFail(
								CompanyCenterActivity.this, result);
						if (result.state == 0
								&& result.data != null) {
							// The bitmap is loaded in the service callback, off the main thread;
							// only the view update runs inside the runnable posted to
							// LorbeVanApplication.handler.
							// the logo path starts with '/', drop it before appending
							String imgUrl = HttpManager.baseUrl
									+ result.data
											.substring(
													1,
													result.data
															.length());
							// Worked example: result.data "/logo/1.png" becomes
							// HttpManager.baseUrl + "logo/1.png".
							Bitmap bitmap = ImagesTempManager
									.getimage(imgUrl);
							// roundLogo is final so the posted runnable can capture it; the target
							// size here is 100 by 100.
							final Bitmap roundLogo = BitmapUtil.getRoundBitmap(bitmap, 100, 100);
							LorbeVanApplication.handler.post(new Runnable() {
								public void run() {
									logoImage.setImageDrawable(new BitmapDrawable(roundLogo));
								}
							});
						}
					}
				});
	}

	/**
	 * The list uses items, so which 0 is the gallery pick (IMAGE_REQUEST_CODE) and which 1 is the
	 * camera capture (CAMERA_REQUEST_CODE).
	 */
	private void showDialog() {

		new AlertDialog.Builder(this).setTitle("设置头像")
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							Intent intentFromGallery = new Intent();
							intentFromGallery.setType("image/*");
							intentFromGallery
									.setAction(Intent.ACTION_GET_CONTENT);
							startActivityForResult(intentFromGallery,
									IMAGE_REQUEST_CODE);
							break;
						case 1:
							Intent intentFromCapture = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							// The capture gets an EXTRA_OUTPUT target, the fixed IMAGE_FILE_NAME
							// in the external storage root, only when storage is available;
							// without it the camera is started with no output file.
							if (Tools.hasSdcard()) {
								File tempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
								file = tempFile;
								System.out.println("================================="+file.getAbsolutePath());
								intentFromCapture.putExtra(
										MediaStore.EXTRA_OUTPUT,
										Uri.fromFile(file));
							} else {
								System.out.println("=====================card不可用");
							}
							startActivityForResult(intentFromCapture,
									CAMERA_REQUEST_CODE);
							break;
						default:
							break;
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result that is not cancelled is dispatched by request code; a cancel at the gallery,
		// camera or crop step ends the chain and leaves the logo unchanged.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				// For a gallery pick, the chosen image's Uri comes from the returned intent.
				startPhotoZoom(data.getData());
				break;
			case CAMERA_REQUEST_CODE:
				// The camera wrote to the fixed file named in showDialog, so the same path is
				// rebuilt here rather than read from data; without storage a toast is shown and no
				// crop starts.
				if (Tools.hasSdcard()) {
					File tempFile = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
					file = tempFile;
					startPhotoZoom(Uri.fromFile(tempFile));
				} else {
					Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
				}
				break;
			case RESULT_REQUEST_CODE:
				// The crop step returns the bitmap inside the intent's extras, so a null intent is
				// skipped.
				if (data != null) {
					getImageToView(data);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Asks the crop activity for a square 1:1 crop scaled to 320 by 320 and returned inline
	 * (return-data true). getImageToView reads it back under the extras key "data" when
	 * RESULT_REQUEST_CODE comes back.
	 */
	public void startPhotoZoom(Uri uri) {

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, RESULT_REQUEST_CODE);
	}

	/**
	 * Shows the cropped bitmap at once and keeps the previous drawable in old. It then writes the
	 * bitmap as a JPEG at quality 100 to a temp file and uploads it behind a progress dialog.
	 */
	private void getImageToView(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			Drawable old = logoImage.getDrawable();
			Drawable drawable = new BitmapDrawable(photo);
			logoImage.setImageDrawable(drawable);

			try {
				// Each upload creates a new temp file with the newCompanyHeadImage prefix and
				// replaces the field file; the file is deleted when the upload is answered.
				file = File.createTempFile("newCompanyHeadImage", ".jpg");
				FileOutputStream fos = new FileOutputStream(file);
				photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();

				// The callback hides this dialog whatever the outcome.
				final Dialog dialog = DialogUtil
						.showProgress(CompanyCenterActivity.this);
				CompanyService
						.uploadCompanyHeadPortrait(
								file,
								new BaseService.RunnableImpl<Boolean>() {
									// this upload's temp file, deleted once the upload is answered
									final File uploaded = file;

									public void run() {
										uploaded.delete();
										DialogUtil.hideDialog(dialog);
										// State 0 with data true only invalidates the view,
										// because the new bitmap is already set. State 1 shows the
										// server's err text for either errNo, and any other state
										// shows a timeout toast.
										if (result.state == 0) {
											if (result.data) {
												logoImage.postInvalidate();
											}
										} else if (result.state == 1) {
											if (result.shell.errNo == 1) {
												ToastUtils
														.showToast(result.shell.err);
											} else {
												ToastUtils
														.showToast(result.shell.err);
											}
										} else {
											ToastUtils.showToast("网络超时");
										}
									}
								});
			} catch (Exception e) {
				e.printStackTrace();
				// nothing was uploaded: the old logo comes back
				logoImage.setImageDrawable(old);
				ToastUtils.showToast("上传失败");
			}
		}
	}

	/**
	 * Shared by the avatar box; each tap opens the picture-source chooser.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			showDialog();
		}
	};

	/**
	 * Clearing memory shows a wait dialog, runs BitmapManager.clearAllBitmap on the calling thread
	 * and hides the dialog. Logout removes companyUser from contextMap, starts
	 * CompanyLoginActivity and finishes this screen.
	 */
	@Override
	public void onItemClick(int index) {
		if (index == 0) {
			final DialogInterface dialog = WindowManager.showWaitDialog(
					CompanyCenterActivity.this, "内存清理中......");
			BitmapManager.clearAllBitmap();
			WindowManager.hideDialog(dialog);
			ToastUtils.showShortToast("清理完成");
		} else if (1 == index) {
			LorbeVanApplication.contextMap.remove("companyUser");
			Intent intent = new Intent(CompanyCenterActivity.this,
					CompanyLoginActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_title_popmenu) {
			popMenu.showAsDropDown(v);
		}
	}

	/**
	 * Request codes that onActivityResult routes on: gallery pick, camera capture and crop result.
	 */
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int RESULT_REQUEST_CODE = 2;
	/**
	 * Camera output file in the external storage root; showDialog and onActivityResult build the
	 * same path independently.
	 */
	private static final String IMAGE_FILE_NAME = "logoImage.jpg";
	private ImageView logoImage;
	private RelativeLayout switchAvatar;
	/**
	 * Holds the camera target and then the upload temp file; each upload in getImageToView
	 * replaces it.
	 */
	File file = null;
	/**
	 * Order must match the which cases in showDialog.
	 */
	private String[] items = new String[] { "从手机相册选择", "拍照" };
}
