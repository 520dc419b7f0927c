/*
 * Shows the customers carrying one tag and, for non-system tags, lets the user rename or delete
 * the tag and add or remove its customers. launch passes the tag and a system flag as extras.
 * initData reads them, sets which controls show, then starts the first load through the
 * RecyclerContainer. That load ends in getData, which queries members with a filter built from the
 * tag. Every change either finishes the activity (rename, delete) or reloads the list after
 * SanKeConstant.ES_DELAY (add, remove).
 */
package com.crm.sankegsp.ui.ecrm.tag.edit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.Org
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityEditTagBinding
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.adapter.CusAdapter
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.tag.AddEditTagDialog
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.crm.sankegsp.widget.pop.CusAttachListPopupView
import com.lxj.xpopup.XPopup

/**
 * 修改/删除标签
 * **/
class EditTagActivity : BaseBindingActivity<ActivityEditTagBinding>(), IPage<CustomerBean> {


    companion object {


        @JvmStatic
        fun launch(context: Context, tagBean: TagBean, isSysTag: Boolean) {
            context.startActivity(Intent(context, EditTagActivity::class.java).apply {
                putExtra("tagBean", tagBean)
                putExtra("isSysTag", isSysTag)
            })
        }

    }

    lateinit var tagBean: TagBean

    /**
     * Defaults to true, and initData also falls back to true when the extra is missing, so a
     * caller that omits the flag gets the read-only view.
     */
    private var isSysTag: Boolean = true

    /**
     * tagBean and isSysTag must be set before refresh, because getData reads both; accessing
     * tagBean before this point throws, as it is lateinit.
     */
    override fun initData() {
        tagBean = intent.getSerializableExtra("tagBean") as TagBean
        isSysTag = intent.getBooleanExtra("isSysTag", true)
        binding.titleBar.title = tagBean.name
        // For system tags, swipe-to-delete, the add button and the title-bar menu are all turned
        // off, so the screen only lists members.
        if (isSysTag) {
            cusAdapter.setSwipeEnable(false)
            binding.stvAdd.visibility = View.GONE
            binding.titleBar.rightImgView.visibility = View.GONE
        } else {
            cusAdapter.setSwipeEnable(true)
            binding.stvAdd.visibility = View.VISIBLE
            binding.titleBar.rightImgView.visibility = View.VISIBLE
        }
        recyclerContainer.delegate.refresh()
    }


