/*
 * Shows one customer's full profile. It loads the customer by the id passed in the launching
 * Intent, keeps the result in bean, and fills the header, the info rows and the call buttons from
 * it. A right-side drawer opens per-customer record screens, each given the loaded bean. Small
 * toggle icons swap a field between the value held in bean and the same field from a separate
 * getMemberRealInfo request, and the icon's isSelected flag records which one is on screen.
 * EventBus events reload the detail, and almost every click handler uses bean!!, so the handlers
 * expect the first load to have succeeded.
 */
package com.crm.sankegsp.ui.ecrm.customer

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityCusDetailBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CusEvent
import com.crm.sankegsp.ui.ecrm.customer.bean.CusWeChatBean
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeByCusListActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusChangeVpActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusHistoryKfRecordActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusIntegralRecordActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusLifeActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusOrderRecordActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusPhoneModifyRecordActivity
import com.crm.sankegsp.ui.ecrm.customer.record.CusProductRecordActivity
import com.crm.sankegsp.ui.ecrm.customer.wechat.CusWeChatListActivity
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils

import java.util.Date

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 客户详情界面
 */

@Suppress("DEPRECATION")
class CusDetailActivity : BaseBindingActivity<ActivityCusDetailBinding>() {

    /**
     * Null until queryMemberDetail returns a customer, and each reload replaces it. Most click
     * handlers dereference it with !!, so they depend on the load having completed.
     */
    var bean: CustomerBean? = null

    /**
     * Taken from the "isSearchEnter" extra, false by default. initEditEvent combines it with the
     * customer's service owner to decide whether the edit controls and the drawer are hidden.
     */
    private var isSearchEnter = false

    /**
     * Set from the "id" extra in initData before the first request. The companion launch never
     * starts the screen with a null id.
     */
    private var id = ""

    override fun initView() {
        transparentStatusBar()
    }

