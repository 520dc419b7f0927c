package com.crm.sankegsp.bean.comm;

import java.io.Serializable;

/**
 * 消息实体类
 *
 */

public class SysMsgBean implements Serializable {

    /**
     * id : 123
     * title : bin
     * content : 21芳123456111222333444555666777
     * createDate : 2019-12-04 09:31:22
     * isRead : 0
     * type : 3
     */

    public String id;
    public String title;//标题
    public String content;//内容
    public String createDate;//：创建日期1961-06-25
    public int isRead;//0未读，1已读
    public int type;//1：待办，2：通知。3：广告
}
