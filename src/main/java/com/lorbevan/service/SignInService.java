/*
 * Handles sign-up and login for personal and company users, plus a set of data reads. The register
 * and login calls pass a Request, a map Result and the callback to the inherited request method.
 * updateCompany and the list and detail reads instead go through requestText and return the
 * Result<String> it fills. requestText lets HttpManager fill a Result<Object>, then copies state
 * and shell across and turns the parsed data back into JSON text, so these callers get a string
 * rather than a map.
 */
package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;
import com.lorbevan.net.HttpManager;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 描述:找工作模块的业务
 */
public class SignInService  extends BaseService {

    /** 注册
     * @param nickName,phoneNumber,pasword,paswordConfrim,callback
     */
    public static void regiest(String nickName, String phoneNumber, String pasword, String paswordConfrim, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "auser.htm?cmd=register";
        // The phone number is sent under userName and the nickname under nikeName; these keys are
        // what the register command receives, so they must keep this spelling.
        request.valuePairs.add(new BasicNameValuePair("userName",phoneNumber));
        request.valuePairs.add(new BasicNameValuePair("nikeName",nickName));
        request.valuePairs.add(new BasicNameValuePair("password",pasword));
        request.valuePairs.add(new BasicNameValuePair("paswordConfrim",paswordConfrim));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**个人登录
     * @param phoneNumber 用户手机号码
     * @param pasword 密码
     * @param callback 回调对象
     */
    public static void psersonLogin(String phoneNumber, String pasword, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "auser.htm?cmd=login";
        // Login uses the lower-case key username, while register above uses userName.
        request.valuePairs.add(new BasicNameValuePair("username",phoneNumber));
        request.valuePairs.add(new BasicNameValuePair("password",pasword));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**企业注册
     * @param userName 用户姓名
     * @param password 密码
     * @param trueName 公司名字
     * @param callback 回调对象
     */
    public static void companyRegiest(String userName, String password, String trueName, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "auser.htm?cmd=mRegister";
        // A separate list is filled and then set on the Request, replacing whatever list the
        // Request started with.
        ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new BasicNameValuePair("userName", userName));
        dataList.add(new BasicNameValuePair("password", password));
        dataList.add(new BasicNameValuePair("trueName", trueName));
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**登录
     * @param phoneNumber 用户手机号码
     * @param passWord 密码
     * @param callback 回调对象
     */
    public static void companyLogin(String phoneNumber, String passWord, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "auser.htm?cmd=mLogin";
        request.valuePairs.add(new BasicNameValuePair("username",phoneNumber));
        request.valuePairs.add(new BasicNameValuePair("password",passWord));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**更新公司信息
     *
     * @param id        id
     * @param idCard    企业法人身份证
     * @param qq        qq
     * @param companyTel    企业联系电话
     * @param alipayNum     支付宝账号
     * @param intro         公司介绍
     *
     */
    public static Result<String> updateCompany(String id, String idCard, String qq, String companyTel, String alipayNum, String intro) {
        Request request = new Request();
        request.action = "androidMerchant.htm?cmd=updateMerchantUser";
        ArrayList<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new BasicNameValuePair("id", id));
        dataList.add(new BasicNameValuePair("idCard", idCard));
        dataList.add(new BasicNameValuePair("qq", qq));
        dataList.add(new BasicNameValuePair("companyTel", companyTel));
        dataList.add(new BasicNameValuePair("alipayNum", alipayNum));
        dataList.add(new BasicNameValuePair("intro", intro));
        request.valuePairs = dataList;

        // Unlike the calls above there is no callback: requestText fills the Result, which is
        // handed straight back to the caller.
        Result<String> result = new Result<String>();
        requestText(request, result);
        return result;
    }


    /**
     * 获取个人中心数据的请求
     */
    public static Result<String> getPersonCenterData(ArrayList<NameValuePair> dataList) {
        // This method and the three reads below differ only in the command passed to initData; the
        // caller's list supplies every parameter.
        return initData("androidPersonal.htm?cmd=personalUserPageList", dataList);
    }

    /**
     * 获取我的工作数据的请求
     */
    public static Result<String> getMyJobData(ArrayList<NameValuePair> dataList) {
        return initData("androidPersonal.htm?cmd=positionPageList", dataList);
    }

    /**
     * 全部职位列表
     */
    public static Result<String> allJobList(ArrayList<NameValuePair> dataList) {
        // Same positionPageList command as JobMarketService.readJobMarket, but the result comes
        // back as JSON text rather than through a map callback.
        return initData("androidCommon.htm?cmd=positionPageList", dataList);
    }

    /**
     * 全部职位分类的内容
     */
    public static Result<String> allJobType(ArrayList<NameValuePair> dataList) {
        return initData("androidCommon.htm?cmd=getTypesBySn", dataList);
    }

    /**
     * request execute method
     *
     * @param actionString 请求路径
     * @param dataList     请求参数
     * @return Result
     */
    private static Result<String> initData(String actionString, ArrayList<NameValuePair> dataList) {
        Request request = new Request();
        request.action = actionString;
        // The caller's list is set on the Request as is, so an empty list adds no parameters
        // beyond the command.
        request.valuePairs = dataList;
        Result<String> result = new Result<String>();
        requestText(request, result);
        return result;
    }

    /**
     * 阻塞请求;HttpManager填的是解析后的数据,这里按声明的类型交回json串(用AndroidJsonUtils读取)
     */
    private static void requestText(Request request, Result<String> result) {
        // An untyped Result lets HttpManager store whatever the response parses to, before it is
        // converted to a string below.
        Result<Object> parsed = new Result<Object>();
        HttpManager.httpManager.request(request, parsed);
        result.state = parsed.state;
        result.shell = parsed.shell;
        // JSONObject.wrap turns a Map into a JSONObject and a list or array into a JSONArray, so
        // toString gives JSON text; a map {a=1}, for example, becomes {"a":1}. Null data stays
        // null rather than being wrapped.
        result.data = parsed.data == null ? null : JSONObject.wrap(parsed.data).toString();
    }

    /**
     * 获取个人中心所有职位的详情项
     */
    public static Result<String> getJobDetail(ArrayList<NameValuePair> dataList) {
        // Position detail as JSON text, using the same getPositionDetail command that
        // JobItemService.queryJobItem sends with a map callback.
        return initData("androidCommon.htm?cmd=getPositionDetail", dataList);
    }

}
