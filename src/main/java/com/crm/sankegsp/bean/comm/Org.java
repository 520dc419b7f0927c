package com.crm.sankegsp.bean.comm;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.crm.sankegsp.bean.user.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * fastjson leaves out the expand state and childNode, and children is also excluded from
 * serialization, so only plain data fields are written.
 */
@JSONType(ignores = {"isExpanded", "expanded","childNode"})
public class Org extends BaseExpandNode implements Serializable {

    // Every node starts expanded.
    public Org() {
        setExpanded(true);
    }

    /**
     * id : 1224731122482507776
     * parentId : 1160616328905367557
     * parentName : bba
     * name : iiii
     * creator : {"id":"1224731122482507776","userCode":"dddd","status":0,"userName":"dddd","orgId":"1224684558933422080","orgName":"dddd"}
     * checkDate : 2019-12-02 09:22:46
     * createDate : 2019-12-02 09:22:46
     * checker : {"id":"1224731122482507776","userCode":"dddd","status":0,"userName":"dddd","orgId":"1224684558933422080","orgName":"dddd"}
     * checkerId : 1224731122482507776
     * createId : 1224731122482507776
     */

    public String id;//主键
    public String parentId;//父id
    public String parentName;//父名字
    public String name;//名字
    public String address;//地址
    public UserInfo creator;//创建人
    public String checkDate;//:审核日期1961-06-25
    public String createDate;//:创建日期1961-06-25
    public UserInfo checker;//审核人
    public Long checkerId;//审核人id
    public Long createId;//创建人id
    public String province; //省
    public String city; //市区
    public String area; //省市区



    public String longId; //长id
    // The boxed fields start at 0 here, but they can still be assigned null, and unboxing null
    // throws.
    public Integer customersType = 0;//区县下线时间,0未下线，1已下线
    public Org parentOrg;
    public int level;//5 5乡镇街道 msg:level 5 5乡镇街道
    public Integer type; //字典组织架构类型微商
    public String country; //国家
    public String orgNumber;//组织架构编码
    public String parentNumber;// 父编码
    public Integer isDetail = 0;//是否为明细行,1.是,0.否
    public Integer secOrder = 0;//二开辅助排序字段
    public Integer isDelete = 0;//是否删除,1.是,0.否
    /**
     * 下级
     */
    @JSONField(serialize = false)//不参与序列化
    public List<Org> children = new ArrayList<>();

    // Returns the live children list rather than a copy, so changes to either one show in the node
    // tree.
    @Override
    public List getChildNode() {
        return children;
    }
}
