/*
 * Holds the relative endpoint paths that request helpers such as KfOrderHttpService pass straight
 * to SimpleRequest.post or SimpleRequest.get. Each path is a public static final String with no
 * host and no leading slash. The paths group by first segment (auth, sys, cs, integrate, storage,
 * retail) and by feature, and the Chinese javadoc headings mark the groups. A few paths end in an
 * open query parameter such as "?id=" so a value can be appended. Others embed a fixed query
 * string that callers cannot vary without editing the constant.
 */
package com.crm.sankegsp.api.ecrm;

/**
 * Has only constants and no state, so a changed value affects every call site that reads it. Java
 * inlines static final String constants into the classes that use them, so dependent classes must
 * be recompiled together with this one.
 */
public class KfApiConstant {

    /**
     * Tenant paths sit under the auth prefix together with USER_QRCODE_SCAN and USER_TENANT_LIST,
     * while user management lives under sys.
     */
    public static final String TOGGLE_TENANT = "auth/tenant/user/toggle";
    /**
     * 密码修改
     */
    public static final String MODIFY_PASSWORD = "sys/user/modifyPassword";
    /**
     * USER_LIST and USER_AUTH_LIST differ only in the all versus auth segment before findPage, so
     * they are easy to confuse when editing.
     */
    public static final String USER_LIST = "sys/user/all/findPage";
    public static final String USER_AUTH_LIST = "sys/user/auth/findPage";
    public static final String ORG_LIST2 = "sys/org/findPage";
    /**
     * Sits under cs/api/receipt, while the receipt action STOREORDER_RECEIPT sits under cs/ar.
     */
    public static final String BANK_LIST = "cs/api/receipt/config/list";
    public static final String USER_INFO = "sys/user/get";

    /**
     * Reset, disable, enable and org update all use batch paths; the phone edit path in this group
     * does not.
     */
    public static final String USER_RESET_PASSWORD = "sys/user/batch/reset";
    public static final String USER_EDIT_INFO = "sys/user/phone/edit";
    public static final String USER_DISABLE = "sys/user/batch/disable";
    public static final String USER_ENABLE = "sys/user/batch/enable";

    public static final String USER_UPDATE_ORG = "sys/user/batch/updateOrg";

    /**
     * Used by queryKfOrderList, while queryKfOrderCancelList reads the recycler path on the next
     * line.
     */
    public static final String STOREORDER_LIST = "cs/api/storeOrder/customer/findPage";
    public static final String STOREORDER_CANCEL_LIST = "cs/api/storeOrder/recycler/findPage";
    /**
     * Used by receiptOrder, which sends the order id under the key id.
     */
    public static final String STOREORDER_RECEIPT = "cs/ar/receipt/receiptOrder";
    /**
     * Each of the next three paths carries a fixed status query value, so the status comes from
     * the constant and not from the request body.
     */
    public static final String STOREORDER_TAKE = "cs/api/storeOrder/take?status=9";
    /**
     * cancelOrder posts its id list here, so the body holds only the ids.
     */
    public static final String STOREORDER_CANCEL = "cs/api/storeOrder/cancel?status=13";
    /**
     * submitOrder posts its id list here in the same way.
     */
    public static final String STOREORDER_AUDIT = "cs/api/storeOrder/audit?status=1";
    /**
     * Refuse carries no status in its path, unlike the audit and cancel paths above.
     */
    public static final String STOREORDER_REFUSE = "cs/api/storeOrder/refuse";
    public static final String STOREORDER_ADD = "cs/api/storeOrder/add";
    public static final String STOREORDER_UPDATE = "cs/api/storeOrder/customer/update";
    public static final String STOREORDER_REMARK = "cs/api/storeOrder/updateRemark";

    public static final String STOREORDER_RETURNAPPLY = "cs/api/orderReturnApply/customer/add";
    public static final String STOREORDER_RETURNAPPLY_CHECK = "cs/api/orderReturnApply/checkOrder";
    /**
     * Ends with an open id parameter; queryReturnApplyOrderDetail appends the raw id to build a
     * GET URL.
     */
    public static final String STOREORDER_RETURNAPPLY_DETIAL = "cs/api/orderReturnApply/get?id=";
    public static final String STOREORDER_RETURNAPPLY_DEL = "cs/api/orderReturnApply/customer/batch/del";
    public static final String STOREORDER_RETURNAPPLY_EDIT = "cs/api/orderReturnApply/customer/update";

