package com.crm.sankegsp.api.common;

/**
 * 公共API
 */

public class CommApiConstant {

    // 登录
    public static final String LOGIN = "auth/oauth2/token";

    // 系统列表
    public static final String SYSTEM_LIST  = "sys/user/findMenuSys";

    /**
     * 菜单
     */

    // 全部菜单列表
    public static final String MENU_ALL_LIST = "sys/user/findMenu";

    /**
     * 功能列表相关
     */

    // 检测更新信息
    public static final String CHECK_VERSION = "auth/version/getRelease?key=wz-android";

    // 意见反馈
    public static final String FEED_BACK = "auth/feedback/add";

    /**
     * 消息列表相关
     */

    // 消息列表
    public static final String MSG_LIST    = "cs/ecrm/record/findPage";

    // 消息已读
    public static final String MSG_READ    = "cs/ecrm/record/read";

    // 用户消息列表
    public static final String USER_MSG    = "sys/message/notify/user/findPage";

    // 删除极光推送别名
    public static final String JPUSH_DEL_ALIAS    = "sys/message/notify/removeDevice";

    /**
     * 单位相关
     */

    // 单位分组全部列表
    public static final String UNIT_GROUP_ALL_LIST = "sys/unit/selectUnitTypeList";

    // 单位列表
    public static final String UNIT_LIST = "sys/unit/findPage";

    /**
     * 辅助资料相关
     */

    // 列表
    public static final String AUXILIARY_LIST = "sys/auxiliary/data/findByTypeKey?bosKey=";

    /**
     * 公共
     */

    // 获取部门信息
    public static final String GET_SUPER_DEPT = "sys/org/findNoGroupOrg";

    // 发送验证码
    public static final String SEND_VERIFY = "msg/sms/get";

    // 发送验证码
    public static final String SEND_VERIFY_BY_USER = "auth/code/verify/username";

    // 解锁
    public static final String ROW_UN_LOCK ="sys/rowLock/unLock";

    /**
     * 城市相关
     */
    //获取城市数据 2代
    public static final String GET_CITY_LIST2 = "sys/city/level/getAllLevel";

}
