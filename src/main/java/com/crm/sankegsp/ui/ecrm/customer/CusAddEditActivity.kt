/*
 * Customer member add/edit screen on top of BaseAddEditActivity. It supplies the add, detail and
 * update endpoints and binds each form view to a shared CustomerBean through change and pick
 * listeners. refreshUi repaints the form from that bean and locks some fields in edit mode. On
 * save, the form is checked and then validated by checkDataRequire. Type 0 posts to the add
 * endpoint with an idempotent token, and any other type posts to update. Success posts a CusEvent,
 * shows a toast and finishes; onDestroy releases the row lock keyed by bean.lockKey.
 */
package com.crm.sankegsp.ui.ecrm.customer

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.crm.sankegsp.BaseApplication
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityCusAddEditBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.utils.Utils

class CusAddEditActivity : BaseAddEditActivity<CustomerBean, ActivityCusAddEditBinding>() {
    /**
     * Generated once per activity instance, so every add attempt from this screen, including
     * repeated taps after a failure, sends the same idempotent_token header value.
     */
    var uuid: String = Utils.getUUID()
    override fun getAddUrl(): String {
        return "cs/customer/member/add"
    }

    override fun getDetailUrl(): String {
        return "cs/customer/member/get?id="
    }

    override fun getEditUrl(): String {
        return "cs/customer/member/update"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cus_add_edit
    }

    /**
     * Returns true; the matching release is the rowUnLock call in onDestroy.
     */
    override fun isEnableLock(): Boolean {
        return true
    }

