/*
 * Shows one customer WeChat record in a form, creates it when type is 0 and updates it otherwise,
 * and then closes. launch passes the record and the type as Intent extras. initData reads them
 * back, sets the title and fills the fields. The change listeners in initEvent write each edit
 * straight into bean. The save button posts that same bean to the add or update path.
 */
package com.crm.sankegsp.ui.ecrm.customer.wechat

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityCusWechatAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CusWeChatBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils

/**
 * Description:客户加微信详情
 */
class CusWeChatAddEditActivity : BaseBindingActivity<ActivityCusWechatAddEditBinding>() {

    /**
     * 实体
     */
    var bean: CusWeChatBean? = null

    /**
     * 类型 0 新增 1 修改
     */
    var type = 0

    companion object{
        /**
         * 跳转新增/修改微信
         */
        @JvmStatic
        fun launch(context: Context, type: Int, bean: CusWeChatBean) {
            // The extra keys "bean" and "type" must match the ones initData reads.
            val intent = Intent(context, CusWeChatAddEditActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Edits made on this screen change this object, and this object is what gets saved.
        bean = intent.getSerializableExtra("bean") as CusWeChatBean
        type = intent.getIntExtra("type",0)
        // Only 0 counts as new. Any other value gets the edit title and, on save, the update path,
        // so the title and the request always match.
        if(type==0){
            binding.titleBar.setTitle("新增微信")
        }else{
            binding.titleBar.setTitle("修改微信")
        }

        refreshUi()
    }

    fun refreshUi() {
        // A null bean leaves the three fields as the layout set them.
        bean?.let {
            binding.fevMemberWeChat.setRightText(it.memberWechat)
            binding.fevUserWeChat.setRightText(it.userWechat)
            binding.ftvCreateName.setRightText(it.createName)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cus_wechat_add_edit

    override fun initEvent() {

        // Each change is copied into bean at once, so saving never reads the fields back. A field
        // that is never edited keeps the value it had in bean.
        binding.fevMemberWeChat.setChangListener {
            bean!!.memberWechat = it
        }

        binding.fevUserWeChat.setChangListener {
            bean!!.userWechat = it
        }

        binding.bottomLayout.stvSave.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // If the form check fails, no request is sent and the screen stays open.
            if (UiUtils.checkForm(binding.llFormBox)) {
                // For example, type 1 posts bean to the update path, while type 0 posts it to the
                // add path.
                CommHttpService.addOrEdit(
                    this@CusWeChatAddEditActivity,
                    if(type==0) "cs/customer/member/wechat/add" else "cs/customer/member/wechat/update",
                    bean,
                   object :DialogCallback<String>(mContext){
                       override fun onSuccess(data: String?) {
                           ToastUtils.show("保存成功")
                           // The saved bean is posted before finish(), so other screens receive it
                           // as the activity closes.
                           EventManager.post(bean)
                           finish()
                       }
                   }
                )
            }
        }
    }

}
