/*
 * Holds the relative request paths of the OA and HR back end as string constants, grouped by
 * feature: journals, KPI, salary, quit, resign, formal, entry process, entry, recruit apply,
 * talent, interview, approval flow, employee and candidate. Each path starts with a module prefix
 * such as hrs/, sys/ or scm/, with no scheme or host. The class holds no state and has no methods.
 * OaHttpService reads several of these constants when it builds requests, and anything else that
 * imports the class sees the same values.
 */
package com.crm.sankegsp.api.oa;

/**
 * Path shapes follow a few patterns: list endpoints end in findPage, and operations on several
 * records sit under a batch path such as audit/batch or batch/del. The detail constants ending in
 * get?id= need the id appended, so EMP_SALARY_DETAIL plus "123" gives "hrs/emp/salary/get?id=123".
 * Several constants hold the same string. The EMP_JOB_* values repeat EMP_JOURNAL_* paths, and
 * EMPLOYEE_LIST, EMPLOYEE_SOON_FORMAL_LIST, CANDIDATE_LIST and INTERVIEW_LIST are all
 * "hrs/emp/employee/office/findPage". These are separate fields, so editing one leaves the others
 * unchanged.
 */
public class OaApiConstant {
    //1.我发出的
    public static final String EMP_JOURNAL_LIST_SEND = "hrs/emp/journal/mine/findPage";
    //2.我最新的
    public static final String EMP_JOURNAL_LIST_RECEVIE = "hrs/emp/journal/recevier/findPage";
    //3.团队的
    public static final String EMP_JOURNAL_LIST_TEAM = "hrs/emp/journal/group/findPage";
    //4.添加评论
    public static final String EMP_JOURNAL_COMMENT_ADD = "hrs/emp/journal/comment/add";
    //5、详情
    public static final String EMP_JOURNAL_DETAIL = "hrs/emp/journal/get?id=";
    //6、删除
    public static final String EMP_JOURNAL_DEL = "hrs/emp/journal/batch/del";
    //7、修改
    public static final String EMP_JOURNAL_EDIT = "hrs/emp/journal/update";
    //8、添加
    public static final String EMP_JOURNAL_ADD = "hrs/emp/journal/add";
    //9、不同用户的日志
    public static final String EMP_JOURNAL_LIST_BY_USER = "hrs/emp/journal/findPage";
    //10、提醒列表
    public static final String EMP_JOURNAL_REMIND_CONFIG = "hrs/emp/journal/config/findPage";
    //11、发送邮件
    public static final String EMP_JOURNAL_SEND_MAIL = "hrs/emp/journal/sendMail";


    ///////////////////////////////////////////////////////////////////////////
    // EmpJournal
    ///////////////////////////////////////////////////////////////////////////
    ////1、列表
    public static final String EMP_JOB_LIST = "hrs/emp/journal/mine/findPage";
    //2、详情
    public static final String EMP_JOB_DETAIL = "hrs/emp/journal/get?id=";
    //4、修改
    public static final String EMP_JOB_EDIT = "hrs/emp/journal/update";
    //5、添加
    public static final String EMP_JOB_ADD = "hrs/emp/journal/add";


    ///////////////////////////////////////////////////////////////////////////
    // EmpKpi
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMP_KPI_LIST = "hrs/emp/merits/appraise/findPage";
    //2、详情
    public static final String EMP_KPI_DETAIL = "hrs/emp/merits/appraise/get?id=";
    //3、删除
    public static final String EMP_KPI_DEL = "hrs/emp/merits/appraise/batch/del";
    //4、修改
    public static final String EMP_KPI_EDIT = "hrs/emp/merits/appraise/update";
    //5-1、评分修改
    public static final String EMP_KPI_SCORE = "hrs/emp/merits/appraise/score/update";
    //5-2、确认修改
    public static final String EMP_KPI_CONFIRM = "hrs/emp/merits/appraise/confirm";
    //5-3、审核修改
    public static final String EMP_KPI_AUDIT = "hrs/emp/merits/appraise/audit/batch";
    //6、添加
    public static final String EMP_KPI_ADD = "hrs/emp/merits/appraise/add";
    //7、KPI_考核
    public static final String EMP_KPI_CONFIG_BY_POST_ID = "hrs/emp/merits/getByPostId";

