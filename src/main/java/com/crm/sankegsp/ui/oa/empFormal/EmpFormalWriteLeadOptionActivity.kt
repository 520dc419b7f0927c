/*
 * Lets a direct superior fill in an opinion on an employee formal record: the lead option, formal
 * type and date, relegation type with post and level, plus a wages list for the post. The launch
 * helper starts the screen with the record id, type and title prefix as extras. refreshUi copies
 * bean fields into the views and, when postId is set, fetches wage types to rebuild
 * formalInfoList. initEvent wires each view back into the matching bean field, so the bean always
 * holds the latest edits. The URL overrides name the add, edit and detail endpoints.
 */
package com.crm.sankegsp.ui.oa.empFormal

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpFormalWriteLeadOptionBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.empSalary.WagesInfoAdapter
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesBean
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesInfoBean
import com.crm.sankegsp.utils.StringUtils

class EmpFormalWriteLeadOptionActivity :
    BaseAddEditActivity<EmpFormalBean, ActivityEmpFormalWriteLeadOptionBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val intent = Intent(context, EmpFormalWriteLeadOptionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun initBean(): EmpFormalBean {
        return EmpFormalBean()
    }

    override fun initView() {
        super.initView()
        binding.rvFormal.layoutManager = LinearLayoutManager(this)
        binding.rvFormal.adapter = formalWagesAdapter
    }

    /**
     * Built lazily on first access, which initView triggers when it attaches the adapter;
     * refreshUi later reuses this same instance.
     */
    private val formalWagesAdapter: WagesInfoAdapter by lazy {
        WagesInfoAdapter(true).apply {

            setIsRequired(false)
        }
    }

    override fun refreshUi() {
        with(bean) {
            binding.fevLeadOption.setRightText(leadOption)
            binding.fsvFormalType.setRightText(formalType)
            binding.fsvFormalDate.setRightText(formalDate)
            binding.fsvRelegationType.setRightText(relegationType)
            binding.fevRelegationPost.setRightText(relegationPost)
            binding.fevRelegationLevel.setRightText(relegationLevel)
            // A blank or missing postId skips the request, so formalInfoList and the adapter keep
            // whatever they held before.
            if (StringUtils.isNotBlank(postId)) {
                OaHttpService.queryWagesByPostId(this@EmpFormalWriteLeadOptionActivity,
                    postId, object : DialogCallback<EmpWagesBean>(mContext) {
                        override fun onSuccess(data: EmpWagesBean?) {
                            if (data != null) {
                                // Clearing first keeps repeated refreshes from stacking entries:
                                // three formal types fetched twice still give three rows, not six.
                                bean.formalInfoList.clear()
                                data.formalTypeList.forEach {
                                    // Only typeName and type are copied from each fetched entry;
                                    // other wage fields on the new row start at their defaults.
                                    bean.formalInfoList.add(EmpWagesInfoBean().apply {
                                        typeName = it.typeName
                                        type = it.type
                                    })
                                }
                                formalWagesAdapter.setList(bean.formalInfoList)
                            }
                        }
                    })
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        titleBar?.setTitle("填写直属上级意见")

        binding.fevLeadOption.setChangListener {
            bean.leadOption = it
        }
        binding.fsvFormalType.setPickListener { _, v, _ ->
            bean.formalType = v
        }
        binding.fsvFormalDate.setPickListener { _, v, _ ->
            bean.formalDate = v
        }

        // Choosing any other type, including switching back from one of the two listed, clears the
        // required flag again; values already typed into post and level stay in the bean either
        // way.
        binding.fsvRelegationType.setPickListener { _, v, _ ->
            bean.relegationType = v
            // Post and level are only required for a promotion or a demotion
            if (bean.relegationType == "调职升级" || bean.relegationType == "降级") {
                binding.fevRelegationPost.setRequired(true)
                binding.fevRelegationLevel.setRequired(true)
            } else {
                binding.fevRelegationPost.setRequired(false)
                binding.fevRelegationLevel.setRequired(false)
            }
        }
        binding.fevRelegationPost.setChangListener {
            bean.relegationPost = it
        }
        binding.fevRelegationLevel.setChangListener {
            bean.relegationLevel = it
        }
        binding.cbNoChange.setOnCheckedChangeListener { _, _ ->
        }
    }

    override fun checkDataRequire(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_formal_write_lead_option
    }

    override fun getAddUrl(): String = "hrs/emp/formal/add"
    override fun getEditUrl(): String = "hrs/emp/formal/leadOption/update"

    /**
     * The URL ends in an empty id parameter, so the record id has to be appended before the
     * request is made.
     */
    override fun getDetailUrl(): String = "hrs/emp/formal/get?id="
}
