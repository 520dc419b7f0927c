/*
 * Sets the salary of an employee entry. Once the entry is loaded, refreshUi fetches the wage
 * structure of the employee's post and fills two lists on the bean, probation and formal, each
 * shown by its own adapter. Name, post and organisation are display-only text, while entry date
 * and probation have listeners that write back into the bean. checkDataRequire requires both lists
 * to be non-empty and every item to have a wage, and add and edit post to the same endpoint.
 */
package com.crm.sankegsp.ui.oa.empEntry.wage

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryWageAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.oa.empSalary.WagesInfoAdapter
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesBean
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesInfoBean
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class EmpEntryWageAddEditActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryWageAddEditBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            context.startActivity(Intent(context, EmpEntryWageAddEditActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("type", 1)
                    .putExtra("titlePrefix", titlePrefix))
        }
    }


    /**
     * Both adapters are built with true, and each is later given one of the bean's wage lists in
     * refreshUi.
     */
    private val probationWagesAdapter by lazy { WagesInfoAdapter(true) }
    private val formalWagesAdapter by lazy { WagesInfoAdapter(true) }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_wage_add_edit
    }


    override fun initView() {
        super.initView()
        binding.rvProbation.layoutManager = LinearLayoutManager(this)
        binding.rvProbation.adapter = probationWagesAdapter

        binding.rvFormal.layoutManager=LinearLayoutManager(this)
        binding.rvFormal.adapter=formalWagesAdapter
    }

    override fun refreshUi() {
        // billId takes the entry's id on every refresh, before the wage structure is requested.
        bean.billId = bean.id

        // Without a postId no structure is fetched and the lists stay as they are, so
        // checkDataRequire blocks saving if they are empty.
        if (StringUtils.isNotBlank(bean.postId)) {
            OaHttpService.queryWagesByPostId(
                    this, bean.postId,
                    object : DialogCallback<EmpWagesBean?>(mContext) {
                        override fun onSuccess(data: EmpWagesBean?) {
                            if (data != null) {
                                // Existing items are dropped, so wage values loaded with the entry
                                // are replaced by fresh items that carry only typeName and type
                                // from the post's structure.
                                bean.probationInfoList.clear()
                                bean.formalInfoList.clear()

                                data.probationTypeList.forEach {
                                    bean.probationInfoList.add(EmpWagesInfoBean().apply {
                                        typeName = it.typeName
                                        type = it.type
                                    })
                                }

                                bean.formalInfoList.clear()

                                data.formalTypeList.forEach {
                                    bean.formalInfoList.add(EmpWagesInfoBean().apply {
                                        typeName = it.typeName
                                        type = it.type
                                    })
                                }

                                // The adapters receive the bean's own lists, so they show the
                                // rebuilt items.
                                probationWagesAdapter.setList(bean.probationInfoList)
                                formalWagesAdapter.setList(bean.formalInfoList)
                            }
                        }
                    }
            )
        }

        binding.ftvEmployeeName.setRightText(bean.sourceName)
        binding.ftvPost.setRightText(bean.post)
        binding.ftvOrgName.setRightText(bean.orgName)

        binding.fsvEntryDate.setRightText(bean.entryDate)
        binding.fevProbation.setRightText(bean.probation)

    }

    override fun initEvent() {
        super.initEvent()

        // titleBar may be null, in which case no title is set.
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))

        binding.fsvEntryDate.setPickListener { _, date: String?, _ -> bean.entryDate = date }
        binding.fevProbation.setChangListener { probation -> bean.probation = probation }

    }

    override fun checkDataRequire(): Boolean {
        // An empty list means the post has no salary structure configured, or none was fetched
        // because postId was blank.
        if (bean.probationInfoList.size == 0 || bean.formalInfoList.size == 0) {
            ToastUtils.show("该员工岗位未配置薪资结构，请先配置")
            return false
        }

        // Items are checked in order, probation list first. The first blank wage stops the check
        // with a toast naming its typeName, so one blank item fails even when every other item is
        // filled.
        for (item in bean.probationInfoList) {
            if (StringUtils.isBlank(item.wages)) {
                ToastUtils.show("请输入" + item.typeName)
                return false
            }
        }

        for (item in bean.formalInfoList) {
            if (StringUtils.isBlank(item.wages)) {
                ToastUtils.show("请输入" + item.typeName)
                return false
            }
        }
        return true
    }



    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/salary/add"
    }



    /**
     * Editing posts to the same endpoint as getAddUrl.
     */
    override fun getEditUrl(): String {
        return "hrs/emp/entry/salary/add"
    }


    override fun getDetailUrl(): String {
        // The URL ends at the id= query key.
        return "hrs/emp/entry/get?id="
    }

}
