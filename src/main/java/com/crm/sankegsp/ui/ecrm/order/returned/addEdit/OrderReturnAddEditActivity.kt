/*
 * A screen for creating or editing an order return request, all driven by the "type" extra. Type 0
 * builds a new request from an order: every order line starts with its full bought count and
 * amount as the return. Type 1 edits a request that is passed in as is. Every line appears in the
 * main list, and lines with returnType 1 also appear in a second list of exchange details. Tapping
 * either list opens ReturnProductEditActivity with request code 1001; the edited line comes back
 * in onActivityResult, replaces its match by id, and the totals are recomputed. Save sends the
 * request to the add or edit endpoint, again chosen by type.
 */
package com.crm.sankegsp.ui.ecrm.order.returned.addEdit

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityOrderReturnAddEditBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnProductBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.CalcUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.DataTextView

import java.math.BigDecimal

class OrderReturnAddEditActivity : BaseBindingActivity<ActivityOrderReturnAddEditBinding>() {

    companion object {

        /**
         * Opens the screen in type 0 with the order to build a return from; initData reads the
         * "orderModel" and "type" extras.
         */
        @JvmStatic
        fun launch(context: Context, orderModel: OrderModel) {
            val intent = Intent(context, OrderReturnAddEditActivity::class.java)
            intent.putExtra("orderModel", orderModel)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }


        /**
         * Opens the screen in type 1 with an existing request, which initData uses as applyReq
         * directly.
         */
        @JvmStatic
        fun launch(context: Context, orderReturnModel: OrderReturnModel) {
            val intent = Intent(context, OrderReturnAddEditActivity::class.java)
            intent.putExtra("orderReturnModel", orderReturnModel)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }

    }

    /**
     * Set only in type 0; it stays null when an existing request is edited.
     */
    private var order: OrderModel? = null
    private var type: Int = 0

    /**
     * The single request object that the lists, the form listeners, onActivityResult and the save
     * call all read and change.
     */
    private var applyReq = OrderReturnModel()
    private val mAdapter = OrderProductAdapter()
    /**
     * Holds only the lines whose returnType is 1, refilled on every calcReturnAmount call.
     */
    private val exAdapter = OrderProductExAdapter()

    override fun initView() {
        with(binding) {
            rvProduct.layoutManager = LinearLayoutManager(mContext)
            rvProduct.adapter = mAdapter

            rvProductEx.layoutManager = LinearLayoutManager(mContext)
            rvProductEx.adapter = exAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_return_add_edit

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            order = intent.getSerializableExtra("orderModel") as OrderModel?
            order?.apply {
                applyReq.orderId = this.orderId
                applyReq.createName = this.createName

                applyReq.memberId = this.userMember?.id
                applyReq.memberUsername = this.userMember?.name

                // The order's paid amount is copied as the order total; the refund total is
                // computed separately in calcReturnAmount.
                applyReq.orderAmount = this.payAmount

                applyReq.returnName = this.realName
                applyReq.returnPhone = this.phone
                if (this.entryList != null) {
                    for (orderItem in this.entryList) {
                        applyReq.entryList.add(OrderReturnProductBean().apply {
                            id = orderItem.id
                            skuNumber = orderItem.skuNumber
                            skuId = orderItem.skuId
                            skuName = orderItem.skuName
                            skuSpecModel = orderItem.skuSpecModel

                            // The return count starts equal to the bought count, so a new request
                            // defaults to returning everything on each line.
                            buyCount = orderItem.count
                            count = orderItem.count

                            buyPrice = orderItem.taxPrice
                            buyAmount = orderItem.taxTotalAmount

                            // The line's full tax-inclusive total is also the starting return
                            // amount, until ReturnProductEditActivity sends back an edited line.
                            returnAmount = orderItem.taxTotalAmount
                        })
                    }
                }
            }
        } else if (type == 1) {
            // Replaces the default request object entirely, so the prefill above is skipped for
            // type 1.
            applyReq = intent.getSerializableExtra("orderReturnModel") as OrderReturnModel
        }
        with(binding) {
            ftvOrderId.setRightText(applyReq.orderId)
            fsvReason.setRightText(applyReq.reason)
            ftvCheckerName.setRightText(applyReq.createName)
            ftvRealName.setRightText(applyReq.returnName)
            fevDes.setRightText(applyReq.description)
        }
        // Must run after applyReq is final, since it fills both lists and the total from
        // applyReq.entryList.
        calcReturnAmount()
    }

    /**
     * Refreshes both lists and recomputes the refund total. Example: line A has returnType 0 and
     * returnAmount 100. Line B has returnType 1, returnAmount 80 and exchangeAmount 50. Line C has
     * returnType -1 and returnAmount 30. The total is 0 + 100 + 80 − 50 = 130, and C is left out.
     * The result can be negative when exchange amounts exceed return amounts.
     */
    private fun calcReturnAmount() {
        mAdapter.setList(applyReq.entryList)
        val tempList = ArrayList<OrderReturnProductBean>()
        applyReq.entryList.forEach {
            if (it.returnType == 1) {
                tempList.add(it)
            }
        }
        exAdapter.setList(tempList)
        // Reset before summing so that repeated calls do not add onto the previous total.
        applyReq.returnAmount = BigDecimal.ZERO
        applyReq.entryList.forEach {
            if (it.returnType != -1) {
                applyReq.returnAmount = CalcUtils.add(applyReq.returnAmount, it.returnAmount)
            }
            if (it.returnType == 1) {
                applyReq.returnAmount = CalcUtils.sub(applyReq.returnAmount, it.exchangeAmount)
            }
        }
        binding.ftvReturnAmount.setRightText(PriceUtils.getStr(applyReq.returnAmount))
    }

