package com.lorbevan.manager;

/**
 * 描述:管理内存中的图片
 */
public class BitmapManager {

    /**
     * 清除内存中保存的所有图片
     */
    public static void clearAllBitmap() {
        synchronized (ImagesTempManager.images) {
            ImagesTempManager.images.clear();
        }
    }
}
