/*
 * Lets the user fill in the HR interview summary of a regularization record, keeping the note text
 * and an uploaded attachment URL on the shared EmpFormalBean. Launch passes id, type and
 * titlePrefix as extras. A picked file comes back through onActivityResult, is uploaded, and the
 * returned URL is stored on the bean and shown by name. checkDataRequire rejects the form while no
 * attachment URL is set.
 */
package com.crm.sankegsp.ui.oa.empFormal

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpFormalWriteAffairNoteBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.FileUtils
import com.crm.sankegsp.utils.GetFilePathFromUri
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.io.File

/**
 * 填写人事访谈总结
 */
class EmpFormalWriteAffairNoteActivity :
    BaseAddEditActivity<EmpFormalBean, ActivityEmpFormalWriteAffairNoteBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix:String, type: Int, id: String) {
            val intent = Intent(context, EmpFormalWriteAffairNoteActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_formal_write_affair_note
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 500 is handled, and a null result intent is ignored.
        if (requestCode == 500) {//选择文件
            if (data != null) {
                // If the picked Uri resolves to an empty path or a missing file, a toast is shown
                // and nothing is uploaded.
                val filePath = GetFilePathFromUri.getFileAbsolutePath(mContext, data.data)
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.show("文件不存在")
                    return
                }
                val file = File(filePath)
                if (!file.exists()) {
                    ToastUtils.show("文件不存在")
                    return
                }
                UiUtils.uploadFile(mContext, file, object : HttpCallback<String>() {
                    // The string returned by the upload becomes the attachment URL, and the file
                    // name label is refreshed from it.
                    override fun onSuccess(t: String?) {
                        bean.affairNoteUrl = t
                        showFile()
                    }
                })
            }
        }
    }


    override fun getAddUrl(): String = "hrs/emp/formal/add"

    override fun getEditUrl(): String = "hrs/emp/formal/affairNote/update"

    override fun getDetailUrl(): String = "hrs/emp/formal/get?id="

    override fun initBean(): EmpFormalBean =
        EmpFormalBean()

    override fun initEvent() {
        super.initEvent()
        // Every text change is written straight into the bean, so the note needs no separate read
        // when saving.
        binding.fevAffairNote.setChangListener {
            bean.affairNote = it
        }
        binding.tvUpload.setOnClickListener {
            // The fast double-click guard keeps repeated taps from opening the file picker more
            // than once.
            if (!ClickHelper.isFastDoubleClick()) {
                UiUtils.selectFile(this)
            }
        }
        titleBar?.title="填写人事访谈总结"
    }

    /**
     * Copies the note text and attachment name from the bean into the views.
     */
    override fun refreshUi() {
        binding.fevAffairNote.setRightText(bean.affairNote)
        showFile()
    }

    private fun showFile() {
        binding.tvAffairNoteUrl.text = FileUtils.getNameByUrl(bean.affairNoteUrl)
    }

    /**
     * Only the attachment is required; an empty note text still passes this check.
     */
    override fun checkDataRequire(): Boolean {
        if (TextUtils.isEmpty(bean.affairNoteUrl)) {
            ToastUtils.show("请上传附件")
            return false
        }
        return true
    }

}
