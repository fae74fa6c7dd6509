/*
 * Requests one page of resume data. queryResumes sends the getResumes command with the caller's
 * page number, already a string, under currentPage. It passes the Request, a map-typed Result and
 * the callback to the inherited request method.
 */
package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class ResumesService extends BaseService {

    /**
     * 查询简历数据
     * @param runImpl 回调对象
     */
    public static void queryResumes(final String currentPage, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getResumes";
        request.valuePairs.add(new BasicNameValuePair("currentPage", currentPage));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

}
