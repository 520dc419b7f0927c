/*
 * Shows an update dialog for an UpdateInfo and, when the user taps the update button, downloads
 * the APK and hands it to the system package installer. updateNow first reuses a cached file in
 * the external cache directory if its MD5 matches bean.md5. Otherwise it downloads the file with
 * an OkHttp call on a background thread. That thread reaches the UI only by posting Messages to
 * the handler, with what=2 for progress and what=3 for failure. A progress value of 100 triggers
 * toInstall. The update button's label acts as the dialog's state, and onClick uses it to pick
 * between downloading and installing.
 */
package com.crm.sankegsp.widget.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.UpdateInfo;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.utils.FileUtils;
import com.crm.sankegsp.utils.MetricsUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用更新提示框
 */
public class UpdateVersionDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mContext;
    private SuperTextView stv_update, stv_cancel;
    private LinearLayout ll_download_status;
    private TextView update_process;
    private ProgressBar update_processbar;
    private TextView tvContent;
    private TextView tvTitle;
    private NestedScrollView sv;

    private UpdateInfo bean;
    /**
     * Set only in updateNow, so toInstall works only after a download attempt has assigned it.
     */
    private File mApkFile;

    /*app更新 文本 */
    private String text_install = "立即安装";
    /**
     * onClick compares the button label against these strings. The downloading label matches no
     * branch, so taps during a download do nothing and cannot start a second request.
     */
    private String text_update = "升级";
    private String text_retry_download = "重新下载";
    private String text_downloading = "升级中...";

    public UpdateVersionDialog(Activity context, UpdateInfo bean) {
        super(context, R.style.AppDialogStyle);
        mContext = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.comm_dialog_update_version, null);
        stv_update = (SuperTextView) contentView.findViewById(R.id.stv_update);
        stv_cancel = (SuperTextView) contentView.findViewById(R.id.stv_cancel);
        ll_download_status = (LinearLayout) contentView.findViewById(R.id.ll_download_status);
        update_process = (TextView) contentView.findViewById(R.id.update_process);
        update_processbar = (ProgressBar) contentView.findViewById(R.id.update_processbar);
        tvContent = (TextView) contentView.findViewById(R.id.tvContent);
        tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        sv = (NestedScrollView) contentView.findViewById(R.id.sv);

        stv_update.setOnClickListener(this);
        stv_cancel.setOnClickListener(this);
        setContentView(contentView);
        // Back press and outside touch cannot close the dialog, so the cancel button is the only
        // way out.
        setCancelable(false);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For a 1080 px wide screen this gives 756 px, written into the window's attribute
            // object.
            lp.width = (int) (MetricsUtils.getScreenWidth(context) * 0.7); // 宽度为屏幕宽度的70%
        }

        this.bean = bean;

        // 更新说明文字较多时, 弹框的高度固定
        if (bean.text != null && bean.text.length() > 60) {
            // Text longer than 60 characters gets a fixed-height scroll area, so long notes scroll
            // instead of stretching the dialog.
            sv.getLayoutParams().height = ResUtils.getDimen(R.dimen.app_dp_100);
        } else {
            sv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }


        // When forced is "1", the cancel button is gone. Together with setCancelable(false), the
        // dialog cannot be dismissed by the user.
        if ("1".equals(bean.forced)) {
            stv_cancel.setVisibility(View.GONE);
        } else {
            stv_cancel.setVisibility(View.VISIBLE);
        }


        stv_update.setText(text_update);
        tvContent.setText(StringUtils.getString(bean.text));
        tvTitle.setText("发现新版本" + bean.version);
    }

    /**
     * Created with no Looper argument, so messages run on the thread that constructs the dialog.
     * This keeps the view updates off the OkHttp callback thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                update_process.setText(msg.arg1 + "%");
                update_processbar.setProgress(msg.arg1);
                // The download loop caps progress at 99. So 100 arrives only after the length and
                // MD5 checks pass, and only then is the installer started.
                if (msg.arg1 == 100) {
                    toInstall();
                }
            } else if (msg.what == 3) {
                ToastUtils.show("下载失败");
                update_process.setText("0%");
                update_processbar.setProgress(0);

                stv_update.setText(text_retry_download);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_cancel:
                // 记录取消时间
                AppCache.getInstance().putLong("LAST_APP_UPDATE_TIME", System.currentTimeMillis());

                // 点击取消下载按钮
                cancelUpdateRequest();
                dismiss();
                break;
            case R.id.stv_update:
                String buttonText = stv_update.getText().toString();
                if (buttonText.equals(text_install)) {
                    toInstall();
                } else if (buttonText.equals(text_retry_download) || buttonText.equals(text_update)) {
                    updateNow();
                }
                break;
        }
    }

    private Call mCall; // 请求在没返回前, 可以调节取消
    // 用户点击了取消按钮, 取消 下载请求, 已取消的请求不再提示 [下载失败]
    private void cancelUpdateRequest() {
        // After cancel(), both callbacks see isCanceled() and return without posting a failure
        // message.
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
    }


    private void updateNow() {
        stv_update.setText(text_downloading);
        ll_download_status.setVisibility(View.VISIBLE);

        // The download always uses the same file name, so a newer download overwrites the previous
        // one.
        String path = mContext.getExternalCacheDir() + File.separator + "new.apk";
        mApkFile = new File(path);

        // 先看已下载的文件是否存在且MD5一致, 一致的话 不再下载, 直接安装
        if (mApkFile.exists()) {
            String checkMD5 = FileUtils.getMD5(mApkFile);
            // The comparison ignores case, so hex digests in upper or lower case match. On a
            // mismatch the stale file is deleted and the download starts again.
            if (checkMD5 != null && checkMD5.equalsIgnoreCase(bean.md5)) {
                toInstall();
                return;

            } else {
                mApkFile.delete();
            }
        }

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(bean.url)
                .build();

        mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure caused by the user cancelling is silent, and only real network errors
                // show the failure toast.
                if (call.isCanceled()) {
                    return;
                }
                sendMsgFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Runs on an OkHttp worker thread. The HTTP status is not checked, so an error
                // body is written to disk and then fails the MD5 check below.
                InputStream is;
                byte[] buf = new byte[1024];
                int len;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total_length = response.body().contentLength();
                    if (!mApkFile.exists()) {
                        mApkFile.createNewFile();
                    }

                    fos = new FileOutputStream(mApkFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength() is -1 when the server sends no length, and then progress
                        // stays at 0. Otherwise 512000 of 1024000 bytes gives 50.
                        int progress = total_length > 0 ? (int) (sum * 100 / total_length) : 0;
                        if (progress == 100) {
                            progress = 99; // 最大显示99%, 等校验文件完成之后,才显示 100%
                        }
                        // 发送msg 给handler ，好在handler 中回调展示
                        setMsgProgress(progress);
                    }
                    is.close();
                    fos.close();
                    // A file of a different size than the declared length means a truncated
                    // transfer. This check is skipped when the length is unknown.
                    if (total_length >= 0 && mApkFile.length() != total_length) {
                        throw new IOException();
                    }
                    String downloadMD5 = FileUtils.getMD5(mApkFile);
                    // A file whose hash does not match is removed, so the next attempt or the
                    // cached-file check in updateNow cannot reuse it.
                    if (downloadMD5 == null || !downloadMD5.equalsIgnoreCase(bean.md5)) {
                        mApkFile.delete();
                        throw new IOException();
                    }

                    setMsgProgress(100);

                } catch (Exception e) {
                    // Any exception, including a null body, shows the failure state unless the
                    // call was cancelled.
                    if (!call.isCanceled()) sendMsgFail();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    // Closing the response releases the connection on every path.
                    response.close();
                }
            }
        });
    }

    private void setMsgProgress(int progress) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    private void sendMsgFail() {
        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    /**
     * Reached both from the handler after a verified download and from the install button, so the
     * user can relaunch the installer.
     */
    private void toInstall() {
        Intent intent = new Intent();
        // 更新按钮和进度为安装状态
        stv_update.setText(text_install);
        update_process.setText("100%");
        update_processbar.setProgress(100);

        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //FileProvide 授权
            Uri apkuri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", mApkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
        }

        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }


}