    ///////////////////////////////////////////////////////////////////////////
    // EmpSalary
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMP_SALARY_LIST = "hrs/emp/salary/findPage";
    //2-1、审核
    public static final String EMP_SALARY_AUDIT = "hrs/emp/salary/audit/batch";
    //2-3、反审核
    public static final String EMP_SALARY_UN_AUDIT = "hrs/emp/salary/unAudit/batch";
    //2-2、删除
    public static final String EMP_SALARY_DEL = "hrs/emp/salary/batch/del";
    //3-1、修改
    public static final String EMP_SALARY_EDIT = "hrs/emp/salary/update";
    //3-2、添加
    public static final String EMP_SALARY_ADD = "hrs/emp/salary/add";
    //4、详情
    public static final String EMP_SALARY_DETAIL = "hrs/emp/salary/get?id=";
    //5、校验
    public static final String EMP_SALARY_CHECK_VERIFY = "hrs/emp/config/checkVerify";
    //6、获取校验
    public static final String EMP_SALARY_GET_VERIFY = "hrs/emp/config/verify";


    ///////////////////////////////////////////////////////////////////////////
    // EmpQuit
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMP_QUIT_LIST = "hrs/emp/quit/findPage";
    //2-1、审核
    public static final String EMP_QUIT_AUDIT = "hrs/emp/quit/audit/batch";
    //2-3、反审核
    public static final String EMP_QUIT_UN_AUDIT = "hrs/emp/quit/unAudit/batch";
    //2-2、删除
    public static final String EMP_QUIT_DEL = "hrs/emp/quit/batch/del";
    //3-1、修改
    public static final String EMP_QUIT_EDIT = "hrs/emp/quit/update";
    //3-2、添加
    public static final String EMP_QUIT_ADD = "hrs/emp/quit/add";
    //4、详情
    public static final String EMP_QUIT_DETAIL = "hrs/emp/quit/get?id=";

    ///////////////////////////////////////////////////////////////////////////
    // EmpResign
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMP_RESIGN_LIST = "hrs/emp/resign/findPage";
    //2-1、审核
    public static final String EMP_RESIGN_AUDIT = "hrs/emp/resign/audit/batch";
    //2-3、反审核
    public static final String EMP_RESIGN_UN_AUDIT = "hrs/emp/resign/unAudit/batch";
    //2-2、删除
    public static final String EMP_RESIGN_DEL = "hrs/emp/resign/batch/del";
    //3-1、修改
    public static final String EMP_RESIGN_EDIT = "hrs/emp/resign/update";
    //3-2、添加
    public static final String EMP_RESIGN_ADD = "hrs/emp/resign/add";
    //4、详情
    public static final String EMP_RESIGN_DETAIL = "hrs/emp/resign/get?id=";


    ///////////////////////////////////////////////////////////////////////////
    // EmpPost
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMP_POST_LIST = "hrs/post/findPage";
    //2、根据部门ID获取职位
    public static final String EMP_POST_LIST_BY_ORG_ID = "sys/post/getByOrgId";


    ///////////////////////////////////////////////////////////////////////////
    // EmpWages
    ///////////////////////////////////////////////////////////////////////////

    //1、工资中心
    public static final String EMP_WAGES_DETAIL_BY_POST_ID = "hrs/emp/wages/getByPostId";


    ///////////////////////////////////////////////////////////////////////////
    // EmpFormal
    ///////////////////////////////////////////////////////////////////////////

    //1、列表信息
    public static final String EMP_FORMAL_LIST = "hrs/emp/formal/findPage";
    //2-1、审核
    public static final String EMP_FORMAL_AUDIT = "hrs/emp/formal/audit/batch";
    //2-3、反审核
    public static final String EMP_FORMAL_UN_AUDIT = "hrs/emp/formal/unAudit/batch";
    //2-2、删除
    public static final String EMP_FORMAL_DEL = "hrs/emp/formal/batch/del";
    //3-1、修改
    public static final String EMP_FORMAL_EDIT = "hrs/emp/formal/update";
    //3-2、添加
    public static final String EMP_FORMAL_ADD = "hrs/emp/formal/add";
    //4、详情
    public static final String EMP_FORMAL_DETAIL = "hrs/emp/formal/get?id=";
    //5、事务意见
    public static final String EMP_AFFAIRNOTE_EDIT = "hrs/emp/formal/affairNote/update";
    //6、领导意见
    public static final String EMP_LEADOPTION_EDIT = "hrs/emp/formal/leadOption/update";


    ///////////////////////////////////////////////////////////////////////////
    // EmpEntryProcess
    ///////////////////////////////////////////////////////////////////////////

