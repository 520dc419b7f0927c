/*
 * Adds or edits a recruit application on top of BaseAddEditActivity. This class supplies the add,
 * detail and update paths, a default bean for new records, and the mapping between bean fields and
 * form views. refreshUi copies every bean field into its view, then loads the approval flow for
 * "hr_recruit_apply" into a list. initEvent registers a listener on each view that writes changes
 * back into bean, so bean holds the current form state. The post field depends on the chosen
 * department: changing the department clears the post, and posts can only be picked once a
 * department is set.
 */
package com.crm.sankegsp.ui.oa.recruit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.bean.comm.PostBean
import com.crm.sankegsp.databinding.ActivityRecruitApplyAddEditBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.flow.FlowAdapter
import com.crm.sankegsp.ui.base.flow.FlowBean
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.ui.selector.post.PostSelector
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class RecruitApplyAddEditActivity : BaseAddEditActivity<RecruitApplyBean, ActivityRecruitApplyAddEditBinding>() {


    /**
     * The adapter is created on first access, which is in initView, and is refilled each time the
     * flow list loads.
     */
    private val addFlowAdapter: FlowAdapter by lazy {
        FlowAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recruit_apply_add_edit
    }

    override fun initView() {
        super.initView()
        binding.flowLayout.rvAddFlow.layoutManager = LinearLayoutManager(this)
        binding.flowLayout.rvAddFlow.adapter = addFlowAdapter
    }

    override fun refreshUi() {
        // Every line below uses bean!!, so refreshUi must run only after a bean exists.
        binding.fsvApplyOrgName.rightText = bean!!.orgName
        binding.fsvPost.rightText = bean!!.post
        binding.fevNeedPeopleNumber.rightText = bean!!.needPeopleNumber
        binding.fevDutyStation.rightText = bean!!.dutyStation
        binding.fsvPostRequired.rightText = bean!!.postRequired
        binding.fsvRequiredLevel.rightText = bean!!.requiredLevel
        binding.fsvRequiredSex.rightText = bean!!.requiredSex
        binding.fevRequiredAge.rightText = bean!!.requiredAge
        binding.fsvRequiredEducation.rightText = bean!!.requiredEducation
        binding.fevRequiredMajor.rightText = bean!!.requiredMajor
        binding.fevRequiredExperience.rightText = bean!!.requiredExperience
        binding.fevSalaryTrial.rightText = bean!!.salaryTrial
        binding.fevSalaryOfficial.rightText = bean!!.salaryOfficial
        binding.fevWorkDuty.rightText = bean!!.workDuty
        // The flow box stays as laid out until this request succeeds; only a successful load makes
        // it visible and fills the adapter.
        CommHttpService.queryFlowList(this,
            "hr_recruit_apply",
            object : HttpCallback<List<FlowBean>>() {
                override fun onSuccess(data: List<FlowBean>?) {
                    binding.flowLayout.llAddFlowBox.visibility = View.VISIBLE
                    addFlowAdapter.setList(data)
                }
            })
    }


    //***********************内部参数************************
    override fun getAddUrl(): String {
        return "hrs/recruit/apply/add"
    }

    override fun getDetailUrl(): String {
        // This path ends in an open id= query parameter rather than a complete query.
        return "hrs/recruit/apply/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/recruit/apply/update"
    }

    override fun initEvent() {
        super.initEvent()
        // A post belongs to a department, so picking a new department clears postId, post and the
        // post field's text. Without this, a post from the previous department would remain.
        binding.fsvApplyOrgName.setPickListener { key, value, bindObject ->
            bean!!.orgId = key
            bean!!.orgName = value
            bean!!.postId = ""
            bean!!.post = ""
            binding.fsvPost.rightText = bean!!.post
        }

        binding.fsvPost.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The post selector is filtered by orgId. Opening it without a department is
                // blocked with a toast.
                if (StringUtils.isBlank(bean!!.orgId)) {
                    ToastUtils.show("请先选择申请部门")
                } else {
                    PostSelector.create(mContext).forResult(bean!!.orgId, object : OnSelectCallback<PostBean> {
                        override fun onResult(data: PostBean) {
                            // After setKeyValue, sendChange is called, and the pick listener below
                            // is what stores postId and post on the bean.
                            binding.fsvPost.setKeyValue(data.id, data.name, data)
                            binding.fsvPost.sendChange()
                        }
                    })
                }
            }
        }
        binding.fsvPost.setPickListener { key, value, bindObject ->
            bean!!.postId = key
            bean!!.post = value
        }
        binding.fevNeedPeopleNumber.setChangListener { value -> bean!!.needPeopleNumber = value }
        binding.fevDutyStation.setChangListener { value -> bean!!.dutyStation = value }
        // These select fields store only the picked value on the bean, not its key.
        binding.fsvPostRequired.setPickListener { key, value, bindObject -> bean!!.postRequired = value }
        binding.fsvRequiredLevel.setPickListener { key, value, bindObject -> bean!!.requiredLevel = value }
        binding.fsvRequiredSex.setPickListener { key, value, bindObject -> bean!!.requiredSex = value }
        binding.fevRequiredAge.setChangListener { value -> bean!!.requiredAge = value }
        binding.fsvRequiredEducation.setPickListener { key, value, bindObject ->
            bean!!.requiredEducation = value
        }
        binding.fevRequiredMajor.setChangListener { value -> bean!!.requiredMajor = value }
        binding.fevRequiredExperience.setChangListener { value -> bean!!.requiredExperience = value }
        binding.fevSalaryTrial.setChangListener { value -> bean!!.salaryTrial = value }
        binding.fevSalaryOfficial.setChangListener { value -> bean!!.salaryOfficial = value }
        binding.fevWorkDuty.setChangListener { value -> bean!!.workDuty = value }
    }

    override fun initBean(): RecruitApplyBean? {
        val value = RecruitApplyBean()
        // A new application starts with one person needed. Edited records keep their loaded value.
        value.needPeopleNumber = "1"
        return value
    }

    companion object {
        @JvmStatic
        fun launch(context: Context,titlePrefix : String,type : Int,id : String) {
            val intent = Intent(context, RecruitApplyAddEditActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            intent.putExtra("titlePrefix",titlePrefix)
            context.startActivity(intent)
        }
    }

}
