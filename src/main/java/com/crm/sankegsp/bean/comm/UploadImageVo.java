/*
 * Image list entry: a url plus an isAddPic flag, both set by the constructor.
 */
package com.crm.sankegsp.bean.comm;

public class UploadImageVo {
    public String url;
    public boolean isAddPic;

    public UploadImageVo(String url, boolean isAddPic) {
        this.url = url;
        this.isAddPic = isAddPic;
    }
}
