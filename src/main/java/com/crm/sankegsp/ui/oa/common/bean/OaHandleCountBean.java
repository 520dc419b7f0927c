/*
 * Serializable holder for the total count of pending OA items.
 */
package com.crm.sankegsp.ui.oa.common.bean;

import java.io.Serializable;

public class OaHandleCountBean implements Serializable {
    public int oaCount; // oa待办总数
}
