/*
 * Provides the screen for writing a new journal entry or editing an existing one, keeping all form
 * state in the inherited `bean`. `initView` sets the journal type and, when `type` is 0, prefills
 * the title and copies receivers from the user's latest journal. `refreshUi` copies the bean into
 * the fields, while text watchers write each edit back. Attachments are picked, uploaded in
 * `onActivityResult` and listed by URL. On submit, receivers and attachment URLs are copied into
 * the bean, the bean is validated, and it is posted to the add URL (type 0) or the edit URL.
 */
package com.crm.sankegsp.ui.oa.journal

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.base.listener.SimpleTextWatcher
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.user.UserInfo
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityJournalAddEditBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.oa.journal.bean.JournalBean
import com.crm.sankegsp.ui.oa.journal.bean.ReceiverBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.ui.selector.user.UserSelector
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.GetFilePathFromUri
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.io.File

class JournalAddEditActivity : BaseAddEditActivity<JournalBean, ActivityJournalAddEditBinding>() {

    /**
     * Receivers shown in `flvSendUser`; its `data` becomes `bean.recList` on submit, so it is the
     * only source of receivers sent to the server.
     */
    private val receiveUserAdapter by lazy {
        ReceiveUserAdapter(true)
    }

    /**
     * Attachment list; its `urlsStr` becomes `bean.attach` on submit, and its size is checked
     * against the five-file limit.
     */
    private val fileAdapter by lazy {
        FileListAdapter(true, true)
    }

    /**
     * Journal type taken from the launch intent; defaults to 1, the single-content layout.
     */
    private var jType = 1


    override fun initView() {
        super.initView()
        binding.flvSendUser.setRvConfig(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), receiveUserAdapter, null)
        binding.flvFile.setRvConfig(LinearLayoutManager(mContext), fileAdapter, null)