    /**
     * Customer-scoped list; the audit list on the next line adds an all segment to the same path.
     */
    public static final String KF_ORDERRETURNAPPLY_LIST = "cs/api/orderReturnApply/customer/findPage";
    public static final String KF_ORDERRETURNAPPLY_AUDIT_LIST = "cs/api/orderReturnApply/all/customer/findPage";
    public static final String KF_ORDERRETURNAPPLY_REFUSE = "cs/api/orderReturnApply/refuseReturn";
    public static final String KF_ORDERRETURNAPPLY_PASS = "cs/api/orderReturnApply/customer/confirmReturn";

    /**
     * The money paths mix prefixes: the first two sit under cs/ar, and the refund list sits under
     * cs/storeOrderRefund without the api segment.
     */
    public static final String STOREORDER_TAKE_MONEY_LIST = "cs/ar/receipt/findByOrderId";
    public static final String STOREORDER_RETURN_MONEY = "cs/ar/receipt/order/refund";
    public static final String STOREORDERREFUND_LIST = "cs/storeOrderRefund/findPage";

    public static final String STOREORDER_FOR_USER_LIST = "cs/api/storeOrder/customerList/findPage";
    public static final String STOREORDER_FOR_MEMBER_LIST = "cs/api/storeOrder/record/findPage";
    /**
     * queryProductRecordByMember posts the member id here under uid.
     */
    public static final String PRODUCT_RECORD_BY_MEMBER = "cs/order/report/productReportByMemberId"; //购买记录
    public static final String STOREORDER_DETAIL = "cs/api/storeOrder/detail";
    public static final String STOREORDER_BACK = "cs/api/storeOrder/order/return";  //反审核
    public static final String STOREORDER_DELIVER = "cs/api/storeOrder/deliver";  //出库
    /**
     * The only path in this class under the retail prefix.
     */
    public static final String WHOLE_SINGLE_LIST = "retail/retail/salespromotion/findWholeSingle";  //下单套餐拉取

    public static final String ADDRESS_LIST = "cs/api/shopUser/address/getMemberById";
    public static final String ADDRESS_ADD= "cs/api/shopUser/address/add";
    public static final String ADDRESS_DELETE= "cs/api/shopUser/address/del";
    public static final String ADDRESS_UPDATE= "cs/api/shopUser/address/update";
    public static final String ADDRESS_DEFAULT = "cs/api/shopUser/address/getAdress";
    public static final String SUBSCRIBE_LIST = "cs/api/reserve/findPage";
    public static final String SUBSCRIBE_ADD= "cs/api/reserve/add";
    public static final String SUBSCRIBE_DEL= "cs/api/reserve/batch/del";
    public static final String SUBSCRIBE_UPDATE= "cs/api/reserve/update";


    public static final String KF_ORDER_PAY = "cs/pay/order/h5OrderQRCode";

    public static final String EXPRESS_LIST = "cs/api/yxExpress/findPage";
    public static final String PAYTYPE_LIST_BY_EXPRESS = "cs/api/payType/findPageByExpressId";

    /**
     * 通话记录
     */
    public static final String CALLRECORD_LIST = "sys/callRecord/findPage";
    public static final String CALLRECORD_REPORT = "sys/callRecord/findSelfRecords";
    /**
     * 商品相关
     */
    public static final String KF_SKU_LIST = "cs/customer/product/org/findPage";
    /**
     * Open id parameter, so the id value is appended to the end of this path.
     */
    public static final String KF_SKU_DETAIL = "cs/customer/product/new/get?id=";


    /**
     * 续方相关
     */
    public static final String PRESCRIPTION_ADD = "integrate/hospital/create";
    public static final String PRESCRIPTION_EDIT = "integrate/hospital/update";
    public static final String PRESCRIPTION_DEL = "integrate/hospital/delete";
    /**
     * This path and the note path on the next line both end in an open id parameter for appending.
     */
    public static final String PRESCRIPTION_DETAIL = "integrate/hospital/get?id=";
    public static final String PRESCRIPTION_DETAIL_NOTE = "integrate/hospital/getPrescriptionNote?id=";
    public static final String PRESCRIPTION_CONVERT_PRODUCT = "integrate/hospital/getPrescriptionProduct";

