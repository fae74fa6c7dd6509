package com.lorbevan.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorbevan.callback.ImgAdapterCallBack;
import com.lorbevan.net.HttpManager;

import java.util.List;

/**
 * 自定义图片处理适配器
 *
 */
public class ImgAdapter extends BaseAdapter {
	private Context context;
	private List<String> urls;
	private Integer galleryItemBackground;
    ImgAdapterCallBack callback;

	public ImgAdapter(Context context, List<String> urls,ImgAdapterCallBack callback){
		this.context = context;
		this.urls = urls;
        this.callback=callback;
	}
	
	public ImgAdapter(Context context, List<String> urls, Integer galleryItemBackground,ImgAdapterCallBack callback){
		this.context = context;
		this.urls = urls;
        this.callback=callback;
		this.galleryItemBackground = galleryItemBackground;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
        // Asking for an id fires the callback as a side effect, so callback must not be null. It fires
        // whenever the list widget asks for an id, not only on user action.
        callback.run(position);
		return position;
	}
	
	//实现View的绘制
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String path = urls.get(position);
		// substring(1) drops the first character of the stored path, e.g. "/a.jpg" becomes
		// "a.jpg". An empty path throws here.
		String url = HttpManager.baseUrl + path.substring(1,path.length());
		GraphicImageView imageView = null;
		if(convertView != null) {
			// Recycled views must be GraphicImageView and keep the background they were given when
			// first created.
			imageView = (GraphicImageView)convertView;
		} else{
			imageView = new GraphicImageView(context);
			if(galleryItemBackground != null){
				imageView.setBackgroundResource(galleryItemBackground);
			}
		}
		//加载图片
		imageView.setImage(url, true);

		return imageView;
	}
}
