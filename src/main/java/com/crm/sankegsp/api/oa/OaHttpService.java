/*
 * Wraps a handful of OA endpoints in static one-shot methods that keep no state of their own. Each
 * method starts a SimpleRequest from an OaApiConstant path, passes the caller's tag through
 * with(), adds its parameters and calls execute with an HttpCallback typed to the expected result.
 * Methods that act on a single record wrap its id in a one-element list, because their endpoints
 * are batch paths that take id lists. Some calls also use postQuery(), on both GET and POST
 * builders.
 */
package com.crm.sankegsp.api.oa;

import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.oa.common.bean.OaHandleCountBean;
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesBean;
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean;
import com.crm.sankegsp.ui.oa.journal.bean.JournalCommentBean;
import com.crm.sankegsp.ui.oa.kpi.bean.KpiConfigBean;
import com.crm.sankegsp.ui.oa.talent.bean.QrCodeRsp;

import java.util.ArrayList;
import java.util.List;

public class OaHttpService {

    ///////////////////////////////////////////////////////////////////////////
    // employee leave
    ///////////////////////////////////////////////////////////////////////////


    public static void empLeave(Object tag, String empId, String date, String type, HttpCallback<String> callback) {
        // EMPLOYEE_LEAVE is a batch path, so the one id is wrapped in a list and sent under the
        // key ids.
        List<String> empIds = new ArrayList<>();
        empIds.add(empId);
        // leaveDate and leaveType are sent exactly as the caller gives them, without checks or
        // formatting.
        SimpleRequest.post(OaApiConstant.EMPLOYEE_LEAVE)
                .with(tag)
                .put("ids", empIds)
                .put("leaveDate", date)
                .put("leaveType", type)
                .execute(callback);
    }


    ///////////////////////////////////////////////////////////////////////////
    // employee working
    ///////////////////////////////////////////////////////////////////////////

    public static void empOffice(Object tag, String empId, HttpCallback<String> callback) {
        List<String> empIds = new ArrayList<>();
        empIds.add(empId);
        // Unlike empLeave, the list is passed to put() with no key, so the id list itself is the
        // payload rather than a named field.
        SimpleRequest.post(OaApiConstant.EMPLOYEE_OFFICE)
                .with(tag)
                .put(empIds)
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 招聘模块中设置实际执行人
    ///////////////////////////////////////////////////////////////////////////
    public static void setRecruitApplyExecuteUser(Object tag, String applyId, String userId, String userName,
                                                  HttpCallback<String> callback) {
        // Calls postQuery() first and then adds id, userId and userName as separate named values.
        SimpleRequest.post(OaApiConstant.RECRUIT_APPLY_SET_EXECUTE_USER)
                .with(tag)
                .postQuery()
                .put("id", applyId)
                .put("userId", userId)
                .put("userName", userName)
                .execute(callback);
    }

    public static void setRecruitApplyArrivalDate(Object tag, String applyId, String arrivalDate,
                                                  HttpCallback<String> callback) {
        // Follows the same shape as setRecruitApplyExecuteUser, with arrivalDate passed as the
        // caller's string.
        SimpleRequest.post(OaApiConstant.RECRUIT_APPLY_SET_ARRIVAL_DATE)
                .with(tag)
                .postQuery()
                .put("id", applyId)
                .put("arrivalDate", arrivalDate)
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 查询当前账号详情
    ///////////////////////////////////////////////////////////////////////////
    public static void queryMyEmployeeInfo(Object tag, boolean isShowToast, HttpCallback<EmployeeBean> callback) {
        // Sends no id, because the endpoint looks up the employee by the current user. isShowToast
        // is forwarded so each caller decides whether this request shows toasts.
        SimpleRequest.get(OaApiConstant.EMPLOYEE_DETAIL_BY_USER)
                .with(tag)
                .isShowToast(isShowToast)
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 查询人才URL二维码
    ///////////////////////////////////////////////////////////////////////////
    public static void queryTalentQrCodeUrl(Object tag, HttpCallback<QrCodeRsp> callback) {
        // A parameterless GET whose reply is parsed into QrCodeRsp.
        SimpleRequest.get(OaApiConstant.TALENT_QRCODE)
                .with(tag)
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新人才状态
    ///////////////////////////////////////////////////////////////////////////
    public static void updateTalentStatus(Object tag, String id, int status, HttpCallback<String> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        // The id list goes under idsList here, not the ids key used by empLeave. status is sent as
        // an int.
        SimpleRequest.post(OaApiConstant.TALENT_UPDATE_STATUS)
                .with(tag)
                .postQuery()
                .put("idsList", ids)
                .put("status", status)
                .execute(callback);
    }

    /**
     * Differs from updateTalentStatus only in its endpoint, updateEmpStatus, and in the extra type
     * value.
     */
    public static void updateTalentStatus2(Object tag, String id, int type, int status, HttpCallback<String> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        SimpleRequest.post(OaApiConstant.TALENT_UPDATE_STATUS2)
                .with(tag)
                .postQuery()
                .put("idsList", ids)
                .put("status", status)
                .put("type", type)
                .execute(callback);
    }



    ///////////////////////////////////////////////////////////////////////////
    // 日志模块接口
    ///////////////////////////////////////////////////////////////////////////

    public static void commentJournal(Object tag, JournalCommentBean comment, HttpCallback<JournalCommentBean>
            callback) {
        // Passes the whole JournalCommentBean to put() as the payload, and the callback is typed
        // to the same bean.
        SimpleRequest.post(OaApiConstant.EMP_JOURNAL_COMMENT_ADD)
                .with(tag)
                .put(comment)
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取工资绩效接口
    ///////////////////////////////////////////////////////////////////////////
    public static void queryWagesByPostId(Object tag, String postId, HttpCallback<EmpWagesBean> callback) {
        // Adds postId before calling postQuery(), the reverse of the order in the recruit methods.
        SimpleRequest.get(OaApiConstant.EMP_WAGES_DETAIL_BY_POST_ID)
                .with(tag)
                .put("postId", postId)
                .postQuery()
                .execute(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // OaKpi
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // 查询KPI考核项接口
    ///////////////////////////////////////////////////////////////////////////
    public static void queryKpiConfigByPostId(Object tag, String postId, HttpCallback<KpiConfigBean> callback) {
        // Same shape as queryWagesByPostId, but aimed at the KPI config path and parsed into
        // KpiConfigBean.
        SimpleRequest.get(OaApiConstant.EMP_KPI_CONFIG_BY_POST_ID)
                .with(tag)
                .put("postId", postId)
                .postQuery()
                .execute(callback);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 审批中心未读数接口
    ///////////////////////////////////////////////////////////////////////////
    public static void queryUnReadCount(Object tag, HttpCallback<OaHandleCountBean> callback) {
        // Turns toasts off unconditionally with disableToast(), while queryMyEmployeeInfo leaves
        // that choice to its caller.
        SimpleRequest.get(OaApiConstant.MY_HANDLE_COUNT)
                .with(tag)
                .disableToast()
                .execute(callback);
    }
}
