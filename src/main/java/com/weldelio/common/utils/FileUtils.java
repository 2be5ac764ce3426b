/*
 * Reads and writes whole files as text or bytes, closing every stream in finally. Write failures
 * return false, but read failures throw RuntimeException.
 */
package com.weldelio.common.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * 文件读写。写文件时先建好上级目录。
 */
public class FileUtils {

    /** 路径存在且是文件 */
    public static boolean isFileExist(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    /** 按 charsetName 读出全部内容，行与行之间以 \r\n 连接；文件不存在得到 null */
    public static StringBuilder readFile(String filePath, String charsetName) {
        File file = new File(filePath);
        // A missing path or a directory gives null instead of throwing.
        if (!file.isFile()) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators; joining with \r\n adds none after the last
                // line, whatever the file used.
                if (content.length() > 0) {
                    content.append("\r\n");
                }
                content.append(line);
            }
            return content;
        } catch (IOException e) {
            // An unsupported charsetName also lands here, as UnsupportedEncodingException is an
            // IOException.
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            close(reader);
        }
    }

    /** 写入文本，append 为 false 时覆盖；写失败得到 false */
    public static boolean writeFile(String filePath, String content, boolean append) {
        FileWriter writer = null;
        try {
            makeParentDirs(filePath);
            // FileWriter uses the platform default charset, unlike readFile's explicit
            // charsetName.
            writer = new FileWriter(filePath, append);
            writer.write(content);
            return true;
        } catch (IOException e) {
            Logger.e("FileUtils", e);
            return false;
        } finally {
            close(writer);
        }
    }

    /** 把流写入文件(覆盖)并关闭流；stream 为 null 或写失败得到 false */
    public static boolean writeFile(String filePath, InputStream stream) {
        if (stream == null) {
            return false;
        }
        OutputStream out = null;
        try {
            makeParentDirs(filePath);
            out = new FileOutputStream(filePath);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = stream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.e("FileUtils", e);
            return false;
        } finally {
            close(out);
            // The caller's stream is closed here too, on success and on failure.
            close(stream);
        }
    }

    /** 读出文件全部字节 */
    public static byte[] getBytes(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            close(in);
        }
    }

    private static void makeParentDirs(String filePath) {
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is ignored; a failure shows up when the file is opened and is then
            // handled by the caller's catch.
            parent.mkdirs();
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
