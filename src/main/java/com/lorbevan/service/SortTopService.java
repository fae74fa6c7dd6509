/*
 * Requests the leaderboard. orderBy and top are sent exactly as given with the leaderboard
 * command. The Result is typed Object[] to match the callback, which takes an array instead of the
 * map that most other calls use.
 */
package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import org.apache.http.message.BasicNameValuePair;

/**
 * 描述:获取排行榜的网络请求
 */
public class SortTopService extends BaseService{
    /**
     * 读取经验排行榜
     * @param callback 回调数据
     */
    public static void readLeaderboard(String orderBy, String top, final RunnableImpl<Object[]> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=leaderboard";
        request.valuePairs.add(new BasicNameValuePair("orderBy",orderBy));
        request.valuePairs.add(new BasicNameValuePair("top",top));
        request(request, new Result<Object[]>(), callback);
    }
}
