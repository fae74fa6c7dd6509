/*
 * Stores and reads app settings in one private SharedPreferences file named itcastPreference,
 * which each method reopens by name through the Context given to the constructor. The class writes
 * update information and login fields, clears the login fields, records a first-launch mark and
 * reads a fixed set of values back. Writes use commit, which writes synchronously and returns a
 * success flag that these methods ignore.
 */
package com.lorbevan.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：读取保存偏好设置的Service
 */
public class PreferencesService {
    /**
     * Held for the object's lifetime and used only to open the preferences file.
     */
    private Context context;

    public PreferencesService(Context context) {
        this.context = context;
    }

    /**
     * 保存软件的更新信息
     * @param version 版本号
     * @param url 下载地址
     */
	public void save(String version, String url){
		//1、获取SharedPreferences
		SharedPreferences preferences = context.getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
		//2、获取编辑器
		SharedPreferences.Editor editor = preferences.edit();
		//3、保存数据
		editor.putString("version", version);
		editor.putString("url", url);
		//4、提交数据
		editor.commit();
	}

    /**
     * 保存登录信息到配置文件中
     * @param username
     * @param password
     */
    public void saveLoginMesage(String username,String password ,String loginType) {
        SharedPreferences preferences = context.getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", username);
        editor.putString("password",password);
        editor.putString("logintype",loginType);
        editor.commit();

    }
    public void removeLoginMessage(){
        SharedPreferences preferences = context.getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Only username and password are removed; logintype stays in the file.
        editor.remove("username");
        editor.remove("password");
        editor.commit();
    }
    public boolean hasStartOne(){
	    boolean result = false;
        SharedPreferences preferences = context.getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
        // An absent key returns the default empty string, so the first call finds it empty, writes
        // "1" and returns true; every later call reads "1" and returns false.
        String first = preferences.getString("first", "");
        if(first==null||"".equals(first)){
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("first","1");
            editor.commit();
            result = true;
        }
        return result;
    }

    /**
	 * 获取配置信息
	 */
	public Map<String, String> getPreferences(){
		SharedPreferences preferences = context.getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
		Map<String, String> params = new HashMap<String, String>();
		// Missing keys come back as the empty-string default; logintype is not included in the
		// returned map.
		params.put("version", preferences.getString("version", ""));
		params.put("url", preferences.getString("url", ""));
		params.put("username", preferences.getString("username", ""));
		params.put("password", preferences.getString("password", ""));
		return params;
	}

}
