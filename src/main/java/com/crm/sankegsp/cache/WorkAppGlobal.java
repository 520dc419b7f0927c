/*
 * Defines the menu permission keys the app checks, and a fixed list of workbench apps that each
 * pair a display label, a mipmap icon and one of those keys. The list is filled once in a static
 * initializer when the class loads, and getAllAppList hands out that same list object. MenuManager
 * matches these keys against the menu tree to decide which apps a tab shows and which recent apps
 * are still allowed; an app whose key has no menu item is left out of the tab's list.
 */
package com.crm.sankegsp.cache;

import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.WorkAppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台应用列表及菜单权限key
 */
public class WorkAppGlobal {


    /**
     * 生态crm
     **/
    //客服列表
    public static final String MENU_KEY_KF_USER_LIST = "menu_sys_service_custom_list";
    /**
     * 订单
     */
    //订单管理
    public static final String MENU_KEY_ORDER_LIST = "menu_sys_service_order_list";
    //作废订单
    public static final String MENU_KEY_ORDER_CANCEL_LIST = "menu_sys_service_order_abolish";
    //关爱列表 新版快速开单列表
    public static final String MENU_KEY_ORDER_NEW_LIST = "menu_sys_service_order_newList";
    /**
     * Holds the same string as MENU_KEY_ORDER_NEW_LIST, so a check with either constant tests the
     * same menu permission; neither has an app entry below.
     */
    public static final String MENU_KEY_KS = "menu_sys_service_order_newList";

    //退货管理
    public static final String MENU_KEY_ORDER_RETURND = "menu_sys_service_returnd";
    //退货审核
    public static final String MENU_KEY_ORDER_RETURNAUDIT = "menu_sys_service_returnAudit";
    //我的订单
    public static final String MENU_KEY_ORDER_USER = "menu_sys_service_order_user";
    //订单创建
    public static final String MENU_KEY_ORDER_CREATE = "menu_sys_service_order_create";
    //设置跟单
    public static final String MENU_KEY_ORDER_TRACK_SET = "menu_sys_service_order_track_setting";
    //跟单列表
    public static final String MENU_KEY_ORDER_TRACK_LIST = "menu_sys_service_order_track_list";
    //跟单明细汇总
    public static final String MENU_KEY_ORDER_TRACK_DETAIL = "menu_sys_service_order_track_detail";
    //订单审批pc
    public static final String MENU_KEY_ORDER_AUDIT_LIST = "menu_sys_service_order_auditList";

    /**
     * 报表
     */
    //统计
    public static final String MENU_KEY_REPORT = "menu_sys_service_report";
    //客服业绩
    public static final String MENU_KEY_ORDER_REPORT_USER = "menu_sys_service_report_achievementByUser";
    //客服销售量
    public static final String MENU_KEY_ORDER_REPORT_ACHIEVEMENTBYSERVICE = "menu_sys_service_report_achievementByService";
    //产品销量
    public static final String MENU_KEY_PRODUCT_SALES = "menu_sys_service_report_productSales";


    /**
     * 客户
     */
    //我的客户
    public static final String MENU_KEY_MY_CUSTOM = "menu_sys_service_custom_byuser";
    //客户管理
    public static final String MENU_KEY_CUSTOM_LIST = "menu_sys_service_custom_index";
    //配货
    public static final String MENU_KEY_CUSTOM_DISTRIBUTION = "menu_sys_service_custom_service";
    //回访
    public static final String MENU_KEY_CUSTOM_CATEGORY = "menu_sys_service_custom_category";
    //交互记录
    public static final String MENU_KEY_CUSTOM_EXCHANGE = "menu_sys_service_custom_acrecord";
    //预约
    public static final String MENU_KEY_SUBSCRIBE = "menu_sys_service_custom_reserve";
    //处方列表
    public static final String MENU_KEY_PRESCRIPTION = "menu_sys_service_custom_prescriptionManage";

    /**
     * 基础设置
     */
    //我的产品
    public static final String MENU_KEY_MY_PRODUCT = "menu_sys_service_setting_productByDept";

    //HR  生态crm