    /**
     * A fresh bean assigns the customer's service person to the logged-in user, storing both the
     * user id and the username.
     */
    override fun initBean(): CustomerBean {
        val bean = CustomerBean()
        bean.serviceCustomerId = UserCache.getInstance().userId
        bean.serviceCustomer = UserCache.getInstance().userInfo.username
        return bean
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            fevRealName.setChangListener { s -> bean.realName = s }
            fevName.setChangListener { s -> bean.name = s }
            // Only the phone is trimmed before storing, so checkDataRequire validates the trimmed
            // value while other text fields keep surrounding spaces.
            fevPhone.setChangListener { s -> bean.phone = s.trim() }
            fevTelephone.setChangListener { s -> bean.telephone = s }
            fevFixPhone.setChangListener { s -> bean.fixPhone = s }
            fevEmail.setChangListener { s -> bean.email = s }
            fevPostCode.setChangListener { s -> bean.postCode = s }
            fevDetailedAddress.setChangListener { s -> bean.detailedAddress = s }
            fevNickName.setChangListener { s -> bean.nickName = s }
            fevHobby.setChangListener { s -> bean.hobby = s }
            fevPassQuestion.setChangListener { s -> bean.passQuestion = s }
            fevPasswordAnswer.setChangListener { s -> bean.passwordAnswer = s }
            fevCertificatePhone.setChangListener { s -> bean.certificatePhone = s }
            fevProfession.setChangListener { s -> bean.profession = s }
            fevYearIncome.setChangListener { s -> bean.yearIncome = s }

            // The first picker argument is stored as the gender; refreshUi shows obtainGenderDes()
            // rather than this raw value.
            fsvGender.setPickListener { gender: String, s: String?, o: Any? -> bean.gender = gender }
            fsvCategoryName.setPickListener { categoryId, categoryName, o ->
                bean.categoryId = categoryId
                bean.categoryName = categoryName
            }
            // A null tag clears both label fields, and a TagBean supplies its number as the id and
            // its name as the label. Any other non-null tag leaves the bean unchanged.
            fsvMemberLabel.setPickListener { s: String, s1: String, o: Any? ->
                if (o == null) {
                    bean.memberLabelId = ""
                    bean.memberLabel = ""
                } else if (o is TagBean) {
                    bean.memberLabelId = o.number
                    bean.memberLabel = o.name
                }
            }
            // An array tag is read by position as province, city and district, and its first three
            // elements must be Strings or the casts throw. For example, ["A","B","C"] with area "A
            // B C" fills all four fields. A non-array tag clears all four.
            fsvArea.setPickListener { s: String, area: String, tag: Any? ->
                if (tag is Array<*>) {
                    val split = tag
                    bean.province = split[0] as String
                    bean.city = split[1] as String
                    bean.district = split[2] as String
                    bean.area = area
                } else {
                    bean.province = ""
                    bean.city = ""
                    bean.district = ""
                    bean.area = ""
                }
            }
            fsvLevelName.setPickListener { levelId, levelName, o ->
                bean.levelId = levelId
                bean.levelName = levelName
            }
            fsvTheirMedia.setPickListener { s: String, theirMedia: String, o: Any? -> bean.theirMedia = theirMedia }
            // The switch callback's first value is stored directly as isDisable, and refreshUi
            // feeds the same field back through setSwitchCheck.
            fsvStatus.setChangListener { i, b -> bean.isDisable = i }
            fsvBirthday.setPickListener { s: String, birthday: String, o: Any? -> bean.birthday = birthday }
            fsvCertificateType.setPickListener { s: String, certificateType: String, o: Any? -> bean.certificateType = certificateType }
            //允许修改姓名
            ivModifyRealName.setOnClickListener {
                binding.fevRealName.apply {
                    rightEditView.isEnabled = true
                    setRightTextPaddingRight(ResUtils.getDimenFloat(R.dimen.form_view_align_right_padding))
                }
                binding.ivModifyRealName.visibility = View.GONE
            }
        }
    }

    override fun refreshUi() {
        val bean = bean
        binding.apply {
            fevRealName.setRightText(bean.realName)
            fevName.setRightText(bean.name)
            fsvGender.setRightText(bean.obtainGenderDes())
            fsvCategoryName.setRightText(bean.categoryName)
            fevPhone.setRightText(bean.phone)
            fevTelephone.setRightText(bean.telephone)
            fevFixPhone.setRightText(bean.fixPhone)
            fevEmail.setRightText(bean.email)
            fsvMemberLabel.setRightText(bean.memberLabel)
            fsvArea.setRightText(bean.area)
            fevPostCode.setRightText(bean.postCode)
            fsvLevelName.setRightText(bean.levelName)
            fsvTheirMedia.setRightText(bean.theirMedia)
            fsvStatus.setSwitchCheck(bean.isDisable)
            // Shows encryptionAddress, while typing into this field writes detailedAddress, so the
            // displayed and stored fields differ.
            fevDetailedAddress.setRightText(bean.encryptionAddress)
            fevNickName.setRightText(bean.nickName)
            fevPassQuestion.setRightText(bean.passQuestion)
            fevPasswordAnswer.setRightText(bean.passwordAnswer)
            fsvCertificateType.setRightText(bean.certificateType)
            fevCertificatePhone.setRightText(bean.certificatePhone)
            fsvBirthday.setRightText(bean.birthday)
            fevProfession.setRightText(bean.profession)
            fevYearIncome.setRightText(bean.yearIncome)
            fevHobby.setRightText(bean.hobby)

            // In edit mode, an existing phone number becomes read-only unless the menu key
            // "mobile_edit" is present.
            if (type == 1 && StringUtils.isNotBlank(bean.phone) && !MenuManager.getInstance().hasKey("mobile_edit")) fevPhone.rightEditView.isEnabled =
                false
            // In edit mode, a non-blank real name is made read-only with zero padding, and the
            // modify icon is shown so the user can unlock it explicitly.
            if (type == 1 && StringUtils.isNotBlank(bean.realName)) {
                binding.fevRealName.apply {
                    rightEditView.isEnabled = false
                    setRightTextPaddingRight(0f)
                }
                binding.ivModifyRealName.visibility = View.VISIBLE
            }
            //无修改权限时替换点击事件
            if (type == 1 && StringUtils.isNotBlank(bean.theirMedia) && !MenuManager.getInstance().hasKey("media_edit"))
                // The click listener is replaced by one that only runs the double-click check, so
                // tapping no longer opens the media picker.
                binding.fsvTheirMedia.setOnClickListener { ClickHelper.isFastDoubleClick() }
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The real name is
     * always checked. For adds, the phone must pass the mobile pattern, and the ID number is
     * optional but must be a valid 18-digit ID when given. For edits, values containing "*" are
     * skipped, such as a phone shown as "138****5678". The nickname check counts digits in the
     * view's current text, so "abc12345" has 5 digits and fails.
     */
    override fun checkDataRequire(): Boolean {
        if (!RegexUtils.isRealName(bean.realName)) {
            ToastUtils.show("请输入2-10位" + binding.fevRealName.leftText)
            return false
        }
        if (type == 0) {
            if (!RegexUtils.isMobileSimple(bean.phone)) {
                ToastUtils.show("请输入正确" + binding.fevPhone.leftText)
                return false
            }
            if (!TextUtils.isEmpty(bean.certificatePhone) && !RegexUtils.isIDCard18(bean.certificatePhone)) {
                ToastUtils.show("请输入正确" + binding.fevCertificatePhone.leftText)
                return false
            }
        } else {
            //编辑
            if (TextUtils.isEmpty(bean.phone) || !bean.phone.contains("*")) {
                if (!RegexUtils.isMobileSimple(bean.phone)) {
                    ToastUtils.show("请输入正确" + binding.fevPhone.leftText)
                    return false
                }
            }
            // A masked ID number, one containing "*", is skipped; an unmasked one must pass the
            // 18-digit ID check.
            if (!TextUtils.isEmpty(bean.certificatePhone) && !bean.certificatePhone.contains("*")) {
                if (!RegexUtils.isIDCard18(bean.certificatePhone)) {
                    ToastUtils.show("请输入正确" + binding.fevCertificatePhone.leftText)
                    return false
                }
            }
        }
        if (StringUtils.getDigitCount(binding.fevNickName.rightText) > 4) {
            ToastUtils.show(binding.fevNickName.leftText + "不允许输入4位以上数字")
            return false
        }
        return true
    }




    /**
     * Saving runs the fast-double-click guard first, then UiUtils.checkForm over llFormBox, and
     * only then checkDataRequire.
     */
    override fun initSaveEvent() {
        stvSave?.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                if (!ClickHelper.isFastDoubleClick()) {
                    if (UiUtils.checkForm(llFormBox)) if (checkDataRequire()) {
                        if (type == 0) {
                            // The add response is parsed as a CustomerBean, and that
                            // server-returned bean is what saveSuccessAfter receives.
                            SimpleRequest.post(getAddUrl())
                                .with(this@CusAddEditActivity)
                                .put(bean)
                                .putHeader("idempotent_token", uuid)
                                .execute(object : DialogCallback<CustomerBean>(this@CusAddEditActivity) {
                                    override fun onSuccess(data: CustomerBean) {
                                        saveSuccessAfter(data)
                                    }
                                })
                        } else {
                            // The update response is a String, so success passes the local bean to
                            // saveSuccessAfter instead of server data.
                            SimpleRequest.post(getEditUrl()).with(this@CusAddEditActivity).put(bean).execute(object : DialogCallback<String>(this@CusAddEditActivity) {
                                override fun onSuccess(data: String) {
                                    saveSuccessAfter(bean)
                                }
                            })
                        }
                    }
                }
            }
        })
    }

    /**
     * Work is delayed 100 ms on the application handler. It then posts a CusEvent carrying the
     * saved bean and the current type, shows the success toast and finishes the activity.
     */
    fun saveSuccessAfter(s: CustomerBean) {
        BaseApplication.getHandler().postDelayed({
            EventManager.post(CusEvent(s, type))
            ToastUtils.show("保存成功")
            finish()
        }, 100)
    }

    override fun onDestroy() {
        // Releases the row lock with the bean's lockKey before the base class tears down.
        CommHttpService.rowUnLock(bean.lockKey)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, customerId: String) {
            val intent = Intent(context, CusAddEditActivity::class.java)
            intent.putExtra("id", customerId)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
