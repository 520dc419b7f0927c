/*
 * Downloads a URL with a shared OkHttp client and writes it into a public storage directory. From
 * Android 10 the file is created through MediaStore with a relative path. Before that it is
 * written straight to the public directory and then media-scanned. If a write fails, the partial
 * entry or file is removed before the failure is reported.
 */
package com.crm.sankegsp.utils.downloadUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.crm.sankegsp.utils.CloseUtils;
import com.crm.sankegsp.utils.FileUtils;
import com.crm.sankegsp.utils.MainHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL with OkHttp into a public directory (Pictures, Download, ...). The listener is
 * called on the main thread: status 0 with progress, 1 when saved (uri, path), -1 on failure.
 */
public class HttpDownFileUtils {
    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = -1;

    /**
     * Double-checked lazy singleton. volatile makes the fully built instance visible to other
     * threads.
     */
    private static volatile HttpDownFileUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    public static HttpDownFileUtils getInstance() {
        if (instance == null) {
            synchronized (HttpDownFileUtils.class) {
                if (instance == null) instance = new HttpDownFileUtils();
            }
        }
        return instance;
    }

    /** The MIME type for a file name's extension, "*&#47;*" when unknown. */
    public String getMIMEType(String fileName) {
        // getFileExtensionFromUrl is given the name with spaces removed. If that yields nothing,
        // the text after the last dot is used. The extension is lowercased before lookup, so
        // "a.PDF" maps the same as "a.pdf".
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName == null ? "" : fileName.replace(" ", ""));
        if (TextUtils.isEmpty(ext) && fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.') + 1);
        }
        String type = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return type == null ? "*/*" : type;
    }

    /**
     * @param publicDir an Environment.DIRECTORY_* name
     */
    public void downFileFromServiceToPublicDir(String url, Context context, String publicDir, OnFileDownListener listener) {
        // The application context is kept because the callback runs later on an OkHttp thread and
        // should not hold the caller's activity.
        final Context ctx = context.getApplicationContext();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            post(listener, STATUS_FAIL, null, e.getMessage(), 0, 0, 0);
            return;
        }
        // enqueue runs the call off the caller's thread, so both callbacks report through post.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, STATUS_FAIL, null, e.getMessage(), 0, 0, 0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    post(listener, STATUS_FAIL, null, "HTTP " + response.code(), 0, 0, 0);
                    // The response is closed here because this early return skips the finally
                    // below.
                    response.close();
                    return;
                }
                // The saved name comes from the URL's last path segment. An empty segment falls
                // back to the current time in ms.
                String name = FileUtils.getNameByUrl(url);
                if (TextUtils.isEmpty(name)) name = String.valueOf(System.currentTimeMillis());
                String mime = getMIMEType(name);
                File dir = Environment.getExternalStoragePublicDirectory(publicDir);
                File file = new File(dir, name);
                Uri uri = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
                        ContentResolver resolver = ctx.getContentResolver();
                        uri = resolver.insert(collection(publicDir), values);
                        os = uri == null ? null : resolver.openOutputStream(uri);
                    } else if (FileUtils.createOrExistsFile(file)) {
                        os = new FileOutputStream(file);
                    }
                    // Both branches leave os null when no target can be opened, so this one throw
                    // covers a failed insert, a null stream and a failed create.
                    if (os == null) throw new IOException("cannot create " + file);
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    is = body.byteStream();
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        // Progress is reported only when the whole percent changes; for example,
                        // 1,000,000 of 4,000,000 bytes gives 25. An unknown length of -1 keeps it
                        // at 0.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(listener, STATUS_DOWNLOADING, null, file.getAbsolutePath(), progress, sum, total);
                        }
                    }
                    os.flush();
                    // uri is still null only before Android 10. There a FileProvider Uri is made
                    // and the media scanner is told about the new file.
                    if (uri == null) {
                        uri = fileUri(ctx, file);
                        MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
                    }
                    post(listener, STATUS_SUCCESS, uri, file.getAbsolutePath(), 100, sum, total);
                } catch (Exception e) {
                    CloseUtils.closeIOQuietly(os);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (uri != null) ctx.getContentResolver().delete(uri, null, null);
                        } else if (os != null) {
                            file.delete();
                        }
                    } catch (Exception ignored) {
                    }
                    post(listener, STATUS_FAIL, null, e.getMessage(), 0, 0, 0);
                } finally {
                    CloseUtils.closeIOQuietly(is, os, response);
                }
            }
        });
    }

    private static Uri collection(String publicDir) {
        // Pictures and DCIM go to the images collection and Download goes to the downloads
        // collection. Any other name uses the general external files collection.
        if (Environment.DIRECTORY_PICTURES.equals(publicDir) || Environment.DIRECTORY_DCIM.equals(publicDir)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (Environment.DIRECTORY_DOWNLOADS.equals(publicDir)) {
            return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }

    private static Uri fileUri(Context ctx, File file) {
        try {
            // The authority is the package name plus ".FileProvider". If getUriForFile throws, a
            // plain file Uri is returned instead.
            return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".FileProvider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    private static void post(OnFileDownListener l, int status, Uri uri, String desc, int progress, long down, long size) {
        // With a null listener, nothing is reported. Otherwise each report runs on the main looper
        // through the shared MainHandler.
        if (l != null) {
            MainHandler.getInstance().post(() -> l.onFileDownStatus(status, uri, desc, progress, down, size));
        }
    }
}
