/*
 * Shows an order for final confirmation, lets the user edit delivery, payment, coupon, packing and
 * line items, and then creates it (type 0) or updates it (type 1). Every edit writes straight into
 * the shared OrderModel `bean`. refreshUi copies the bean back into the views, and when asked it
 * has calcPrice recompute the totals on the bean before refreshPriceUi shows them. In edit mode
 * the order is first reloaded from the server. In add mode the default delivery time and address
 * are fetched asynchronously, and each callback refreshes the screen again. Picker screens return
 * their results through activity result launchers, and leaving by back or the title bar's left
 * image hands the bean to the caller under "obj".
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.ecrm.BaiseHttpService
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.comm.AuxiliaryModel
import com.crm.sankegsp.bean.comm.CouponModel
import com.crm.sankegsp.bean.comm.ExpressModel
import com.crm.sankegsp.bean.comm.PayTypeModel
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityAddOrderConfirmBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.bean.ApiHttpException
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.AddressBean
import com.crm.sankegsp.ui.ecrm.order.bean.DrugUserModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderInvoiceModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionNoteActivity
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.selector.CommonSelector
import com.crm.sankegsp.ui.selector.sku.KfSkuSelector
import com.crm.sankegsp.utils.CalcUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.SpanUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.utils.Utils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.InputDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog

import java.io.Serializable
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Screen mode comes from the "type" extra: 0 adds a new order and 1 edits an existing one. The
 * mode decides the title, whether goods can be added, whether line items can be edited, and
 * whether a row lock is released on destroy.
 */
class AddOrderConfirmActivity : BaseBindingActivity<ActivityAddOrderConfirmBinding>() {
    /**
     * The single source of truth for the whole form. Listeners mutate it in place, getOrderDetail
     * replaces it, and submit and setResultAndFinish send it out as it stands.
     */
    lateinit var bean: OrderModel
    /**
     * 0 means add and 1 means edit. Any other value leaves the screen with only the default views,
     * since initView handles only 0 and 1.
     */
    private var type: Int = 0
    /**
     * Lists bean.entryList. Its child clicks are handled in initEvent, always by index into
     * bean.entryList.
     */
    private val adapter = OrderConfirmSkuAdapter()

