/*
 * Collects a feedback text, a contact phone number and up to four images, then posts them to the
 * server along with the current user's name and the chosen tenant's mark. Tapping save checks the
 * input on the device, then fetches the tenant list. The feedback post is only sent from inside
 * that list's success callback, so it always waits for the tenant lookup. The image adapter is
 * shared between the grid that shows the images and the post, which reads its image list at send
 * time. A successful post shows a toast and closes the screen.
 */
package com.crm.sankegsp.ui.mine

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.user.TenantBean
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityFeedBackBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.base.adapter.UploadImgAdapter
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class FeedBackActivity : BaseBindingActivity<ActivityFeedBackBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Caps the picked images at four; the post later reads this adapter's images list.
     */
    private val imgAdapter = UploadImgAdapter().apply {
        setMaxImgCount(4)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initData() {
        compatStatusBar(true, R.color.commBgColor)
        // Four columns match the cap of four images.
        binding.rvImg.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvImg.adapter = imgAdapter
    }

    override fun initEvent() {
        binding.stvSave.setOnClickListener {
            // Drops rapid repeat taps so a double tap cannot send the feedback twice.
            if (!ClickHelper.isFastDoubleClick()) {
                val content = binding.etContent.text.toString().trim()
                val phone = binding.tvPhone.text.toString().trim()
                // Because of trim, whitespace-only text counts as empty. The phone is checked only
                // after the content passes, so each tap shows at most one toast.
                if (content.isEmpty()) {
                    ToastUtils.show("请输入描述")
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确手机号")
                } else {
                    // The tenant list is fetched only to find the chosen tenant's mark.
                    UserHttpService.queryTenantList(mContext,
                        true,
                        object : DialogCallback<List<TenantBean>?>(mContext) {
                            override fun onSuccess(data: List<TenantBean>?) {
                                // Mark of the chosen tenant, empty when none is chosen
                                var tenantMark = ""
                                data?.let {
                                    // If more than one item is chosen, the last one wins: choose
                                    // flags true, false, true give the third item's mark. With
                                    // null data or no chosen item, the mark stays empty.
                                    for (item in it) {
                                        if (item.choose) {
                                            tenantMark = item.mark
                                        }
                                    }
                                }
                                // Here this is the tenant-list callback object, not the activity.
                                SimpleRequest.post("auth/feedback/add").with(this)
                                    .put("feedback", content)
                                    .put("feedbackImg", StringUtils.list2Str(imgAdapter.images))
                                    .put("link", phone)
                                    .put("device", 3)
                                    .put("createdByStr", UserCache.getInstance().getUserInfo().fullName)
                                    .put("tenantMark", tenantMark)
                                    .execute(object : DialogCallback<String?>(mContext) {
                                        override fun onSuccess(data: String?) {
                                            ToastUtils.show("提交成功")
                                            // The screen closes only after the post succeeds.
                                            finish()
                                        }
                                    })
                            }

                        })
                }
            }
        }
    }

}
