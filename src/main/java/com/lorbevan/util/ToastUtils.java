package com.lorbevan.util;

import android.os.Looper;
import android.widget.Toast;

import com.lorbevan.application.LorbeVanApplication;

/**
 * 描述:显示提示,可以在任何线程中调用
 */
public class ToastUtils {

    public static void showToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final String text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(LorbeVanApplication.app, text, duration).show();
            return;
        }
        LorbeVanApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LorbeVanApplication.app, text, duration).show();
            }
        });
    }
}
