package com.lorbevan.manager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 描述:等待对话框
 */
public class WindowManager {

    /**
     * 显示等待对话框
     * @param message 提示信息
     */
    public static DialogInterface showWaitDialog(Context context, String message) {
        return ProgressDialog.show(context, null, message);
    }

    /**
     * 关闭对话框,可以在任何线程中调用
     */
    public static void hideDialog(DialogInterface dialog) {
        dialog.dismiss();
    }
}
