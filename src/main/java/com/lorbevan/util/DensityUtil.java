package com.lorbevan.util;

public class DensityUtil {

	/**
	 * Fixed at 1.0, so both conversions only round to the nearest whole number: 2.6 gives 3.
	 */
	public static final float scale = 1.0f;

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(float dpValue) {
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(float pxValue) {
		return (int) (pxValue / scale + 0.5f);
	}
}