    override fun initEvent() {
        // The AndroidX result API requires registration before the activity reaches STARTED, so
        // initEvent must run early in the lifecycle. A result that carries no Intent, such as a
        // plain cancel, leaves the list untouched.
        val goAdd =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result?.data?.let {
                    val mHanMap = it.getSerializableExtra("obj") as HashMap<String, CustomerBean>
                    // The reload waits SanKeConstant.ES_DELAY instead of running at once.
                    binding.titleBar.postDelayed({
                        recyclerContainer.delegate.refresh()
                    }, SanKeConstant.ES_DELAY)
                }
            }
        binding.titleBar.setRightImgClickListener {
            val popupView = CusAttachListPopupView(mContext)
            // Menu choices are matched by their exact text below, so any change to these labels
            // must be made in both places.
            popupView.setStringData(
                arrayOf("编辑标签", "删除标签"), null
            ).setOnSelectListener { position, text ->
                if (text == "编辑标签") {
                    // hasKeyAndTip gates each action by a menu permission key; when it returns
                    // false, nothing further runs.
                    if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_setting_label_type_edit")) {
                        // The org is fetched only so its name can be shown in the edit dialog.
                        SimpleRequest.get("sys/org/findNoGroupOrg")
                            .with(mContext)
                            .execute(object : DialogCallback<Org>(mContext) {
                                override fun onSuccess(data: Org?) {
                                    AddEditTagDialog.Builder(mContext)
                                        .setTitle("编辑标签")
                                        .setOrgName(data!!.name)
                                        .setTagName(tagBean.name)
                                        .setAutoDismiss(false)
                                        .setListener(object : AddEditTagDialog.OnListener {
                                            override fun onConfirm(
                                                dialog: BaseDialog?,
                                                content: String
                                            ) {
                                                MemberHttpService.updateTag(this@EditTagActivity, tagBean.id, content, object :
                                                    DialogCallback<String>(mContext) {
                                                    override fun onSuccess(data: String?) {
                                                        ToastUtils.show("修改成功")
                                                        finish()
                                                    }
                                                })
                                            }

                                            override fun onCancel(dialog: BaseDialog?) {
                                                dialog?.dismiss()
                                            }
                                        })
                                        .show()
                                }
                            })
                    }
                } else if (text == "删除标签") {
                    if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_setting_label_type_del")) {
                        MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("删除标签后，相关客户不会被删除，是否删除该标签？")
                            .setListener {
                                // Deleting the tag needs only its id; on success the activity
                                // closes because the tag it shows is gone.
                                MemberHttpService.delTag(this@EditTagActivity, tagBean.id, object : DialogCallback<String>(mContext) {
                                    override fun onSuccess(data: String?) {
                                        ToastUtils.show("删除成功")
                                        finish()
                                    }
                                })
                            }.show()
                    }
                }
            }
            XPopup.Builder(context)
                .atView(it)
                .isDestroyOnDismiss(true)
                .offsetY(ResUtils.getDimen(R.dimen.app_dp_5))
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .asCustom(popupView).show()
        }
        binding.stvAdd.setOnClickListener {
            // isFastDoubleClick drops rapid repeat taps, so the picker is not launched twice.
            if (!ClickHelper.isFastDoubleClick()) {
                goAdd.launch(
                    SelectCusActivity.createIntent(
                        this@EditTagActivity, tagBean
                    )
                )
            }
        }


        // Only views registered here reach the child-click listener, so tvDel must be added before
        // its clicks are handled.
        cusAdapter.addChildClickViewIds(R.id.tvDel)
        cusAdapter.setOnItemChildClickListener { _, view, position ->
            val item = cusAdapter.getItem(position)
            if (view.id == R.id.tvDel) {
                if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_setting_label_del")) {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("从标签中移除此客户？")
                        .setListener {
                            // Removes a single customer from this tag by passing one-element lists
                            // of the customer id and the tag id. The list then reloads after the
                            // same delay used for additions.
                            MemberHttpService.delTagForMember(
                                this@EditTagActivity, mutableListOf(item.id!!), mutableListOf(
                                    tagBean.id!!
                                ), object : DialogCallback<String>(mContext) {
                                    override fun onSuccess(data: String?) {
                                        ToastUtils.show("移除成功")
                                        binding.titleBar.postDelayed({
                                            recyclerContainer.delegate.refresh()
                                        }, SanKeConstant.ES_DELAY)
                                    }
                                })
                        }.show()
                }
            }
        }
    }

    /**
     * Built lazily on first use, which is the refresh in initData. It receives this activity as
     * the IPage whose createAdapter, getData and getPageSize supply the list, and it needs
     * binding.listContainer to exist by then.
     */
    val recyclerContainer: RecyclerContainer<CustomerBean> by lazy {
        RecyclerContainer(this@EditTagActivity, this@EditTagActivity as IPage<CustomerBean>, binding.listContainer)
    }
    /**
     * One shared instance: createAdapter returns it, and initData and initEvent configure swipe
     * and clicks on the same object.
     */
    private val cusAdapter by lazy { CusAdapter() }

    override fun getLayoutId() = R.layout.activity_edit_tag

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> {
        return cusAdapter
    }

    /**
     * Loads one page of members. dataMap is sent empty and the keyword as an empty string, so the
     * advance filter is the only constraint.
     */
    override fun getData(pageIndex: Int) {
        val dataMap = hashMapOf<String, Any>()

        val filterList: MutableList<AdvanceFilterDto> = ArrayList()
        // System tags are matched by tag name against sysLabel; other tags are matched by tag
        // number against memberLabelId.
        if (isSysTag) {
            filterList.add(
                AdvanceFilterDto(
                    "and", "", "sysLabel", "contains", tagBean.name, ""
                )
            )
        } else {
            filterList.add(
                AdvanceFilterDto(
                    "and", "", "memberLabelId", "contains", tagBean.number, ""
                )
            )
        }

        MemberHttpService.queryMyMemberList(
            mContext,
            pageIndex,
            getPageSize(),
            "",
            filterList,
            dataMap,
            object : HttpCallback<PageRsp<CustomerBean>>() {
                override fun onSuccess(data: PageRsp<CustomerBean>) {
                    // The header shows the server's total rather than the number of records
                    // loaded, so with a total of 620 it reads 620 even though a page holds at most
                    // 500.
                    binding.tvCount.text = "标签成员（${data.total.toString()}）"
                    recyclerContainer.delegate.handleData(data.records)
                    recyclerContainer.delegate.showContent()
                }

                // A failed request goes to the container's error handling, and the header count
                // keeps its last value.
                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    /**
     * Asks for up to 500 customers per request.
     */
    override fun getPageSize(): Int {
        return 500
    }
}
