/*
 * Sends the personal-profile calls: saving profile fields, reading and uploading the head image
 * and album photos, reading messages and counts, feedback, read marks and password checks. Each
 * method builds a fresh Request, sets the command in action and any parameters in valuePairs. It
 * then passes the Request, an empty Result and the callback to the inherited request method, with
 * the Result's type argument matching the callback's. The two upload methods also set contentType
 * to multipart/form-data and add a named file entry to files. Several calls send no parameters and
 * carry only the command.
 */
package com.lorbevan.service;

import com.lorbevan.define.EntryImpl;
import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.TextUtils;

/**
 * 描述:个人信息的业务
 */
public class UserService extends BaseService{

    /**保存提交个人信息
     * @param valuePairs 请求数据
     * @param callback 回调对象
     */
    public static void saveUserInfo(List<NameValuePair> valuePairs, final RunnableImpl<String> callback) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=updatePersonal";
        // The caller's list replaces the Request's own, so the fields sent are exactly those in
        // that list.
        request.valuePairs = valuePairs;
        request(request, new Result<String>(), callback);
    }

    /**
     * 获取用户头像
     * @param callback 回调数据
     */
    public static void loadHeadPortrait(final RunnableImpl<String> callback) {
        Request request = new Request();
        // No parameters are added; the command in action is all this call carries, as with
        // getMsgPhColCount, getNumByStatus and alrelyreadall.
        request.action = "androidPersonal.htm?cmd=getHeadImg";
        request(request, new Result<String>(), callback);
    }

    /**
     * 上传头像
     * @param file 上传的头像文件
     * @param callback 回调数据
     */
    public static void uploadHeadPortrait(File file, final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        // The action has no cmd query here; the command instead goes as a cmd field in valuePairs
        // alongside the file.
        request.action = "androidPersonal.htm";
        request.contentType = "multipart/form-data";
        request.valuePairs.add(new BasicNameValuePair("cmd","updateHeadImg"));
        // The file is attached under the field name headImage, whereas uploadPhoto uses
        // personalImage.
        request.files.add(new EntryImpl("headImage", file));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 查询个人信息
     * @param id 查询个人信息的ID
     * @param callback 回调数据
     */
    public static void getPersonalInfo(String id,final RunnableImpl<Map<String, Object>> callback ) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=readPersonalMsg";
        request.valuePairs.add(new BasicNameValuePair("personalId", id));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 获取未读信息条数和收藏
     */
    public static void getMsgPhColCount(final RunnableImpl<Map<String, Object>> callback ) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=getMsgPhColCount";
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 获取求应聘状态数据
     */
    public static void getNumByStatus(final RunnableImpl<Map<String, Object>> callback ) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=getNumByStatus";
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 获取消息列表
     */
    public static void getMessage(int currentPage, final RunnableImpl<Map<String, Object>> callback ){
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=getAllUserMessage";
        // The int page number becomes text by string concatenation, so page 2 is sent as "2".
        request.valuePairs.add(new BasicNameValuePair("currentPage", currentPage+""));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 查询个人展示图片
     * @param id 查询个人信息的ID
     * @param callback 回调数据
     */
    public static void getPersonalImages(String id, final RunnableImpl<Object[]> callback ) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=photoAlbumPageList";
        // TextUtils.isBlank is true for null, empty or whitespace-only text, so an id of null or "
        // " sends no personalId at all and only the command goes out.
        if(!TextUtils.isBlank(id)){
            request.valuePairs.add(new BasicNameValuePair("personalId", id));
        }
        request(request, new Result<Object[]>(), callback);
    }

    /**
     * 提交问题反馈
     * @param message 反馈内容
     */
    public static void saveReedback(String message, final RunnableImpl<Boolean> callback ) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=feedback";
        // The feedback text goes under content as given, with no length or blank check.
        request.valuePairs.add(new BasicNameValuePair("content", message));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 消息设置为已读
     */
    public static void alrelyread(String messageid, final RunnableImpl<Boolean> callback ) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=unToRead";
        // Marks one message by its ID under msgid, while alrelyreadall below sends no ID at all.
        request.valuePairs.add(new BasicNameValuePair("msgid", messageid));
        request(request, new Result<Boolean>(), callback);

    }

    /**
     * 删除个人展示图片
     * @param photoId 图片ID
     * @param callback 回调数据
     */
    public static void delPersonalImages(String photoId, final RunnableImpl<Boolean> callback ) {
        Request request = new Request();
        request.action =  "androidPersonal.htm?cmd=delPersonalPhoto";
        request.valuePairs.add(new BasicNameValuePair("photoAlbumId", photoId));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 上传个人展示图片
     * @param file 上传的图片文件
     * @param callback 回调数据
     */
    public static void uploadPhoto(File file, final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        // Unlike uploadHeadPortrait, this method gives the command twice: in the action query
        // string and again as a cmd field in valuePairs.
        request.action = "androidPersonal.htm?cmd=addPersonalPhoto";
        request.contentType = "multipart/form-data";
        request.valuePairs.add(new BasicNameValuePair("cmd","addPersonalPhoto"));
        request.files.add(new EntryImpl("personalImage", file));
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 查询个人信息头像
     * @param userid 用户id
     * @param callback 回调数据
     */
    public static void getHeaderImgComm(String userid,
                                        final RunnableImpl<String> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getHeadImgById";
        // Reads the head image of a given user by personalId through androidCommon.htm, whereas
        // loadHeadPortrait sends no ID.
        request.valuePairs.add(new BasicNameValuePair("personalId", userid));
        request(request, new Result<String>(), callback);
    }

    /**
     * 检查原密码是否正确
     * @param password 密码
     * @param callback 回调数据
     */
    public static void checkPassword(String password,
                                     final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=checkPass";
        // checkPass and changePassword below send the same single password parameter and differ
        // only in the command; both report through a Boolean Result.
        request.valuePairs.add(new BasicNameValuePair("password", password));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 修改密码
     * @param password 密码
     * @param callback 回调数据
     */
    public static void changePass(String password,
                                     final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=changePassword";
        request.valuePairs.add(new BasicNameValuePair("password", password));
        request(request, new Result<Boolean>(), callback);
    }

    /**
     * 全部标志为已读
     * @param callback 回调数据
     */
    public static void alrelyreadall(final RunnableImpl<Boolean> callback) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=unToReadAll";
        request(request, new Result<Boolean>(), callback);
    }

}