    //1、列表信息
    public static final String EMP_ENTRY_PROCESS_LIST = "hrs/emp/process/findPage";
    //2-1、审核
    public static final String EMP_ENTRY_PROCESS_AUDIT = "hrs/emp/process/audit/batch";
    //2-3、反审核
    public static final String EMP_ENTRY_PROCESS_UN_AUDIT = "hrs/emp/process/unAudit/batch";
    //2-2、删除
    public static final String EMP_ENTRY_PROCESS_DEL = "hrs/emp/process/batch/del";
    //3-1、修改
    public static final String EMP_ENTRY_PROCESS_EDIT = "hrs/emp/process/update";
    //3-2、添加
    public static final String EMP_ENTRY_PROCESS_ADD = "hrs/emp/process/add";
    //4、详情
    public static final String EMP_ENTRY_PROCESS_DETAIL = "hrs/emp/process/get?id=";


    ///////////////////////////////////////////////////////////////////////////
    // EmpEntry
    ///////////////////////////////////////////////////////////////////////////

    //1、列表信息
    public static final String EMP_ENTRY_LIST = "hrs/emp/entry/findPage";
    //2-1、审核
    public static final String EMP_ENTRY_AUDIT = "hrs/emp/entry/audit/batch";
    //2-3、反审核
    public static final String EMP_ENTRY_UN_AUDIT = "hrs/emp/entry/unAudit/batch";
    //2-2、删除
    public static final String EMP_ENTRY_DEL = "hrs/emp/entry/batch/del";
    //3-1、修改
    public static final String EMP_ENTRY_EDIT = "hrs/emp/entry/update";
    //3-2、添加
    public static final String EMP_ENTRY_ADD = "hrs/emp/entry/add";
    //3-3、确认入厂员工
    public static final String EMP_ENTRY_CONFIRM_STAFF = "hrs/emp/entry/confirmStaff";
    //3-4、命令任用员工
    public static final String EMP_ENTRY_APPOINT_STAFF = "hrs/emp/entry/appointStaff";
    //4、详情
    public static final String EMP_ENTRY_DETAIL = "hrs/emp/entry/get?id=";
    //5、劳资专员
    public static final String EMP_ENTRY_SALARY_EDIT = "hrs/emp/entry/salary/add";
    //6、复核备注
    public static final String EMP_ENTRY_REEXAMINE_EDIT = "hrs/emp/entry/reexamine/update";
    //7、库管员
    public static final String EMP_ENTRY_INV_EDIT = "hrs/emp/entry/inv/update";
    //8、实际入职日
    public static final String EMP_ENTRY_ACTUAL_EDIT = "hrs/emp/entry/editActual";
    //9、资产分管
    public static final String EMP_ENTRY_ASSETS_EDIT = "hrs/emp/entry/editAssets";


    ///////////////////////////////////////////////////////////////////////////
    // Recruit Apply
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String RECRUIT_APPLY_LIST = "hrs/recruit/apply/findPage";
    //2-1、审核
    public static final String RECRUIT_APPLY_AUDIT = "hrs/recruit/apply/audit/batch";
    //2-2、反审核
    public static final String RECRUIT_APPLY_UN_AUDIT = "hrs/recruit/apply/unAudit/batch";
    //2-3、删除
    public static final String RECRUIT_APPLY_DEL = "hrs/recruit/apply/batch/del";
    //3、修改
    public static final String RECRUIT_APPLY_EDIT = "hrs/recruit/apply/update";
    //4、添加
    public static final String RECRUIT_APPLY_ADD = "hrs/recruit/apply/add";
    //5、详情
    public static final String RECRUIT_APPLY_DETAIL = "hrs/recruit/apply/get?id=";
    //6、设置实际执行人
    public static final String RECRUIT_APPLY_SET_EXECUTE_USER = "hrs/recruit/apply/setExecute";
    //7、设置实际到岗日期
    public static final String RECRUIT_APPLY_SET_ARRIVAL_DATE = "hrs/recruit/apply/setArrivalDate";

    ///////////////////////////////////////////////////////////////////////////
    // Talent
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String TALENT_LIST = "hrs/emp/employee/source/findPage";
    //2、已通过列表
    public static final String TALENT_PASS_LIST = "hrs/emp/employee/source/complete/findPage";
    //3-1、修改人才信息
    public static final String TALENT_EDIT = "hrs/emp/employee/source/update";
    //3-2、修改人才状态
    public static final String TALENT_UPDATE_STATUS = "hrs/emp/employee/source/updateStatus";
    //3-3、修改人才状态2
    public static final String TALENT_UPDATE_STATUS2 = "hrs/emp/employee/source/updateEmpStatus";
    //3-4、添加人才信息
    public static final String TALENT_ADD = "hrs/emp/employee/source/add";
    //3-5、扫码入职
    public static final String TALENT_SCAN_ADD = "hrs/emp/employee/source/create";
    //4-2、删除
    public static final String TALENT_DEL = "hrs/emp/employee/source/batch/del";
    //5、详情
    public static final String TALENT_DETAIL = "hrs/emp/employee/source/get?id=";
    //6、获取扫码二维码
    public static final String TALENT_QRCODE = "hrs/emp/employee/qrcode";

