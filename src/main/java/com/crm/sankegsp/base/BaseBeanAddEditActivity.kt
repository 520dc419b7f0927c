/*
 * Form screen with no network call: it edits a bean passed in the "obj" extra and hands it back to
 * the caller as the activity result. initData finds the views, takes the bean, position and mode
 * from the intent, sets the title and save control for the mode, and then calls refreshUi and
 * initSaveEvent in that order. Saving validates the form and checkDataRequire, puts the bean, type
 * and position into the result intent with RESULT_OK, and finishes.
 */
package com.crm.sankegsp.base

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.coorchice.library.SuperTextView
import com.crm.sankegsp.R
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.EasyTitleBar
import java.io.Serializable

/**
 * 功能描述: 没有网络 只有新增 编辑等
 * 新增的信息 传递回去
 */

abstract class BaseBeanAddEditActivity<T, VB : ViewBinding> :
    BaseBindingActivity<VB>() {
    /**
     * initBean runs from this class's initializer, before subclass properties are set, so it must
     * not read them.
     */
    var bean: T = initBean() as T
    @JvmName("beanCompat") fun getBean(): T = bean

    // 0 新建 1编辑 2详情
    var intentType = 0
    /**
     * The position is read from the intent, defaults to 0, and is returned unchanged in the
     * result.
     */
    private var position = 0

    private var titleBar: EasyTitleBar? = null
    private var llFormBox: LinearLayout? = null
    private var stvSave: SuperTextView? = null

    override fun initData() {
        titleBar = binding.root.findViewById(R.id.titleBar)
        llFormBox = binding.root.findViewById(R.id.llFormBox)
        stvSave = binding.root.findViewById(R.id.stvSave)


        val intent: Intent? = intent
        if (intent != null) {
            val obj = intent.getSerializableExtra("obj")
            position = intent.getIntExtra("position", 0)
            // The cast is unchecked. When "obj" is passed it must be a T; without it the bean
            // from initBean() is kept.
            if (obj != null) {
                // The bean is replaced before refreshUi runs, so the form shows the passed object.
                bean = obj as T
            }
            // Unlike the network base screen, no id is needed, and refreshUi runs for every type
            // value, including unlisted ones.
            intentType = intent.getIntExtra("type", 0)

            if (intentType == 0) {
                titleBar?.setTitle("新增${getTitlePre()}")
                setSaveTextStyle()
            } else if (intentType == 1) {
                titleBar?.setTitle("编辑${getTitlePre()}")
                setSaveTextStyle()
            } else if (intentType == 2) {
                titleBar?.setTitle(getTitlePre() + "详情")
                // View mode hides both save controls and disables every field in llFormBox.
                titleBar?.rightTextView?.visibility = View.GONE
                stvSave?.visibility = View.GONE
                UiUtils.setFormEnabled(llFormBox, false)
            }
        }
        refreshUi()
        initSaveEvent()

    }

    abstract fun getTitlePre(): String?

    abstract fun initBean(): T?

    private fun setSaveTextStyle() {
        if (stvSave == null) {
            titleBar?.setRightText("保存")
            titleBar?.rightTextView?.setTextColor(ResUtils.getColor(R.color.colorPrimary))
        } else {
            titleBar?.setRightText("") //使用stv 就隐藏
        }
    }

    open fun initSaveEvent() {
        if (stvSave != null) {
            stvSave?.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    submitSave()
                }
            }
        } else {
            titleBar?.rightTextView?.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    submitSave()
                }
            }
        }

    }

    private fun submitSave() {
        if (!UiUtils.checkForm(llFormBox) || !checkDataRequire()) {
            return
        }
        val intent = Intent()
        // The bean must be non-null and Serializable; otherwise `!!` or the cast throws when
        // saving.
        intent.putExtra("obj", bean!! as Serializable)
        // The caller gets the same type and position it sent; for example, an edit opened with
        // type 1 and position 3 returns 1 and 3.
        intent.putExtra("type", intentType)
        intent.putExtra("position", position)
        setResult(RESULT_OK, intent)
        finish()
    }

    open fun checkDataRequire(): Boolean {
        return true
    }

    abstract fun refreshUi()
}
