/*
 * Downloads a URL into a file with OkHttp and reports progress, success and failure to an
 * OnDownloadListener. get() returns one shared instance, created on its first call. download wraps
 * an enqueued OkHttp call in an RxJava Observable. The network callback streams the response body
 * to disk and emits the finished file, and the observer passes the result on through the Android
 * main thread. The chain is bound to the context's lifecycle through RxUtils. Progress callbacks
 * come from OkHttp's callback thread, while success and failure arrive on the main thread.
 */
package com.crm.sankegsp.utils;

import android.content.Context;

import com.crm.sankegsp.http.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {

    /**
     * Created on the first get() call and reused by every later call.
     */
    private static DownloadUtils downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    /**
     * The constructor is public, so any instance made here, rather than through get(), owns a
     * separate OkHttpClient.
     */
    public DownloadUtils() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param context  上下文
     * @param url 下载链接
     * @param destFileDir 下载文件夹目录
     * @param destFileName 下载文件存储名
     */
    public void download(Context context, final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // The emitter is fed from the enqueued callback, not from this lambda, so subscribeOn(io)
        // only covers building and enqueuing the request, and the body is read on OkHttp's own
        // thread.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            Request request = new Request.Builder().url(url).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // The directory is created before the status check, so it stays in place even
                    // when the response fails.
                    File dir = new File(destFileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, destFileName);
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx status goes through the same catch path as a read error,
                            // so it reaches onDownloadFailed and no file is reported.
                            throw new IOException("Unexpected response code " + response.code());
                        }
                        is = response.body().byteStream();
                        // The length is -1 when the server sends none, and the total > 0 check
                        // then skips every progress report.
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Float math keeps the long division from truncating to 0 before
                                // the multiply: 512000 of 1024000 bytes gives 0.5 * 100 = 50.
                                int progress = (int) (sum * 1.0f / total * 100);
                                // Reported on the network callback thread.
                                listener.onDownloading(progress);
                            }
                        }
                        fos.flush();
                        // Download completed.
                        emitter.onNext(file);
                    } catch (Exception e) {
                        // A partly written file would later be taken for the cached download.
                        if (fos != null) {
                            // A delete happens only when the output stream was opened, so a bad
                            // status, which is thrown before that, leaves no file created by this
                            // call.
                            CloseUtils.closeIOQuietly(fos);
                            file.delete();
                        }
                        emitter.onError(e);
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(context)).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(File file) {
                // Runs on the main thread because of observeOn above.
                listener.onDownloadSuccess(file);
            }
            @Override
            public void onError(Throwable e) {
                // The cause is not passed on, so listeners receive null whatever failed.
                listener.onDownloadFailed(null);
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Callback contract: onDownloading receives 0–100 while bytes arrive, then exactly one of
     * success or failure follows.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);
        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);
        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

}
