package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;
import com.lorbevan.net.HttpManager;

/**
 * 描述:业务的基类,在子线程中发送请求,再在同一子线程中执行回调
 * (回调更新界面时要自己post到LorbeVanApplication.handler)
 */
public class BaseService {

    /**
     * 发送请求
     * @param request 请求
     * @param result 结果对象
     * @param runImpl 回调对象,可以为null
     */
    public static <T> void request(final Request request, final Result<T> result, final RunnableImpl<T> runImpl) {
        new Thread() {
            @Override
            public void run() {
                HttpManager.httpManager.request(request, result);
                if (runImpl != null) {
                    runImpl.result = result;
                    runImpl.run();
                }
            }
        }.start();
    }

    /**
     * 回调对象,执行时result已经填好
     */
    public static abstract class RunnableImpl<T> implements Runnable {

        public Result<T> result;
    }
}
