/*
 * Generic base screen for adding, editing or viewing one record of type T, driven by the "type",
 * "id" and "titlePrefix" intent extras. initData finds the shared views by id, sets the title and
 * save control for the mode, and in edit or view mode calls queryDetail, which replaces bean with
 * the parsed response and then calls refreshUi. Saving validates the form, sends bean to the add
 * or edit URL, and then calls saveSuccessAfter. Subclasses supply the starting bean, the three
 * URLs and refreshUi.
 */
package com.crm.sankegsp.base

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.http.bean.ApiHttpException
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.ClassUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.EasyTitleBar

/**
 *
 *  功能描述:　新增 编辑 通用 类
 */

abstract class BaseAddEditActivity<T, VB : ViewBinding> : BaseBindingActivity<VB>() {
    /**
     * initBean is called from this class's initializer, before subclass properties are set, so it
     * must not read them.
     */
    var bean: T = initBean() as T
    //0 新建?  1编辑? 2 详情
    protected var type = 0
    @JvmName("beanCompat") fun getBean(): T = bean
    @JvmName("setBeanCompat") fun setBean(b: T) { bean = b }
    @JvmName("typeCompat") protected fun getType(): Int = type

    private var titlePrefix = ""
    private var id = ""

    var titleBar: EasyTitleBar? = null
    private var llContent: LinearLayout? = null
    var llFormBox: LinearLayout? = null
    var stvSave: TextView? = null

    override fun initData() {
        // A string template turns a missing extra into the text "null", not an empty string.
        titlePrefix = "${intent.getStringExtra("titlePrefix")}"
        id = "${intent.getStringExtra("id")}"
        // A missing "type" extra means add mode.
        type = intent.getIntExtra("type", 0)

        titleBar = binding.root.findViewById(R.id.titleBar)
        llContent = binding.root.findViewById(R.id.llContent)
        llFormBox = binding.root.findViewById(R.id.llFormBox)
        stvSave = binding.root.findViewById(R.id.stvSave)

        // Add mode fills the form from the initBean value with no request; edit and view need an
        // id, and any other type leaves the title unset and loads nothing.
        if (type == 0) {
            titleBar?.setTitle("新增$titlePrefix")
            setSaveTextStyle()
            refreshUi()
        } else if (type == 1 && StringUtils.isNotBlank(id)) {
            //编辑
            titleBar?.setTitle("编辑$titlePrefix")
            setSaveTextStyle()
            // The right-hand save text is cleared while loading; queryDetail restores it once the
            // record arrives.
            titleBar?.setRightText("")
            setLoadSir(llContent)
            queryDetail()
        } else if (type == 2 && StringUtils.isNotBlank(id)) {
            //详情
            titleBar?.setTitle(titlePrefix + "详情")
            setLoadSir(llContent)
            // View mode hides both save controls and disables the form, so the listener wired by
            // initSaveEvent cannot be reached.
            titleBar?.rightTextView?.visibility = View.GONE
            stvSave?.visibility = View.GONE
            UiUtils.setFormEnabled(llFormBox, false)
            queryDetail()
        }
        initSaveEvent()
    }

    /**
     * The title bar's right text acts as the save button only when the layout has no stvSave view.
     */
    protected fun setSaveTextStyle() {
        if (stvSave == null) {
            titleBar?.setRightText("保存")
            titleBar?.rightTextView?.setTextColor(ResUtils.getColor(R.color.colorPrimary))
        } else {
            titleBar?.setRightText("") //使用stv 就隐藏
        }
    }

    open fun initSaveEvent() {
        if (stvSave != null) {
            // isFastDoubleClick drops rapid repeat taps, so one tap sends one save request.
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

    abstract fun refreshUi()

    abstract fun initBean(): T?

    private fun submitSave() {
        // The form check runs first, and checkDataRequire runs only if it passes.
        if (!UiUtils.checkForm(llFormBox) || !checkDataRequire()) {
            return
        }
        val addUrl: String
        // Type 0 posts to the add URL; every other type posts to the edit URL.
        if (type == 0) {
            addUrl = getAddUrl()
        } else {
            addUrl = getEditUrl()
        }
        CommHttpService.addOrEdit(this, addUrl, bean, object : DialogCallback<String?>(mContext) {
            override fun onSuccess(data: String?) {
                saveSuccessAfter(bean, data)
            }
        })
    }

    /**
     * By default this posts the current bean through EventManager and closes the screen;
     * subclasses can override it to use the response data.
     */
    open fun saveSuccessAfter(t: T?, data: String?) {
        ToastUtils.show("保存成功")
        EventManager.post(bean)
        finish()
    }

    open fun checkDataRequire(): Boolean {
        return true
    }

    open fun queryDetail() {
        if (StringUtils.isNotBlank(id)) {
            // The lock flag "1" is sent only in edit mode when isEnableLock returns true;
            // otherwise null is passed.
            CommHttpService.queryDetail(
                this,
                getDetailUrl(),
                id,
                if (type == 1 && isEnableLock()) "1" else null,
                object : HttpCallback<String?>() {
                    override fun onSuccess(data: String?) {
                        // An empty body or the literal text "null" counts as a missing record and
                        // shows the empty state.
                        if (!TextUtils.isEmpty(data) && "null" != data) {
                            // Parsing uses the runtime class of the current bean, so initBean must
                            // return a non-null instance for edit and view.
                            bean = JSONObject.parseObject(data, ClassUtils.getClass(bean as Any))
                            if (type == 1 && StringUtils.isNotBlank(id)) {
                                //加载完成后恢复保存按钮
                                setSaveTextStyle()
                            }
                            refreshUi()
                            showContent()
                        } else {
                            ToastUtils.show("数据不存在")
                            showEmpty()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // Only ApiHttpException messages are shown; any other error shows an empty
                        // message.
                        if (e is ApiHttpException) {
                            showError(e.message)
                        } else {
                            showError("")
                        }
                    }

                },
            )
        } else {
            showError()
        }
    }

    abstract fun getDetailUrl(): String

    abstract fun getAddUrl(): String

    abstract fun getEditUrl(): String

    /**
     * Retry from the error or empty state runs the same detail request again.
     */
    override fun reTry() {
        queryDetail()
    }

    /**
     *
     * 功能描述: 编辑是否使用锁定？ 默认没有锁定
     */
    open fun isEnableLock() = false

}
