/*
 * Single-method callback with a no-argument, no-result draw action.
 */
package com.lorbevan.callback;

public interface ImgDrawCallback {
	public void draw();
}
