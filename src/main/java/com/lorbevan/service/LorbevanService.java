package com.lorbevan.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 描述:应用的后台Service,由MainActivity和HomeActivity启动,退出时停止
 */
public class LorbevanService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
