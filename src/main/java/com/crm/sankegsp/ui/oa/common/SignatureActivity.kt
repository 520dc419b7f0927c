/*
 * Captures a handwritten signature, saves it as a PNG in app-private storage, uploads that file
 * and hands the server's response string back to the caller. A caller starts the activity through
 * launch with a request code. The confirm button checks that the pad was drawn on, saves the
 * image, passes the file to UiUtils.uploadFile and, on success, returns RESULT_OK with the
 * response stored under SIGN_PATH. The clear button only resets the drawing.
 */
package com.crm.sankegsp.ui.oa.common

import android.app.Activity
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivitySignatureBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.io.File
import kotlin.jvm.JvmStatic

class SignatureActivity : BaseBindingActivity<ActivitySignatureBinding>() {


    override fun initView() {
        super.initView()
        binding.tvClear.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                binding.signView.clear()
            }
        }
        binding.tvOk.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // An untouched pad gets a toast asking for a signature instead of saving and
                // uploading a blank image.
                if (binding.signView.touched) {
                    try {
                        // The millisecond timestamp gives each save a distinct file name, so a
                        // second attempt does not overwrite the first file.
                        val path =
                            filesDir.absolutePath + "/sign_" + System.currentTimeMillis() + ".png"
                        binding.signView.save(path, true, 10)
                        LogUtils.e("图片保存在：" + path)

                        // Only onSuccess is overridden, so the activity finishes and returns a
                        // result only from this callback.
                        UiUtils.uploadFile(this, File(path), object : HttpCallback<String>() {
                            override fun onSuccess(data: String) {
                                LogUtils.e("上传成功：" + data)
                                // The returned extra holds the upload response string, not the
                                // local file path.
                                setResult(RESULT_OK, Intent().putExtra(SIGN_PATH, data))
                                finish()
                            }
                        })
                    } catch (e: Exception) {
                        ToastUtils.show("图片生成失败" + e)
                    }
                } else {
                    ToastUtils.show("请先签名")
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_signature

    companion object {
        /**
         * This is the extra key a caller reads in onActivityResult to get the upload response.
         */
        val SIGN_PATH = "signPath"

        @JvmStatic
        fun launch(
            context: Activity, reqCode: Int
        ) {
            // startActivityForResult is used so the caller receives RESULT_OK and SIGN_PATH under
            // the reqCode it passed.
            context.startActivityForResult(
                Intent(
                    context, SignatureActivity::class.java
                ), reqCode
            )
        }
    }
}
