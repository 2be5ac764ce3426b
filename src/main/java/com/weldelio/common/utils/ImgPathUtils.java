/*
 * Resolves a picker or camera Uri to a filesystem path. getPath tries three cases in order. A file
 * Uri returns its own path. A media-provider document Uri (API 19 and up) is split into a type and
 * an id and looked up in the matching MediaStore table. Any other content Uri is queried directly.
 * All lookups go through getDataColumn, which reads the DATA column of the first row and closes
 * the cursor.
 */
package com.weldelio.common.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把相册或相机返回的 Uri 转成文件路径。
 */
public class ImgPathUtils {

    /** file:// 直接取路径；content:// 查 MediaStore 的 _data 列；取不到得到 null */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The document check must come before the generic content branch. Document Uris also use
        // the content scheme, but they must be looked up by id rather than queried directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isMediaDocument(context, uri)) {
            return getMediaDocumentPath(context, uri);
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isMediaDocument(Context context, Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /** 形如 "image:123" 的文档 id，按 _id 到对应的 MediaStore 表里查 */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getMediaDocumentPath(Context context, Uri uri) {
        // For "video:42" the split gives ["video", "42"], so the query below becomes _id=? with
        // "42" against the video table. Any type other than video or audio uses the images table.
        String[] split = DocumentsContract.getDocumentId(uri).split(":");
        Uri contentUri;
        if ("video".equals(split[0])) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(split[0])) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the DATA column is projected. A null cursor and an empty result both give null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
