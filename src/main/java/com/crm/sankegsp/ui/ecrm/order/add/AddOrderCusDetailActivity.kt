/*
 * Shows the customer attached to an order being added and lets the user edit that customer's
 * fields in place. The order arrives as the "bean" extra and is kept in the bean field, which
 * every handler reads and changes. If the user has edit permission, each picker or switch row
 * writes its value into the order's userMember and calls updateCus. updateCus saves the member
 * and, on success, posts a CusEvent of type 1. onCusEvent catches that event, reloads the member
 * and redraws through refreshUi. Leaving through back or the title's left image hands the possibly
 * changed order back to the caller under "obj".
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityAddOrderCusDetailBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.CusEditSingleFieldActivity
import com.crm.sankegsp.ui.ecrm.customer.CusRepeatActivity
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CusWeChatBean
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.wechat.CusWeChatListActivity
import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddOrderCusDetailActivity : BaseBindingActivity<ActivityAddOrderCusDetailBinding>() {

    /**
     * The order whose userMember fills this screen. It is replaced by the result of the SKU search
     * and changed in place by the pickers and by member reloads. Most click handlers dereference
     * it with !!, so they assume the starting intent carried an order.
     */
    private var bean: OrderModel? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bean: OrderModel): Intent {
            val intent = Intent(context, AddOrderCusDetailActivity::class.java)
            intent.putExtra("bean", bean)
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_order_cus_detail
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    override fun initData() {
        // This is null when the extra is absent. refreshUi then draws nothing, since it checks for
        // null.
        bean = intent.getSerializableExtra("bean") as OrderModel?
        refreshUi()
    }

    override fun initEvent() {
        // The launcher is registered inside initEvent, which runs while the activity is being set
        // up. Any result that carries data, whatever its result code, replaces bean with the "obj"
        // extra. The screen is not redrawn here.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                bean = result.data?.getSerializableExtra("obj") as OrderModel
            }
        }

        binding.titleBar.rightTextView.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The SKU search receives the current order, and its returned order comes back
                // through the launcher above.
                launcher.launch(AddOrderSearchSkuActivity.createIntent(this, bean!!))
            }
        }

        // The left title image returns the order to the caller, the same way the back key does.
        binding.titleBar.setLeftImgClickListener { setResultAndFinish() }

        binding.fsvRepeat.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // This row only navigates when isRepeatMember is 1. That matches refreshUi, which
                // shows the row's arrow icon only in that case.
                if (bean!!.userMember.isRepeatMember == 1) {
                    CusRepeatActivity.launch(mContext,bean!!.userMember.memberId)
                }
            }
        }

        binding.ftvIsAddWechat.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The WeChat list is opened for the member's id. A CusWeChatBean event later marks
                // the member as added.
                CusWeChatListActivity.launch(this,bean!!.userMember.id)
            }
        }

        // Editing is enabled when the user holds either of the two menu keys. Otherwise every row
        // gets an inert listener in the else branch.
        if (MenuManager.getInstance()
                .hasOneKey("menu_sys_service_custom_byuser_custedit", "menu_sys_service_custom_custedit")
        ) {
            // Each text row from here down to year income opens the single-field editor. It passes
            // the member, its own field index from 0 to 14 in order, and the row's label. These
            // rows do not call updateCus themselves.
            binding.fsvRealName.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 0, binding.fsvRealName.leftText)
            }

            binding.fsvName.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 1, binding.fsvName.leftText)
            }

            binding.fsvPhone.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 2, binding.fsvPhone.leftText)
            }

            binding.fsvFixPhone.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 3, binding.fsvFixPhone.leftText)
            }

            binding.fsvTelephone.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 4, binding.fsvTelephone.leftText)
            }

            binding.fsvEmail.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 5, binding.fsvEmail.leftText)
            }

            binding.fsvPostCode.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 6, binding.fsvPostCode.leftText)
            }

            binding.fsvDetailedAddress.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 7, binding.fsvDetailedAddress.leftText)
            }

            binding.fsvNickName.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 8, binding.fsvNickName.leftText)
            }

            binding.fsvHobby.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 9, binding.fsvHobby.leftText)
            }

            binding.fsvPassQuestion.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 10, binding.fsvPassQuestion.leftText)
            }

            binding.fsvPasswordAnswer.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 11, binding.fsvPasswordAnswer.leftText)
            }

            binding.fsvCertificatePhone.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 12, binding.fsvCertificatePhone.leftText)
            }

            binding.fsvProfession.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 13, binding.fsvProfession.leftText)
            }

            binding.fsvYearIncome.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick())
                    CusEditSingleFieldActivity.launch(this, bean!!.userMember, 14, binding.fsvYearIncome.leftText)
            }

            // Only the picked id is stored for gender. refreshUi shows it through obtainGenderDes.
            // Every picker below saves the whole member through updateCus straight after changing
            // it.
            binding.fsvGender.setPickListener { id, text, obj ->
                bean!!.userMember.gender = id
                updateCus()
            }

            binding.fsvCategoryName.setPickListener { id, text, obj ->
                bean!!.userMember.categoryId = id
                bean!!.userMember.categoryName = text
                updateCus()
            }

            // A null obj clears both the label id and the label name to empty strings. A TagBean
            // stores its number as the id and its name as the label. Any other obj type leaves
            // both fields unchanged but still saves.
            binding.fsvMemberLabel.setPickListener { id, text, obj ->
                if (obj == null) {
                    bean!!.userMember.memberLabelId = ""
                    bean!!.userMember.memberLabel = ""
                } else if (obj is TagBean) {
                    bean!!.userMember.memberLabelId = obj.number
                    bean!!.userMember.memberLabel = obj.name
                }
                updateCus()
            }

            // The level keeps both the picked id and its display text.
            binding.fsvLevelName.setPickListener { id, text, obj ->
                bean!!.userMember.levelId = id
                bean!!.userMember.levelName = text
                updateCus()
            }

            // Media, certificate type and birthday store only the picked text; their id and obj
            // are not used.
            binding.fsvTheirMedia.setPickListener { id, text, obj ->
                bean!!.userMember.theirMedia = text
                updateCus()
            }

            binding.fsvCertificateType.setPickListener { id, text, obj ->
                bean!!.userMember.certificateType = text
                updateCus()
            }

            binding.fsvBirthday.setPickListener { id, text, obj ->
                bean!!.userMember.birthday = text
                updateCus()
            }

            // An array result is read by position: index 0 is the province, 1 the city and 2 the
            // district. The combined text becomes area. For example, a three-element array and the
            // text "X Y Z" fill all four fields. Anything that is not an array resets all four
            // fields to empty strings.
            binding.fsvArea.setPickListener { id, text, obj ->
                if (obj is Array<*>) {
                    bean!!.userMember.province = obj[0] as String?
                    bean!!.userMember.city = obj[1] as String?
                    bean!!.userMember.district = obj[2] as String?
                    bean!!.userMember.area = text
                } else {
                    bean!!.userMember.province = ""
                    bean!!.userMember.city = ""
                    bean!!.userMember.district = ""
                    bean!!.userMember.area = ""
                }
                updateCus()
            }

            // The switch stores isDisable; the checked value is ignored.
            binding.fsvStatus.setChangListener { isDisable, checked ->
                bean!!.userMember.isDisable = isDisable
                updateCus()
            }
        } else {
            // 无编辑权限：只拦截点击，不做处理
            binding.fsvRealName.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            // Each row's listener only runs the fast double click check and then does nothing, so
            // a tap leads nowhere.
            binding.fsvName.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvPhone.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvFixPhone.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvTelephone.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvEmail.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvPostCode.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvDetailedAddress.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvNickName.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvHobby.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvPassQuestion.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvPasswordAnswer.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvCertificatePhone.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvProfession.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvYearIncome.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvGender.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            // Picker rows also lose their clear action, and at the end the status switch is made
            // unclickable.
            binding.fsvGender.setCanClear(false)
            binding.fsvCategoryName.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvCategoryName.setCanClear(false)
            binding.fsvMemberLabel.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvMemberLabel.setCanClear(false)
            binding.fsvArea.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvArea.setCanClear(false)
            binding.fsvLevelName.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvLevelName.setCanClear(false)
            binding.fsvTheirMedia.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvTheirMedia.setCanClear(false)
            binding.fsvCertificateType.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvCertificateType.setCanClear(false)
            binding.fsvBirthday.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            binding.fsvBirthday.setCanClear(false)
            binding.fsvStatus.setClickable(false)
        }

        // This runs after the permission branch so it can override it. Even with edit permission,
        // a non-blank phone without the mobile_edit key, or a non-blank media value without
        // media_edit, gets an inert listener. Blank values stay as set above.
        if (bean != null && bean!!.userMember != null) {
            if (StringUtils.isNotBlank(bean!!.userMember.theirMedia) &&
                !MenuManager.getInstance()
                    .hasKey("media_edit")
            ) {
                binding.fsvTheirMedia.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            }
            if (StringUtils.isNotBlank(bean!!.userMember.phone) &&
                !MenuManager.getInstance()
                    .hasKey("mobile_edit")
            ) {
                // On a standard View this setOnClickListener replaces the editor-launching
                // listener that was set for the phone row above.
                binding.fsvPhone.setOnClickListener { if (!ClickHelper.isFastDoubleClick()) { } }
            }
        }

    }

    private fun refreshUi() {
        // Nothing is drawn when either the order or its userMember is null. Every value is written
        // as the right-hand text of its row.
        bean?.let { orderModel ->
            orderModel.userMember?.let { cusBean ->
                binding.fsvRealName.setRightText(cusBean.realName)
                binding.fsvName.setRightText(cusBean.name)
                binding.fsvGender.setRightText(cusBean.obtainGenderDes())
                binding.fsvCategoryName.setRightText(cusBean.categoryName)
                binding.fsvPhone.setRightText(cusBean.phone)
                binding.fsvTelephone.setRightText(cusBean.telephone)
                binding.fsvFixPhone.setRightText(cusBean.fixPhone)
                binding.ftvServiceCustomer.setRightText(cusBean.serviceCustomer)
                binding.fsvEmail.setRightText(cusBean.email)
                binding.fsvMemberLabel.setRightText(cusBean.memberLabel)
                binding.fsvArea.setRightText(cusBean.area)
                binding.fsvPostCode.setRightText(cusBean.postCode)
                binding.fsvLevelName.setRightText(cusBean.levelName)
                binding.fsvTheirMedia.setRightText(cusBean.theirMedia)
                // The status switch mirrors isDisable, the same value the status change listener
                // writes.
                binding.fsvStatus.setSwitchCheck(cusBean.isDisable, true)
                binding.ftvTotalIntegral.setRightText(PriceUtils.getStr(cusBean.totalIntegral))
                binding.ftvRebateAmount.setRightText(PriceUtils.getStr(cusBean.rebateAmount))
                binding.ftvCreateDate.setRightText(cusBean.createDate)
                // The detailed address row shows encryptionAddress, not a separate plain address
                // field.
                binding.fsvDetailedAddress.setRightText(cusBean.encryptionAddress)
                binding.fsvNickName.setRightText(cusBean.nickName)
                binding.fsvPassQuestion.setRightText(cusBean.passQuestion)
                binding.fsvPasswordAnswer.setRightText(cusBean.passwordAnswer)
                binding.fsvCertificateType.setRightText(cusBean.certificateType)
                binding.fsvCertificatePhone.setRightText(cusBean.certificatePhone)
                binding.fsvBirthday.setRightText(cusBean.birthday)
                binding.fsvProfession.setRightText(cusBean.profession)
                binding.fsvYearIncome.setRightText(cusBean.yearIncome)
                binding.fsvHobby.setRightText(cusBean.hobby)
                binding.ftvCardNo.setRightText(cusBean.cardNo)
                binding.fsvRepeat.setRightText(cusBean.obtainIsRepeatMemberDes())
                // Only a repeat member gets the primary colour and the arrow icon, which signals
                // that the row is tappable as checked in initEvent.
                if (cusBean.isRepeatMember == 1) {
                    binding.fsvRepeat.setRightTextColor(ResUtils.getColor(R.color.colorPrimary))
                    binding.fsvRepeat.setRightIconVisibility(View.VISIBLE)
                } else {
                    binding.fsvRepeat.setRightTextColor(ResUtils.getColor(R.color.color10))
                    binding.fsvRepeat.setRightIconVisibility(View.INVISIBLE)
                }
                // isAddWechat 0 shows "否" (no). Every other value, including the 1 set by
                // onCusWeChatEvent, shows "是" (yes).
                binding.ftvIsAddWechat.setRightText(
                    when (cusBean.isAddWechat) {
                        0 -> "否"
                        else -> "是"
                    }
                )
            }
        }
    }

    private fun updateCus() {
        // The whole userMember is sent, not just the changed field. The returned customerBean is
        // ignored. Instead, the posted CusEvent of type 1 comes back to onCusEvent here, which
        // refetches the member and redraws the rows.
        MemberHttpService.updateMember(this, bean!!.userMember, object : DialogCallback<CustomerBean>(this) {
            override fun onSuccess(customerBean: CustomerBean?) {
                EventManager.post(CusEvent(bean!!.userMember,1))
                ToastUtils.show("修改成功")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCloseEvent(orderCloseEvent: OrderCloseEvent) {
        // A close event finishes the screen without setting a result, unlike the back path.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCusEvent(cusEvent: CusEvent) {
        // Only update events of type 1 for the member shown here trigger a reload; updates to
        // other members are ignored.
        if (cusEvent.type == 1 && bean?.userMember?.id == cusEvent.updateMember.id) {
            getMemberDetail(bean!!.userMember!!.id)
        }
    }

    private fun getMemberDetail(cusId: String) {
        // A non-null reply replaces userMember. The member's name, number and media are copied
        // into the order's own userName, userNumber and orderMedia so the order stays in step with
        // the member. A null reply leaves the screen as it was.
        MemberHttpService.queryMemberDetail(mContext, cusId, object : HttpCallback<CustomerBean?>() {
            override fun onSuccess(httpResult: CustomerBean?) {
                if (httpResult != null) {
                    bean?.userMember = httpResult
                    bean?.userName = httpResult.name
                    bean!!.userNumber = httpResult.number
                    bean!!.orderMedia = httpResult.theirMedia
                    refreshUi()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCusWeChatEvent(cusWeChatBean: CusWeChatBean) {
        // Any CusWeChatBean event marks the member as added, whatever its content, so the row then
        // shows "是".
        bean?.userMember?.isAddWechat = 1
        refreshUi()
    }

    // 拦截系统返回键
    override fun onBackPressed() {
        // The result is set before the superclass handles back, so the caller still receives the
        // order.
        setResultAndFinish()
        super.onBackPressed()
    }

    private fun setResultAndFinish() {
        val intent = Intent()
        // A null bean is stored as a null extra. The result code is always RESULT_OK, so the
        // caller cannot tell from the code alone whether anything changed.
        intent.putExtra("obj", bean as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
