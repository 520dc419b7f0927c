/*
 * Edits one property of a customer record, chosen by an integer field type, then saves the whole
 * record. launch puts the customer, field type and display name into the intent. initView reads
 * them, fills the single text box from the matching property and sets a length limit for that
 * type. Typing toggles the confirm button for three of the types, and confirming checks length and
 * per-type rules, writes the text back into the same bean and sends it to the member update call.
 * On success a CusEvent carrying the edited bean is posted and the screen closes.
 */
package com.crm.sankegsp.ui.ecrm.customer

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityCusEditSingleFieldBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.KeyboardUtils
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class CusEditSingleFieldActivity : BaseBindingActivity<ActivityCusEditSingleFieldBinding>() {

    /**
     * Customer read from the intent extras; it is edited in place and then sent whole to the
     * update call, so properties this screen does not touch go back as received.
     */
    var bean: CustomerBean? = null

    /**
     * Selects both the property shown in initView and the property written on confirm; values 0 to
     * 14 are handled, and any other value leaves the box as laid out and sends the bean with no
     * property changed.
     */
    private var fieldType = 0
    private var fieldName = ""
    /**
     * Checked only when confirming, not while typing; types without their own limit below (5, 6
     * and 9 to 14) keep 100, so a 101-character email is refused on confirm.
     */
    private var maxLength = 100
    companion object{
        @JvmStatic fun launch(context: Context, bean: CustomerBean, fieldType:Int, fieldName:String){
            val intent = Intent(context, CusEditSingleFieldActivity::class.java)
            intent.putExtra("bean",bean)
            intent.putExtra("fieldType",fieldType)
            intent.putExtra("fieldName",fieldName)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        compatStatusBar(true, R.color.commBgColor)

        // Null when the extra is missing; every later bean access is null-safe, so nothing is
        // prefilled or written back in that case.
        bean = intent.getSerializableExtra("bean") as CustomerBean?
        fieldType = intent.getIntExtra("fieldType",0)
        // Kotlin's toString on a null String gives the text "null", so a missing extra shows up in
        // the title rather than failing.
        fieldName = intent.getStringExtra("fieldName").toString()

        binding.tvTitle.text = "修改$fieldName"
        // Field type 7 (address) keeps the input type from the layout
        if(fieldType!=7){
            binding.etContent.inputType = InputType.TYPE_CLASS_TEXT
        }

        // Prefills the box from the property the type selects and narrows maxLength for fixed-size
        // types, such as 11 for type 2 and 4 for type 0.
        bean?.apply {
            when (fieldType) {
                0 -> {
                    binding.etContent.setText(this.realName)
                    maxLength = 4
                }
                1 -> {
                    binding.etContent.setText(this.name)
                    maxLength = 30
                }
                2 -> {
                    binding.etContent.setText(this.phone)
                    maxLength = 11
                }
                3 -> {
                    binding.etContent.setText(this.fixPhone)
                    maxLength = 20
                }
                4 -> {
                    binding.etContent.setText(this.telephone)
                    maxLength = 20
                }
                5 -> {
                    binding.etContent.setText(this.email)
                }
                6 -> {
                    binding.etContent.setText(this.postCode)
                }
                7 -> {
                    binding.etContent.setText(this.encryptionAddress)
                    maxLength = 255
                }
                8 -> {
                    binding.etContent.setText(this.nickName)
                    maxLength = 20
                }
                9 -> {
                    binding.etContent.setText(this.hobby)
                }
                10 -> {
                    binding.etContent.setText(this.passQuestion)
                }
                11 -> {
                    binding.etContent.setText(this.passwordAnswer)
                }
                12 -> {
                    binding.etContent.setText(this.certificatePhone)
                }
                13 -> {
                    binding.etContent.setText(this.profession)
                }
                14 -> {
                    binding.etContent.setText(this.yearIncome)
                }
            }
        }

        // Runs after 500 ms, then focuses the box, puts the cursor after the prefilled text and
        // opens the soft keyboard.
        binding.etContent.postDelayed({
            binding.etContent.requestFocus()
            binding.etContent.setSelection(binding.etContent.text.toString().length)
            KeyboardUtils.showSoftInput(binding.etContent)
        },500)

        // Added after the setText above, so prefilling does not trigger it and the confirm button
        // keeps its layout state until the first edit.
        binding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Types 0, 1 and 2 cannot be saved empty because clearing the box disables
                // confirm; every other type may be saved blank.
                if(fieldType == 0 || fieldType == 1 || fieldType == 2){
                    binding.tvOk.isEnabled = s.toString().isNotEmpty()
                }else{
                    binding.tvOk.isEnabled = true
                }
            }
        })

        binding.tvCancel.setOnClickListener { finish() }
        binding.tvOk.setOnClickListener {
            // Taps that ClickHelper reports as a fast double click are ignored.
            if(!ClickHelper.isFastDoubleClick()){
                binding.etContent.text?.apply {
                    // Length is taken from the raw text before any trimming. For example, a
                    // five-character real name for type 0 exceeds 4, so a toast is shown and
                    // nothing is saved.
                    if(this.toString().length>maxLength){
                        // Returning from the click lambda here and in the checks below stops
                        // before updateMember, so a rejected value is never sent.
                        return@setOnClickListener ToastUtils.show("不能超过$maxLength"+"字符")
                    }
                    bean?.let {
                        when (fieldType) {
                            0 -> {
                                it.realName = this.toString()
                                if(!RegexUtils.isRealName(it.realName))return@setOnClickListener ToastUtils.show("请输入正确$fieldName")
                            }
                            1 -> {
                                it.name = this.toString()
                            }
                            2 -> {
                                // Phone values are trimmed before being stored and checked.
                                it.phone = this.toString().trim()
                                // An empty value skips the mobile format check, and so does one
                                // containing an asterisk, such as 138****5678. Any other value
                                // must match it.
                                if(!TextUtils.isEmpty(it.phone)
                                    && !it.phone.contains("*")&& !RegexUtils.isMobileSimple(it.phone))return@setOnClickListener ToastUtils.show("请输入正确$fieldName")
                            }
                            3 -> {
                                it.fixPhone = this.toString().trim()
                            }
                            4 -> {
                                it.telephone = this.toString().trim()
                            }
                            5 -> {
                                it.email = this.toString()
                            }
                            6 -> {
                                it.postCode = this.toString()
                            }
                            7 -> {
                                it.detailedAddress = this.toString()
                            }
                            8 ->{
                                it.nickName = this.toString()
                                // Counts digits anywhere in the nickname. "ab12c345" has five and
                                // is refused, while "ab1234" has four and passes.
                                if(StringUtils.getDigitCount(it.nickName)>4)return@setOnClickListener ToastUtils.show("$fieldName"+"不允许输入4位以上数字")
                            }
                            9 -> {
                                it.hobby = this.toString()
                                // Types 9, 10, 11 and 13 must pass the same Chinese-text check
                                // before saving.
                                if(!RegexUtils.isChinese(it.hobby))return@setOnClickListener ToastUtils.show("$fieldName"+"请输入中文")
                            }
                            10 -> {
                                it.passQuestion = this.toString()
                                if(!RegexUtils.isChinese(it.passQuestion))return@setOnClickListener ToastUtils.show("$fieldName"+"请输入中文")
                            }
                            11 -> {
                                it.passwordAnswer = this.toString()
                                if(!RegexUtils.isChinese(it.passwordAnswer))return@setOnClickListener ToastUtils.show("$fieldName"+"请输入中文")

                            }
                            12 -> {
                                it.certificatePhone = this.toString()
                                // Same rule as the phone: empty or asterisk-containing values skip
                                // the 18-digit ID card check.
                                if(!TextUtils.isEmpty(it.certificatePhone)
                                    && !it.certificatePhone.contains("*")&& !RegexUtils.isIDCard18(it.certificatePhone))return@setOnClickListener ToastUtils.show("请输入正确$fieldName")
                            }
                            13 -> {
                                it.profession = this.toString()
                                if(!RegexUtils.isChinese(it.profession))return@setOnClickListener ToastUtils.show("$fieldName"+"请输入中文")
                            }
                            14 -> {
                                it.yearIncome = this.toString()
                            }
                        }
                    }
                }
                // Reached once every check passes, including for types that are only assigned
                // without validation. finish is called only from onSuccess, after the edited bean
                // is posted as a CusEvent with code 1.
                MemberHttpService.updateMember(mContext, bean, object :DialogCallback<CustomerBean>(mContext){
                    override fun onSuccess(data: CustomerBean) {
                        EventManager.post(CusEvent(bean,1))
                        finish()
                    }
                })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cus_edit_single_field
}
