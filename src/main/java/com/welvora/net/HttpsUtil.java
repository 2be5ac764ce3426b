/*
 * Opens a connection to the URL, writes the JSON text as a UTF-8 POST body, and reads the whole
 * response as UTF-8 only when the status is exactly 200. Any other status, and any exception while
 * connecting, writing or reading, yields "".
 */
package com.welvora.net;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * SDK 的 HTTP(S) 请求：把报文 JSON 以 POST 提交，返回应答正文；失败或非 200 时返回空串。
 */
public class HttpsUtil {

    /**
     * In milliseconds: 30 seconds for connecting and for each read.
     */
    private static final int TIMEOUT = 30000;

    /**
     * @param useCert  是否使用客户端证书（SDK 各处传 false，不使用）
     * @param certName 客户端证书名（同上，传 ""）
     */
    public static String postRequest(String url, JSONObject json, boolean useCert, Context context, String certName) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(json.toString().getBytes("UTF-8"));
            os.close();
            // Other success codes such as 201 or 204 also return "" here, and no body is read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies 4 KB at a time into memory until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            // finally runs after each return above, so the connection is released on success and
            // on failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