    //招聘申请
    public static final String menu_sys_oa_hr_recruit = "menu_sys_oa_hr_recruit";
    //入职预审批
    public static final String menu_sys_oa_hr_induction = "menu_sys_oa_hr_induction";
    //员工转正
    public static final String menu_sys_oa_hr_formal = "menu_sys_oa_hr_formal";
    //辞职申请
    public static final String menu_sys_oa_hr_resign = "menu_sys_oa_hr_resign";
    //离职交接
    public static final String menu_sys_oa_hr_quit = "menu_sys_oa_hr_quit";
    //员工列表
    public static final String menu_sys_oa_hr_employee = "menu_sys_oa_hr_employee";
    //劳动期限档案
    public static final String menu_sys_oa_hr_agentNumber = "menu_sys_oa_hr_agentNumber";
    //离职员工
    public static final String menu_sys_oa_hr_leave = "menu_sys_oa_hr_leave";
    //工资档案
    public static final String menu_sys_oa_hr_salary = "menu_sys_oa_hr_salary";
    //人才库
    public static final String menu_sys_oa_hr_source = "menu_sys_oa_hr_source";
    /**
     * Has no entry in allAppList, so it does not appear among the workbench apps built below.
     */
    public static final String menu_sys_oa_hr_process = "menu_sys_oa_hr_process";
    //我的流程
    public static final String menu_oa_hr_workflow_myflow = "menu_oa_hr_workflow_myflow";
    //我收到的日志
    public static final String menu_sys_oa_hr_workdiary_haveReceived = "menu_sys_oa_hr_workdiary_haveReceived";
    //我的日志
    public static final String menu_sys_oa_hr_workdiary_journalmine = "menu_sys_oa_hr_workdiary_journalmine";
    //我的团队日志
    public static final String menu_sys_oa_hr_workdiary_journalgroup = "menu_sys_oa_hr_workdiary_journalgroup";
    //考核列表
    public static final String menu_sys_oa_hr_hrsPerformance_assesslist = "menu_sys_oa_hr_hrsPerformance_assesslist";
    //资产登记
    public static final String menu_assets_register = "menu_assets_register";
    //资产盘点
    public static final String menu_assets_check = "menu_assets_check";


    //所有应用
    private static List<WorkAppItem> allAppList = new ArrayList<>();

