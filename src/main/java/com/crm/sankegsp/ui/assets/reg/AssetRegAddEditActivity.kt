/*
 * Activity form that adds or edits one fixed-asset registration record held in the shared `bean`
 * of type AssetRegBean. It gives the base class its layout, its add, update and detail endpoint
 * paths, and a fresh empty bean. initEvent ties each row's change or pick listener to a write into
 * `bean`. refreshUi copies the bean's fields back into the same rows. The batch-entry switch is
 * offered only when `type` is 0, and launch passes id, type and titlePrefix to the activity as
 * Intent extras.
 */
package com.crm.sankegsp.ui.assets.reg

import android.content.Context
import android.content.Intent
import android.view.View

import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityAssetRegAddEditBinding
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.StringUtils

import kotlin.jvm.JvmStatic

/**
 * 固定资产登记增加编辑
 */
class AssetRegAddEditActivity : BaseAddEditActivity<AssetRegBean, ActivityAssetRegAddEditBinding>() {

    override fun getLayoutId() = R.layout.activity_asset_reg_add_edit
    override fun getAddUrl() = "assets/as/register/add"
    override fun getEditUrl() = "assets/as/register/update"
    /**
     * The path ends with an open `id=` parameter, so the record id has to be appended directly
     * after it.
     */
    override fun getDetailUrl() = "assets/as/register/get?id="

    /**批量录入开关，仅在 type 为 0 时显示*/
    override fun initData() {
        super.initData()
        if (type == 0){
            binding.fswBatch.visibility = View.VISIBLE
        }else{
            binding.fswBatch.visibility = View.GONE
        }
    }

    override fun initBean(): AssetRegBean {
        return AssetRegBean()
    }

    override fun initEvent() {
        super.initEvent()
        //批量录入功能
        binding.fswBatch.setChangListener { position, switch ->
            if (switch){
                binding.fevBatch.visibility = View.VISIBLE
            }else{
                binding.fevBatch.visibility = View.GONE
                // Switching off clears the count, so a number typed earlier does not stay in the
                // bean while its row is hidden.
                bean.batch = 0
            }
            // Runs in both branches, so the row always matches the bean; for example, it shows "0"
            // right after switching off.
            binding.fevBatch.setRightText(bean.batch.toString())
        }
        // The count is re-parsed with str2Int on every text change.
        binding.fevBatch.setChangListener { text ->
            bean.batch = StringUtils.str2Int(text)
        }

        binding.fevName.setChangListener { text -> bean.name = text }
        // Pick rows store the picked id and its label in separate fields; refreshUi shows only the
        // label, so both must be kept in step.
        binding.fsvCategoryName.setPickListener { id, text,image ->
            bean.classId = id
            bean.categoryName = text
        }
        binding.fevAssetsSource.setChangListener { text -> bean.assetsSource = text }
        binding.fevSpecModel.setChangListener { text -> bean.specModel = text }
        binding.fsvUnitName.setPickListener { id, text,image ->
            bean.unitId = id
            bean.unitName = text
        }
        // Status keeps only the picked id, converted to Int. The label is not stored, so refreshUi
        // maps the number back through genAssetStatus.
        binding.fsvStatus.setPickListener{ id, text,image ->
            bean.status = StringUtils.str2Int(id)
        }
        binding.fevQuickResponseCode.setChangListener { text -> bean.quickResponseCode = text }
        binding.fsvDeptName.setPickListener { id, text,image ->
            bean.deptId = id
            bean.deptName = text
        }
        binding.fevLoc.setChangListener { text -> bean.loc = text }
        // The price is kept as a value from str2Big rather than as the raw text.
        binding.fevBuyPrice.setChangListener { text -> bean.buyPrice = StringUtils.str2Big(text) }
        // For the date, the displayed text itself is stored and the id is ignored.
        binding.fsvBuyTime.setPickListener { id, text,image -> bean.buyTime = text }
        binding.fsvReceiveName.setPickListener { id, text,image ->
            bean.receiveId = id
            bean.receiveName = text
        }
        binding.fevAnnex.setChangListener { text -> bean.annex = text }
        binding.fevSequence.setChangListener { text -> bean.sequence = text }
        binding.fevConfDesc.setChangListener { text -> bean.confDesc = text }
        binding.fevLable1.setChangListener { text -> bean.lable1 = text }
        binding.fevLable2.setChangListener { text -> bean.lable2 = text }
        binding.fevRemarks.setChangListener { text -> bean.remarks = text }
        binding.fevCompany.setChangListener { text -> bean.company = text }
    }


    /**
     * The reverse of initEvent, except that ftvBillNo only shows the bill number and has no
     * listener.
     */
    override fun refreshUi() {
        binding.ftvBillNo.setRightText(bean.billNo)
        binding.fevName.setRightText(bean.name)
        binding.fsvStatus.setRightText(
            DataHelper.findValueByKey(
                bean.status,
                DataHelper.genAssetStatus()
            )
        )
        binding.fsvCategoryName.setRightText(bean.categoryName)
        binding.fevAssetsSource.setRightText(bean.assetsSource)
        binding.fevSpecModel.setRightText(bean.specModel)
        binding.fsvUnitName.setRightText(bean.unitName)
        binding.fevQuickResponseCode.setRightText(bean.quickResponseCode)
        binding.fsvDeptName.setRightText(bean.deptName)
        binding.fevLoc.setRightText(bean.loc)
        // The price is formatted with PriceUtils.getStr, with "" given as its second argument.
        binding.fevBuyPrice.setRightText(PriceUtils.getStr(bean.buyPrice,""))
        binding.fsvBuyTime.setRightText(bean.buyTime)
        binding.fsvReceiveName.setRightText(bean.receiveName)
        binding.fevAnnex.setRightText(bean.annex)
        binding.fevSequence.setRightText(bean.sequence)
        binding.fevConfDesc.setRightText(bean.confDesc)
        binding.fevLable1.setRightText(bean.lable1)
        binding.fevLable2.setRightText(bean.lable2)
        binding.fevRemarks.setRightText(bean.remarks)
        binding.fevCompany.setRightText(bean.company)
        // batch is an Int and is shown as text, so an unset count appears as "0".
        binding.fevBatch.setRightText(bean.batch.toString())
    }


    companion object {

        /**
         * 启动添加编辑页面
         * @param titlePrefix 标题前缀
         * @param type 页面类型
         */
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int,id:String) {
            // The extra keys "id", "type" and "titlePrefix" must match the names used wherever
            // these extras are read.
            val intent = Intent(context, AssetRegAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }

    }

}
