/*
 * Lets the user edit one returnable product line received as the "bean" extra, then returns the
 * edited object to the caller. initData fills the form from the bean. The listeners in initEvent
 * write each user change back into that same bean and recompute the derived amounts.
 * showExchangeProductInfo shows or hides the exchange section based on returnType, where 1 is the
 * exchange case. Save validates the bean and returns it under "data" with RESULT_OK; if the bean
 * is null, every handler does nothing.
 */
package com.crm.sankegsp.ui.ecrm.order.returned.addEdit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityReturnProductEditBinding
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnProductBean
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.CalcUtils
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.math.BigDecimal

/**
 * 可退货商品编辑
 */
class ReturnProductEditActivity : BaseBindingActivity<ActivityReturnProductEditBinding>() {

    /**
     * The single mutable copy that every listener edits and that save returns; it stays null if
     * the extra is missing, and then the form is never filled.
     */
    private var bean: OrderReturnProductBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_return_product_edit
    }

    override fun initData() {
        // Reads the same "bean" key that launch writes; the nullable cast turns a missing extra
        // into null instead of throwing.
        bean = intent.getSerializableExtra("bean") as OrderReturnProductBean?
        bean?.let {
            binding.ftvSkuNumber.setRightText(it.skuNumber)
            binding.ftvSkuName.setRightText(it.skuName)
            binding.ftvSkuSpecModel.setRightText(it.skuSpecModel)
            binding.ftvBuyPrice.setRightText(PriceUtils.getStr(it.buyPrice))
            binding.ftvBuyCount.setRightText(it.buyCount.toString())
            binding.ftvBuyAmount.setRightText(PriceUtils.getStr(it.buyAmount))
            binding.fevCount.setRightText(it.count.toString())
            binding.ftvReturnAmount.setRightText(PriceUtils.getStr(it.returnAmount))
            // The stored int returnType is shown as the label found for that key in the
            // return-type map.
            binding.fsvReturnType.setRightText(
                DataHelper.findValueByKey(
                    it.returnType, DataHelper.genReturnTypeMap()
                )
            )
            // Called last so that the exchange section's visibility matches the loaded returnType.
            showExchangeProductInfo()
        }
    }

    override fun initEvent() {
        //修改退货数量
        binding.fevCount.setChangListener { s ->
            bean?.let {
                // Every edit of the count recomputes returnAmount as count × buyPrice; for
                // example, count 3 at buyPrice 12.50 gives 37.50.
                it.count = StringUtils.str2Int(s)
                val countBig = BigDecimal.valueOf(it.count.toLong())
                it.returnAmount = CalcUtils.mul(countBig, it.buyPrice)
                binding.ftvReturnAmount.setRightText(PriceUtils.getStr(it.returnAmount))
            }
        }

        //修改退货类型
        binding.fsvReturnType.setPickListener { key, value, item ->
            bean?.let {
                // The picked key is parsed to an int, with -1 passed as str2Int's second argument.
                it.returnType = StringUtils.str2Int(key, -1)
                binding.fsvReturnType.setRightText(
                    DataHelper.findValueByKey(
                        it.returnType, DataHelper.genReturnTypeMap()
                    )
                )
                // Clearing every exchange field for any other type keeps a previously chosen
                // exchange SKU from being saved with a plain return.
                if (it.returnType != 1) {//非换货时清空换货商品
                    it.exchangeSkuId = null
                    it.exchangeSkuNumber = null
                    it.exchangeSkuName = null
                    it.exchangeSkuSpecModel = null
                    it.exchangeCount = 0
                    it.exchangePrice = null
                    it.exchangeAmount = null
                    it.amountAccuracy = null
                }
                showExchangeProductInfo()
            }
        }

        // 修改换货商品
        binding.fsvSelectSku.setPickListener { key, value, item ->
            bean?.let {
                // Only a SkuModel pick is copied into the bean; any other item leaves the bean
                // unchanged, but the section is still redrawn.
                if (item is SkuModel) {
                    it.exchangeSkuId = item.productId
                    it.exchangeSkuNumber = item.number
                    it.exchangeSkuName = item.name
                    it.exchangeSkuSpecModel = item.specModel
                    // A new SKU resets the count to 1, so the amount starts equal to the unit
                    // customerPrice.
                    it.exchangeCount = 1
                    it.exchangePrice = item.customerPrice
                    it.exchangeAmount = item.customerPrice
                    it.amountAccuracy = item.amountAccuracy
                }
                showExchangeProductInfo()
            }
        }

        //修改换货金额
        binding.fevExchangePrice.setChangListener { value ->
            LogUtils.e("换货金额改变$value")
            bean?.let {
                it.exchangePrice = StringUtils.str2Big(value)
                // exchangeAmount = exchangePrice × exchangeCount; for example, 20.00 × 2 gives
                // 40.00.
                val change = CalcUtils.mul(it.exchangePrice, BigDecimal.valueOf(it.exchangeCount.toLong()))
                it.exchangeAmount = change
                binding.ftvExchangeAmount.setRightText(PriceUtils.getStr(it.exchangeAmount))
            }
        }

        //修改换货数量
        binding.fevExchangeCount.setChangListener { value ->
            LogUtils.e("换货数量改变$value")
            bean?.let {
                // Uses the current exchangePrice, so the price and count listeners both keep
                // amount = price × count.
                it.exchangeCount = StringUtils.str2Int(value)
                val change = CalcUtils.mul(it.exchangePrice, BigDecimal.valueOf(it.exchangeCount.toLong()))
                it.exchangeAmount = change
                binding.ftvExchangeAmount.setRightText(PriceUtils.getStr(it.exchangeAmount))
            }
        }

        //保存
        binding.tvSave.setOnClickListener {
            bean?.let {
                // Checks run in order: the general form, then count against buyCount, then the
                // chosen exchange SKU, then the exchange form; the first failure stops the save.
                if (!UiUtils.checkForm(binding.llFormBox)) {
                    return@setOnClickListener
                }
                // For example, with buyCount 5, a count of 6 is rejected and 5 is accepted.
                if (it.count > it.buyCount) {
                    ToastUtils.show("退货数量不能大于购买数量")
                    return@setOnClickListener
                }
                if (it.returnType == 1 && StringUtils.isBlank(it.exchangeSkuId)) {
                    ToastUtils.show("请选择换货商品")
                    return@setOnClickListener
                }
                if (it.returnType == 1 && !UiUtils.checkForm(binding.llChangeBox)) {
                    return@setOnClickListener
                }
                // The caller gets the edited bean under "data" for the requestCode it passed to
                // launch.
                setResult(RESULT_OK, Intent().putExtra("data", it))
                finish()
            }
        }
    }

    // 显示换货商品
    private fun showExchangeProductInfo() {
        // The SKU selector appears only for returnType 1; the detail box also needs a non-blank
        // exchangeSkuId.
        bean?.let {
            //只有选择换货后才能显示换货商品
            if (it.returnType == 1) {//换货
                binding.fsvSelectSku.visibility = View.VISIBLE
                binding.fsvSelectSku.setRightText(it.exchangeSkuName)
                if (StringUtils.isNotBlank(it.exchangeSkuId)) {
                    binding.llChangeBox.visibility = View.VISIBLE
                    binding.ftvExchangeSkuNumber.setRightText(it.exchangeSkuNumber)
                    binding.ftvExchangeSkuName.setRightText(it.exchangeSkuName)
                    binding.ftvExchangeSkuSpecModel.setRightText(it.exchangeSkuSpecModel)
                    binding.fevExchangePrice.setRightText(PriceUtils.getStr(it.exchangePrice),true)
                    binding.fevExchangeCount.setRightText(it.exchangeCount.toString(), true)
                    binding.ftvExchangeAmount.setRightText(PriceUtils.getStr(it.exchangeAmount))
                } else {
                    binding.llChangeBox.visibility = View.GONE
                }
            } else {//只有选择换货后才需要显示换货商品
                binding.fsvSelectSku.visibility = View.GONE
                binding.llChangeBox.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * 启动静态方法
         */
        @JvmStatic
        fun launch(
            context: Activity,
            bean: OrderReturnProductBean,
            requestCode: Int
        ) {
            // Stores the bean under "bean", the key initData reads back.
            val intent = Intent(context, ReturnProductEditActivity::class.java).apply {
                putExtra("bean", bean)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
