package com.lorbevan.util;

import android.os.Environment;

/**
 * 描述:工具方法
 */
public class Tools {

    /**
     * 是否有可用的SD卡
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
