/*
 * View extensions for click handling that skips clicks judged too fast by ClickHelper, and for
 * reading a view's measured height once after layout.
 */
package com.crm.sankegsp.ext

import android.view.View
import android.view.ViewTreeObserver
import com.crm.sankegsp.utils.ClickHelper

//防止快速点击
var lastClickTime: Long = 0
var interval: Long = 250

/**
 * The action runs only when ClickHelper.isFastDoubleClick() returns false, so a click it flags as
 * fast is dropped.
 */
fun View.onClick(action: (v: View) -> Unit) {
	setOnClickListener {
		if (!ClickHelper.isFastDoubleClick()) {
			action(it)
		}
	}

}



fun View.addOnGlobalLayoutListener(block: ((Int) -> Unit)? = null) {
	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			// Removing the listener on the first callback makes block run once, with the height
			// measured after that layout pass.
			viewTreeObserver.removeOnGlobalLayoutListener(this)
			block?.invoke(measuredHeight)
		}
	})
}
