/*
 * Collects one or more recipients from the user picker and posts a mail with a title and content
 * to the journal sendMail endpoint. Each pick becomes a ReceiverBean appended to the horizontal
 * recipient list. On submit, the recipient ids are joined into one comma-separated string and sent
 * together with the two text fields. A successful response shows a toast and closes the screen.
 */
package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.user.UserInfo
import com.crm.sankegsp.databinding.ActivitySendMailBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.journal.bean.ReceiverBean
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.ui.selector.user.UserSelector
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

class SendMailActivity : BaseBindingActivity<ActivitySendMailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_send_mail

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, SendMailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the chosen recipients; its data list is the only source of the ids sent on submit.
     */
    private val receiveUserAdapter: ReceiveUserAdapter by lazy { ReceiveUserAdapter(true) }

    override fun initView() {
        // Recipients scroll sideways in one row.
        binding.rvSendUser.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvSendUser.adapter = receiveUserAdapter
        // Adds a gap of the app_dp_10 dimension between recipient items.
        binding.rvSendUser.addItemDecoration(
            SpaceDivider(
                RecyclerView.HORIZONTAL,
                ResUtils.getDimen(R.dimen.app_dp_10)
            )
        )
    }

    override fun initEvent() {
        binding.ivAddSendUser.setOnClickListener {
            // Rapid repeated taps are dropped so the selector is not opened twice.
            if (!ClickHelper.isFastDoubleClick()) {
                UserSelector.create(context)
                    .forResult(
                        false,
                        "",
                        object : OnSelectCallback<UserInfo> {
                            // data may be null, in which case a bean with null id and name is
                            // still added.
                            override fun onResult(data: UserInfo?) {
                                val mList = ArrayList<ReceiverBean>()
                                val bean = ReceiverBean()
                                bean.receiverId = data?.id
                                bean.receiverName = data?.fullName
                                mList.add(bean)
                                // Each pick is appended to the existing list rather than replacing
                                // it.
                                receiveUserAdapter.addReceiveUserList(mList)
                            }

                        })
            }
        }

        binding.tvSubmit.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Stops with a toast when no recipient has been chosen, so no request is sent.
                if (StringUtils.isBlank(receiveUserAdapter.data)) {
                    ToastUtils.show("请选择收件人")
                    return@setOnClickListener
                }
                // Joins ids with commas and no trailing separator; for example, ids 7 and 9 give
                // "7,9".
                val stringBuilder = StringBuilder()
                receiveUserAdapter.data.forEach {
                    if (TextUtils.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append(it.receiverId)
                    } else {
                        stringBuilder.append("," + it.receiverId)
                    }
                }

                // The body sends the joined id string under idsList, plus the title and content
                // text.
                val params = JSONObject()
                params["idsList"] = stringBuilder.toString()
                params["title"] = binding.fevTitle.getRightText()
                params["content"] = binding.fevContent.getRightText()
                // The request is tied to this activity, and DialogCallback is given the activity
                // as well.
                SimpleRequest.post("hrs/emp/journal/sendMail")
                    .with(this)
                    .put(params)
                    .execute(object : DialogCallback<String>(this) {
                        // The screen closes only on success; on failure it stays open with its
                        // input intact.
                        override fun onSuccess(data: String) {
                            ToastUtils.show("发送成功")
                            finish()

                        }

                    })
            }
        }
    }

}
