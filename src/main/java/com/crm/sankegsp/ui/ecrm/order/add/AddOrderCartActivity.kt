/*
 * Shows an order's local cart as a checkable list and submits the checked items to the order
 * confirmation screen. The single OrderModel in bean is shared state: each handler changes
 * bean.localCart and then calls refreshUi, which rebinds the adapter and recomputes the total, the
 * item count, the select-all box and the prescription hint. On submit, the checked items become
 * bean.entryList and the confirm screen is launched for a result; any returned "obj" replaces
 * bean. Every exit except the close event returns the current bean as "obj" with RESULT_OK, so the
 * caller keeps the cart edits. An OrderCloseEvent finishes the screen with no result.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityAddOrderCartBinding
import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionAddEditActivity
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.CalcUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.SpanUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.InputDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddOrderCartActivity :
    BaseBindingActivity<ActivityAddOrderCartBinding>() {
    /**
     * The order being edited. It holds localCart, entryList and prescriptionId, is replaced when
     * the confirm screen returns data, and is handed back to the caller on exit.
     */
    private var bean: OrderModel? = null
    /**
     * Its list is reset to bean.localCart on every refreshUi, so adapter positions match localCart
     * indices.
     */
    private val adapter = CartAdapter()

    override fun initView() {
        // Returns the cart to the caller instead of only finishing.
        binding.titleBar.setLeftImgClickListener { setResultAndFinish() }
    }

    override fun initData() {
        // The "bean" extra is required: refreshUi and every handler below dereference bean with
        // !!, so both launch and createIntent supply it.
        bean = intent.getSerializableExtra("bean") as OrderModel?
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_10)))
        // Checked once here, so the price-edit button reflects the menu keys present when the
        // screen opened.
        val isModify = MenuManager.getInstance().hasKey("funciton_unlock_price")
        adapter.isModifyPrice(isModify)
        refreshUi()
    }

    override fun initEvent() {
        // A result that carries data replaces bean with its "obj" extra, so changes made on the
        // confirm screen carry back into the cart. A result with no data keeps the current bean.
        val goNext =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.data != null) {
                    bean = result.data
                        ?.getSerializableExtra("obj") as OrderModel
                    refreshUi()
                }
            }
        binding.stvSubmit.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            // With prescription items in the cart and a non-blank prescriptionId, every
            // prescription item must stay checked before submitting.
            if (bean!!.cartHasChuFang() && StringUtils.isNotBlank(
                    bean!!.prescriptionId
                )
            ) {
                //如果绑定了处方单  必须全选的购物车处方药都不能取消勾选
                if (!bean!!.cartChuFangIsAllCheck()) {
                    ToastUtils.show("已绑定处方单的处方药必须勾选")
                    return@setOnClickListener
                }
            }
            //把选中的放到SKU列表
            bean!!.entryList = ArrayList()
            for (cart in bean!!.localCart) {
                // Only checked items go into the order; localCheck is expected to be non-null
                // here.
                if (cart.localCheck!!) {
                    val orderProduct = OrderSkuModel()
                    orderProduct.skuId = cart.productId
                    orderProduct.unitName = cart.unitName
                    orderProduct.count = cart.localCount
                    orderProduct.skuNumber = cart.number
                    orderProduct.skuName = cart.name
                    orderProduct.skuSpecModel = cart.specModel
                    orderProduct.image = cart.image
                    orderProduct.retailPrice = cart.customerRetailPrice
                    // taxPrice takes customerPrice, which may have been changed in the price
                    // dialog.
                    orderProduct.taxPrice = cart.customerPrice
                    orderProduct.isPrescription = cart.isPrescription
                    orderProduct.manufacturer = cart.manufacturer
                    // The minimum price travels with the entry so later screens can see it.
                    orderProduct.localCustomerCostPrice = cart.customerCostPrice
                    bean!!.entryList.add(orderProduct)
                }
            }
            // Nothing checked (or an empty cart) stops the submit with a toast.
            if (bean!!.entryList.isEmpty() == true) {
                ToastUtils.show("请选择购物车商品")
                return@setOnClickListener
            }
            goNext.launch(AddOrderConfirmActivity.createIntent(this, 0, bean!!))
        }
        binding.titleBar.setLeftImgClickListener { v: View? -> setResultAndFinish() }
        binding.tvAdd.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            //点击继续加车
            setResultAndFinish()
        }
        // The click listener runs after the box has toggled, so every item takes the new state.
        // refreshUi then sets the box again, e.g. an empty cart leaves it unchecked.
        binding.cbAll.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            for (cart in bean!!.localCart) {
                cart.localCheck = binding.cbAll.isChecked
            }
            refreshUi()
        }
        binding.stvGoAddPre.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener
            // Opens the prescription editor for the order's member; this screen does not wait for
            // a result from it.
            PrescriptionAddEditActivity.launch(mContext, "处方", 0, "", bean!!.userMember)
        }
        //商品
        adapter.addChildClickViewIds(
            R.id.cb,
            R.id.ivReduce,
            R.id.ivAdd,
            R.id.tvCount,
            R.id.stvModify,
            R.id.flDel
        )
        // i indexes bean.localCart directly, which holds because the adapter's list is localCart.
        adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, v: View, i: Int ->
            val model = bean!!
                .localCart[i]
            when (v.id) {
                R.id.stvModify -> InputDialog.Builder(mContext)
                    .setTitle("改价")
                    .setDesc("销售价")
                    .setHint("请输入销售价")
                    .setInputMaxLength(10)
                    .setContent(PriceUtils.getStr(model.customerPrice))
                    .setAutoDismiss(false)
                    .setInputRegex("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$") //只能输入小数点两位
                    .setListener(object : InputDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog, content: String) {
                            // Second check before BigDecimal parses the text; the dialog stays
                            // open because auto-dismiss is off.
                            if (!RegexUtils.isPrice(content)) {
                                ToastUtils.show("请输入正确销售价")
                                return
                            }
                            val price = BigDecimal(content)
                            // Without the "unlimit_price" key, a price below customerCostPrice is
                            // refused. For example, with a floor of 10.00, 9.99 gives compareTo -1
                            // and is rejected, while 10.00 gives 0 and is accepted. A null floor
                            // means no limit.
                            if (!MenuManager.getInstance().hasKey("unlimit_price")) {
                                if (model.customerCostPrice != null && price.compareTo(model.customerCostPrice!!) == -1) {
                                    ToastUtils.show("不能小于最低限价：" + model.customerCostPrice)
                                    return
                                }
                            }
                            model.customerPrice = price
                            dialog.dismiss()
                            refreshUi()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()

                R.id.tvCount -> {
                    // Prescription-related edits are allowed only when
                    // OrderUtils.checkCanModifyPrescription agrees; otherwise the tap does
                    // nothing.
                    if (!OrderUtils.checkCanModifyPrescription(bean!!, model.isPrescription == 1)) return@setOnItemChildClickListener
                    InputDialog.Builder(mContext)
                        .setTitle("修改数量")
                        .setDesc("数量")
                        .setHint("请输入")
                        .setInputRegex("\\d*")
                        .setInputMaxLength(10)
                        .setContent(model.localCount.toString())
                        .setAutoDismiss(false)
                        .setListener(object : InputDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog, content: String) {
                                // Stays 0 when parsing fails, for example on "" or on ten digits
                                // past Int range such as "9999999999". Those cases then fail the
                                // range check.
                                var count = 0
                                try {
                                    count = content.toInt()
                                } catch (ignored: Exception) {
                                }
                                // Only 1–1000 is accepted: "1000" passes, "1001" and "0" show the
                                // toast.
                                if (count <= 0 || count > 1000) {
                                    ToastUtils.show("请输入1-1000数字")
                                    return
                                }
                                // Parses again; the text is already known to be a valid 1–1000
                                // value.
                                model.localCount = content.toInt()
                                dialog.dismiss()
                                refreshUi()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        }).show()
                }

                R.id.ivReduce -> {
                    if (!OrderUtils.checkCanModifyPrescription(bean!!, model.isPrescription == 1)) return@setOnItemChildClickListener
                    // The count never drops below 1 from this button; removing an item goes
                    // through delete.
                    if (model.localCount == 1) return@setOnItemChildClickListener
                    model.localCount--
                    refreshUi()
                }

                R.id.ivAdd -> {
                    if (!OrderUtils.checkCanModifyPrescription(bean!!, model.isPrescription == 1)) return@setOnItemChildClickListener
                    // There is no upper cap here, unlike the 1000 limit in the count dialog.
                    model.localCount++
                    refreshUi()
                }

                R.id.cb -> {
                    // Checking an item does not pass through the prescription gate; the submit
                    // check covers bound prescriptions.
                    model.localCheck = !model.localCheck!!
                    refreshUi()
                }

                R.id.flDel -> {
                    if (!OrderUtils.checkCanModifyPrescription(bean!!, model.isPrescription == 1)) return@setOnItemChildClickListener
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("确认删除？")
                        .setListener { dialog: BaseDialog? ->
                            bean!!.localCart.removeAt(i)
                            refreshUi()
                        }.show()
                }
            }
        }
    }

    fun refreshUi() {
        // An empty cart swaps the list for the empty-state view.
        if (bean!!.localCart.size > 0) {
            binding.rv.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
        adapter.setList(bean!!.localCart)
        adapter.notifyDataSetChanged()

        var price = BigDecimal.ZERO
        var checkCount = 0
        var productCount = 0
        // The total covers checked items only, while productCount adds quantities of all items.
        // For example, A 2×5.00 checked and B 3×1.00 unchecked give a total of 10.00, a title
        // count of 5 and checkCount 1.
        for (cart in bean!!.localCart) {
            if (cart.localCheck!!) {
                checkCount++
                price = CalcUtils.add(
                    price, CalcUtils.mul(
                        BigDecimal(cart.localCount), cart.customerPrice
                    )
                )
            }
            productCount += cart.localCount
        }
        // Select-all is shown only when the cart is non-empty and every item is checked, so in the
        // example above it stays off.
        binding.cbAll.isChecked = checkCount != 0 && checkCount == bean!!.localCart.size
        binding.tvProductAmount.text = "商品总价：" + PriceUtils.getStr(price)
        binding.titleBar.setTitle("我的购物车($productCount)")

        // The prescription panel appears only when the cart contains prescription items; its hint
        // shows the bound prescriptionId or asks for a prescription first.
        if (bean!!.cartHasChuFang()) {
            binding.llPre.visibility = View.VISIBLE
            if (StringUtils.isNotBlank(bean!!.prescriptionId)) {
                //如果已经关联了处方
                binding.tvPreTip.text = "购物车包含处方药，已绑定处方：" + bean!!.prescriptionId
                binding.stvGoAddPre.visibility = View.GONE
            } else {
                //如果没有绑定处方
                binding.tvPreTip.text = "处方药需开处方后购买"
                binding.stvGoAddPre.visibility = View.GONE
            }
        } else {
            binding.llPre.visibility = View.GONE
        }
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; it finishes without setting a result, unlike the other exits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCloseEvent(event: OrderCloseEvent) {
        finish()
    }

    /**
     * Back also returns the cart as the result before the default handling runs.
     */
    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    /**
     * Puts the current bean, edits included, into "obj" with RESULT_OK and then finishes.
     */
    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("obj", bean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_order_cart
    }

    /**
     * Binds one SkuModel per row. Clicks are wired by the activity through child-click ids.
     */
    class CartAdapter : BaseQuickAdapter<SkuModel, BaseViewHolder>(
        R.layout.order_cart_rv_item
    ) {
        private var isModifyPrice = false
        override fun convert(helper: BaseViewHolder, item: SkuModel) {
            // Loads only the first image from the comma-separated list, with a fallback
            // placeholder.
            GlideManage.loadImg(
                helper.getView(R.id.iv),
                StringUtils.getFirstStr(item.image, ","),
                R.mipmap.order_sku_img2
            )
            // Draws the currency sign at a smaller size than the amount.
            SpanUtils.with(helper.getView<TextView>(R.id.tvPrice))
                .append("￥")
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                .append(PriceUtils.getStr(item.customerPrice))
                .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16))
                .create()
            helper.setText(R.id.tvName, item.name)
            helper.setText(R.id.tvSpecs, item.specModel)
            helper.setText(R.id.tvCount, item.localCount.toString())
            helper.getView<AppCompatCheckBox>(R.id.cb).isChecked = (item.localCheck!!)
            // The price-edit button is hidden unless price editing was enabled.
            helper.setGone(R.id.stvModify, !this.isModifyPrice)
            // The prescription tag is hidden when isPrescription is 0.
            helper.setGone(R.id.stvPreTag, item.isPrescription == 0)
        }

        /**
         * Affects only rows bound after the call; initData sets it before the first refreshUi.
         */
        fun isModifyPrice(modifyPrice: Boolean) {
            this.isModifyPrice = modifyPrice
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, bean: OrderModel) {
            context.startActivity(createIntent(context, bean))
        }

        @JvmStatic
        fun createIntent(context: Context, bean: OrderModel): Intent {
            // The order goes in as the required "bean" extra that initData reads.
            return Intent(context, AddOrderCartActivity::class.java).putExtra("bean", bean)
        }
    }
}
