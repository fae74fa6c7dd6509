package com.lorbevan.service;

import android.app.ProgressDialog;

import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 描述:版本检测和下载新版本
 */
public class VersionUpload extends BaseService {

    /**
     * 获取服务器上的版本,data为{versionNum, url}
     */
    public static void getVerson(final RunnableImpl<Map<String, Object>> callback) {
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getVersion";
        request(request, new Result<Map<String, Object>>(), callback);
    }

    /**
     * 下载文件(阻塞),进度显示在pd上
     * @param url 文件地址
     * @param pd 进度条对话框
     * @return 下载的文件
     */
    public static File getFileFromServer(String url, ProgressDialog pd) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("下载失败: HTTP " + code);
        }
        pd.setMax(conn.getContentLength());
        File file = new File(LorbeVanApplication.app.getCacheDir(), "update.apk");
        InputStream in = conn.getInputStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int total = 0;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
                pd.setProgress(total);
            }
        } finally {
            out.close();
            in.close();
            conn.disconnect();
        }
        return file;
    }
}