        // Without a `journalType` extra the value is 1, which `refreshUi` and `checkDataRequire`
        // treat as the plain content journal.
        jType = intent.getIntExtra("journalType", 1)
        bean.journalType = jType
        // Only when `type` is 0 is a title generated, from the user's full name, a fixed joining
        // character and the label that `DataHelper` maps to the journal type.
        if (type == 0){
            bean.title = UserCache.getInstance().userInfo.fullName + "的" + DataHelper.findValueByKey(bean.journalType, DataHelper.genJournalTypeMap())
            // Prefill receivers from the user's most recent journal
            SimpleRequest.post("hrs/emp/journal/mine/findPage")
                .with(this)
                .disableToast()
                .execute(object : HttpCallback<PageRsp<JournalBean>>() {
                    override fun onSuccess(data: PageRsp<JournalBean>?) {
                        // Only the first record of the returned page is used, and an empty or null
                        // page leaves the receiver list untouched; `disableToast` keeps a failed
                        // lookup silent.
                        if (data != null && data.records != null && data.records.size > 0) {
                            val userList = mutableListOf<ReceiverBean>()
                            // Each previous receiver is copied into a fresh `ReceiverBean`
                            // carrying only id and name.
                            data.records[0].recList.forEach {
                                val bean = ReceiverBean()
                                bean.receiverId = it.receiverId
                                bean.receiverName = it.receiverName
                                userList.add(bean)
                            }
                            receiveUserAdapter.addReceiveUserList(userList)
                        }
                    }

                })
        }
    }

    override fun refreshUi() {
        titleBar?.rightTextView?.visibility = View.GONE

        binding.etTitle.setText(bean.title)
        // Type 1 edits a single `defaultContent` field; every other type shows a three-part form
        // of completed, incomplete and coordination content. For example, type 3 sets the weekly
        // heading, while types outside 2 to 6 keep the layout's own heading text.
        if (bean.journalType != 1) {
            binding.etContent.visibility = View.GONE
            binding.llOtherJournalInfo.visibility = View.VISIBLE
            when (bean.journalType) {
                2 -> binding.tvComplete.text = "一、今日已完成的工作"
                3 -> binding.tvComplete.text = "一、本周已完成的工作"
                4 -> binding.tvComplete.text = "一、本月已完成的工作"
                5 -> binding.tvComplete.text = "一、业绩已完成的工作"
                6 -> binding.tvComplete.text = "一、职能已完成的工作"
            }
            binding.etComplete.setText(bean.completeContent)
            binding.etIncompleteContent.setText(bean.incompleteContent)
            binding.etCoordinateContent.setText(bean.coordinateContent)
        } else {
            binding.etContent.visibility = View.VISIBLE
            binding.llOtherJournalInfo.visibility = View.GONE
            binding.etContent.setText(bean.defaultContent)
        }

        // `bean.recList` and `bean.attach` are handed straight to the adapters, so loaded
        // receivers and files appear in the same lists that submit reads back.
        receiveUserAdapter.setList(bean.recList)
        fileAdapter.setDataByAllUrl(bean.attach)
    }

    override fun initEvent() {
        super.initEvent()
        binding.flvSendUser.setClickImgListener {
            // Each pick wraps the chosen user's id and full name in a one-element list for
            // `addReceiveUserList`; with null data both fields are null.
            UserSelector.create(context).forResult(false, "", object : OnSelectCallback<UserInfo> {
                override fun onResult(data: UserInfo?) {
                    val userList = mutableListOf<ReceiverBean>()
                    val bean = ReceiverBean()
                    bean.receiverId = data?.id
                    bean.receiverName = data?.fullName
                    userList.add(bean)
                    receiveUserAdapter.addReceiveUserList(userList)
                }
            })
        }

        binding.flvFile.setClickImgListener {
            // Five files is the cap: with four listed the picker opens and a successful upload
            // adds the fifth, and with five a toast shows and the picker does not open.
            if (fileAdapter.data.size >= 5) {
                ToastUtils.show("最多上传5个附件")
                return@setClickImgListener
            }
            UiUtils.selectFile(this)
        }

        // These watchers keep the bean current, so submit and validation read only the bean, never
        // the views; `setText` in `refreshUi` also fires them, writing the same value back.
        binding.etTitle.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean.title = s.toString()
            }
        })
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean.defaultContent = s.toString()
            }
        })
        binding.etComplete.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean.completeContent = s.toString()
            }
        })
        binding.etIncompleteContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean.incompleteContent = s.toString()
            }
        })
        binding.etCoordinateContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean.coordinateContent = s.toString()
            }
        })
    }

    override fun initBean(): JournalBean {
        return JournalBean()
    }

    override fun getAddUrl(): String {
        return "hrs/emp/journal/add"
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/journal/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/journal/update"
    }

    override fun initSaveEvent() {
        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A rapid second tap is ignored, so only one request is sent.
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Receivers and attachments must be copied in before validation, because
                // `checkDataRequire` checks `bean.recList`.
                bean.recList = receiveUserAdapter.data
                bean.attach = fileAdapter.urlsStr

                if (!checkDataRequire()) {
                    return
                }
                // The URL is chosen by `type`: 0 adds and any other value updates. On success the
                // bean is posted through `EventManager` and the screen closes.
                CommHttpService.addOrEdit(this@JournalAddEditActivity, if (type == 0) {
                    getAddUrl()
                } else {
                    getEditUrl()
                }, bean, object : DialogCallback<String>(mContext) {
                    override fun onSuccess(data: String?) {
                        ToastUtils.show("提交成功")
                        EventManager.post(bean)
                        finish()
                    }
                })
            }

        })
    }

    /**
     * Checks run in order (title, then content for the type, then receivers), and the first
     * failure shows a toast and returns false. For example, a type 2 journal with blank
     * `completeContent` fails even if `defaultContent` has text.
     */
    override fun checkDataRequire(): Boolean {
        when {
            StringUtils.isBlank(bean.title) -> {
                ToastUtils.show("请输入标题")
                return false
            }
            bean.journalType != 1 -> {
                if (StringUtils.isBlank(bean.completeContent)) {
                    ToastUtils.show("请输入完成的工作")
                    return false
                }
            }
            else -> {
                if (StringUtils.isBlank(bean.defaultContent)) {
                    ToastUtils.show("请输入日志内容")
                    return false
                }
            }
        }
        // Receivers are checked after content, so a form missing both reports only the content
        // message.
        if (StringUtils.isBlank(bean.recList)) {
            ToastUtils.show("请选择发送到的人")
            return false
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_journal_add_edit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Result of the file picker started by UiUtils.selectFile
        if (requestCode == 500 && intent != null) {
            // The returned URI is resolved to an absolute path; an empty path or a path to a
            // missing file shows a toast and uploads nothing.
            val path = GetFilePathFromUri.getFileAbsolutePath(mContext, intent.data)
            if (TextUtils.isEmpty(path)) {
                ToastUtils.show("文件不存在")
                return
            }
            val file = File(path)
            if (!file.exists()) {
                ToastUtils.show("文件不存在")
                return
            }
            // The uploaded file's URL is appended to `fileAdapter`, and it reaches the server only
            // through `urlsStr` at submit time.
            UiUtils.uploadFile(mContext, file, object : HttpCallback<String>() {
                override fun onSuccess(data: String) {
                    fileAdapter.addDataByUrl(data)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String, journalType:Int) {
            val intent = Intent(context, JournalAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            intent.putExtra("journalType", journalType)
            context.startActivity(intent)
        }
    }
}
