/*
 * Holds one prescription: identity, type, doctor, first-visit and diagnosis details, patient data,
 * review information, and its drug lines in prescriptionDetailList, which starts as an empty list.
 * Most values are strings. The two Integer codes, status and type, get display labels from
 * genCloudPresStatusStr and genPrescriptionTypeStr. Pre-check entries arrive as a single string in
 * preCheckListStr.
 */
package com.crm.sankegsp.ui.ecrm.order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ： 处方单
 */
public class PrescriptionBean implements Serializable {


    /**处方单号*/
    public String prescriptionNo;

    /**处方类型(1-西药处方、2-中成药处方、3-中药饮片处方)*/
    public Integer prescriptionType;

    /**医生执业证书编号*/
    public String docPracticeNo;

    /**来源订单ID*/
    public String orderId;

    /**平台ID*/
    public String platformId;

    /**云患者id*/
    public String customerId;

    /**云患者姓名*/
    public String customerName;

    /**医生名称*/
    public String docName;

    /**科别*/
    public String departmentName;

    /**首诊日期*/
    public String firstVisitDate;

    /**首诊院区*/
    public String firstVisitHospital;

    /**首诊科室*/
    public String firstVisitDeptName;

    /**首诊原始诊断*/
    public String firstVisitOriginalDiagnosis;

    /**首诊ICD代码*/
    public String firstVisitDiagnosis;

    /**ICD码*/
    public String icdCode;

    /**ICD名称*/
    public String icdName;

    /**医生电子签章图片地址*/
    public String docCaImgUrl;

    /**证明标记*/
    public String proveMark;

    /**预审核信息列表*/
    public String preCheckListStr;

    /**是否是补方(0-非补方、1-是补方)*/
    public String isSupplement;

    /**病史摘要*/
    public String diseasesHistory;

    /**原始诊断*/
    public String originalDiagnosis;

    public String id;

    /**处方状态*/
    public Integer cloudPresStatus;

    /**处方激活剩余有效期（小时）*/
    public String invalidTime;

    /**处方备注*/
    public String remarks;

    /**建档时间*/
    public String createdAt;

    /**患者证件号码*/
    public String patientCertNo;

    /**患者名称*/
    public String patientName;

    /**患者性别*/
    public String patientSex;

    /**联系电话*/
    public String patientMobile;

    /**患者年龄*/
    public String patientAge;

    public String internetHospitalSignatureUrl;


    /**处方详情信息*/
    public List<PrescriptionDrugBean> prescriptionDetailList = new ArrayList<>();


    public String resultIcdName;
    public String resultPatientAge;
    public String customerRealName;


    /**
     * A null status returns the same label as -1, not an empty string. Codes -1 through 6 each
     * have a label, and any other code, for example 7, returns "".
     */
    public String genCloudPresStatusStr(){
        if(cloudPresStatus == null){
            return "暂存";
        }

        switch (cloudPresStatus){
            case -1:
                return "暂存";
            case 0:
                return "订单处理中";

            case 1:
                return "医生已开处方";

            case 2:
                return "医生拒绝开处方";

            case 3:
                return "药师审方通过";

            case 4:
                return "药师审方不通过";

            case 5:
                return "处方签章完成";

            case 6:
                return "已使用";

            default:return "";
        }
    }

    /**
     * Checks the Integer for null before the switch, because switching on a null Integer throws;
     * codes outside 1..3 return an empty string.
     */
    public String genPrescriptionTypeStr() {
        if (prescriptionType == null) {
            return "";
        }
        switch (prescriptionType) {
            // 3中药，1西药，2中成药
            case 3:
                return "中药";
            case 1:
                return "西药";

            case 2:
                return "中成药";

            default:
                return "";
        }
    }


}
