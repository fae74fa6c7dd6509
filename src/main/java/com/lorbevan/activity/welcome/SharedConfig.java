package com.lorbevan.activity.welcome;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述:启动时使用的配置
 */
public class SharedConfig {

    private SharedPreferences preferences;

    public SharedConfig(Context context) {
        preferences = context.getSharedPreferences("SharedConfig", Context.MODE_PRIVATE);
    }

    /**
     * 清空配置
     */
    public void ClearConfig() {
        preferences.edit().clear().commit();
    }
}
