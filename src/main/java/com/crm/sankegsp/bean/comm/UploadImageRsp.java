/*
 * Response to an image upload, holding only the resulting url.
 */
package com.crm.sankegsp.bean.comm;

/**
 * 上传图片返回实体
 *
 */

public class UploadImageRsp {
    public String url;
}
