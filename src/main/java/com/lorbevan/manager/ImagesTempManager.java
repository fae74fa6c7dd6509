package com.lorbevan.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:下载图片并保存在内存中
 */
public class ImagesTempManager {

    /** 已下载的图片,key为地址 */
    static final Map<String, Bitmap> images = new HashMap<String, Bitmap>();

    /**
     * 获取图片,内存中没有时下载(阻塞)
     * @param url 图片地址
     * @return 图片,下载失败时为null
     */
    public static Bitmap getimage(String url) {
        synchronized (images) {
            Bitmap bitmap = images.get(url);
            if (bitmap != null) {
                return bitmap;
            }
        }
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            synchronized (images) {
                images.put(url, bitmap);
            }
        }
        return bitmap;
    }
}
