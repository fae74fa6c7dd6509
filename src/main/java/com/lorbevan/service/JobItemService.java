/*
 * Builds and sends the server calls for a single job position: reading its details, checking and
 * saving a collect mark, applying, reporting, accepting, confirming with a grade, signing in,
 * reading the apply state and raising its click count. Every method follows one pattern. A fresh
 * Request gets a command in action and its parameters appended to valuePairs. It is then passed,
 * with an empty Result and the caller's callback, to the inherited request method. The Result's
 * type argument always matches the callback's, and the methods share no state, so they may be
 * called in any order.
 */
package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class JobItemService extends BaseService {

    /**
     * 查询职位详情
     * @param positionId 职位ID
     */
    public static void queryJobItem(String positionId,
                                    final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        // The command travels as a query string inside action, while the position ID goes into
        // valuePairs; every method below keeps this same split.
        request.action = "androidCommon.htm?cmd=getPositionDetail";
        request.valuePairs.add(new BasicNameValuePair("positionId", positionId));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**
     * 判断是否收藏了该职位
     * @param positionId 职位ID
     */
    public static void isCollect(String positionId,
                                    final RunnableImpl<Boolean> runImpl) {
        Request request = new Request();
        // Sent to androidPersonal.htm rather than androidCommon.htm, with a Boolean Result to
        // match the Boolean callback.
        request.action = "androidPersonal.htm?cmd=hasCollect";
        request.valuePairs.add(new BasicNameValuePair("positionId", positionId));
        request(request, new Result<Boolean>(), runImpl);
    }

    /**
     * 职位申请
     * @param positonId 职位ID
     */
    public static void applyJob(String positonId, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=applyForPosition";
        request.valuePairs.add(new BasicNameValuePair("positionId", positonId));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**
     * 举报职位
     */
    public static void reportJob(String postionid, String systemDictionaryItemId, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=whistleBlowing";
        request.valuePairs.add(new BasicNameValuePair("positionId", postionid));
        // A report carries two parameters, the position and systemDictionaryItemId, both passed
        // through exactly as the caller gave them.
        request.valuePairs.add(new BasicNameValuePair("systemDictionaryItemId", systemDictionaryItemId));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**
     * 收藏职位
     */
    public static void reportCollent(String postionid, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        // Sends the saveCollect command with the position ID under the key positionId.
        request.action = "androidPersonal.htm?cmd=saveCollect";
        request.valuePairs.add(new BasicNameValuePair("positionId", postionid));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**接受工作
     */
    public static void acceptJob(String detailId, String agree, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=sureForPosition";
        // Works on a detailId rather than a position ID; agree is sent as whatever string the
        // caller supplies, with no check on its value.
        request.valuePairs.add(new BasicNameValuePair("detailId", detailId));
        request.valuePairs.add(new BasicNameValuePair("agree", agree));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**确定收货
     */
    public static void confirmReceipt(String detailId, String number, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=evaluate";
        request.valuePairs.add(new BasicNameValuePair("detailId", detailId));
        // The number argument is sent under the key userGrade with the evaluate command.
        request.valuePairs.add(new BasicNameValuePair("userGrade", number));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**签到
     */
    public static void singIn(String detailId, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=singin";
        request.valuePairs.add(new BasicNameValuePair("detailId", detailId));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**获取职位的申请状态
     */
    public static void getApplyState(String positionId, final RunnableImpl<Integer> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=getPositionApplyState";
        // The key is spelled positionid, all lower case, unlike the positionId used above;
        // changing it changes the parameter name the server receives.
        request.valuePairs.add(new BasicNameValuePair("positionid", positionId));
        request(request, new Result<Integer>(), runImpl);
    }

    /**增加职位的点击量
     */
    public static void addClickNumber(String pid, final RunnableImpl<Boolean> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=addBrowseNum";
        // Also uses the lower-case key positionid, and posts to androidCommon.htm with a Boolean
        // Result.
        request.valuePairs.add(new BasicNameValuePair("positionid", pid));
        request(request, new Result<Boolean>(), runImpl);
    }

}
