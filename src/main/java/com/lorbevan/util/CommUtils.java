/*
 * Static helpers for string emptiness checks, for turning a failed Result into a toast or a login
 * screen, for a login check, and for a two-way lookup between numeric index strings and short slot
 * codes. The two lookup methods hold mirrored tables, so a change to one needs the same change in
 * the other.
 */
package com.lorbevan.util;

import android.app.Activity;
import android.content.Intent;

import com.lorbevan.activity.company.CompanyLoginActivity;
import com.lorbevan.activity.personal.LoginActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * 基本类型工具集合
 */
public class CommUtils {
	
	/**
	 * 判断字符串是否为空或则长度为0
	 *
	 * @param string 操作字符串
	 * @return true 非空 false 空
	 */
	public static boolean hasLenth(String string) {
		// Whitespace counts as content here, unlike isEmpty. For example, " " gives true here, and
		// isEmpty also says it is empty.
		return string != null && !"".equals(string);
	}


	/**
	 * 处理结果出错等问题
	 *
	 * @param context 操作的上下文
	 * @param result  操作结果
	 */
	public static <T> void handleResultForFail(Activity context, Result<T> result) {
		//未登录，和验证失败出错
		if (result.state == 2 || result.state == 3) {
            ToastUtils.showToast("网络连接超时！");
		} else if (result.state == 1) {
			// With state 1, errNo 2 opens LoginActivity and errNo 10 shows the server's err text.
			// Any other errNo, and any state other than 1, 2 or 3, gives no feedback. result.shell
			// must not be null when the state is 1.
			if (result.shell.getErrNo() == 2) {
				//未登录则进入登录界面
				context.startActivity(new Intent(context, LoginActivity.class));
			} else if (result.shell.getErrNo() == 10) {
				//对应错误信息提示
				ToastUtils.showToast(result.shell.err);
			}
		}
	}


	/**
	 * 处理结果出错等问题
	 *
	 * @param context 操作的上下文
	 * @param result  操作结果
	 */
	public static <T> void handleCompanyResultForFail(Activity context, Result<T> result) {
		//未登录，和验证失败出错
		if (result.state == 2 || result.state == 3) {
            ToastUtils.showToast("网络连接超时！");
		} else if (result.state == 1) {
			// Same rules as handleResultForFail, except that errNo 2 opens CompanyLoginActivity.
			if (result.shell.getErrNo() == 2) {
				//未登录则进入登录界面
				context.startActivity(new Intent(context, CompanyLoginActivity.class));
			} else if (result.shell.getErrNo() == 10) {
				//对应错误信息提示
				ToastUtils.showToast(result.shell.err);
			}
		}
	}


	/**
	 * 判断是否已经登录
	 *
	 * @return true：已经登录   false:尚未登录
	 */
	public static boolean checkLogin() {
		// Being logged in means a non-null, non-empty "username" in loginMessage. A value of only
		// spaces still counts.
		return hasLenth(LorbeVanApplication.loginMessage.get("username"));
	}

	public static boolean isEmpty(String str) {
		// The trim makes "   " empty. null is checked first, so it never reaches trim.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String queryTimeStringByIndex(String index){
		// The table is rebuilt on every call. Indices 17 and 25 are left out on purpose of the
		// layout: a gap separates each group of seven.
		Map<String, String> map = new HashMap<String, String>();
		map.put("10", "1A");
		map.put("11", "2A");
		map.put("12", "3A");
		map.put("13", "4A");
		map.put("14", "5A");
		map.put("15", "6A");
		map.put("16", "7A");
		
		map.put("18", "1P");
		map.put("19", "2P");
		map.put("20", "3P");
		map.put("21", "4P");
		map.put("22", "5P");
		map.put("23", "6P");
		map.put("24", "7P");
		
		map.put("26", "1N");
		map.put("27", "2N");
		map.put("28", "3N");
		map.put("29", "4N");
		map.put("30", "5N");
		map.put("31", "6N");
		map.put("32", "7N");

		// Any index outside 10–16, 18–24 and 26–32 returns null. For example, "17", "33" or null
		// all return null, while "12" gives "3A".
		return map.get(index);
	}
	
	public static String queryTimeIndexByString(String timeString){
		Map<String, String> map = new HashMap<String, String>();
		map.put("1A", "10");
		map.put("2A", "11");
		map.put("3A", "12");
		map.put("4A", "13");
		map.put("5A", "14");
		map.put("6A", "15");
		map.put("7A", "16");
		
		map.put("1P", "18");
		map.put("2P", "19");
		map.put("3P", "20");
		map.put("4P", "21");
		map.put("5P", "22");
		map.put("6P", "23");
		map.put("7P", "24");
		
		map.put("1N", "26");
		map.put("2N", "27");
		map.put("3N", "28");
		map.put("4N", "29");
		map.put("5N", "30");
		map.put("6N", "31");
		map.put("7N", "32");
	 
		// Exact inverse of queryTimeStringByIndex: "3A" gives "12". A code that is not in the
		// table, such as lowercase "3a", gives null.
		return map.get(timeString);
	}
}