    public static final String PRESCRIPTION_LIST = "integrate/hospital/findPage";
    public static final String PRESCRIPTION_LIST_BY_CUS_ID = "integrate/hospital/selectByCustomerId";
    public static final String PRESCRIPTION_LIST_ALL_BY_CUS_ID = "integrate/hospital/selectAllByCustomerId";

    public static final String PRESCRIPTION_SUBMIT = "integrate/hospital/newSubsequentVisit";
    public static final String ADD_EXCHANGE="cs/api/exchangeRecord/add";
    /**
     * 积分兑换等级列表接口
     */
    public static final String LEVEL_LIST = "cs/api/systemUserLevel/findPage";


    /**
     * 客户相关
     */
    public static final String MEMBER_WECHAT_LIST = "cs/customer/member/wechat/getByMemberId";
    public static final String MEMBER_WECHAT_UPDATE = "cs/customer/member/wechat/update";
    public static final String MEMBER_WECHAT_ADD = "cs/customer/member/wechat/add";
    /**
     * Like MEMBER_HIS_KF_RECORD below, ends in an open id parameter.
     */
    public static final String MEMBER_DETAIL = "cs/customer/member/get?id=";
    public static final String MEMBER_MY_LIST= "cs/customer/member/myMember/findPage";
    public static final String MEMBER_MY_ORG_LIST= "cs/customer/member/org/findPage";

    public static final String MEMBER_DISTRIBUTION_LIST = "cs/customer/member/findPage";
    public static final String MEMBER_ALL_LIST = "cs/customer/member/all/findPage";
    public static final String MEMBER_ALL_TENANT_LIST = "cs/customer/member/findMemberInTenant";
    public static final String DISTRIBUTION_MEMBER = "cs/customer/member/allocation";

    public static final String MEMBER_HIS_KF_RECORD = "cs/customer/member/getHistoryByMemberId?id=";

    public static final String MEMBER_REPEAT_LIST = "cs/customer/member/getByMemberId";
    public static final String MEMBER_ADD = "cs/customer/member/add";
    public static final String MEMBER_UPDATE = "cs/customer/member/update";

    /**
     * Category lookup by user and lookup by org use two different endpoints, selectByUser and
     * findPage.
     */
    public static final String MEMBER_CATEGORY = "cs/customer/category/selectByUser";
    public static final String MEMBER_CATEGORY_BY_ORG = "cs/customer/category/findPage";
    public static final String MEMBER_CATEGORY_ADD= "cs/customer/category/add";
    public static final String MEMBER_CATEGORY_UPDATE= "cs/customer/category/update";
    public static final String MEMBER_CATEGORY_DEL= "cs/customer/category/batch/del";

    public static final String MEMBER_MODIFY_PHONE_RECORD = "cs/customer/member/updatePhoneRecord";
    public static final String MEMBER_GET_PHONE= "cs/customer/member/getPhoneById";
    public static final String MEMBER_LIFE= "cs/customer/member/getAllRecordByMemberId";

    public static final String MEMBER_EXCHANGE= "cs/api/exchangeRecord/getMemberById";
    public static final String MEMBER_INTEGRAL_RECORD = "cs/api/integralRecord/findPage";
    public static final String MEMBER_INTEGRAL_REPORT = "cs/api/integralRecord/report";
    /**
     * 系统后台等级
     */
    public static final String MEMBER_LEVEL_RECORD= "cs/api/systemUserLevel/getMemberId";


    public static final String EXCHANGE_LIST= "cs/api/exchangeRecord/findPage";
    /**
     * 订单报表
     */
    public static final String ORDER_REPORT_TOTAL = "cs/order/report/customer/memberTotal"; //总报表
    /**
     * Detail rows for ORDER_REPORT_TOTAL share its path, with a trailing detail segment added.
     */
    public static final String ORDER_REPORT_TOTAL_LIST = "cs/order/report/customer/memberTotal/detail";
    public static final String ORDER_REPORT_SKU_SALES = "cs/order/report/sales/volume/findPage";  //商品销量