    override fun initEvent() {
        super.initEvent()
        with(binding) {
            // The picker's id and name are stored together so that reasonId and reason stay in
            // step; the remark is not used.
            fsvReason.setPickListener { mId, mName, mRemark ->
                applyReq.reasonId = mId
                applyReq.reason = mName
            }

            fevDes.setChangListener {
                applyReq.description = it
            }

            // Both lists launch the same editor with request code 1001, which onActivityResult
            // checks for.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                ReturnProductEditActivity.launch(
                    mContext, item!!, 1001
                )
            }
            exAdapter.setOnItemClickListener { adapter, view, position ->
                val item = exAdapter.getItem(position)
                ReturnProductEditActivity.launch(
                    mContext, item!!, 1001
                )
            }
            tvSave.setOnClickListener {
                // Form validation runs first, and any failure stops the save before the amount
                // check.
                if (!UiUtils.checkForm(llFormBox)) {
                    return@setOnClickListener
                }
                // compareTo is used instead of equals, so the check ignores BigDecimal scale; a
                // total of exactly zero is allowed through.
                if (applyReq.returnAmount.compareTo(BigDecimal.ZERO) == -1) {
                    ToastUtils.show("应退总额不能少于0")
                    return@setOnClickListener
                }
                // The endpoint follows the launch type; on success the screen shows a toast and
                // closes.
                if (type == 0) {
                    KfOrderHttpService.addReturnApplyOrder(
                        this@OrderReturnAddEditActivity, applyReq, object :
                            DialogCallback<String>(this@OrderReturnAddEditActivity) {
                            override fun onSuccess(data: String?) {
                                ToastUtils.show("提交成功")
                                finish()
                            }
                        })
                } else if (type == 1) {
                    KfOrderHttpService.editReturnApplyOrder(
                        this@OrderReturnAddEditActivity, applyReq, object :
                            DialogCallback<String>(this@OrderReturnAddEditActivity) {
                            override fun onSuccess(data: String?) {
                                ToastUtils.show("提交成功")
                                finish()
                            }
                        })
                }
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores any result that is not an accepted 1001 edit carrying data.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val item = data.getSerializableExtra("data") as OrderReturnProductBean
            for (index in 0 until applyReq.entryList.size) {
                val oldItem = applyReq.entryList[index]
                // Lines without an id can never be matched, so only lines with an id can be
                // updated from the editor.
                if (oldItem.id == null) {
                    continue
                }
                // Only the first line with a matching id is replaced. If no line matches, the list
                // is unchanged but the totals are still recomputed.
                if (oldItem.id == item.id) {
                    applyReq.entryList[index] = item
                    break
                }
            }
            calcReturnAmount()
        }
    }

    /**
     * Binds each return line's bought values next to its return count, return amount, return type
     * label and exchange product name.
     */
    class OrderProductAdapter :
        BaseQuickAdapter<OrderReturnProductBean, BaseViewHolder>(
            R.layout.order_return_product_rv_item, null
        ) {

        override fun convert(holder: BaseViewHolder, item: OrderReturnProductBean) {
            with(holder) {
                (getView<DataTextView>(R.id.dtvSkuNumber)).setValue(item.skuNumber)
                (getView<DataTextView>(R.id.dtvSkuName)).setValue(item.skuName)
                (getView<DataTextView>(R.id.dtvSkuSpecModel)).setValue(item.skuSpecModel)
                (getView<DataTextView>(R.id.dtvPrice)).setValue(PriceUtils.getStr(item.buyPrice))
                (getView<DataTextView>(R.id.dtvCount)).setValue(item.buyCount.toString())
                (getView<DataTextView>(R.id.dtvTotalPrice)).setValue(PriceUtils.getStr(item.buyAmount))
                (getView<DataTextView>(R.id.dtvReturnCount)).setValue(item.count.toString())
                (getView<DataTextView>(R.id.dtvReturnPrice)).setValue(PriceUtils.getStr(item.returnAmount))
                (getView<DataTextView>(R.id.dtvReturnType)).setValue(
                    DataHelper.findValueByKey(item.returnType, DataHelper.genReturnTypeMap())
                )
                (getView<DataTextView>(R.id.dtvExSku)).setValue(item.exchangeSkuName)
            }
        }
    }


    /**
     * Binds only the exchange-side fields of lines whose returnType is 1.
     */
    class OrderProductExAdapter :
        BaseQuickAdapter<OrderReturnProductBean, BaseViewHolder>(
            R.layout.order_return_product_ex_rv_item, null
        ) {

        override fun convert(holder: BaseViewHolder, item: OrderReturnProductBean) {
            with(holder) {
                (getView<DataTextView>(R.id.dtvExchangeSkuNumber)).setValue(item.exchangeSkuNumber)
                (getView<DataTextView>(R.id.dtvExchangeSkuName)).setValue(item.exchangeSkuName)
                (getView<DataTextView>(R.id.dtvExchangeSkuSpecModel)).setValue(item.exchangeSkuSpecModel)
                (getView<DataTextView>(R.id.dtvExchangeSkuCount)).setValue(item.exchangeCount.toString())
                (getView<DataTextView>(R.id.dtvExchangeSkuPrice)).setValue(PriceUtils.getStr(item.exchangePrice))
                (getView<DataTextView>(R.id.dtvExchangePrice)).setValue(PriceUtils.getStr(item.exchangeAmount))
            }
        }
    }
}
