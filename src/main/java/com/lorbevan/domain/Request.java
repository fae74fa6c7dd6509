package com.lorbevan.domain;

import com.lorbevan.define.EntryImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 描述:一个请求,action是相对于服务器地址的路径
 */
public class Request {

    /** 请求路径,如"androidCommon.htm?cmd=getProvinces" */
    public String action;

    /** 请求参数 */
    public List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

    /** 为"multipart/form-data"时以表单上传files */
    public String contentType;

    /** 上传的文件 */
    public List<EntryImpl> files = new ArrayList<EntryImpl>();
}
