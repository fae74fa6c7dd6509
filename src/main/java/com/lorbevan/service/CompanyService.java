package com.lorbevan.service;

import com.lorbevan.define.EntryImpl;
import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 描述:企业的业务
 */
public class CompanyService extends BaseService {

    /**
     * 获取当前登录企业的logo
     */
    public static void getMerchanLogo(final RunnableImpl<String> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getMerchantLogo";
        request(request, new Result<String>(), callback);
    }

    /**
     * 上传企业logo
     * @param file logo文件
     */
    public static void uploadCompanyHeadPortrait(File file, final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=updateLogo";
        request.contentType = "multipart/form-data";
        request.files.add(new EntryImpl("logoImage", file));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 修改企业信息
     */
    public static void updateCompany(List<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=updateMerchantUser";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 修改密码
     */
    public static void changePassword(String oldPassword, String newPassword, final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=changePassword";
        request.valuePairs.add(new BasicNameValuePair("oldPassword", oldPassword));
        request.valuePairs.add(new BasicNameValuePair("newPassword", newPassword));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 查询发布的职位(merchantId, currentPage, page, positionState)
     */
    public static void getreleaseokposition(List<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=positionPageList";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 查询职位的报名人员
     * @param positionId 职位ID
     * @param currentPage 当前页
     */
    public static void getApplyPersonalMsg(Integer positionId, int currentPage, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=applyPageList";
        request.valuePairs.add(new BasicNameValuePair("positionId", positionId + ""));
        request.valuePairs.add(new BasicNameValuePair("currentPage", currentPage + ""));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 商家同意(1)或拒绝(0)报名
     * @param agree 1同意 0拒绝
     * @param detailId 报名记录ID
     */
    public static void merchantisOperate(int agree, String detailId, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=operateApply";
        request.valuePairs.add(new BasicNameValuePair("agree", agree + ""));
        request.valuePairs.add(new BasicNameValuePair("detailId", detailId));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 商家付款并评分
     * @param detailId 报名记录ID
     * @param personalId 个人用户ID
     * @param score 评分
     */
    public static void merchantPaymentAndScore(String detailId, String personalId, String score, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=paymentAndScore";
        request.valuePairs.add(new BasicNameValuePair("detailId", detailId));
        request.valuePairs.add(new BasicNameValuePair("personalId", personalId));
        request.valuePairs.add(new BasicNameValuePair("score", score));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 发布职位
     */
    public static void releasePosition(List<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=releasePosition";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 查询企业信息
     * @param merchantUserId 企业用户ID
     */
    public static void getCompanyInfo(Integer merchantUserId, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getMerchantInfo";
        request.valuePairs.add(new BasicNameValuePair("merchantUserId", merchantUserId + ""));
        request(request, new Result<Map<String, Object>>(), callback);
    }
}
