/*
 * Holds the relative endpoint paths for asset registration, stocktaking and asset categories as
 * string constants for the request helpers. Each group follows the same pattern: registration has
 * list, detail, add, edit and batch delete; stocktaking has bill assignment, listing, scanning,
 * finishing and deletion; categories have list, add, update and batch delete. Paths ending in ?id=
 * expect the id to be appended directly, as CommHttpService.queryDetail does, so REGISTER_DETAIL
 * plus 42 becomes assets/as/register/get?id=42.
 */
package com.crm.sankegsp.api.asset;

public class AssetApiConstant {

    /**
     * 资产登记
     */

    // 列表
    public static final String REGISTER_LIST = "assets/as/register/findPage";

    // 详情
    public static final String REGISTER_DETAIL = "assets/as/register/get?id=";

    // 新增
    public static final String REGISTER_ADD = "assets/as/register/add";

    // 编辑
    public static final String REGISTER_EDIT = "assets/as/register/update";

    // 删除
    public static final String REGISTER_DEL = "assets/as/register/batch/del";

    /**
     * 盘点记录 安卓端创建盘点单 然后分配任务单 盘点人员可查看自己被分配的盘点单
     */

    // 分配盘点人
    public static final String CHECK_BILL_ADD = "assets/as/check/addAll";

    // 我分配的盘点单列表
    public static final String CHECK_BILL_LIST = "assets/as/check/findPage";

    // 我盘点的盘点单列表
    public static final String CHECK_LIST = "assets/as/check/findEntrys";

    // 未完结盘点记录列表
    public static final String CHECK_NO_FINISH_LIST = "assets/as/check/selectPenDing";

    // 已完结盘点记录列表
    public static final String CHECK_FINISH_LIST = "assets/as/check/selectFinshPenDing";

    // 盘点记录详情
    public static final String CHECK_DETAIL = "assets/as/check/getEntrys?id=";

    // 创建盘点记录
    public static final String CHECK_ADD = "assets/as/check/addEntity";

    // 扫码盘点记录
    public static final String CHECK_SCAN_CODE = "assets/as/check/scanCode";

    // 完结盘点单
    public static final String CHECK_BILL_FINISH = "assets/as/check/updateStatus";

    // 删除我扫码的数据
    public static final String CHECK_DEL = "assets/as/check/deleteAllByPid";

    // 删除盘点任务单
    public static final String CHECK_BILL_DEL = "assets/as/check/batch/del";

    /**
     * 资产类别
     */

    // 列表
    public static final String CATEGORY_LIST = "assets/as/category/findAll";

    // 新增
    public static final String CATEGORY_ADD = "assets/as/category/add";

    // 编辑
    public static final String CATEGORY_UPDATE = "assets/as/category/update";

    // 删除
    public static final String CATEGORY_DEL = "assets/as/category/batch/del";

}
