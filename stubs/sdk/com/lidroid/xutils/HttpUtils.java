// Stand-in for xUtils (no registry serves it): a download helper. download() really fetches the
// URL with HttpURLConnection on a background thread into the target file and reports start,
// progress, success or failure to the callback on the main thread. With autoResume an existing
// partial file is continued with a Range request; with autoRename the file takes the name the
// server gives in Content-Disposition (same folder). No other HTTP features (no cache, no
// cookies, no retries).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpUtils {
    private static final int TIMEOUT_MS = 15000;
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static final Pattern FILENAME = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)\"?");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing in this stub, unlike xUtils, whose download gives back an HttpHandler the
     * caller can use to cancel it; here a started download runs to its end or failure and cannot
     * be stopped.
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ResponseInfo<File> info = fetch(url, new File(target), autoResume, autoRename, callback);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(info);
                        }
                    });
                } catch (final HttpException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        }, "xutils-download").start();
    }

    private ResponseInfo<File> fetch(String url, File file, boolean autoResume, boolean autoRename,
                       final RequestCallBack<File> callback) throws HttpException {
        HttpURLConnection conn = null;
        try {
            long have = autoResume && file.isFile() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && have > 0) {
                // Nothing left to fetch: the partial file is already whole.
                return new ResponseInfo<>(file);
            }
            if (code >= 400) {
                throw new HttpException("HTTP " + code + " " + conn.getResponseMessage(), null);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                have = 0;
            }
            if (autoRename) {
                String disposition = conn.getHeaderField("Content-Disposition");
                Matcher m = disposition == null ? null : FILENAME.matcher(disposition);
                if (m != null && m.find()) {
                    file = new File(file.getParentFile(), new File(m.group(1).trim()).getName());
                }
            }
            long length = conn.getContentLength();
            final long total = length < 0 ? -1 : length + have;
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                long current = have;
                long lastReport = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    current += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        postProgress(callback, total, current);
                    }
                }
                postProgress(callback, total, current);
            } finally {
                out.close();
                in.close();
            }
            return new ResponseInfo<>(file);
        } catch (IOException e) {
            throw new HttpException(e.toString(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void postProgress(final RequestCallBack<File> callback, final long total, final long current) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoading(total, current, false);
            }
        });
    }
}
