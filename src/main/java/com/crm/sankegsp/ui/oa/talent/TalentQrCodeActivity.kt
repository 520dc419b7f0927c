/*
 * Fetches a URL from the server as soon as the view is built and shows it as a QR code image. A
 * missing URL or a failed request closes the screen rather than leaving it blank.
 */
package com.crm.sankegsp.ui.oa.talent

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityOaQrCodeBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.talent.bean.QrCodeRsp
import com.crm.sankegsp.utils.ToastUtils
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import kotlin.jvm.JvmStatic

class TalentQrCodeActivity : BaseBindingActivity<ActivityOaQrCodeBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, TalentQrCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oa_qr_code
    }

    override fun initView() {
        binding.titleBar.setTitle("求职者二维码")
        OaHttpService.queryTalentQrCodeUrl(this, object :DialogCallback<QrCodeRsp>(mContext){
            override fun onSuccess(data: QrCodeRsp?) {
                // Both a null response and a null url show a retry toast and finish, so the
                // encoder below always gets a non-null string.
                if(data == null || data?.url == null){
                    ToastUtils.show("生成二维码失败，请重试")
                    finish()
                    return
                }
                //创建二维码
                val bitmap: Bitmap = QRCodeEncoder.syncEncodeQRCode(data.url, 400)
                // The bitmap is encoded synchronously at a size of 400 on the callback's thread
                // before it is placed in the image view.
                binding.ivQrCode.setImageBitmap(bitmap)
            }

            override fun onError(e: Throwable?) {
                finish()
            }
        });
    }

}
