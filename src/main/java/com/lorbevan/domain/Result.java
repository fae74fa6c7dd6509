package com.lorbevan.domain;

/**
 * 描述:请求的结果
 * state 0:成功,data为返回的数据; 1:服务器返回错误,见shell; 2:网络连接失败或超时; 3:返回的数据无法解析
 */
public class Result<T> {

    public int state;

    public T data;

    public Shell shell = new Shell();

    /**
     * 服务器返回的错误号和错误信息
     */
    public static class Shell {

        public int errNo;

        public String err;

        public int getErrNo() {
            return errNo;
        }
    }
}
