/*
 * Keeps one shared instance that holds the last activity given to setCurrentActivity only weakly.
 * getCurrentActivity returns null if none was set or it was collected.
 */
package com.crm.sankegsp.utils

import android.app.Activity

import java.lang.ref.WeakReference

/**
 * 单例 管理当前 Activity
 */
class ForegroundActivityManager {

    companion object {
        val TAG: String = "ForegroundActivityManager"

        @JvmStatic
        val instance = ForegroundActivityManager()
    }

    private var currentActivityWeakRef: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? {
        return currentActivityWeakRef?.get()
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }

}
