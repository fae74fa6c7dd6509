/*
 * Fetches the position market list. readJobMarket puts the caller's parameter list itself onto a
 * new Request with the positionPageList command, so paging and filters come only from that list.
 * It then passes the Request to the inherited request method with a map Result and the callback.
 */
package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 描述:进入网络数据交互
 */
public class JobMarketService extends BaseService {

    /**
     * 读取职位市场列表
     *
     * @param runImpl 回调对象
     */
    public static void readJobMarket(ArrayList<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=positionPageList";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

}
