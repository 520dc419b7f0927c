/*
 * Collects an approval decision for one resignation record and posts it to an audit endpoint
 * chosen by the caller. The endpoint and record id arrive as intent extras; the radio group
 * switches the form between a leave-date field and an opinion field. A valid submit sends the
 * record as a one-item id list; on success the activity closes, either at once with a toast or
 * after the server's message is confirmed, and an EmpResignBean event is posted so other screens
 * can respond.
 */
package com.crm.sankegsp.ui.oa.empResign

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityApprovalResignBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog

class ApprovalResignActivity : BaseBindingActivity<ActivityApprovalResignBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, auditUrl: String, id: String) {
            val intent = Intent(context, ApprovalResignActivity::class.java)
            intent.putExtra("auditUrl", auditUrl)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_approval_resign
    }

    override fun initData() {
        super.initData()
        val auditUrl = intent.getStringExtra("auditUrl")
        val id = intent.getStringExtra("id")

        binding.stvOk.setOnClickListener {
            // Rapid repeat taps are dropped so the same audit is not posted twice.
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val llFormBox = binding.llFormBox

            if (UiUtils.checkForm(llFormBox)) {
                // The id goes in a one-element list under idsList, the shape a batch audit
                // endpoint takes; launching without the id extra throws here.
                val list = ArrayList<Any>()
                list.add(id!!)
                // Opinion and leaveDate are both sent whichever field is visible, type comes from
                // the checked radio key, and checkerId is always empty.
                val request = SimpleRequest.post(auditUrl)
                    .with(mContext)
                    .postQuery()
                    .isMsgToResult(true)
                    .put("idsList", list)
                    .put("opinion", binding.fevReason.getRightText())
                    .put("type", binding.frvApproval.radioCheckKey)
                    .put("leaveDate", binding.fsvLeaveDate.rightText)
                    .put("checkerId", "")

                request.execute(object : DialogCallback<String>(mContext) {
                    override fun onSuccess(data: String) {
                        // A non-empty reply is shown in a dialog that cannot be dismissed and has
                        // no cancel text, so the activity closes only on confirm; an empty reply
                        // shows a toast and closes at once.
                        if (!TextUtils.isEmpty(data)) {
                            MessageDialog.Builder(mContext)
                                .setTitle("提示")
                                .setCancel("")
                                .setMessage(data)
                                .setCancelable(false)
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        finish()
                                    }
                                }).show()
                        } else {
                            ToastUtils.show("操作成功")
                            finish()
                        }
                        // The event is posted in both branches, before any dialog is confirmed.
                        EventManager.post(EmpResignBean())
                    }
                })
            }
        }

        binding.titleBar.setTitle(ResUtils.getString(R.string.oa_audit))
    }

    override fun initEvent() {
        super.initEvent()
        binding.frvApproval.setChangListener { i, s, s2 ->
            if (s == "1") {
                binding.fsvLeaveDate.visibility = View.VISIBLE
                binding.fevReason.visibility = View.GONE
            } else {

                binding.fsvLeaveDate.visibility = View.GONE
                binding.fevReason.visibility = View.VISIBLE
            }
        }
    }
}