    /**
     * Wires every click listener once. Most listeners are guarded by ClickHelper.isFastDoubleClick
     * so a quick second tap is ignored, but the back, drawer-toggle and drawer-entry listeners
     * have no such guard.
     */
    override fun initEvent() {
        binding.ivEdit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    CusAddEditActivity.launch(mContext, "客户信息", 1, bean!!.id)
                }
            }

        })
        binding.tvAddOrder.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    // Order creation goes ahead only when MenuManager reports the create-order
                    // menu key. Otherwise the tap does nothing here.
                    if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")){
                        OrderUtils.addOrderByCusId(mContext, bean!!.id)
                    }
                }
            }

        })
        binding.ivHisPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    CusPhoneModifyRecordActivity.launch(mContext, bean!!)
                }
            }

        })
        binding.ftvIsAddWechat.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    CusWeChatListActivity.launch(this@CusDetailActivity, bean!!.id)
                }
            }

        })
        binding.ftvRepeat.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    // The repeat-customer screen opens only when isRepeatMember is 1, and it is
                    // keyed by memberId rather than id. For any other value the tap has no effect,
                    // which matches the colour choice in refreshUi.
                    if (bean!!.isRepeatMember == 1){
                        CusRepeatActivity.launch(mContext, bean!!.memberId)
                    }
                }
            }

        })

        // phone types: 0 = mobile, 1 = telephone, 2 = fixed phone
        binding.llPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    // Both this row and stvCallPhone dial the main phone with type 0. bean? means
                    // a tap before loading passes null number and id to UiUtils instead of
                    // throwing.
                    UiUtils.getRealPhoneAndCall(mContext, 0, bean?.phone, bean?.id)
                }
            }

        })
        binding.stvCallPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    UiUtils.getRealPhoneAndCall(mContext, 0, bean?.phone, bean?.id)
                }
            }

        })
        binding.stvCallFixPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    UiUtils.getRealPhoneAndCall(mContext, 2, bean?.fixPhone, bean?.id)
                }
            }

        })
        binding.stvCallTelephone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    UiUtils.getRealPhoneAndCall(mContext, 1, bean?.telephone, bean?.id)
                }
            }

        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Opens the drawer from the right edge. initEditEvent can lock the drawer closed and hide
        // this icon.
        binding.ivDrawerControl.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // The customer-info entry only closes the drawer, because this screen already shows that
        // information.
        binding.stvCusInfo.setOnClickListener{
            binding.drawerLayout.closeDrawers()
        }
        // Each record entry closes the drawer first so it is not left open on return, then passes
        // the whole loaded bean to the next screen.
        binding.stvExchangeRecord.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            ExchangeByCusListActivity.launch(this, bean!!)
        }
        binding.stvOrderRecord.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusOrderRecordActivity.launch(this, bean!!)
        }
        binding.stvBuyProductRecord.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusProductRecordActivity.launch(this, bean!!)
        }
        binding.stvIntegral.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusIntegralRecordActivity.launch(this, bean!!)
        }
        binding.stvChangeRecord.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusChangeVpActivity.launch(this, bean!!)
        }
        binding.stvLife.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusLifeActivity.launch(this, bean!!)
        }
        binding.stvHistoryKf.setOnClickListener{
            binding.drawerLayout.closeDrawers()
            CusHistoryKfRecordActivity.launch(this, bean!!)
        }
        binding.ivEncryptionPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    // Toggle pattern shared by all six mask icons. When selected, a tap restores
                    // the value from bean with no network call. When not selected, it requests
                    // getMemberRealInfo and marks the icon selected only in onSuccess, so a failed
                    // request leaves the text and the state unchanged. Nothing is cached, and each
                    // reveal makes a new request.
                    if (binding.ivEncryptionPhone.isSelected){
                        binding.ivEncryptionPhone.isSelected = false
                        binding.tvPhone.text = bean!!.phone
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionPhone.isSelected = true
                                binding.tvPhone.text = data!!.phone
                            }
                        })
                    }
                }
            }

        })
        // Same toggle for the second phone view. Its selection state is separate from
        // ivEncryptionPhone, so revealing one phone leaves the other as it was.
        binding.ivEncryptionPhone2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    if (binding.ivEncryptionPhone2.isSelected){
                        binding.ivEncryptionPhone2.isSelected = false
                        binding.tvPhone2.text = bean!!.phone
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionPhone2.isSelected = true
                                binding.tvPhone2.text = data!!.phone
                            }
                        })
                    }
                }
            }

        })
        binding.ivEncryptionTelephone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    if (binding.ivEncryptionTelephone.isSelected){
                        binding.ivEncryptionTelephone.isSelected = false
                        binding.tvTelephone.text = bean!!.telephone
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionTelephone.isSelected = true
                                binding.tvTelephone.text = data!!.telephone
                            }
                        })
                    }
                }
            }

        })
        binding.ivEncryptionFixPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    if (binding.ivEncryptionFixPhone.isSelected){
                        binding.ivEncryptionFixPhone.isSelected = false
                        binding.tvFixPhone.text = bean!!.fixPhone
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionFixPhone.isSelected = true
                                binding.tvFixPhone.text = data!!.fixPhone
                            }
                        })
                    }
                }
            }

        })
        // The address toggle shows encryptionAddress from bean when hidden, but detailedAddress
        // from the fetched customer when revealed.
        binding.ivEncryptionAddress.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    if (binding.ivEncryptionAddress.isSelected){
                        binding.ivEncryptionAddress.isSelected = false
                        binding.tvAddress.text = bean!!.encryptionAddress
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionAddress.isSelected = true
                                binding.tvAddress.text = data!!.detailedAddress
                            }
                        })
                    }
                }
            }

        })
        // Both states of the certificate toggle use the certificatePhone field: bean's copy when
        // hidden, the fetched copy when revealed.
        binding.ivEncryptionCertificate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()){
                    if (binding.ivEncryptionCertificate.isSelected){
                        binding.ivEncryptionCertificate.isSelected = false
                        binding.tvCertificate.text = bean!!.certificatePhone
                    } else {
                        MemberHttpService.getMemberRealInfo(getContext(), bean!!.id, object : DialogCallback<CustomerBean>(getContext()){
                            override fun onSuccess(data: CustomerBean?) {
                                binding.ivEncryptionCertificate.isSelected = true
                                binding.tvCertificate.text = data!!.certificatePhone
                            }
                        })
                    }
                }
            }

        })
    }

    /**
     * The order matters. The extras must be read into id before getMemberDetail uses it, and
     * setLoadSir on the drawer layout must run first so the loading, error, empty and content
     * states the request switches between have a target.
     */
    override fun initData() {
        id = intent.getStringExtra("id").toString()
        isSearchEnter = intent.getBooleanExtra("isSearchEnter", false)
        setLoadSir(binding.drawerLayout)
        getMemberDetail()
    }

    /**
     * Shows the loading state, then queries the customer. A non-null result is stored in bean and
     * drawn. A null result shows a "customer does not exist" toast and closes the screen. A
     * network error switches to the error state, from which reTry repeats the call. The event
     * handlers also call this method, so every reload fully redraws from the new bean.
     */
    private fun getMemberDetail() {
        showLoading()
        MemberHttpService.queryMemberDetail(mContext, id, object : HttpCallback<CustomerBean>() {

            override fun onSuccess(data: CustomerBean?) {
                if (data != null) {
                    bean = data
                    refreshUi()
                } else {
                    ToastUtils.show("客户不存在")
                    finish()
                }
            }

            override fun onError(e: Throwable?) {
                showError()
            }
        })

    }

    /**
     * Repeats the same detail request with the stored id after the error state.
     */
    override fun reTry() {
        getMemberDetail()
    }

    /**
     * Draws every field from bean, then resets all mask icons to unselected, because the texts
     * were just set back to bean's values. It finishes by applying the edit restrictions and
     * showing the content state.
     */
    private fun refreshUi() {
        if (bean != null) {
            // Gender "1" selects the man avatar and icon, "0" the woman ones. Any other value,
            // including null, gets the default avatar and a transparent gender icon.
            when (bean!!.gender) {
                "1" -> {
                    binding.ivHead.setImageResource(R.mipmap.head_man_square)
                    binding.ivGender.setImageResource(R.mipmap.ic_gender_man)
                }
                "0" -> {
                    binding.ivHead.setImageResource(R.mipmap.head_women_square)
                    binding.ivGender.setImageResource(R.mipmap.ic_gender_women)
                }
                else -> {
                    binding.ivHead.setImageResource(R.mipmap.head_default_cus)
                    binding.ivGender.setImageResource(R.color.transparent)
                }
            }

            binding.tvName.text = bean!!.name
            binding.tvPhone.text = bean!!.phone

            binding.tvIntegral.text = PriceUtils.getStr(bean!!.totalIntegral)
            binding.tvTotalPrice.text = PriceUtils.getStr(bean!!.totalExpense)
            binding.tvOrderCount.text = bean!!.buyCount
            // Join-day count: createDate is parsed with only the yyyy-MM-dd pattern and compared
            // with the current time through calcDateDeltaYMD, and the result is shown as text.
            binding.tvJoinDay.text = TimeUtils.calcDateDeltaYMD(TimeUtils.string2Date(bean!!.createDate, "yyyy-MM-dd"), Date(), 0).toString()

            binding.ftvRealName.setRightText(bean!!.realName)
            binding.ftvName.setRightText(bean!!.name)
            binding.ftvGender.setRightText(bean!!.obtainGenderDes())

            binding.tvPhone2.text = bean!!.phone
            // Telephone, fix phone, address and certificate go through StringUtils.getString
            // before display, while the name and main phone rows take bean's values directly.
            binding.tvTelephone.text = StringUtils.getString(bean!!.telephone)
            binding.tvFixPhone.text = StringUtils.getString(bean!!.fixPhone)

            binding.ftvServiceCustomer.setRightText(bean!!.serviceCustomer)
            binding.ftvEmail.setRightText(bean!!.email)
            binding.ftvArea.setRightText(bean!!.area)
            binding.ftvPostCode.setRightText(bean!!.postCode)
            binding.ftvLevelName.setRightText(bean!!.levelName)
            binding.ftvTheirMedia.setRightText(bean!!.theirMedia)
            binding.ftvCreateDate.setRightText(bean!!.createDate)

            binding.tvAddress.text = StringUtils.getString(bean!!.encryptionAddress)

            binding.ftvNickName.setRightText(bean!!.nickName)
            binding.ftvPassQuestion.setRightText(bean!!.passQuestion)
            binding.ftvPasswordAnswer.setRightText(bean!!.passwordAnswer)

            binding.ftvCertificateType.setRightText(bean!!.certificateType)
            binding.tvCertificate.text = StringUtils.getString(bean!!.certificatePhone)

            binding.ftvBirthday.setRightText(bean!!.birthday)
            binding.ftvProfession.setRightText(bean!!.profession)
            binding.ftvYearIncome.setRightText(bean!!.yearIncome)
            binding.ftvCardNo.setRightText(bean!!.cardNo)


            binding.ftvRepeat.setRightText(bean!!.obtainIsRepeatMemberDes())
            binding.ftvFirstBuyTime.setRightText(bean!!.firstExpenseDate)
            // Highlights the repeat row in the primary colour only when isRepeatMember is 1, the
            // same case in which tapping it opens CusRepeatActivity. Any other value uses color10.
            if (bean!!.isRepeatMember == 1){
                binding.ftvRepeat.setRightTextColor(ResUtils.getColor(R.color.colorPrimary))
            } else {
                binding.ftvRepeat.setRightTextColor(ResUtils.getColor(R.color.color10))
            }
            // Only isAddWechat == 0 shows "否" (no). Every other value, null included, shows "是"
            // (yes).
            binding.ftvIsAddWechat.setRightText(if (bean!!.isAddWechat == 0) "否" else "是")

            // Call buttons appear only for non-blank numbers. Mask icons are hidden for blank fix
            // phone, telephone, address and certificate, while the two main-phone icons stay
            // visible.
            binding.stvCallPhone.setShowState(StringUtils.isNotBlank(bean?.phone))
            binding.stvCallTelephone.setShowState(StringUtils.isNotBlank(bean?.telephone))
            binding.stvCallFixPhone.setShowState(StringUtils.isNotBlank(bean?.fixPhone))
            binding.ivEncryptionFixPhone.visibility = if (StringUtils.isBlank(bean!!.fixPhone)) View.GONE else View.VISIBLE
            binding.ivEncryptionTelephone.visibility = if (StringUtils.isBlank(bean!!.telephone)) View.GONE else View.VISIBLE
            binding.ivEncryptionAddress.visibility = if (StringUtils.isBlank(bean!!.encryptionAddress)) View.GONE else View.VISIBLE
            binding.ivEncryptionCertificate.visibility = if (StringUtils.isBlank(bean!!.certificatePhone)) View.GONE else View.VISIBLE

            // Keeps each icon's isSelected in step with the text just reset above. Without this,
            // an icon left selected from before a reload would show revealed while the text is
            // bean's value again.
            binding.ivEncryptionPhone.isSelected = false
            binding.ivEncryptionPhone2.isSelected = false
            binding.ivEncryptionFixPhone.isSelected = false
            binding.ivEncryptionTelephone.isSelected = false
            binding.ivEncryptionAddress.isSelected = false
            binding.ivEncryptionCertificate.isSelected = false
        }

        // As called from getMemberDetail, bean is always non-null at this point, so the empty
        // branch is reached only if refreshUi is called before any load.
        if (bean != null){
            initEditEvent()
            showContent()
        } else {
            showEmpty()
        }
    }

    /**
     * Applies only when the screen was entered from search and the customer's serviceCustomerId
     * differs from the logged-in user id. In that case it hides the drawer toggle, the edit icon
     * and the phone-history icon, and locks the drawer closed. It only ever hides views, so a
     * later reload never shows them again.
     */
    private fun initEditEvent() {
        if (isSearchEnter && bean!!.serviceCustomerId != UserCache.getInstance().userId){
            binding.ivDrawerControl.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.ivHisPhone.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    companion object {

        /**
         * Convenience overload that opens the detail as a normal entry, with isSearchEnter set to
         * false.
         */
        @JvmStatic
        fun launch(context: Context, id: String?) {
            CusDetailActivity.launch(context, id, false)
        }

        @JvmStatic
        fun launch(context: Context, id: String?, isSearchEnter: Boolean) {
            // A null id shows a "customer id does not exist" toast and starts nothing, so the
            // activity never receives a missing id through this path.
            if (id == null) {
                ToastUtils.show("客户id不存在")
                return
            }
            val intent = Intent(context, CusDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isSearchEnter", isSearchEnter)
            context.startActivity(intent)
        }
    }

    /**
     * Sends the current bean to updateMember. On success it posts CusEvent with type 1, which
     * onCusEvent here and any other subscriber treat as a customer update.
     */
    private fun updateCus() {
        MemberHttpService.updateMember(this, bean, object : DialogCallback<CustomerBean?>(this) {
            override fun onSuccess(data: CustomerBean?) {
                EventManager.post(CusEvent(bean, 1))
            }
        })
    }

    /**
     * Runs on the main thread because it leads to UI updates. It reacts only to type 1 events
     * whose updateMember id equals the shown customer's id, and then reloads. Events for other
     * customers are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCusEvent(event: CusEvent){
        if (event.type == 1){
            if (bean?.id == event.updateMember.id){
                getMemberDetail()
            }
        }
    }

    /**
     * Any CusWeChatBean event triggers a reload, whichever customer it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCusWeChatEvent(event: CusWeChatBean){
        getMemberDetail()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cus_detail
    }

    override fun isUseEvent(): Boolean {
        return true
    }

}