    /**
     * Used by queryKfOrderReportForMy; it differs from ORDER_REPORT_BY_ALL_USER below only by the
     * customer segment.
     */
    public static final String ORDER_REPORT_MY = "cs/order/report/customer/memberTotalBySaler"; //我的总报表
    /**
     * queryOrderReportByUser, queryOrderReportByOrg, queryOrderReportByAgent,
     * queryOrderReportByAllUser and queryOrderReportByAllOrg use this line and the four after it,
     * in that order.
     */
    public static final String ORDER_REPORT_BY_USER = "cs/order/report/queryTotalBySaler"; //单个员工的报表
    public static final String ORDER_REPORT_BY_ORG = "cs/order/report/queryTotalByDept"; //部门的报表
    public static final String ORDER_REPORT_BY_AGENT = "cs/order/report/childCompany";   //某个代理商的报表
    public static final String ORDER_REPORT_BY_ALL_USER = "cs/order/report/memberTotalBySaler"; //总报表 按客服
    public static final String ORDER_REPORT_BY_ALL_ORG = "cs/order/report/memberTotalByDept"; //总报表 按部门

    /**
     * 订单跟踪相关
     */
    public static final String ORDER_TRACK_ADD = "cs/api/storeOrder/track/add";
    /**
     * setKfOrderTracker posts here; ORDER_TRACK_ADD just above is used by addKfOrderTrack.
     */
    public static final String ORDER_TRACK_SET = "cs/api/storeOrder/track/setSupervisor";
    /**
     * queryKfOrderTrackRecord reads this paged path, always asking for page 1 with a size of 1000.
     */
    public static final String ORDER_TRACK_RECORD_LIST = "cs/api/storeOrder/track/findPage";
    public static final String ORDER_TRACK_LIST= "cs/api/storeOrder/track/list";
    public static final String ORDER_TRACK_ALL_LIST= "cs/api/storeOrder/track/findAll";
    public static final String ORDER_TRACK_SUMMARY_LIST= "cs/api/storeOrder/track/supervisorList";

    /**
     * 库存
     */
    public static final String STOREORDER_STOCK = "cs/customer/product/findInv";

    /**
     * 菜单
     */
    public static final String MENU_LIST = "sys/user/findNewMenu?sysKey=service_online&id=";
    /**
     * 用户信息
     */
    public static final String MY_USER_INFO = "sys/user/getUser";
    /**
     * The only path in this class with a v1 segment.
     */
    public static final String KF_HX_INFO = "cs/api/v1/basic/hx/kefuInfo";

    /**
     * 上传文件
     */
    public static final String UPLOAD_FILE = "storage/file/upload/save";
    /**
     * 通话记录上传
     */
    public static final String CALLRECORD_UPLOAD= "sys/callRecord/kfupload";
    /**
     * 外呼用户列表
     */
    public static final String USER_PHONE_LIST= "sys/callCompanyUser/findPage";

    /**
     * 天气
     */
    public static final String WEATHER_INFO = "integrate/weather/get";

    /**
     * 客服用户列表
     */
    public static final String USER_KF_LIST = "cs/user/auth/findPage";

    /**
     * 扫码登录
     */

    public static final String USER_QRCODE_SCAN = "auth/qrcode/scan";
    public static final String USER_TENANT_LIST = "auth/tenant/user/getUserTenant";



    /**
     * 互动 标签相关接口
     */
    public static final String TAG_SYS_LIST = "cs/customer/label/sys/list";
    public static final String TAG_PERSON_LIST = "cs/customer/label/list";
    public static final String TAG_SYS_UPDATE = "cs/customer/label/sys/update";
    public static final String TAG_ADD = "cs/customer/label/add";
    public static final String TAG_UPDATE = "cs/customer/label/update";
    /**
     * Deletion takes the id in the query string, with the value appended after id=, unlike the
     * other tag writes, which post a body.
     */
    public static final String TAG_DEL = "cs/customer/label/del?id=";
    public static final String TAG_UPDATE_MEMBER = "cs/customer/label/batch/updateMember";
    public static final String TAG_PERSON_SELECT_LIST = "cs/customer/label/selectList";

    /**
     * 药品相关
     */
    public static final String MEDICINE_LIST = "cs/api/storeOrder/medicine/findPage";
    /**
     * Medicine records are kept under the storeOrder path, beside the order endpoints.
     */
    public static final String MEDICINE_ADD = "cs/api/storeOrder/medicine/add";
    public static final String MEDICINE_UPDATE = "cs/api/storeOrder/medicine/update";


    //优惠券
    public static final String COUPON_LIST = "cs/api/storeCoupon/used/findPage";
}