    ///////////////////////////////////////////////////////////////////////////
    // Interview Apply
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String INTERVIEW_LIST = "hrs/emp/employee/office/findPage";
    //4-1、修改
    public static final String INTERVIEW_EDIT = "hrs/emp/employee/update";
    //4-2、添加
    public static final String INTERVIEW_ADD = "hrs/emp/employee/add";
    //4-3、删除
    public static final String INTERVIEW_DEL = "hrs/emp/employee/batch/del";
    //5、详情
    public static final String INTERVIEW_DETAIL = "hrs/emp/employee/get?id=";

    ///////////////////////////////////////////////////////////////////////////
    // 自定义OA审批流
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String MY_HANDLE_LIST = "scm/bos/activiti/incompleteOATask/list";
    //3、列表
    public static final String FLOW_LIST = "scm/bos/activiti/model/getByKey";

    /**
     * Sits under the mobile sub-path of the scm/bos/activiti module, beside FLOW_LIST, which is
     * also in that module.
     */
    public static final String FLOW_DETAIL_LIST = "scm/bos/activiti/mobile/getShineDetail";

    /**
     * Served from hrs/oa/select rather than the scm/bos/activiti prefix of MY_HANDLE_LIST. The
     * created-by-me and to-handle lists therefore come from different back-end modules, even
     * though the constants sit together here.
     */
    public static final String MY_CREATE_LIST = "hrs/oa/select/incompleteOAMyCreateTask/list";

    /**
     * Shares the hrs/oa/select prefix with MY_CREATE_LIST. Its path differs only in the
     * HistoryTask segment.
     */
    public static final String MY_HISTORY_LIST = "hrs/oa/select/incompleteOAHistoryTask/list";

    /**
     * queryUnReadCount in OaHttpService reads this path as a parameterless GET and parses the
     * reply into OaHandleCountBean. It uses the same scm/bos/activiti prefix as MY_HANDLE_LIST.
     */
    public static final String MY_HANDLE_COUNT = "scm/bos/activiti/incompleteOACount/count";


    ///////////////////////////////////////////////////////////////////////////
    // Employee Apply
    ///////////////////////////////////////////////////////////////////////////

    //1、列表
    public static final String EMPLOYEE_LIST = "hrs/emp/employee/office/findPage";
    //2、根据用户获取员工详情
    public static final String EMPLOYEE_DETAIL_BY_USER = "hrs/emp/employee/getByUserId";
    //2-1、审核
    public static final String EMPLOYEE_AUDIT = "hrs/emp/employee/audit/batch";
    //2-2、反审核
    public static final String EMPLOYEE_UN_AUDIT = "hrs/emp/employee/unAudit/batch";
    //2-3、删除
    public static final String EMPLOYEE_DEL = "hrs/emp/employee/batch/del";
    //2-4、办公
    public static final String EMPLOYEE_OFFICE = "hrs/emp/employee/batch/office";
    //3、修改
    public static final String EMPLOYEE_EDIT = "hrs/emp/employee/update";
    //4、添加根据已存在的用户
    public static final String EMPLOYEE_ADD_BY_USER = "hrs/emp/employee/create";
    //5、详情
    public static final String EMPLOYEE_DETAIL = "hrs/emp/employee/get?id=";
    //6、离职列表
    public static final String EMPLOYEE_LEAVE_LIST = "hrs/emp/employee/leave/findPage";
    //7、 离职
    public static final String EMPLOYEE_LEAVE = "hrs/emp/employee/batch/leave";
    //8、即将转正员工
    public static final String EMPLOYEE_SOON_FORMAL_LIST = "hrs/emp/employee/office/findPage";
    //9、员工生命周期
    public static final String EMPLOYEE_LIFE_DETAIL = "hrs/emp/employee/detail/get";
    //10、添加
    public static final String EMPLOYEE_ADD = "hrs/emp/employee/add";

    /*
    候选人
     */
    //1、列表
    public static final String CANDIDATE_LIST = "hrs/emp/employee/office/findPage";
    //2、删除
    public static final String CANDIDATE_DEL = "hrs/emp/employee/batch/del";
    //3、修改
    public static final String CANDIDATE_EDIT = "hrs/emp/employee/update";
    //6、添加
    public static final String CANDIDATE_ADD = "hrs/emp/employee/add";
    //7、详情
    public static final String CANDIDATE_DETAIL = "hrs/emp/employee/get?id=";

}
