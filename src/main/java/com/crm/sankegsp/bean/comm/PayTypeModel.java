package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 支付类型实体类
 *
 */

public class PayTypeModel implements Serializable {
    public String id; //（主键）
    public String name; //名称
    public String number; //编号
    public String parentId; //父节点id
    public String parentNumber; //父节点编号
    public String parentName; //父节点名称
}
