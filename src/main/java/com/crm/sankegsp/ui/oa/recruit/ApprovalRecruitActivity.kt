/*
 * Shows an approval form for one recruit application and sends the decision to the server.
 * initData reads the audit endpoint and the record id from the launching intent, and it wires the
 * confirm button. initEvent shows the executor picker only while the approval choice has key "1",
 * and it stores whichever executor is picked. On confirm, the form is validated and the single id
 * is posted with the opinion, the result key and the executor id. The screen then closes, and a
 * RecruitApplyBean event is posted through EventManager.
 */
package com.crm.sankegsp.ui.oa.recruit

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityApprovalRecruitBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import java.util.ArrayList

/**
 * 招聘申请审批
 */
class ApprovalRecruitActivity : BaseBindingActivity<ActivityApprovalRecruitBinding>() {

    /**
     * Stays empty until the executor picker reports a pick. It is sent as checkerId even while the
     * picker is hidden, so it keeps the last picked id.
     */
    private var recruitExecuteManId :String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_approval_recruit
    }

    override fun initData() {
        super.initData()
        val auditUrl :String? = intent.getStringExtra("auditUrl")
        val id = intent.getStringExtra("id")
        // The picker starts hidden, and initEvent shows it again only when the approval key
        // becomes "1".
        binding.fsvRecruitExecuteManName.visibility = View.GONE

        binding.stvOk.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Rapid repeat taps are ignored, and nothing is sent unless every field in
                // llFormBox passes checkForm.
                if (!ClickHelper.isFastDoubleClick()) {
                    if (UiUtils.checkForm(binding.llFormBox)) {
                        val list  = ArrayList<String>()
                        // The endpoint takes a list of ids, so the single id is wrapped in one.
                        // The call throws if the intent carried no "id" extra.
                        list.add(id!!)
                        SimpleRequest.post(auditUrl)
                            .with(mContext)
                            .postQuery()
                            .isMsgToResult(true)
                            .put("idsList", list)
                            .put("opinion",binding.fevContent.rightText)
                            .put("type",binding.frvApproval.radioCheckKey)
                            .put("checkerId",recruitExecuteManId)
                            .execute(object :DialogCallback<String>(mContext){
                                override fun onSuccess(data: String?) {
                                    // A non-empty reply is treated as a message for the user. It
                                    // is shown in a non-cancellable dialog, so the screen closes
                                    // only after confirm is pressed.
                                    if (!TextUtils.isEmpty(data)) {
                                        MessageDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setCancel("")
                                            .setMessage(data)
                                            .setCancelable(false)
                                            .setListener(object : MessageDialog.OnListener{
                                                override fun onConfirm(dialog: BaseDialog?) {
                                                    finish()
                                                }
                                            })
                                            .show()
                                    } else {
                                        ToastUtils.show("操作成功")
                                        finish()
                                    }
                                    // The event is posted in both branches, right after the dialog
                                    // is shown or the screen is finished, without waiting for
                                    // confirm.
                                    EventManager.post(RecruitApplyBean())
                                }
                            })
                    }
                }
            }
        })
    }

    override fun initEvent() {
       super.initEvent()
        binding.frvApproval.setChangListener { index, key, value ->
               if ("1" == key) {
                   // Choosing key "1" shows the executor picker, and any other key hides it.
                   // Hiding it does not reset recruitExecuteManId.
                   binding.fsvRecruitExecuteManName.visibility = View.VISIBLE
               }else {
                   binding.fsvRecruitExecuteManName.visibility = View.GONE
               }
        }

        binding.fsvRecruitExecuteManName.setPickListener { key, value, bindObject ->
                recruitExecuteManId = key!!
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context,auditUrl: String,id : String) {
            val intent = Intent(context, ApprovalRecruitActivity::class.java)
            intent.putExtra("auditUrl",auditUrl)
            intent.putExtra("id",id)
            context.startActivity(intent)

        }
    }
}
