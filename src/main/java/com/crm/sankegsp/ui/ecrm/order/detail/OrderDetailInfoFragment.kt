/*
 * Shows one order's details from an activity-scoped view model: a status image, price rows, buyer,
 * recipient and medicine-user fields. refreshUi runs once from initData and again on every
 * orderLiveData emission, and each redraw resets both reveal icons to their masked state. The
 * click handlers read the same live value. The name row opens the customer page and the
 * prescription row opens the note page. Two eye icons switch the phone and address between the
 * masked values stored on the order and real values fetched through getMemberRealInfo.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import android.view.View
import androidx.fragment.app.activityViewModels
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.databinding.FragmentOrderDetailInfoBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionNoteActivity
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

class OrderDetailInfoFragment : BaseBindingFragment<FragmentOrderDetailInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): OrderDetailInfoFragment {
            return OrderDetailInfoFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_info
    }

    /**
     * Scoped to the host activity, so this fragment reads the same OrderDetailViewModel instance,
     * and the same order, that the activity holds.
     */
    private val vm by activityViewModels<OrderDetailViewModel>()

    /**
     * Draws whatever order is already loaded; if none is loaded yet, refreshUi returns early and
     * the observer below fills the view later.
     */
    override fun initData() {
        refreshUi()
    }

    override fun initEvent() {
        // LiveData also delivers its latest value when the observer becomes active, so with an
        // order already loaded the view may be filled twice at startup; redrawing only resets
        // fields, so this is harmless.
        vm.orderLiveData.observe(this) {
            refreshUi()
        }
        binding.dtvName.setOnClickListener {
            // The fast-double-click guard drops quick repeat taps so a burst of taps opens only
            // one page.
            if (!ClickHelper.isFastDoubleClick()) {
                // The customer page needs a non-empty uid; a missing order or an empty uid shows a
                // toast instead of navigating.
                if (vm.orderLiveData.value != null && vm.orderLiveData.value!!.uid.isNotEmpty()) {
                    CusDetailActivity.launch(mContext, vm.orderLiveData.value!!.uid)
                } else {
                    ToastUtils.show("客户id不存在")
                }
            }
        }
        binding.dtvPrescription.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                if (vm.orderLiveData.value != null) {
                    // A blank prescription id is ignored without feedback, which matches refreshUi
                    // leaving this row's text empty in that case.
                    if (StringUtils.isNotBlank(vm.orderLiveData.value!!.prescriptionId)) {
                        PrescriptionNoteActivity.launch(mContext, vm.orderLiveData.value!!.prescriptionId)
                    }
                }
            }
        }
        binding.ivEncryptionPhone.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Selected means the real phone is showing; tapping again puts back the masked
                // phone from the order without a network call.
                if (binding.ivEncryptionPhone.isSelected) {
                    binding.ivEncryptionPhone.isSelected = false
                    //加密
                    binding.dtvPhone.setValue(vm.orderLiveData.value!!.userMember.phone)
                } else {
                    // The selected flag is set only inside onSuccess, so a failed request leaves
                    // the icon unselected and the masked phone still shown.
                    MemberHttpService.getMemberRealInfo(context, vm.orderLiveData.value!!.userMember.id, object : DialogCallback<CustomerBean>(context) {
                        override fun onSuccess(data: CustomerBean) {
                            binding.ivEncryptionPhone.isSelected = true
                            //解密
                            binding.dtvPhone.setValue(data.phone)
                        }
                    })


                }
            }
        }
        // Works like the phone toggle but for the detailed address: the masked value comes from
        // encryptionAddress and the real one from the fetched detailedAddress.
        binding.ivEncryptionAddress.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                if (binding.ivEncryptionAddress.isSelected) {
                    binding.ivEncryptionAddress.isSelected = false
                    binding.dtvDetailedAddress.setValue(vm.orderLiveData.value!!.userMember.encryptionAddress)
                } else {
                    MemberHttpService.getMemberRealInfo(context, vm.orderLiveData.value!!.userMember.id, object : DialogCallback<CustomerBean>(context) {
                        override fun onSuccess(data: CustomerBean) {
                            binding.ivEncryptionAddress.isSelected = true
                            binding.dtvDetailedAddress.setValue(data.detailedAddress)
                        }
                    })


                }
            }
        }

    }

    /**
     * Rebuilds every field from the current order value and returns at once if no order is loaded.
     * It also clears both eye-icon selections, so it must run after any change that replaces the
     * shown phone or address.
     */
    private fun refreshUi() {
        val value = vm.orderLiveData.value ?: return
        // Maps the numeric status to a step image; codes with no branch, such as 3 or 12, fall to
        // else and show the same image as status 0, and 5 and 6 share one image.
        when (value.status) {
            0 -> {
                //未审核
                binding.stvStep.setImageResource(R.mipmap.order_state_new)
            }
            1 -> {
                //已提交
                binding.stvStep.setImageResource(R.mipmap.order_state_submit)
            }
            2 -> {
                //已审核
                binding.stvStep.setImageResource(R.mipmap.order_state_audit)
            }
            4 -> {
                //理货中
                binding.stvStep.setImageResource(R.mipmap.order_state_peihuo)
            }
            5, 6 -> {
                //已发货
                binding.stvStep.setImageResource(R.mipmap.order_state_send)
            }
            7 -> {
                //部分退货
                binding.stvStep.setImageResource(R.mipmap.order_state_return_some)
            }
            8 -> {
                //退货
                binding.stvStep.setImageResource(R.mipmap.order_state_return)
            }
            9 -> {
                //已签收
                binding.stvStep.setImageResource(R.mipmap.order_state_sign)
            }
            10 -> {
                //部分签收
                binding.stvStep.setImageResource(R.mipmap.order_state_sign_some)
            }
            11 -> {
                //已完成
                binding.stvStep.setImageResource(R.mipmap.order_state_ok)
            }
            13 -> {
                //已关闭
                binding.stvStep.setImageResource(R.mipmap.order_state_cancel)
            }
            else -> {
                binding.stvStep.setImageResource(R.mipmap.order_state_new)
            }
        }
        // The status text comes from DataHelper separately from the image, so a status that falls
        // to the else image can still get its own text.
        binding.tvStatus.text = DataHelper.getOrderStatusDes(value.status)
        // Every money and integral amount goes through PriceUtils.getStr for one display format.
        binding.dtvProductAmount.setValue(PriceUtils.getStr(value.productAmount))
        binding.dtvFreightPrice.setValue(PriceUtils.getStr(value.freightPrice))
        binding.dtvDiscountsAmount.setValue(PriceUtils.getStr(value.couponPrice))
        binding.dtvTotalPrice.setValue(PriceUtils.getStr(value.totalPrice))
        binding.dtvUseIntegral.setValue(PriceUtils.getStr(value.useIntegral))
        binding.dtvTaxAmount.setValue(PriceUtils.getStr(value.taxAmount))
        binding.dtvGainIntegral.setValue(PriceUtils.getStr(value.gainIntegral))
        binding.dtvPayAmount.setValue(PriceUtils.getStr(value.payAmount))
        binding.dtvPrecollection.setValue(PriceUtils.getStr(value.precollection))
        binding.dtvPayPrice.setValue(PriceUtils.getStr(value.payPrice))
        binding.dtvRefundPrice.setValue(PriceUtils.getStr(value.refundPrice))
        binding.dtvOrderChannel.setValue(value.orderChannel)
        binding.dtvOrderId.setValue(value.orderId)
        binding.dtvExtendOrderId.setValue(value.extendOrderId)
        binding.dtvPaidStatus.setValue(DataHelper.getPaidStatusDes(value.paid))
        binding.dtvDeliveryName.setValue(value.deliveryName)
        binding.dtvPayTypeName.setValue(value.payTypeName)
        binding.dtvPaymentTypeName.setValue(value.paymentTypeName)
        binding.dtvOrderLable.setValue(value.orderLable)
        binding.dtvRemark.setValue(value.remark)

        // Shows yes only when an invoice object exists and its invoiceType is not 0; for example,
        // a null invoice or invoiceType 0 gives no, and invoiceType 1 gives yes.
        binding.dtvInvoiceType.setValue(if (value.orderInvoice != null && value.orderInvoice?.invoiceType != 0) "是" else "否")
        binding.dtvCreateName.setValue(value.createName)
        binding.dtvAgentName.setValue(value.agencyName)
        binding.dtvSymptom.setValue(value.symptom)
        binding.dtvPharmacyHistory.setValue(value.pharmacyHistory)
        binding.dtvAllergyHistory.setValue(value.allergyHistory)

        // Member fields use safe calls, so a null userMember passes null to each row here, unlike
        // the click handlers, which dereference userMember directly.
        binding.dtvCusRealName.setValue(value.userMember?.realName)
        binding.dtvCusTheirMedia.setValue(value.orderMedia)
        binding.dtvName.setValue(value.userMember?.name)
        binding.dtvPhone.setValue(value.userMember?.phone)
        binding.dtvCardNo.setValue(value.userMember?.cardNo)
        binding.dtvLevel.setValue(value.userMember?.levelName)
        binding.dtvEmail.setValue(value.userMember?.email)
        binding.dtvPostCode.setValue(value.userMember?.postCode)
        binding.tvArea.setValue(value.userMember?.area)
        // The address row starts with the masked address, the same value the address toggle
        // restores when switched off.
        binding.dtvDetailedAddress.setValue(value.userMember?.encryptionAddress)


        // These recipient fields come from the order itself, so they can differ from the member
        // profile shown above.
        binding.dtvRealName.setValue(value.realName)
        binding.dtvPhone2.setValue(value.phone)
        binding.dtvPostNumber.setValue(value.postNumber)
        binding.dtvCashOnDelivery.setValue(value.getCashOnDeliveryDes())
        binding.dtvDistributionDate.setValue(value.distributionDate)
        binding.dtvDistributionTimeName.setValue(value.distributionTimeName)
        binding.dtvDeliveryId.setValue(value.deliveryId)
        binding.dtvUserAddress.setValue(value.userAddress)
        binding.dtvDetail.setValue(value.detail)

        // Lifetime spending and order count come from the member profile, not from this order.
        binding.dtvCusTotalPrice.setValue(PriceUtils.getStr(value.userMember?.totalExpense))
        binding.dtvCusOrderCount.setValue(value.userMember?.buyCount)

        // Coded fields of the medicine user, such as gender, relation and organ function, are
        // turned into text by the get...Des helpers on that object; the other fields are shown as
        // stored.
        binding.dtvDrugName.setValue(value.medicineManMessage?.name)
        binding.dtvDrugGender.setValue(value.medicineManMessage?.getUserGenderDes())
        binding.dtvDrugAge.setValue(value.medicineManMessage?.userAge)
        binding.dtvDrugWeight.setValue(value.medicineManMessage?.userWeight)
        binding.dtvDrugIdCard.setValue(value.medicineManMessage?.idCard)
        binding.dtvDrugPhone.setValue(value.medicineManMessage?.phone)
        binding.dtvRelationLable.setValue(value.medicineManMessage?.getRelationLableDes())
        binding.dtvBeforeMedicalHistory.setValue(value.medicineManMessage?.beforeMedicalHistory)
        binding.dtvDrugAllergyHistory.setValue(value.medicineManMessage?.allergyHistory)
        binding.dtvFamilyMedicalHistory.setValue(value.medicineManMessage?.familyMedicalHistory)
        binding.dtvLiverFunction.setValue(value.medicineManMessage?.getliverFunctionDes())
        binding.dtvKidneyFunction.setValue(value.medicineManMessage?.getKidneyFunctionDes())
        binding.dtvGestationLactation.setValue(value.medicineManMessage?.getGestationLactationDes())
        binding.dtvHeartDisease.setValue(value.medicineManMessage?.getHeartDiseaseDes())
        binding.dtvLactationStatus.setValue(value.medicineManMessage?.lactationStatus)
        binding.dtvConfirmedDisease.setValue(value.medicineManMessage?.confirmedDisease)
        // The link text appears only for a non-blank prescriptionId, the same test the
        // prescription click handler uses.
        binding.dtvPrescription.setValue(if (StringUtils.isNotBlank(value.prescriptionId)) "查看" else "")

        // An eye icon is hidden when there is no phone or address to reveal.
        binding.ivEncryptionPhone.visibility = if (StringUtils.isBlank(value.userMember?.phone)) View.GONE else View.VISIBLE
        binding.ivEncryptionAddress.visibility = if (StringUtils.isBlank(value.userMember?.encryptionAddress)) View.GONE else View.VISIBLE
        // The rows above were just set to masked values, so clearing the selections keeps each
        // icon matched to the text shown, even after a reveal.
        binding.ivEncryptionPhone.isSelected = false
        binding.ivEncryptionAddress.isSelected = false

    }


}
