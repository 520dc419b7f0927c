/*
 * Adds the URL returned by an image upload to the activity's packImgAdapter list.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.http.callback.HttpCallback

internal class ImageUploadCallback(private val activity: AddOrderConfirmActivity) : HttpCallback<String>() {
    override fun onSuccess(data: String?) {
        activity.packImgAdapter.addDataByUrl(data)
    }
}
