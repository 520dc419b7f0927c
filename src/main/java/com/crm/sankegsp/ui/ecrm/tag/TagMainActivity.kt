/*
 * Main tag screen. On resume it loads person tags and then system tags, showing them in one
 * scrolling list with the system tags in a nested RecyclerView set as the header of the person tag
 * adapter, which the RecyclerContainer drives through IPage. Each section always gets a title row,
 * even when its list is empty. The title bar's add button, shown only with the matching menu
 * permission, fetches an org and opens a dialog for the new tag's name; once the tag is created it
 * may open the tag's editor and reloads the list without the loading view. Tapping the search bar
 * opens SearchTagActivity, and a system tag's type icon loads the system tag list into a set
 * dialog.
 */
package com.crm.sankegsp.ui.ecrm.tag

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityTagMainBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.tag.adapter.PersonTagAdapter
import com.crm.sankegsp.ui.ecrm.tag.adapter.SysTagAdapter
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.ui.ecrm.tag.edit.EditTagActivity
import com.crm.sankegsp.bean.comm.Org
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog

/**
 * 标签
 */
class TagMainActivity : BaseBindingActivity<ActivityTagMainBinding>(), IPage<TagBean> {
    /**
     * 公共列表页面类
     */
    internal val recyclerContainer by lazy {
        // Lazy, so binding.listContainer is read on first use rather than at construction, before
        // the activity's view is set up.
        RecyclerContainer<TagBean>(this, this, binding.listContainer, true, true, false)
    }
    private val perAdapter = PersonTagAdapter()
    private val sysAdapter = SysTagAdapter()

    override fun getLayoutId(): Int = R.layout.activity_tag_main

    override fun initView() {
        // The add button is visible only when MenuManager reports this menu key; otherwise it is
        // GONE and takes no space.
        binding.titleBar.rightImgView.visibility = if(MenuManager.getInstance().hasKey("menu_sys_service_setting_label_type_add")) View.VISIBLE else View.GONE
        // Same header arrangement as the search screen: a non-scrolling inner list of system tags
        // placed above the person tags.
        val headView = RecyclerView(mContext)
        headView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headView.isNestedScrollingEnabled = false
        headView.layoutManager = LinearLayoutManager(mContext)
        headView.adapter = sysAdapter
        perAdapter.addHeaderView(headView)
    }

    /**
     * Lets onResume tell the first load apart from later returns to this screen.
     */
    private var isFirstGet = true
    override fun initEvent() {
        // The double-click guard stops a fast second tap from opening two search screens.
        binding.llSearch.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(!ClickHelper.isFastDoubleClick()){
                    SearchTagActivity.launch(mContext)
                }
            }

        })
        binding.titleBar.setRightImgClickListener {
            // The org returned here supplies the name shown in the dialog and the id and name sent
            // with the new tag.
            SimpleRequest.get("sys/org/findNoGroupOrg").with(mContext)
                .execute(object : DialogCallback<Org>(mContext) {
                    override fun onSuccess(data: Org?) {
                        // With auto-dismiss off, the listener closes the dialog itself. It closes
                        // on cancel, and on confirm only once the create request has succeeded, so
                        // a failed request leaves it open.
                        AddEditTagDialog.Builder(mContext)
                            .setTitle("新建标签")
                            .setOrgName(data!!.name).setAutoDismiss(false)
                            .setListener(object : AddEditTagDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?, content: String) {
                                    MemberHttpService.addTag(
                                        this@TagMainActivity, data.id, data.name, content,
                                        object : DialogCallback<TagBean>(mContext) {
                                            override fun onSuccess(t: TagBean?) {
                                                ToastUtils.show("创建成功")
                                                // The editor is opened only when a tag is returned
                                                // whose id is non-blank and not "0". Either way, the
                                                // list is then reloaded without the loading view and
                                                // the dialog is closed.
                                                if (null != t && StringUtils.isNotBlank(t.id) && "0" != t.id)
                                                    EditTagActivity.launch(mContext, t, false)
                                                recyclerContainer.delegate.refreshNoLoading()
                                                dialog?.dismiss()
                                            }
                                        })
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                    dialog?.dismiss()
                                }
                            }).show()
                    }
                })
        }
        sysAdapter.addChildClickViewIds(R.id.ivSysType)
        // Child clicks are handled only for ivSysType, which is registered just above. Each tap
        // refetches the system tag list before showing the dialog, so the dialog gets the server's
        // current list.
        sysAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.ivSysType){
                MemberHttpService.querySysTagList(this,object : DialogCallback<List<TagBean>>(mContext){
                    override fun onSuccess(data: List<TagBean>?) {
                        SysTagSetDialog.Builder(mContext)
                            .setTitle("添加到通讯录")
                            .setData(data)
                            .show()
                    }
                })
            }
        }
    }

    /**
     * The first resume does a full refresh. Later resumes, such as coming back from the editor or
     * the search screen, reload through refreshNoLoading so changes made there appear without the
     * loading view.
     */
    override fun onResume() {
        super.onResume()
        if(isFirstGet){
            isFirstGet = false
            recyclerContainer.delegate.refresh()
        }else{
            recyclerContainer.delegate.refreshNoLoading()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<TagBean, BaseViewHolder> = perAdapter

    /**
     * pageIndex is ignored. The person list is fetched first and handed to getSysTagData, which
     * renders both lists together.
     */
    override fun getData(pageIndex: Int) {
        MemberHttpService.queryPersonTagList(this, object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(data: List<TagBean>) {
                getSysTagData(data)
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError()
            }
        })
    }

    private fun getSysTagData(perData: List<TagBean>?) {
        MemberHttpService.querySysTagList(this, object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(data: List<TagBean>?) {
                recyclerContainer.delegate.showContent()
                recyclerContainer.delegate.onFinishRefresh()
                // A title row with isHead set always comes first, and a null response leaves just
                // that title. For example, two system tags give [系统标签, tag1, tag2], while an empty
                // or null list gives [系统标签].
                sysAdapter.setList(ArrayList<TagBean>().apply {
                    add(TagBean().apply {
                        name = "系统标签"
                        isHead = true
                    })
                    if (data != null) {
                        addAll(data)
                    }
                })
                perAdapter.setList(ArrayList<TagBean>().apply {
                    add(TagBean().apply {
                        name = "部门标签"
                        isHead = true
                    })
                    // perData may be null here, in which case the person section holds only its
                    // title row.
                    if(perData != null){
                        addAll(perData)
                    }
                })
            }

            // An error in either request ends in handleError, so if this second call fails the
            // person list already received is not shown.
            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError()
            }
        })
    }

    /**
     * launch needs only a Context and passes no extras, so the screen starts with its own fresh
     * load.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TagMainActivity::class.java))
        }
    }
}