    static {
        // The order here is only the starting order. When an app is shown through a tab,
        // getCanDisplayAppListByTabMenu replaces the label with the menu's name, copies the menu's
        // sort value and sorts the result.
        allAppList.add(new WorkAppItem("我的会员", R.mipmap.work_ecrm_cus_my, MENU_KEY_MY_CUSTOM));
        allAppList.add(new WorkAppItem("会员管理", R.mipmap.work_ecrm_cus, MENU_KEY_CUSTOM_LIST));
        allAppList.add(new WorkAppItem("我的订单", R.mipmap.work_ecrm_order_my, MENU_KEY_ORDER_USER));
        allAppList.add(new WorkAppItem("订单管理", R.mipmap.work_ecrm_order, MENU_KEY_ORDER_LIST));
        allAppList.add(new WorkAppItem("作废订单", R.mipmap.work_ecrm_order_cancel, MENU_KEY_ORDER_CANCEL_LIST));
        allAppList.add(new WorkAppItem("退货管理", R.mipmap.work_ecrm_order_returned, MENU_KEY_ORDER_RETURND));
        allAppList.add(new WorkAppItem("退货审核", R.mipmap.work_ecrm_order_return_audit, MENU_KEY_ORDER_RETURNAUDIT));
        allAppList.add(new WorkAppItem("部门商品", R.mipmap.work_ecrm_sku, MENU_KEY_MY_PRODUCT));
        allAppList.add(new WorkAppItem("交流记录", R.mipmap.work_ecrm_exchange, MENU_KEY_CUSTOM_EXCHANGE));
        allAppList.add(new WorkAppItem("预约记录", R.mipmap.work_ecrm_subscribe, MENU_KEY_SUBSCRIBE));
        allAppList.add(new WorkAppItem("设置跟单", R.mipmap.work_ecrm_track_set, MENU_KEY_ORDER_TRACK_SET));
        allAppList.add(new WorkAppItem("跟单明细汇总", R.mipmap.work_ecrm_track_summary, MENU_KEY_ORDER_TRACK_DETAIL));
        // Registered under the sales-by-service report key; MENU_KEY_ORDER_REPORT_USER and
        // MENU_KEY_REPORT have no app entry.
        allAppList.add(new WorkAppItem("客服业绩报表", R.mipmap.work_ecrm_order_report, MENU_KEY_ORDER_REPORT_ACHIEVEMENTBYSERVICE));
        allAppList.add(new WorkAppItem("客服列表", R.mipmap.work_ecrm_kf_list, MENU_KEY_KF_USER_LIST));
        allAppList.add(new WorkAppItem("处方管理", R.mipmap.work_ecrm_prescription, MENU_KEY_PRESCRIPTION));
        // The order-create, track-list, audit-list, distribution and category keys also have no
        // app here and serve only as permission keys.
        allAppList.add(new WorkAppItem("商品销售报表", R.mipmap.work_ecrm_product_sales, MENU_KEY_PRODUCT_SALES));


        //hr 和 oa
        allAppList.add(new WorkAppItem("招聘申请", R.mipmap.work_oa_recruit_apply, menu_sys_oa_hr_recruit));
        allAppList.add(new WorkAppItem("入职预审批", R.mipmap.work_oa_entry, menu_sys_oa_hr_induction));
        allAppList.add(new WorkAppItem("员工转正", R.mipmap.work_oa_formal, menu_sys_oa_hr_formal));
        allAppList.add(new WorkAppItem("辞职申请", R.mipmap.work_oa_resign, menu_sys_oa_hr_resign));
        allAppList.add(new WorkAppItem("离职交接", R.mipmap.work_oa_quit, menu_sys_oa_hr_quit));
        allAppList.add(new WorkAppItem("在职员工", R.mipmap.work_oa_employee, menu_sys_oa_hr_employee));
        allAppList.add(new WorkAppItem("离职员工", R.mipmap.work_oa_employee_leave, menu_sys_oa_hr_leave));
        allAppList.add(new WorkAppItem("生命周期档案", R.mipmap.work_oa_employee_life, menu_sys_oa_hr_agentNumber));
        allAppList.add(new WorkAppItem("人才库", R.mipmap.work_oa_talent, menu_sys_oa_hr_source));
        // This app uses the workflow key menu_oa_hr_workflow_myflow; menu_sys_oa_hr_salary has no
        // app entry.
        allAppList.add(new WorkAppItem("审批列表", R.mipmap.work_oa_wait_handle, menu_oa_hr_workflow_myflow));
        allAppList.add(new WorkAppItem("我收到的", R.mipmap.work_oa_journal_get, menu_sys_oa_hr_workdiary_haveReceived));
        allAppList.add(new WorkAppItem("我发出的", R.mipmap.work_oa_journal_send, menu_sys_oa_hr_workdiary_journalmine));
        allAppList.add(new WorkAppItem("我的团队", R.mipmap.work_oa_journal_team, menu_sys_oa_hr_workdiary_journalgroup));
        allAppList.add(new WorkAppItem("考核列表", R.mipmap.work_oa_kpi, menu_sys_oa_hr_hrsPerformance_assesslist));


        //资产
        allAppList.add(new WorkAppItem("资产登记", R.mipmap.work_asset_reg, menu_assets_register));
        // Menus are matched by key alone, so each key appears in only one entry of this list.
        allAppList.add(new WorkAppItem("资产盘点", R.mipmap.work_asset_check, menu_assets_check));
    }


    /**
     * 获取所有应用
     *
     * @return
     */
    public static List<WorkAppItem> getAllAppList() {
        // Returns the live static list, not a copy. getCanDisplayAppListByTabMenu writes name,
        // sort, sysKey and menuItemList onto these shared items, so values set for one tab remain
        // on them until a later match overwrites them.
        return allAppList;
    }

}
