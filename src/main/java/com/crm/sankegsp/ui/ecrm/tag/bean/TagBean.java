/*
 * Tag record read and written by fastjson. isHead and isCheck stay local and are left out of
 * serialization, while isShow holds 1 for visible and 0 for hidden.
 */
package com.crm.sankegsp.ui.ecrm.tag.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TagBean implements Serializable {
    public String id;
    public String name;
    public int count;
    public int isShow;
    public String number;
    @JSONField(serialize = false)
    public boolean isHead;
    @JSONField(serialize = false)
    public boolean isCheck;
}
