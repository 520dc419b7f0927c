package com.crm.sankegsp.utils.downloadUtils;

import android.net.Uri;

/**
 * Reports download status along with progress and downloaded versus total size.
 */
public interface OnFileDownListener {

    /**
     * @param status   文件下载状态
     * @param uri      下载文件路径
     * @param desc     描述
     * @param progress 下载进度
     * @param downSize 已经下载的大小
     * @param fileSize 文件总大小
     */
    void onFileDownStatus(int status, Uri uri, String desc, int progress, long downSize, long fileSize);

}
