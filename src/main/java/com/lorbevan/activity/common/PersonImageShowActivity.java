/*
 * Shows a person's photos, with the person id taken from the "pid" intent extra.
 * UserService.getPersonalImages returns a list of maps. On success, each map's "photoAdress" is
 * collected on LorbeVanApplication.handler and the gallery is built from that list. Selecting a
 * gallery item loads the matching full URL into the GraphicImageView. Failure and timeout states
 * only show a toast.
 */
package com.lorbevan.activity.common;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.callback.ImgAdapterCallBack;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.component.ImgAdapter;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * @Description: 个人中心 图片列表展示
 *
 */
public class PersonImageShowActivity extends Activity {
	private GraphicImageView image;

	/**
	 * Index i holds the path for gallery position i; it is filled only on the handler before
	 * drow4Gui builds the adapter.
	 */
	List<String> urls=new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_list);
		// Requires extras containing "pid"; getExtras() returns null if the intent has none.
		String pid = getIntent().getExtras().getString("pid");
		image = (GraphicImageView) findViewById(R.id.image_lsit_View);
		UserService.getPersonalImages(pid,
				new BaseService.RunnableImpl<Object[]>() {
					@Override
					public void run() {
						// State 0 means success, 1 means the interface reported an error in
						// result.shell, and any other value is treated as a timeout.
						if (result.state == 0) {
							// 成功
							LorbeVanApplication.handler.post(new Runnable() {
								@Override
								public void run() {
									Object[]  maps = result.data;
									if(null!=maps && maps.length>0){
										for (Object object : maps) {
											Map map= (Map)object;
											urls.add(map.get("photoAdress").toString());
										}
									}
									// Also called when no data came back, so the gallery is set up
									// with an empty list.
									drow4Gui();										
								}
							});
						} else if (result.state == 1) {
							// 接口调用失败
							if (result.shell.errNo == 1) {
								// 失败信息
								ToastUtils
										.showToast(result.shell.err);
							} else {
								ToastUtils.showToast(result.shell.err);
							}
						} else {
							// 超时
							ToastUtils.showToast("网络超时!");
						}
					}
				});
		ImageView returnBtn = (ImageView) findViewById(R.id.resume_return);
		returnBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PersonImageShowActivity.this.finish();
			}
		});
	}
	public void drow4Gui(){
		Gallery gallery = (Gallery) findViewById(R.id.image_list_views);
		
		// Reads the first attribute of the Gallery1 styleable as the item background, with 0 if it
		// is unset, and recycles the array right after.
		TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
		int galleryItemBackground = a.getResourceId(0, 0);
		a.recycle();
		
		BaseAdapter myAdapter = new ImgAdapter(this,urls,
				galleryItemBackground, new ImgAdapterCallBack() {
					@Override
					public void run(int position) {
					}
				});
		gallery.setAdapter(myAdapter);
		
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String urlStr = urls.get(position);
				// Drops the first character of the stored path: "/upload/a.jpg" becomes baseUrl +
				// "upload/a.jpg".
				String urlPath = HttpManager.baseUrl+urlStr.substring(1,urlStr.length());
				image.setImage(urlPath, false);
				image.postInvalidate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
	}
}
