/*
 * Holds one talent candidate's profile as public, mostly string fields, and is Serializable. It
 * carries nested lists of family, education and work records that reuse the employee bean types.
 * TalentListAdapter reads a subset of these fields for its rows.
 */
package com.crm.sankegsp.ui.oa.talent.bean;

import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean;
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean;
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalentBean implements Serializable{

    public String id;
    public String fullName;
    /**
     * TalentListAdapter compares this field with the exact string "男" to pick the gender icon.
     */
    public String gender;
    public String nativePlace;
    public String height;
    public String weight;
    public String phone;
    public String email;
    public String language;
    public String avatar;
    public String attach;
    /**
     * Boxed so the value can be null. TalentListAdapter treats null as 0, which falls to the
     * default colour.
     */
    public Integer sourceStatus;
    public String sourceId;
    public String auditionSource;
    public String auditionType;
    public String idCard;
    public String maritalStatus;
    public String currentAddress;
    public String nation;
    public String address;
    public String birthday;
    public String spouse;
    public String spousePhone;
    public String emergencyPerson;
    public String emergencyRelation;
    public String emergencyPersonPhone;
    public String birthPlace;
    public String salaryRequirement;
    public String entryTime;
    public String education;
    public String computerLevel;
    public String createName;
    public String createDate;
    public String createId;
    public Integer entryStatus;
    public String postName;
    /**
     * All four lists start empty when the object is constructed, so code can add to them without a
     * null check first.
     */
    public List<String> languageTypeList = new ArrayList<>();
    public List<EmpFamilyBean> familyList = new ArrayList<>();
    public List<EmpEducationBean> educationList = new ArrayList<>();
    public List<EmpWorkBean> workExperienceList = new ArrayList<>();


}
