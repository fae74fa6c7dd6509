/*
 * Parses a JSON text and returns one named value from it, a string or an array, from its top-level
 * object. When the text cannot be parsed, or the key is missing or holds the wrong type, it prints
 * a notice and returns null instead of throwing.
 */
package com.lorbevan.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidJsonUtils {

	/**
	 * 获取josn串里的某个值的字符串
	 * @param jsonString
	 * @param key
	 * @return
	 */
	public static String getString(String jsonString, String key) {
		String s = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			s = jsonObject.getString(key);
		} catch (JSONException e) {
			// The failure is only printed to standard output, so the caller gets null and must
			// check for it.
			System.out.println("==============josn转换异常 AndroidJsonUtils.getString===================");
		}
		return s;
	}

	/**
	 * 获取josn串中某个键的数组
	 * @param jsonString
	 * @param key
	 * @return
	 */
	public static JSONArray getJsonArray(String jsonString, String key) {
		JSONArray array = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			array = jsonObject.getJSONArray(key);
		} catch (JSONException e) {
			System.out.println("==============josn转换异常 AndroidJsonUtils.getAyyayToString===================");
		}
		return array;
	}

}
