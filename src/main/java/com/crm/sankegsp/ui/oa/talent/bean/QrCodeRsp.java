/*
 * A Serializable holder for one url string.
 */
package com.crm.sankegsp.ui.oa.talent.bean;

import java.io.Serializable;

public class QrCodeRsp implements Serializable {
    public String url;
}
