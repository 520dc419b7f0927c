/*
 * Provides the form for creating or editing an employee entry record on top of
 * BaseAddEditActivity. The overrides at the end supply the EmpEntryBean and the add, edit and
 * detail endpoints. Picker and text listeners write user input straight into bean, and refreshUi
 * copies bean fields back into the views. Picking a department clears the post. Changing the
 * department or the re-examination checker fetches the approval flow preview again, because that
 * query uses bean.orgId and bean.reexamineChecker. The post selector opens only after a department
 * is set, since it is keyed by bean.orgId.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryAddEditBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.base.flow.FlowBean
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.ui.selector.post.PostSelector
import com.crm.sankegsp.bean.comm.PostBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import kotlin.jvm.JvmStatic

class EmpEntryAddEditActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryAddEditBinding>() {


    companion object {
        @JvmStatic
        fun launch(
            context: Context, titlePrefix: String, type: Int, id: String
        ) {
            // The extras go under the literal keys id, type and titlePrefix, so anything that
            // reads them must use the same strings.
            val intent = Intent(
                context, EmpEntryAddEditActivity::class.java
            )
            intent.putExtra(
                "id", id
            )
            intent.putExtra(
                "type", type
            )
            intent.putExtra(
                "titlePrefix", titlePrefix
            )
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use in initView and kept for the activity's life, so each showPreViewFlow
     * call replaces the rows of the same adapter.
     */
    private val addFlowAdapter by lazy {
        FlowAdapter()
    }

    override fun initView() {
        super.initView()
        binding.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }

    override fun refreshUi() {
        bean.let {
            binding.fsvSourceName.setRightText(it.sourceName)
            binding.fsvPost.setRightText(it.post)
            binding.fsvOrgName.setRightText(it.orgName)
            binding.fevFirstNote.setRightText(it.firstNote)
            binding.fevChangePost.setRightText(it.changePost)
            // The change-post field is required only when the first option is the literal 转聘. The
            // firstOption listener applies the same test, so loaded values and picked values
            // follow one rule.
            binding.fevChangePost.setRequired("转聘" == it.firstOption)
            binding.fsvFirstOption.setRightText(it.firstOption)
            binding.fsvReexamineCheckerName.setRightText(it.reexamineCheckerName)
            // The approval flow preview is only shown when adding (0) or editing (1)
            if (type == 0 || type == 1) {
                showPreViewFlow()
            } else {
                binding.flowLayout.llAddFlowBox.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Anything other than a TalentBean, for example a cleared pick, resets sourceId,
        // sourceName and idCard to empty strings, so no values from an earlier candidate remain.
        binding.fsvSourceName.setPickListener { key1, value1, data ->
            if (data is TalentBean) {
                bean.sourceId = data.id
                bean.sourceName = data.fullName
                bean.idCard = data.idCard
            } else {
                bean.sourceId = ""
                bean.sourceName = ""
                bean.idCard = ""
            }
        }
        binding.fsvOrgName.setPickListener { key, value, data ->
            bean.orgId = key
            bean.orgName = value
            // The post belongs to the previous department, so it is cleared and the post view is
            // refreshed before the flow preview is fetched for the new orgId.
            bean.postId = ""
            bean.post = ""
            binding.fsvPost.setRightText(bean.post)
            showPreViewFlow()
        }
        binding.fsvPost.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Posts are looked up by department, so a blank orgId shows a toast instead of
                // opening the selector.
                if ((!StringUtils.isBlank(bean.orgId))) {
                    PostSelector.create(mContext).forResult(
                            bean.orgId, object : OnSelectCallback<PostBean> {
                                override fun onResult(data: PostBean) {
                                    // bean is not written here. bean.postId and bean.post are set
                                    // only in the fsvPost pick listener below, which sendChange is
                                    // relied on to reach.
                                    binding.fsvPost.setKeyValue(data.id, data.name, data)
                                    binding.fsvPost.sendChange()
                                }
                            })
                } else {
                    ToastUtils.show("请先选择部门")
                }
            }
        }
        binding.fsvPost.setPickListener { key, value, data ->
            bean.postId = key
            bean.post = value
        }
        binding.fevFirstNote.setChangListener {
            bean.firstNote = it
        }
        binding.fevChangePost.setChangListener {
            bean.changePost = it
        }
        binding.fsvFirstOption.setPickListener { key, value, data ->
            bean.firstOption = value
            binding.fevChangePost.setRequired("转聘" == value)
        }
        binding.fsvReexamineCheckerName.setPickListener { key, value, data ->
            bean.reexamineChecker = key
            bean.reexamineCheckerName = value
            // The checker is an input to the flow query, so a new pick fetches the preview again.
            showPreViewFlow()
        }
    }

    private fun showPreViewFlow() {
        // The query uses the fixed flow key hr_emp_entry_new. Only success is handled: the box
        // becomes visible and its rows are replaced, and otherwise the preview stays as it was.
        CommHttpService.queryFlowList(this, "hr_emp_entry_new", bean.orgId, bean.reexamineChecker, object : HttpCallback<List<FlowBean>>() {
            override fun onSuccess(data: List<FlowBean>) {
                binding.flowLayout.llAddFlowBox.visibility = View.VISIBLE
                addFlowAdapter.setList(data)
            }
        })
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_add_edit
    }

    /**
     * New records are posted to this endpoint, and edits go to getEditUrl.
     */
    override fun getAddUrl(): String {
        return "hrs/emp/entry/add"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/update"
    }

    override fun getDetailUrl(): String {
        // The URL ends in an empty id query parameter.
        return "hrs/emp/entry/get?id="
    }
}
