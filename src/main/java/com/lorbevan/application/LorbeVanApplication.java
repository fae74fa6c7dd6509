package com.lorbevan.application;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lorbevan.net.HttpManager;
import com.pelrodor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:应用程序,保存全局的数据
 */
public class LorbeVanApplication extends Application {

    /** 应用程序对象 */
    public static LorbeVanApplication app;

    /** 主线程的Handler,回调里更新界面时使用 */
    public static Handler handler;

    /** 全局数据,如登录用户"user"、"companyUser" */
    public static Map<String, Object> contextMap = new HashMap<String, Object>();

    /** 退出时要结束的Activity */
    public static List<Activity> finishActivitys = new ArrayList<Activity>();

    /** 登录信息 */
    public static Map<String, String> loginMessage = new HashMap<String, String>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        handler = new Handler(Looper.getMainLooper());
        // 新的进程从空的全局数据和新的会话开始
        contextMap.clear();
        finishActivitys.clear();
        loginMessage.clear();
        HttpManager.httpManager = new HttpManager();
        HttpManager.baseUrl = getString(R.string.lorbevan_url);
    }
}
