/*
 * Callback taking one int; ImgAdapter passes it an item position.
 */
package com.lorbevan.callback;

/**
 *  回调接口文件，实现对应的接口文件进行调用
 *
 */
public interface ImgAdapterCallBack {
    public void run(int i);
}
