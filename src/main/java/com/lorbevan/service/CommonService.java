package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import org.apache.http.message.BasicNameValuePair;

/**
 * 描述:个人和企业共用的业务
 */
public class CommonService extends BaseService {

    /**
     * 获取个人用户的头像
     * @param personalId 个人用户ID
     */
    public static void loadHeadPortrait(String personalId, final RunnableImpl<String> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getHeadImgById";
        request.valuePairs.add(new BasicNameValuePair("personalId", personalId));
        request(request, new Result<String>(), callback);
    }

    /**
     * 提交意见反馈
     * @param content 反馈内容
     */
    public static void saveFeedback(String content, final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=feedback";
        request.valuePairs.add(new BasicNameValuePair("content", content));
        request(request, new Result<Boolean>(), callback);
    }
}
