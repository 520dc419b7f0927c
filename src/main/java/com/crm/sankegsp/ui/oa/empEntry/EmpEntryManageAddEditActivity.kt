/*
 * Edits the onboarding checklist and contract attachments of one employee entry bill. Seven check
 * boxes mirror integer flags on the bean, where 1 means checked, and an attachment list holds the
 * contract file URLs. refreshUi copies the loaded bean into the widgets. In type 1, click
 * listeners write each box back to the bean, and new files go through the picker, a path check,
 * the upload and the adapter, whose change listener stores the URL string in contractUrl. In type
 * 2 the boxes are disabled and the adapter is built with its first argument false; add and edit
 * both post to editAssets.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntryManageAddEditBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.utils.GetFilePathFromUri
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmpEntryManageAddEditActivity : BaseAddEditActivity<EmpEntryBean,ActivityEmpEntryManageAddEditBinding>() {
    companion object{
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type:Int, id:String){
            val intent = Intent(context,EmpEntryManageAddEditActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            intent.putExtra("titlePrefix",titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so getType() is read only when initData first uses the adapter, by which time the
     * launching intent is available.
     */
    private val fileAdapter: FileListAdapter by lazy {
        FileListAdapter(getType() != 2, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_manage_add_edit
    }

    override fun initData() {
        super.initData()
        binding.flvFile.setRvConfig(LinearLayoutManager(mContext), fileAdapter, null)
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    /**
     * Only a value of exactly 1 shows a box as checked; 0 or any other number leaves it unchecked.
     */
    override fun refreshUi() {
        val bean = getBean()
        binding.cbFirstCheck.isChecked = bean.firstCheck == 1
        binding.cbSecondCheck.isChecked = bean.secondCheck == 1
        binding.cbThirdCheck.isChecked = bean.thirdCheck == 1
        binding.cbFouthCheck.isChecked = bean.fouthCheck == 1
        binding.cbFifthCheck.isChecked = bean.fifthCheck == 1
        binding.cbSixthCheck.isChecked = bean.sixthCheck == 1
        binding.cbLastCheck.isChecked = bean.lastCheck == 1
        // The whole contractUrl string is handed to the adapter, which rebuilds the attachment
        // rows from it.
        fileAdapter.setDataByAllUrl(bean.contractUrl)
    }


    override fun isUseEvent(): Boolean {
        return true
    }

    /**
     * Any EmpEntryBean posted on the event bus, whatever its content, reloads this bill through
     * queryDetail on the main thread; the posted bean itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmpEntryBean) {
        queryDetail()
    }

    override fun initEvent() {
        super.initEvent()
        // For a type other than 1 or 2, neither branch runs, so the boxes stay enabled but
        // clicking them does not update the bean.
        if (getType() == 1) {
            binding.cbFirstCheck.setOnClickListener {
                // The box has already toggled when the click fires, so isChecked is the new state,
                // stored as 1 or 0.
                getBean().firstCheck = if (binding.cbFirstCheck.isChecked) 1 else 0
            }
            binding.cbSecondCheck.setOnClickListener {
                getBean().secondCheck = if (binding.cbSecondCheck.isChecked) 1 else 0
            }
            binding.cbThirdCheck.setOnClickListener {
                getBean().thirdCheck = if (binding.cbThirdCheck.isChecked) 1 else 0
            }
            binding.cbFouthCheck.setOnClickListener {
                getBean().fouthCheck = if (binding.cbFouthCheck.isChecked) 1 else 0
            }
            binding.cbFifthCheck.setOnClickListener {
                getBean().fifthCheck = if (binding.cbFifthCheck.isChecked) 1 else 0
            }
            binding.cbSixthCheck.setOnClickListener {
                getBean().sixthCheck = if (binding.cbSixthCheck.isChecked) 1 else 0
            }
            binding.cbLastCheck.setOnClickListener {
                getBean().lastCheck = if (binding.cbLastCheck.isChecked) 1 else 0
            }
            // Only the URL string is kept; the listener's second argument is ignored.
            fileAdapter.setChangeListener { contractUrl, _ ->
                getBean().contractUrl = contractUrl
            }
            binding.flvFile.setClickImgListener {
                // Example: with five attachments listed, a tap shows the limit toast and the
                // picker does not open; with four, the picker opens.
                if (fileAdapter.data.size >= 5) {
                    ToastUtils.show("最多上传5个附件")
                    return@setClickImgListener
                }
                UiUtils.selectFile(this)
            }

        }else if(getType() == 2){
            binding.cbFirstCheck.isEnabled = false
            binding.cbSecondCheck.isEnabled = false
            binding.cbThirdCheck.isEnabled = false
            binding.cbFouthCheck.isEnabled = false
            binding.cbFifthCheck.isEnabled = false
            binding.cbSixthCheck.isEnabled = false
            binding.cbLastCheck.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 500 are handled, and only when data is not null; the
        // result code itself is not checked.
        if (requestCode == 500) {
            if (data != null) {
                val filePath =
                    GetFilePathFromUri.getFileAbsolutePath(mContext, data.data)
                // A blank resolved path and a path with no file behind it both end in the same
                // toast, and nothing is uploaded.
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.show("文件不存在")
                    return
                }
                val file = File(filePath)
                if (!file.exists()) {
                    ToastUtils.show("文件不存在")
                    return
                }
                UiUtils.uploadFile(mContext,file,object : HttpCallback<String>(){
                    override fun onSuccess(data: String?) {
                        // The URL returned by the upload is appended to the list; contractUrl is
                        // updated only through the adapter's change listener, which is set up only
                        // in type 1.
                        fileAdapter.addDataByUrl(data)
                    }
                })
            }
        }
    }

    override fun getDetailUrl(): String {
        // Ends with id= so that the bill's id can be appended to form the detail request.
        return "hrs/emp/entry/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/editAssets"
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/editAssets"
    }
}
