/*
 * Submits a batch approval decision for the ids handed to launch, posting them to the given audit
 * URL. The type extra picks the mode: 0 hides the frvApproval choice and uses the unaudit title, 1
 * shows it with the audit title, and any other value closes the screen at once. Submitting posts
 * the ids, the opinion text from fevContent and the computed audit type. On success the result
 * goes to OaApprovalControl.mListener and the screen finishes, which in turn clears
 * OaApprovalControl in onDestroy.
 */
package com.crm.sankegsp.ui.oa.approval

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityOaApprovalBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog

class OaApprovalActivity : BaseBindingActivity<ActivityOaApprovalBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_oa_approval
    }

    override fun initData() {
        super.initData()

        // Extras are read with the same keys that launch writes. auditUrl is null if the activity
        // is started another way.
        val auditUrl = intent.getStringExtra("auditUrl")
        // The cast matches the ArrayList<String> that launch stores as a Serializable extra.
        val ids: ArrayList<String> = intent.getSerializableExtra("ids") as ArrayList<String>
        // A missing type defaults to -1, which the when below treats as unknown and finishes on.
        val type = intent.getIntExtra("type", -1)

        binding.stvOk.setOnClickListener {
            // Repeated fast taps are dropped so the same batch is not posted twice.
            if (!ClickHelper.isFastDoubleClick()) {
                if (UiUtils.checkForm(binding.llFormBox)) {
                    // Type 0 always sends 3. Type 1 sends the key of the checked radio option,
                    // which checkForm has made sure is chosen. Any other type sends 1.
                    val auditType = when (type) {
                        0 -> 3
                        1 -> binding.frvApproval.getRadioCheckKey().toInt()
                        else -> 1
                    }
                    SimpleRequest.post(auditUrl)
                        .with(mContext).postQuery()
                        .isMsgToResult(true)
                        .put(
                            "idsList", ids
                        )
                        .put("opinion", binding.fevContent.rightText)
                        .put("type", auditType)
                        .execute(object : DialogCallback<String>(mContext) {
                            // A non-empty reply is shown in a dialog that cannot be dismissed by
                            // back or outside taps and has no cancel text. Only confirming it
                            // notifies the listener and closes the screen.
                            override fun onSuccess(data: String?) {
                                if (!TextUtils.isEmpty(data)) {
                                    MessageDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setCancel("")
                                        .setMessage(data)
                                        .setCancelable(false)
                                        .setListener(object : MessageDialog.OnListener {
                                            override fun onConfirm(dialog: BaseDialog?) {
                                                // The listener lives in OaApprovalControl, not in
                                                // this activity, and may be unset, hence the check.
                                                if (OaApprovalControl.mListener != null) {
                                                    OaApprovalControl.mListener.onSuccess(data)
                                                }
                                                finish()
                                            }
                                        })
                                        .show()
                                } else {
                                    ToastUtils.show("操作成功")
                                    if (OaApprovalControl.mListener != null) {
                                        OaApprovalControl.mListener.onSuccess(data)
                                    }
                                    finish()
                                }
                            }
                        })

                }
            }
        }

        // The submit listener is attached before this, but an unknown type finishes the screen
        // before the user can tap it.
        when (type) {
            0 -> {
                binding.frvApproval.visibility = View.GONE
                binding.titleBar.setTitle(ResUtils.getString(R.string.oa_unAudit))
            }
            1 -> {
                binding.frvApproval.visibility = View.VISIBLE
                binding.titleBar.setTitle(ResUtils.getString(R.string.oa_audit))
            }
            else -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every finishing exit, including the immediate finish for an unknown type.
        if (isFinishing) {
            OaApprovalControl.destroy()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, auditUrl: String, ids: ArrayList<String>, type: Int) {
            val intent = Intent(context, OaApprovalActivity::class.java)
            intent.putExtra("auditUrl", auditUrl)
            intent.putExtra("ids", ids)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
