/*
 * Turns a Uri into a local file path. File Uris and ones without a scheme give their path
 * directly. Content Uris give their data column when that file can be read; otherwise the content
 * is streamed into a copy under the cache dir, and that copy's path is returned.
 */
package com.crm.sankegsp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GetFilePathFromUri {

    /**
     * A readable file path for a file: or content: Uri. Content that has no readable file path is
     * copied into the cache dir under its display name. Null when nothing can be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        String data = ContentResolverUtils.getDataColumn(uri, null, null);
        // The data column may name a file this app cannot read, so canRead decides whether that
        // path is returned.
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
            return data;
        }
        String name = ContentResolverUtils.getDisplayNameColumn(uri);
        if (TextUtils.isEmpty(name)) name = FileUtils.getNameByUrl(uri.getPath());
        // Keeping only the last name segment and turning . and .. into a timestamp puts the copy
        // directly in uri_files; for example, a display name "a/b.pdf" becomes "b.pdf".
        if (!TextUtils.isEmpty(name)) name = new File(name).getName();
        if (".".equals(name) || "..".equals(name)) name = null;
        if (TextUtils.isEmpty(name)) name = String.valueOf(System.currentTimeMillis());
        File dir = new File(context.getCacheDir(), "uri_files");
        File file = new File(dir, name);
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            // An earlier copy with the same name is reused and overwritten, because
            // createOrExistsFile accepts an existing file and FileOutputStream truncates it.
            if (is == null || !FileUtils.createOrExistsFile(file)) return null;
            os = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(is, os);
        }
    }
}
