package com.lorbevan.service;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 描述:地区、职位类型、基础数据和我的工作、收藏的业务
 */
public class AllJobService extends BaseService {

    /**
     * 查询所有省份
     */
    public static void queryProvince(final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getProvinces";
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 查询省份下的城市
     * @param provinceId 省份ID
     */
    public static void queryCitys(String provinceId, final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getCitys";
        request.valuePairs.add(new BasicNameValuePair("provinceId", provinceId));
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 查询城市下的区县
     * @param cityId 城市ID
     */
    public static void queryTowns(String cityId, final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getTowns";
        request.valuePairs.add(new BasicNameValuePair("cityId", cityId));
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 查询职位类型
     */
    public static void queryJobType(final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getTypesBySn";
        request.valuePairs.add(new BasicNameValuePair("sn", "SYSTEM_ZWLX"));
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 查询基础数据,如举报原因SYSTEM_JBYY
     * @param code 数据字典编码
     */
    public static void queryBaseData(String code, final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getTypesBySn";
        request.valuePairs.add(new BasicNameValuePair("sn", code));
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 查询我的工作(currentPage, pageSize, state)
     */
    public static void queryUserJob(List<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=positionPageList";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**
     * 查询工作经历(currentPage, pageSize, id)
     */
    public static void queryJobinfo(List<NameValuePair> dataList, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getJobinfo";
        request.valuePairs = dataList;
        request(request, new Result<Map<String, Object>>(), runImpl);
    }

    /**
     * 查询我的收藏
     */
    public static void queryCollect(final RunnableImpl<Object[]> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=collectList";
        request(request, new Result<Object[]>(), runImpl);
    }

    /**
     * 删除收藏
     * @param collectId 收藏记录ID
     */
    public static void removeCollect(String collectId, final RunnableImpl<Map<String, Object>> runImpl) {
        Request request = new Request();
        request.action = "androidPersonal.htm?cmd=delCollect";
        request.valuePairs.add(new BasicNameValuePair("collectId", collectId));
        request(request, new Result<Map<String, Object>>(), runImpl);
    }
}
