/*
 * One pre-review entry: reviewer, status code, opinion and signature image URL, with
 * genCheckStatusStr giving the status label.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;

public class PreCheckBean implements Serializable {

    /**
     * 审核人
     */
    public String checkDocName;

    /**
     * 审核状态
     */
    public Integer checkStatus;//0:未审核，1：审核通过，2；拒绝

    /**
     * 审核意见
     */
    public String checkOpinion;


    /**
     * 审核人电子签章图片地址
     */
    public String checkDocCaImgUrl;


    /**
     * Null, or any code other than 0, 1 or 2, returns an empty string; code 2 is shown with the
     * rejected label.
     */
    public String genCheckStatusStr() {
        if (checkStatus == null) {
            return "";
        }
        switch (checkStatus) {
            case 0:
                return "待审核";
            case 1:
                return "审核通过";
            case 2:
                return "审核驳回";
            default:
                return "";
        }
    }
}