    /**
     * 添加订单时随请求提交
     * */
    var uuid = Utils.getUUID()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_order_confirm
    }

    /**
     * Reads the intent extras and branches on type. Add mode fills in defaults and refreshes at
     * once. Edit mode shows a loading state until getOrderDetail replaces the bean.
     */
    override fun initView() {
        binding.flvPackImage.setRvConfig(
            LinearLayoutManager(mContext), packImgAdapter, null
        )

        binding.rvSku.layoutManager = LinearLayoutManager(mContext)
        binding.rvSku.adapter = adapter
        binding.titleBar.rightTextView.apply {
            setCorner(ResUtils.getDimenFloat(R.dimen.app_dp_16))
            setStrokeWidth(ResUtils.getDimenFloat(R.dimen.app_dp_1))
            setStrokeColor(ResUtils.getColor(R.color.colorPrimary))
        }

        // Requires the "bean" extra that createIntent puts in. Without it the cast throws.
        bean = intent.getSerializableExtra("bean") as OrderModel
        type = intent.getIntExtra("type", 0)
        // The price-change button on each item is shown only when this menu key is present, and
        // only in type 1 (see the adapter's convert).
        adapter.modifyPricePer = MenuManager.getInstance().hasKey("funciton_unlock_price")
        adapter.type = type
        if (type == 0) {
            binding.titleBar.setTitle("添加订单")
            //送货日期、配送时间、默认地址
            if (TextUtils.isEmpty(bean.distributionDate)) {
                bean.distributionDate = TimeUtils.getToday()
            }

            // Async lookup of the delivery-time options. The first entry whose name equals 任意时间
            // becomes the default. If none matches, or data is null, the time stays empty. A match
            // triggers a second refresh with recalculation after the one at the end of this
            // branch.
            if (TextUtils.isEmpty(bean.distributionTimeId)) {
                //获取任意时间
                BaiseHttpService.queryAuxiliaryListByKey(context, false, "assist_sendGoods_time",
                    object : HttpCallback<List<AuxiliaryModel>>() {
                        override fun onSuccess(data: List<AuxiliaryModel>?) {
                            if (data != null) {
                                for (temp in data) {
                                    if ("任意时间" == temp.name) {
                                        bean.distributionTimeId = temp.id
                                        bean.distributionTimeName = temp.name
                                        refreshUi(true)
                                        break
                                    }
                                }
                            }
                        }
                    })
            }

            // The default-address lookup runs only for a fresh order that has no local address
            // yet. A buy-again order or one with localAddressId set keeps its address.
            if (!bean.isLocalBuyAgain) {
                if (TextUtils.isEmpty(bean.localAddressId)) {
                    MemberHttpService.queryDefaultAddress(this, false,
                        bean.uid, object : HttpCallback<AddressBean>() {
                            override fun onSuccess(data: AddressBean?) {
                                setAddress(data)
                            }

                            // Any failure falls back to the member's own contact details through
                            // setAddress(null).
                            override fun onError(e: Throwable) {
                                //没有拿到地址
                                setAddress(null)
                            }
                        })
                }
            }

            binding.tvAddGoods.visibility = View.GONE
            // Runs synchronously before either callback above, so the screen first shows the
            // passed bean and then updates when the lookups return.
            refreshUi(true)
        } else if (type == 1) {
            binding.titleBar.setTitle("编辑订单")
            binding.tvAddGoods.visibility = View.VISIBLE
            //获取详情
            setLoadSir(binding.llContent)
            getOrderDetail()
        }
    }

    /**
     * Loads the full order by bean.id and replaces the bean with the server copy. It refreshes
     * with isCalcPrice false, so the totals the server returned are shown as they are rather than
     * recomputed. A null result closes the screen with a toast. Errors show the API message, or an
     * empty message for other throwables.
     */
    private fun getOrderDetail() {
        KfOrderHttpService.queryKfOrderDetail(
            mContext,
            bean.id,
            "1",
            object : HttpCallback<OrderModel?>() {
                override fun onSuccess(data: OrderModel?) {
                    if (data != null) {
                        bean = data
                        refreshUi(false)
                        showContent()
                    } else {
                        ToastUtils.show("订单不存在")
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is ApiHttpException) {
                        showError(e.message)
                    } else {
                        showError("")
                    }
                }
            })
    }

    override fun reTry() {
        getOrderDetail()
    }


    /**
     * Copies an address into the bean's delivery fields and marks it as the local address. With
     * null it falls back to the member profile and clears localAddressId and
     * localAddressIsDefault. If userMember is also null the bean is left unchanged. Either way the
     * views refresh without recalculating prices.
     */
    private fun setAddress(addressBean: AddressBean?) {
        if (addressBean != null) {
            bean.province = addressBean.province
            bean.city = addressBean.city
            bean.district = addressBean.district
            bean.detail = addressBean.detail
            bean.phone = addressBean.phone
            bean.realName = addressBean.realName
            bean.postNumber = addressBean.postCode
            bean.localAddressId = addressBean.id
            bean.localAddressIsDefault = addressBean.isDefault
        } else {
            if (bean.userMember != null) {
                //获取默认信息
                bean.realName = bean.userMember.realName
                bean.phone = bean.userMember.phone
                bean.province = bean.userMember.province
                bean.city = bean.userMember.city
                bean.district = bean.userMember.district
                bean.detail = bean.userMember.detailedAddress
                bean.postNumber = bean.userMember.postCode
                bean.localAddressId = ""
                bean.localAddressIsDefault = 0
            }
        }
        refreshUi(false)
    }

    /**
     * Wires every control to the bean. The launchers registered here must be registered before the
     * activity is started, so this must run during creation.
     */
    override fun initEvent() {
        binding.stvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Every click handler in this class starts with the same fast-double-click guard,
                // so a second tap within ClickHelper's window is ignored.
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Validation stops at the first failure in this order: name, phone,
                // province/city/district, detail address, at least one item, and then the form's
                // own checks.
                if (StringUtils.isBlank(bean.realName)) {
                    ToastUtils.show("请完善收货人名")
                    return
                }
                if (StringUtils.isBlank(bean.phone)) {
                    ToastUtils.show("请完善收货手机号")
                    return
                }
                if (!StringUtils.isAllNotBlank(
                        bean.province, bean.city,
                        bean.district
                    )
                ) {
                    ToastUtils.show("请完善收货地址")
                    return
                }
                if (StringUtils.isBlank(bean.detail)) {
                    ToastUtils.show("请完善详细地址")
                    return
                }
                if (bean.entryList == null || bean.entryList.size == 0) {
                    ToastUtils.show("请添加商品")
                    return
                }

                if (!UiUtils.checkForm(binding.llFormBox)) {
                    return
                }
                // Concatenated with no separator. For example, province A, city B, district C and
                // detail D give "ABCD". The display in refreshUi uses spaces instead.
                bean.userAddress = bean.province + bean.city + bean.district + bean.detail
                // Only type 0 sends uuid. Edit mode updates the bean in place through
                // UpdateCallback, which also receives the bean.
                if (type == 0) {
                    //创建
                    KfOrderHttpService.addOrder(
                        mContext,
                        bean,
                        uuid,
                        OrderSubmitCallback(this@AddOrderConfirmActivity, mContext)
                    )
                } else {
                    //修改
                    KfOrderHttpService.updateOrder(
                        mContext,
                        bean,
                        UpdateCallback(
                            bean,
                            this@AddOrderConfirmActivity,
                            mContext
                        )
                    )
                }
            }
        })

        binding.tvAddGoods.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                KfSkuSelector.create(mContext).forResult(SkuSelectCallback(this@AddOrderConfirmActivity))
            }
        })
        binding.titleBar.rightTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Posts OrderCloseEvent before finishing. Unlike the left image, this path sets no
                // activity result.
                EventManager.post(OrderCloseEvent())
                finish()
            }
        })
        // Returns the current bean to the caller as the result, including unsaved edits.
        binding.titleBar.setLeftImgClickListener { setResultAndFinish() }


        // The picked address arrives under "obj". Only a non-null data intent is handled, and the
        // result code is not checked.
        val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result!!.data != null) {
                val data = result!!.data
                val addressBean = data!!.getSerializableExtra("obj") as AddressBean
                setAddress(addressBean)
            }
        }

        binding.tvAddAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Builds an address from what is currently typed on the form, so the saved address
                // reflects unsubmitted edits.
                val addressBean = AddressBean()
                addressBean.uid = bean.uid
                addressBean.realName = bean.realName
                addressBean.phone = bean.phone
                addressBean.province = bean.province
                addressBean.city = bean.city
                addressBean.district = bean.district
                addressBean.detail = bean.detail
                addressBean.postCode = bean.postNumber

                if (!UiUtils.checkForm(binding.llDeliveryFormBox)) {
                    return
                }
                // A phone containing "*" is treated as masked and skips the mobile-number check.
                // It is then sent as an empty string rather than the masked text.
                if (!addressBean.phone.contains("*") && !RegexUtils.isMobileSimple(addressBean.phone)) {
                    ToastUtils.show("请输入正确手机号码")
                    return
                }

                if (addressBean.phone.contains("*")) {
                    addressBean.phone = ""
                }

                // Saves the address to the member's address book only. The bean's localAddressId
                // is not updated from the response, and success just shows a toast.
                SimpleRequest.post("cs/api/shopUser/address/add").with(mContext).put(addressBean)
                    .execute(object : DialogCallback<String?>(mContext) {
                        override fun onSuccess(data: String?) {
                            ToastUtils.show("保存成功")
                        }
                    })
            }
        })

        binding.tvAddressList.setOnClickListener(AddressClickListener(addressLauncher, this))

        // Stores the chosen medicine user on the bean without refreshing the views, because no
        // view in refreshUi shows it.
        val drugLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result!!.data != null) {
                val data = result!!.data
                val model = data!!.getSerializableExtra("obj") as DrugUserModel
                bean.medicineManMessage = model
                bean.medicineId = model.id
            }
        }
        binding.fsvDrugInfo.setOnClickListener(DrugClickListener(drugLauncher, this))

        binding.fsvPrescription.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Opens the prescription note only when a prescription is bound. With no
                // prescriptionId the click does nothing.
                if (StringUtils.isNotBlank(bean.prescriptionId)) {
                    PrescriptionNoteActivity.launch(mContext, bean.prescriptionId)
                }
            }
        })

        // A returned invoice replaces bean.orderInvoice and refreshes the invoice label without
        // recalculating prices.
        val invoiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result!!.data != null) {
                val data = result!!.data
                val model = data!!.getSerializableExtra("obj") as OrderInvoiceModel
                bean.orderInvoice = model
                refreshUi(false)
            }
        }
        binding.fsvInvoiceInfo.setOnClickListener(InvoiceClickListener(invoiceLauncher, this))

        // A non-ExpressModel value (for example a cleared pick) resets cash-on-delivery to 0 and
        // empties the delivery code and name.
        binding.fsvDistributionTypeName.setPickListener { title: String?, value: String?, o: Any? ->
            if (o is ExpressModel) {
                bean.cashOnDelivery = o.isCashOnDelivery
                bean.deliveryType = o.code
                bean.deliveryName = o.name
            } else {
                bean.cashOnDelivery = 0
                bean.deliveryType = ""
                bean.deliveryName = ""
            }

            //切换配送 设置支付方式为空
            bean.paymentTypeId = ""
            bean.paymentType = ""
            bean.paymentTypeName = ""

            bean.payType = ""
            bean.payTypeName = ""

            refreshUi(false)
        }

        binding.fsvDistributionDate.setPickListener { title: String?, value: String?, o: Any? ->
            bean.distributionDate = value
        }

        // The picker's title is stored as the time id and its value as the display name.
        binding.fsvDistributionTime.setPickListener { title: String?, value: String?, o: Any? ->
            bean.distributionTimeId = title
            bean.distributionTimeName = value
        }

        // Freight feeds totalPrice, so each edit recalculates and redisplays the summary.
        binding.fevFreightPrice.setChangListener { s ->
            bean.freightPrice = StringUtils.str2Big(s)
            refreshPriceUi(true)
        }

        binding.fsvPayType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                // Pay types depend on the delivery type, so the picker is blocked until one is
                // chosen.
                if (TextUtils.isEmpty(bean.deliveryType)) {
                    ToastUtils.show("请先选择配送方式")
                    return
                }

                CommonSelector.showPayPickerView(
                    mContext, bean.deliveryType,
                    bean.payTypeName, PayTypeCallback(this@AddOrderConfirmActivity)
                )
            }
        })

        // A PayTypeModel fills the pay type from itself and the payment type from its parent
        // fields. Anything else clears all five.
        binding.fsvPayType.setPickListener { title: String?, value: String?, o: Any? ->
            if (o is PayTypeModel) {
                bean.payTypeName = o.name
                bean.payType = o.number
                bean.paymentTypeId = o.parentId
                bean.paymentType = o.parentNumber
                bean.paymentTypeName = o.parentName
            } else {
                bean.payTypeName = ""
                bean.payType = ""

                bean.paymentTypeId = ""
                bean.paymentType = ""
                bean.paymentTypeName = ""
            }
            refreshUi(false)
        }

        // Updates precollection and redisplays the summary. calcPrice itself does not read this
        // field.
        binding.fevPrecollection.setChangListener { s ->
            bean.precollection = StringUtils.str2Big(s)
            refreshPriceUi(true)
        }
        binding.fsvCouponId.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickHelper.isFastDoubleClick()) {
                    return
                }
                var title = ""
                if (bean.storeCouponUser != null) {
                    title = bean.storeCouponUser?.title.toString()
                }
                CommonSelector.showCouponPickerView(mContext, title, CouponCallback(this@AddOrderConfirmActivity))
            }
        })
        // Setting or clearing the coupon always recalculates, because couponPrice depends on it.
        binding.fsvCouponId.setPickListener { title: String?, value: String?, o: Any? ->
            if (o is CouponModel) {
                bean.storeCouponUser = o
                bean.couponId = o.id
            } else {
                bean.storeCouponUser = null
                bean.couponId = ""
            }
            refreshPriceUi(true)
        }

        binding.fevRealName.setChangListener { value -> bean.realName = value }
        binding.fevPhone.setChangListener { value -> bean.phone = value }

        binding.fevPostNumber.setChangListener { value -> bean.postNumber = value }
        binding.fevAddress.setChangListener { value -> bean.detail = value }

        // Expects a three-element array in province, city, district order. Any other value clears
        // all three.
        binding.fevPcd.setPickListener { title, value, o ->
            if (o is Array<*>) {
                bean.province = o[0] as String
                bean.city = o[1] as String
                bean.district = o[2] as String
            } else {
                bean.province = ""
                bean.city = ""
                bean.district = ""
            }
        }

        binding.fevUseIntegral.setChangListener { s: String? -> bean.useIntegral = StringUtils.str2Big(s) }
        binding.fevOrderLable.setChangListener { value -> bean.orderLable = value }

        binding.fevExtendOrderId.setChangListener { value -> bean.extendOrderId = value }

        binding.fevRemark.setChangListener { value -> bean.remark = value }

        binding.fevSymptom.setChangListener { value -> bean.symptom = value }

        binding.fevPharmacyHistory.setChangListener { value -> bean.pharmacyHistory = value }

        binding.fevAllergyHistory.setChangListener { value -> bean.allergyHistory = value }

        // These ids exist in the item layout, but convert shows the edit controls only in type 1.
        // In add mode only the plain "X count" text is visible.
        adapter.addChildClickViewIds(
            R.id.ivReduce, R.id.ivAdd,
            R.id.tvCount2, R.id.stvModify, R.id.stvDel
        )
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position is read at click time. The delete dialog below reuses the same
                // position when it is confirmed.
                val obj = bean.entryList[position]
                when (view.id) {
                    R.id.ivReduce -> {
                        // The minus button stops at 1, so quantity never drops to zero this way.
                        // Removing an item needs the delete button.
                        if (obj!!.count == 1) {
                            return
                        }
                        // Prescription items can be changed only when OrderUtils allows it for
                        // this bean. The same gate guards add, delete and the quantity dialog, but
                        // not price changes.
                        if (!OrderUtils.checkCanModifyPrescription(
                                bean, obj!!.isPrescription == 1
                            )
                        ) {
                            return
                        }
                        // Count changes recalculate prices because each line total is taxPrice ×
                        // count.
                        obj!!.count = obj!!.count - 1
                        refreshUi(true)
                    }

                    R.id.ivAdd -> {
                        if (!OrderUtils.checkCanModifyPrescription(
                                bean, obj!!.isPrescription == 1
                            )
                        ) {
                            return
                        }
                        obj!!.count = obj!!.count + 1
                        refreshUi(true)
                    }

                    R.id.stvDel -> {
                        if (!OrderUtils.checkCanModifyPrescription(
                                bean, obj!!.isPrescription == 1
                            )
                        ) {
                            return
                        }
                        MessageDialog.Builder(mContext).setTitle("提示").setMessage("确认删除？")
                            .setListener(MessageDialog.OnListener { dialog: BaseDialog? ->
                                bean.entryList!!.removeAt(
                                    position
                                )
                                refreshUi(true)
                            }).show()
                    }

                    R.id.stvModify -> {
                        // The input must be a non-negative number with at most two decimals and no
                        // leading zeros. For example, "0", "12" and "12.5" pass, while "012" does
                        // not. The dialog stays open until the listener closes it.
                        InputDialog.Builder(mContext).setTitle("改价").setDesc("销售价").setHint("请输入销售价")
                            .setAutoDismiss(false)
                            .setInputRegex("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?\$")
                            .setInputMaxLength(10)
                            .setContent(PriceUtils.getStr(obj!!.taxPrice))
                            .setListener(PriceInputListener(obj, this@AddOrderConfirmActivity)).show()
                    }

                    R.id.tvCount2 -> {
                        if (!OrderUtils.checkCanModifyPrescription(
                                bean, obj!!.isPrescription == 1
                            )
                        ) {
                            return
                        }
                        // Only digits are accepted, up to 10 characters. Applying the value is
                        // left to QuantityInputListener.
                        InputDialog.Builder(mContext)
                            .setTitle("修改数量")
                            .setDesc("数量")
                            .setHint("请输入")
                            .setContent(obj!!.count.toString())
                            .setInputRegex("\\d*")
                            .setInputMaxLength(10)
                            .setAutoDismiss(false)
                            .setListener(QuantityInputListener(obj!!, this@AddOrderConfirmActivity)).show()
                    }
                }
            }
        })

        // The radio title is parsed as an int into isPack. Refreshing toggles the pack name, count
        // and image rows, which show only for 1.
        binding.frvIsPack.setChangListener { index: Int, title: String?, value: String? ->
            bean.isPack = StringUtils.str2Int(title)
            refreshUi(false)
        }

        binding.fevPackName.setChangListener { value -> bean.packName = value }

        binding.fevPackCount.setChangListener { s: String? -> bean.packCount = StringUtils.str2Int(s) }

        // Keeps bean.packImage in step with the uploaded image URLs whenever the adapter's list
        // changes.
        packImgAdapter.setChangeListener { allPicUrl, list -> bean.packImage = allPicUrl }
        binding.flvPackImage.setClickImgListener {
            // Packing allows at most one image, so picking is refused once one exists.
            if (packImgAdapter.data.size >= 1) {
                ToastUtils.show("最多上传1张图片")
                return@setClickImgListener
            }
            UiUtils.openSelectPicOneAndUpload(
                mContext, false, 1, 1,
                ImageUploadCallback(this@AddOrderConfirmActivity)
            )
        }
    }

    /**
     * Initialised at construction, before initView binds it to flvPackImage.
     */
    internal val packImgAdapter = FileListAdapter(true, true)

    /**
     * Pushes every displayed bean field into the views, then the price summary. Pass true after
     * item, freight or coupon changes so totals are recomputed. Pass false to show the bean's
     * totals unchanged, as after loading server data.
     */
    fun refreshUi(isCalcPrice: Boolean) {
        adapter.setList(bean.entryList)
        adapter.notifyDataSetChanged()

        binding.fevRealName.setRightText(bean.realName)
        // The region shows only when all three parts are present, joined with spaces. A partial
        // region shows as empty.
        if (StringUtils.isAllNotBlank(bean.province, bean.city, bean.district)) {
            binding.fevPcd.setRightText(bean.province + " " + bean.city + " " + bean.district)
        } else {
            binding.fevPcd.setRightText("")
        }
        binding.fevPhone.setRightText(bean.phone)
        binding.fevPostNumber.setRightText(bean.postNumber)
        binding.fevAddress.setRightText(bean.detail)

        binding.fsvDistributionTypeName.setRightText(bean.deliveryName)
        binding.fsvDistributionDate.setRightText(bean.distributionDate)
        binding.fsvDistributionTime.setRightText(bean.distributionTimeName)
        binding.fevFreightPrice.setRightText(PriceUtils.getStr(bean.freightPrice), true)
        binding.ftvIsSupport.setRightText(bean.cashOnDeliveryDes)
        binding.fsvPayType.setRightText(bean.payTypeName)
        binding.ftvPaymentType.setRightText(bean.paymentTypeName)
        if (bean.storeCouponUser != null) {
            binding.fsvCouponId.setRightText(bean.storeCouponUser.title)
        } else {
            binding.fsvCouponId.setRightText("")
        }
        binding.fevPrecollection.setRightText(PriceUtils.getStr(bean.precollection), true)
        binding.fevUseIntegral.setRightText(PriceUtils.getStr(bean.useIntegral))

        binding.ftvOrderMedia.setRightText(bean.orderMedia)
        binding.fevOrderLable.setRightText(bean.orderLable)
        binding.fevExtendOrderId.setRightText(bean.extendOrderId)
        binding.fevRemark.setRightText(bean.remark)

        binding.fevSymptom.setRightText(bean.symptom)
        binding.fevPharmacyHistory.setRightText(bean.pharmacyHistory)
        binding.fevAllergyHistory.setRightText(bean.allergyHistory)


        binding.fsvInvoiceInfo
            .setRightText(if ((bean.orderInvoice != null)) bean.orderInvoice.getInvoiceTypeDes() else "无需发票")
        binding.fsvPrescription
            .setRightText(if (TextUtils.isEmpty(bean.prescriptionId)) "未绑定处方单" else "已绑定处方单")

        binding.frvIsPack.setRadioCheck(bean.isPack)
        // Rebuilds the pack image list from the bean's stored URL string on every refresh.
        packImgAdapter.setDataByAllUrl(bean.packImage)
        if (bean.isPack == 1) {
            binding.flvPackImage.visibility = View.VISIBLE
            binding.fevPackName.visibility = View.VISIBLE
            binding.fevPackCount.visibility = View.VISIBLE
        } else {
            binding.flvPackImage.visibility = View.GONE
            binding.fevPackName.visibility = View.GONE
            binding.fevPackCount.visibility = View.GONE
        }

        refreshPriceUi(isCalcPrice)
    }

    /**
     * Optionally recomputes and then shows the summary block. It is called directly when only
     * prices change, to avoid rebinding the whole form.
     */
    fun refreshPriceUi(isCalcPrice: Boolean) {
        if (isCalcPrice) {
            calcPrice()
        }

        // Repeats the coupon label because the coupon listener calls this method directly, without
        // refreshUi.
        if (bean.storeCouponUser != null) {
            binding.fsvCouponId.setRightText(bean.storeCouponUser.title)
        } else {
            binding.fsvCouponId.setRightText("")
        }
        binding.ftvProductAmount.setRightText(PriceUtils.getStr(bean.productAmount))
        binding.ftvFreightPrice.setRightText(PriceUtils.getStr(bean.freightPrice))
        binding.ftvCouponPrice.setRightText(PriceUtils.getStr(bean.couponPrice))
        binding.ftvPrecollection.setRightText(PriceUtils.getStr(bean.precollection))
        binding.ftvGoodsDiscount.setRightText(PriceUtils.getStr(bean.genProductDiscount()))

        binding.tvPayAmount.setText("应付总额：" + PriceUtils.getStr(bean.payAmount))
    }

    /**
     * 计算价格
     */
    private fun calcPrice() {
        // All six totals are reset first so that repeated calls do not add onto the previous
        // result.
        bean.productAmount = BigDecimal.ZERO
        bean.totalPrice = BigDecimal.ZERO
        bean.busSysDiscountAmount = BigDecimal.ZERO
        bean.couponPrice = BigDecimal.ZERO
        bean.payAmount = BigDecimal.ZERO
        bean.discountsAmount = BigDecimal.ZERO

        //算商品总价格，这里用的是 商品的完税价字段
        if (bean.entryList != null && bean.entryList.size > 0) {
            // Each line total is taxPrice × count and is also stored on the item. For example, 2
            // items at 15.50 give 31.00 added to productAmount.
            for (entryModel in bean.entryList) {
                entryModel.taxTotalAmount =
                    CalcUtils.mul(entryModel.taxPrice, BigDecimal(entryModel.count))
                bean.productAmount = CalcUtils.add(bean.productAmount, entryModel.taxTotalAmount)
            }
        }
        //总价格
        bean.totalPrice = CalcUtils.add(bean.productAmount, bean.freightPrice)

        //组装规则算商品优惠价格
        if (bean.salesPromotion != null && bean.salesPromotion.saleRulesList != null
            && bean.salesPromotion.saleRulesList.size > 0
        ) {
            // Only the first rule in the list is applied.
            val saleRules = bean.salesPromotion.saleRulesList[0]
            when (saleRules.type) {
                // 折扣
                0 -> bean.busSysDiscountAmount = CalcUtils.mul(
                    bean.productAmount,
                    BigDecimal((10.0 - (saleRules.discountAmount)) / 10)
                )

                // 满减
                1 -> if (bean.productAmount.toString()
                        .toDouble() >= saleRules.limitAmount
                ) {
                    bean.busSysDiscountAmount = saleRules.discount
                }

                else -> {}
            }
        }

        //计算优惠卷优惠价格
        //优惠卷用的商品价 - 订单优惠价格 所以这里先算出来
        val couponNeedPrice = CalcUtils.sub(bean.productAmount, bean.busSysDiscountAmount)
        if (bean.storeCouponUser != null) {
            // A coupon below its useMinPrice leaves couponPrice at zero but stays selected on the
            // bean.
            if (couponNeedPrice.toString().toDouble() >= bean.storeCouponUser.useMinPrice) {
                when (bean.storeCouponUser.smallType) {
                    // smallType 1 is a rate out of 10. For example, a rate of 9 on a base of 80
                    // gives 80 × (10 − 9) / 10 = 8 off. smallType 2 takes couponPrice as a fixed
                    // amount. Other types give nothing.
                    1 -> bean.couponPrice = CalcUtils.mul(
                        couponNeedPrice,
                        BigDecimal((10.0 - bean.storeCouponUser.couponPrice) / 10)
                    )

                    2 -> bean.couponPrice = BigDecimal(bean.storeCouponUser.couponPrice)
                    else -> {}
                }
            }
        }


        bean.discountsAmount = CalcUtils.add(bean.busSysDiscountAmount, bean.couponPrice)
        // Pay amount is totalPrice minus both discounts. With product 100, freight 10, rule
        // discount 20 and coupon 8, it is 110 − 28 = 82.
        bean.payAmount = CalcUtils.sub(bean.totalPrice, bean.discountsAmount)
    }

    /**
     * Back behaves like the title bar's left image and returns the current bean as the result.
     */
    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("obj", bean as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * In edit mode the row lock named by bean.lockKey is released when the screen is destroyed,
     * whichever way it closes.
     */
    override fun onDestroy() {
        //解除行锁
        if (type == 1) {
            CommHttpService.rowUnLock(bean.lockKey)
        }
        super.onDestroy()
    }

    /**
     * Renders one order line. Edit controls are shown only when type is 1, and the price button
     * also needs modifyPricePer. Both flags are set by the activity before data is bound.
     */
    class OrderConfirmSkuAdapter : BaseQuickAdapter<OrderSkuModel, BaseViewHolder>(R.layout.order_confirm_sku_rv_item) {
        var modifyPricePer: Boolean = false
        var type: Int = 0

        override fun convert(helper: BaseViewHolder, item: OrderSkuModel) {
            // Only the first comma-separated image is shown, with a placeholder when it is
            // missing.
            GlideManage.loadImg(
                helper.getView(R.id.iv),
                StringUtils.getFirstStr(item.image, ","), R.mipmap.order_sku_img2
            )
            // Shows the tax price with a smaller currency sign, matching the taxPrice that
            // calcPrice multiplies by count.
            SpanUtils.with(helper.getView(R.id.tvPrice))
                .append("￥")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .append(PriceUtils.getStr(item.taxPrice))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).create()

            helper.setText(R.id.tvSpecs, item.skuSpecModel)
            helper.setText(R.id.tvName, item.skuName)


            val tvCount = helper.getView<TextView>(R.id.tvCount)
            val tvCount2 = helper.getView<SuperTextView>(R.id.tvCount2)
            tvCount.setText("X" + item.count)
            tvCount2.setText(item.count.toString())


            val stvModify = helper.getView<SuperTextView>(R.id.stvModify)
            val stvDel = helper.getView<SuperTextView>(R.id.stvDel)
            val llEditCount = helper.getView<LinearLayout>(R.id.llEditCount)
            if (type == 1) {
                if (modifyPricePer) {
                    stvModify.visibility = View.VISIBLE
                } else {
                    stvModify.visibility = View.GONE
                }
                stvDel.visibility = View.VISIBLE
                llEditCount.visibility = View.VISIBLE
                tvCount.visibility = View.GONE
            } else {
                stvModify.visibility = View.GONE
                stvDel.visibility = View.GONE
                llEditCount.visibility = View.GONE
                tvCount.visibility = View.VISIBLE
            }


            // The prescription tag is hidden only when isPrescription is 0. Any other value shows
            // it.
            helper.setGone(R.id.stvPreTag, item.isPrescription == 0)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, type: Int, bean: OrderModel) {
            context.startActivity(createIntent(context, type, bean))
        }

        @JvmStatic
        fun createIntent(context: Context, type: Int, bean: OrderModel): Intent {
            val intent = Intent(context, AddOrderConfirmActivity::class.java)
            intent.putExtra("bean", bean as Serializable)
            intent.putExtra("type", type)

            return intent
        }
    }
}
