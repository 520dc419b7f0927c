/*
 * Supplies fixed code-to-label tables for selector lists across several modules, plus a few small
 * list and string helpers. Each table is a LinkedHashMap from a code written as text to a label,
 * so iteration follows the order of the put calls. Several int-to-label switch methods serve
 * direct display and also feed table builders that loop over their code range, which ties each
 * loop bound to its switch cases. findValueByKey turns a stored code back into its label and gives
 * the empty string when nothing matches. The two audit tables are built lazily into static fields
 * and shared, while every other table is new on each call.
 */
package com.crm.sankegsp.ui.selector;

import android.text.TextUtils;

import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so nothing here needs an instance and the methods can be called in
 * any order. Keys in every table are the text form of the codes, so an int code must go through
 * String.valueOf or findValueByKey(Integer) before a lookup.
 */
public class DataHelper {

    /**
     * Labels for subject attributes; genSubjectAttrMap uses these constants as the values for
     * codes 1, 2 and 3, so code that compares a chosen label against them stays in step with that
     * table.
     */
    public static final String SUBJECT_ATTR_BANK = "银行科目";
    public static final String SUBJECT_ATTR_CASH = "现金科目";
    public static final String SUBJECT_ATTR_CASH_FLOW = "现金等价物";

    /**
     * Builds count placeholder strings numbered from zero, e.g. count 3 gives item 0, item 1, item
     * 2. A count of 0 gives an empty list; a negative count makes the ArrayList constructor throw
     * IllegalArgumentException before the loop runs.
     */
    public static List<String> genData(int count) {
        ArrayList<String> data = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            data.add("item " + i);
        }
        return data;
    }

    /**
     * Fills the list with count references to the same object o, not copies, so a change made
     * through one element is seen through all of them; o may be null. A negative count throws just
     * as in the other overload.
     */
    public static List<Object> genData(int count, Object o) {
        ArrayList<Object> data = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            data.add(o);
        }
        return data;
    }

    /**
     * This table builder and the others like it return a new LinkedHashMap on each call, so a
     * caller may add or remove entries without affecting other callers. The options appear in put
     * order.
     */
    public static LinkedHashMap<String, String> genStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "启用");
        data.put("0", "禁用");
        return data;
    }

    /**
     * The gender tables use different codings: here 1 and 0, genGenderMap2 swaps them, and
     * genGenderMap3 uses 1 and 2. Pairing a table with a field coded another way flips the label
     * or finds no entry, so pick the table that matches the field.
     */
    public static LinkedHashMap<String, String> genGenderMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "男");
        data.put("0", "女");
        return data;
    }
    public static LinkedHashMap<String, String> genGenderMap2() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "男");
        data.put("1", "女");
        return data;
    }
    public static LinkedHashMap<String, String> genGenderMap3() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "男");
        data.put("2", "女");
        return data;
    }

    public static LinkedHashMap<String, String> genRelationLabelMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "本人");
        data.put("1", "亲人");
        data.put("2", "其他");
        return data;
    }

    public static LinkedHashMap<String, String> genReceiptTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "全款");
        data.put("2", "定金");
        return data;
    }

    public static LinkedHashMap<String, String> genInvoiceTitleMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "个人");
        data.put("2", "公司");
        return data;
    }

    public static LinkedHashMap<String, String> genExchangeDirectionMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "呼入");
        data.put("1", "呼出");
        return data;
    }

    /**
     * Return handling codes start at -1, so the keys are not a contiguous range from zero, and a
     * lookup must use the exact text "-1".
     */
    public static LinkedHashMap<String, String> genReturnTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("-1", "不处理");
        data.put("0", "退货退款");
        data.put("1", "换货");
        return data;
    }

    /**
     * The empty-string key is put first, so it heads the list. findValueByKey(String) with ""
     * returns its label, but the Integer overload can never reach it because it returns "" for
     * null before looking.
     */
    public static LinkedHashMap<String, String> genIntegralTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("", "全部");
        data.put("0", "入账");
        data.put("1", "消耗");
        return data;
    }

    public static LinkedHashMap<String, String> genSkuFilterMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("greaterorequal", "大于或等于");
        data.put("lessorequal", "小于或等于");
        return data;
    }

    /**
     * Maps a track status code from 1 to 10 to its label. Any other value, including 0 and
     * negatives, falls through the switch and returns the empty string.
     */
    public static String getSupervisorStatusDes(int status) {
        String des = "";
        switch (status) {
            case 1:
                des = "在途";
                break;
            case 2:
                des = "未妥投";
                break;
            case 3:
                des = "重点跟";
                break;
            case 4:
                des = "已签收";
                break;
            case 5:
                des = "拒收";
                break;
            case 6:
                des = "派送中";
                break;
            case 7:
                des = "退回";
                break;
            case 8:
                des = "部分签收";
                break;
            case 9:
                des = "已完成";
                break;
            case 10:
                des = "已丢件";
                break;
        }

        return des;
    }

    /**
     * Derives the track table from getSupervisorStatusDes, so keys "1" to "10" carry the same
     * labels as that method. Adding a case to the switch without raising the loop bound leaves the
     * new code out of the table, and raising the bound alone adds entries with empty labels.
     */
    public static LinkedHashMap<String, String> genOrderTrackStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (int i = 1; i <= 10; i++) {
            data.put(String.valueOf(i), getSupervisorStatusDes(i));
        }
        return data;
    }

    /**
     * With hasAll true, the empty key goes in first so that choice heads the list. The table
     * offers only some of the codes getOrderStatusDes knows: 0, 3, 5 and 12 cannot be picked here,
     * though that method can still show them.
     */
    public static LinkedHashMap<String, String> genOrderStatusMap(boolean hasAll) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        if (hasAll) {
            data.put("", "全部订单");
        }
        data.put("1", "已提交");
        data.put("2", "待审核");
        data.put("4", "配货中");
        data.put("6", "已发货");
        data.put("7", "部分退货");
        data.put("8", "已退货");
        data.put("9", "已签收");
        data.put("10", "部分签收");
        data.put("11", "已完成");
        data.put("13", "已作废");
        return data;
    }

    /**
     * Covers codes 0 to 13; anything outside that range falls through and gives the empty string.
     */
    public static String getOrderStatusDes(int status) {
        String str = "";
        switch (status) {
            case 0:
                str = "新进订单";
                break;
            case 1:
                str = "已提交";
                break;
            case 2:
                str = "待审核";
                break;
            case 3:
                str = "审核未过";
                break;
            case 4:
                str = "配货中";
                break;
            case 5:
                str = "部分发货";
                break;
            case 6:
                str = "已发货";
                break;
            case 7:
                str = "部分退货";
                break;
            case 8:
                str = "已退货";
                break;
            case 9:
                str = "已签收";
                break;
            case 10:
                str = "部分签收";
                break;
            case 11:
                str = "已完成";
                break;
            case 12:
                str = "质检通过";
                break;
            case 13:
                str = "已作废";
                break;
        }
        return str;
    }

    public static LinkedHashMap<String, String> genOrderPaidStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "未收款");
        data.put("1", "已收款");
        data.put("2", "部分收款");
        return data;
    }

    /**
     * Gives the same labels as genOrderPaidStatusMap for 0, 1 and 2, using an if chain instead of
     * a switch; other values give the empty string. Changing a label in only one of the two places
     * makes the picker and the shown status disagree.
     */
    public static String getPaidStatusDes(int status) {
        String str = "";
        if (status == 0) {
            str = "未收款";
        } else if (status == 1) {
            str = "已收款";
        } else if (status == 2) {
            str = "部分收款";
        }
        return str;
    }

    public static LinkedHashMap<String, String> genTimeDimensionMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "按下单时间统计");
        data.put("2", "按发货时间统计");
        return data;
    }

    public static LinkedHashMap<String, String> genOrderBuyTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "初购");
        data.put("1", "复购");
        return data;
    }

    /**
     * Handles codes 0 to 3 only; any other value returns the empty string.
     */
    public static String getOrderReturnStatusDes(int status) {
        String s = "";
        switch (status) {
            case 0:
                s = "待处理";
                break;
            case 1:
                s = "退货中";
                break;
            case 2:
                s = "已完成";
                break;
            case 3:
                s = "已拒绝";
                break;
        }
        return s;
    }

    /**
     * Builds keys "0" to "3" from getOrderReturnStatusDes, so the loop bound must match the switch
     * cases or some labels come out empty.
     */
    public static LinkedHashMap<String, String> genOrderReturnStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i <= 3; i++) {
            data.put(String.valueOf(i), getOrderReturnStatusDes(i));
        }
        return data;
    }

    /**
     * Joins the ids of the orders with commas and no spaces, e.g. ids 5, 8 and 9 give "5,8,9". A
     * null or empty list gives the empty string; a null element throws NullPointerException when
     * its id is read.
     */
    public static String getOrderStrIds(List<OrderModel> orders) {
        StringBuilder sb = new StringBuilder();
        if (orders != null) {
            for (OrderModel order : orders) {
                // The comma is decided by whether anything has been written yet, not by position.
                // So an id whose text is empty at the start writes nothing, and the next id is
                // still written without a leading comma.
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(order.id);
                } else {
                    sb.append("," + order.id);
                }
            }
        }
        return sb.toString();
    }

    // ------- 人资中心 -------

    public static LinkedHashMap<String, String> genYesNoMap() {
        // Two yes/no codings exist: 1 and 0 here, and 1 and 2 in genYesNoMap2 and genIsSalerMap. A
        // stored 0 looked up in a 1/2 table finds no entry and shows as empty.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "是");
        data.put("0", "否");
        return data;
    }

    public static LinkedHashMap<String, String> genYesNoMap2() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "是");
        data.put("2", "否");
        return data;
    }

    /**
     * 岗位需求
     * 0-男 1-女 2-不限
     */
    public static LinkedHashMap<String, String> genGenderRequiredMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "男");
        data.put("1", "女");
        data.put("2", "不限");
        return data;
    }

    public static LinkedHashMap<String, String> genAbcMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "A类");
        data.put("1", "B类");
        data.put("2", "C类");
        return data;
    }

    public static LinkedHashMap<String, String> genPostRequiredMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "离职补充");
        data.put("1", "调动补充");
        data.put("2", "人员储备");
        data.put("3", "岗位扩编");
        data.put("4", "临时用工");
        return data;
    }

    public static LinkedHashMap<String, String> genIsSalerMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "是");
        data.put("2", "否");
        return data;
    }

    public static LinkedHashMap<String, String> genBackCheckTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "主动背调：主动获取信息源");
        data.put("2", "被动背调：由候选人提供信息源");
        return data;
    }

    public static LinkedHashMap<String, String> genJournalTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "日志");
        data.put("2", "日报");
        data.put("3", "周报");
        data.put("4", "月报");
        data.put("5", "业绩目标汇报模板");
        data.put("6", "职能目标汇报模板");
        return data;
    }

    public static LinkedHashMap<String, String> genKpiScoreStateMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "待评分");
        data.put("1", "已评分");
        return data;
    }

    public static LinkedHashMap<String, String> genEntryYearMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "一年以下");
        data.put("1", "一到三年");
        data.put("2", "三到五年");
        data.put("3", "五年以上");
        return data;
    }

    public static LinkedHashMap<String, String> genMaritalStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "未婚未育");
        data.put("1", "已婚已育");
        data.put("2", "已婚未育");
        data.put("3", "离异");
        data.put("4", "丧偶");
        return data;
    }

    public static LinkedHashMap<String, String> genContractTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "固定期限劳动合同");
        data.put("1", "无固定期限劳动合同");
        data.put("2", "劳务合同");
        return data;
    }

    public static LinkedHashMap<String, String> genContractYearMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "一年");
        data.put("1", "三年");
        return data;
    }

    /**
     * Shares code 1 with genContractYearMap, but replaces code 0 with code 2, so a stored 0 has no
     * label in this table.
     */
    public static LinkedHashMap<String, String> genContractYearMap2() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "三年");
        data.put("2", "六年");
        return data;
    }

    /**
     * Keys and labels are both the month number as text, "1" to "12"; the loop stops before 13.
     */
    public static LinkedHashMap<String, String> genMonthMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (int i = 1; i < 13; i++) {
            data.put(String.valueOf(i), String.valueOf(i));
        }
        return data;
    }

    public static LinkedHashMap<String, String> genRequiredLevelMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "非紧急");
        data.put("1", "一般紧急");
        data.put("2", "紧急");
        return data;
    }

    public static LinkedHashMap<String, String> genStudyTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "全日制");
        data.put("1", "自考");
        data.put("2", "函授");
        return data;
    }

    public static LinkedHashMap<String, String> genInterviewFormMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "现场面试");
        data.put("1", "电话面试");
        data.put("2", "视频面试");
        data.put("3", "其他");
        return data;
    }

    /**
     * Round codes are zero-based: code n is shown as round n+1, so code 0 is the first round and
     * code 6 the seventh.
     */
    public static LinkedHashMap<String, String> genInterviewNumberMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "第1轮");
        data.put("1", "第2轮");
        data.put("2", "第3轮");
        data.put("3", "第4轮");
        data.put("4", "第5轮");
        data.put("5", "第6轮");
        data.put("6", "第7轮");
        return data;
    }

    public static LinkedHashMap<String, String> genInterviewSourceMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "招聘网站");
        data.put("1", "内推");
        data.put("2", "自荐");
        data.put("3", "其他");
        return data;
    }

    /**
     * 外语等级
     */
    public static LinkedHashMap<String, String> genEnglishLevelMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "CET-4");
        data.put("1", "CET-6");
        data.put("2", "专业英语8级");
        data.put("3", "其他");
        return data;
    }

    /**
     * 计算机等级
     */
    public static LinkedHashMap<String, String> genComputerLevelMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "计算机二级");
        data.put("1", "其他");
        return data;
    }

    public static LinkedHashMap<String, String> genTalentStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "待面试");
        data.put("2", "面试未通过");
        data.put("3", "面试已通过");
        return data;
    }

    /**
     * Only codes 1 and 3 are listed, so a lookup of 2 returns the empty string.
     */
    public static LinkedHashMap<String, String> genTalentEntryStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "未入职");
        data.put("3", "已入职");
        return data;
    }

    public static LinkedHashMap<String, String> genArrivalStatusMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "入职");
        data.put("2", "放弃入职");
        return data;
    }

    public static LinkedHashMap<String, String> genLeaveTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "自离");
        data.put("1", "劝退");
        data.put("2", "辞职");
        return data;
    }

    /**
     * 学历要求
     */
    public static LinkedHashMap<String, String> genEducationRequiredMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "博士");
        data.put("1", "研究生");
        data.put("2", "本科以上");
        data.put("3", "大专以上");
        data.put("4", "中专以上");
        data.put("5", "高中");
        data.put("6", "初中");
        data.put("7", "小学");
        return data;
    }

    /**
     * 学历
     */
    public static LinkedHashMap<String, String> genEducationMaxMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "博士");
        data.put("1", "研究生");
        data.put("2", "本科");
        data.put("3", "大专");
        data.put("4", "高中");
        data.put("5", "中专");
        data.put("6", "初中");
        return data;
    }

    /**
     * 用工类型
     */
    public static LinkedHashMap<String, String> genEmpTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "试用期员工");
        data.put("1", "正式员工");
        data.put("2", "实习生");
        data.put("3", "兼职");
        data.put("4", "临时工");
        return data;
    }

    public static LinkedHashMap<String, String> genFirstTestSuggestMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "复试");
        data.put("1", "转聘");
        return data;
    }

    public static LinkedHashMap<String, String> genSecondTestSuggestMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "录用");
        data.put("1", "转聘");
        data.put("2", "留存备选");
        data.put("3", "不录用");
        return data;
    }

    public static LinkedHashMap<String, String> genFormalTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "提前转正");
        data.put("1", "按期转正");
        data.put("2", "延缓转正");
        return data;
    }

    public static LinkedHashMap<String, String> genRelegationTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "调职升级");
        data.put("1", "调职不升级");
        data.put("2", "降级");
        data.put("3", "不涉及调职");
        return data;
    }
    // ------- oa ---------

    private static LinkedHashMap<String, String> oaStatusMap;

    /**
     * Builds the table on the first call and keeps it in oaStatusMap; later calls return that same
     * instance, so any change a caller makes to it is seen by every later caller. Keys are put as
     * 0, 5, 2, 11, and that is also the display order.
     */
    public static LinkedHashMap<String, String> genOaAuditStatus() {
        if (oaStatusMap == null) {
            oaStatusMap = new LinkedHashMap<>();
            oaStatusMap.put("0", "暂存");
            oaStatusMap.put("5", "审核中");
            oaStatusMap.put("2", "已通过");
            oaStatusMap.put("11", "已拒绝");
        }
        return oaStatusMap;
    }

    // ------- acc ---------

    public static LinkedHashMap<String, String> genSubjectDcMap() {
        // Debit is coded 1 and credit -1, so the key is a sign rather than an index.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "借方");
        data.put("-1", "贷方");
        return data;
    }

    // ------- ic -------

    public static LinkedHashMap<String, String> genStockTypeMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "普通仓");
        data.put("2", "待检仓");
        data.put("3", "赠品仓");
        data.put("4", "代管仓");
        data.put("5", "代销仓");
        data.put("6", "其他");
        return data;
    }

    public static LinkedHashMap<String, String> genStockCostMethodType() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "数量核算");
        data.put("2", "数量、金额核算");
        return data;
    }

    public static LinkedHashMap<String, String> genProductType() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("1", "外购");
        data.put("2", "组合件");
        data.put("3", "虚拟件");
        return data;
    }

    /**
     * Code 0 has its own label, and codes 1 to 3 reuse the class constants, so those labels come
     * from one definition.
     */
    public static LinkedHashMap<String, String> genSubjectAttrMap() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "无");
        data.put("1", DataHelper.SUBJECT_ATTR_BANK);
        data.put("2", DataHelper.SUBJECT_ATTR_CASH);
        data.put("3", DataHelper.SUBJECT_ATTR_CASH_FLOW);
        return data;
    }

    /**
     * Cache for genAuditStatus; it stays null until the first call fills it.
     */
    private static LinkedHashMap<String, String> auditStatusMap;

    /**
     * Follows the same lazy, shared pattern as genOaAuditStatus, but with its own codes 0 to 10.
     * Codes 0 and 5 carry the same labels in both tables, code 2 differs, and 11 exists only in
     * the OA table, so the two tables are not interchangeable.
     */
    public static LinkedHashMap<String, String> genAuditStatus() {
        if (auditStatusMap == null) {
            auditStatusMap = new LinkedHashMap<>();
            auditStatusMap.put("0", "暂存");
            auditStatusMap.put("1", "提交");
            auditStatusMap.put("2", "已审核");
            auditStatusMap.put("3", "已关闭");
            auditStatusMap.put("4", "已作废");
            auditStatusMap.put("5", "审核中");
            auditStatusMap.put("6", "已申请");
            auditStatusMap.put("7", "已到业务审核");
            auditStatusMap.put("8", "已到质管审核");
            auditStatusMap.put("9", "已到质管负责审核");
            auditStatusMap.put("10", "无需审批");
        }
        return auditStatusMap;
    }

    // ------ fi 固定资产 ---------

    public static LinkedHashMap<String, String> genAssetStatus() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "未使用");
        data.put("1", "使用中");
        data.put("2", "损毁");
        data.put("3", "故障");
        return data;
    }

    public static LinkedHashMap<String, String> genAssetCheckStatus() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "未盘");
        data.put("1", "已盘");
        return data;
    }

    /**
     * A null key returns the empty string at once, so it never matches the empty-string key.
     * Otherwise the code becomes its decimal text, e.g. 2 becomes "2", and is passed on to the
     * String overload.
     */
    public static String findValueByKey(Integer key, LinkedHashMap<String, String> map){
        if(key == null){
            return "";
        }
        return findValueByKey(String.valueOf(key),map);
    }

    /**
     * Scans the entries in order and returns the first value whose key equals the given text, or
     * "" when none does, which is also the result for a null key. For example, key "2" with
     * genOrderPaidStatusMap matches the third entry and returns its label. A null map throws
     * NullPointerException when entrySet is called.
     */
    public static String findValueByKey(String key, LinkedHashMap<String, String> map){
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if(entry.getKey().equals(key)){
                return entry.getValue();
            }
        }
        return "";
    }
}
