package com.lorbevan.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.manager.ImagesTempManager;
import com.lorbevan.util.BitmapUtil;

/**
 * 描述:显示网络图片的ImageView,图片在子线程中下载,在主线程中显示
 */
public class GraphicImageView extends ImageView {

    /** 是否显示成圆形 */
    private boolean round;

    /** 当前要显示的图片地址,列表中复用时只显示最后设置的图片 */
    private String url;

    public GraphicImageView(Context context) {
        super(context);
    }

    public GraphicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphicImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRound(boolean round) {
        this.round = round;
    }

    /**
     * 加载并显示图片,url为null时清除图片
     * @param url 图片地址
     * @param temp 调用处列表中为true,大图为false;加载方式相同
     */
    public void setImage(final String url, boolean temp) {
        this.url = url;
        setImageDrawable(null);
        if (url == null) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = ImagesTempManager.getimage(url);
                if (bitmap != null && round) {
                    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    bitmap = BitmapUtil.getRoundBitmap(bitmap, size, size);
                }
                final Bitmap shown = bitmap;
                LorbeVanApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(GraphicImageView.this.url)) {
                            setImageBitmap(shown);
                        }
                    }
                });
            }
        }.start();
    }
}
