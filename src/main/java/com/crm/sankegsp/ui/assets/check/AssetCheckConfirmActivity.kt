/*
 * Shows one asset entry of a check for review, editing and submission, with launch passing the
 * entry as a Serializable bean along with type, titlePrefix and id. initData takes the bean from
 * the intent, relabels the save button, and shows the register and check dates only for type 2.
 * The listeners in initEvent write each edited field into bean, and refreshUi writes bean back to
 * the views, so a field added to one needs matching handling in the other. Add and edit both post
 * to the same addEntity path.
 */
package com.crm.sankegsp.ui.assets.check

import android.content.Context
import android.content.Intent
import android.view.View
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityAssetCheckConfirmBinding
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.StringUtils
import java.io.Serializable

class AssetCheckConfirmActivity : BaseAddEditActivity<AssetCheckBean, ActivityAssetCheckConfirmBinding>() {

    override fun initData() {
        // Assigned before super.initData() so that call already works on the bean from the intent;
        // the cast throws if the extra is missing or of another type.
        bean = intent.getSerializableExtra("bean") as AssetCheckBean
        super.initData()
        if (stvSave != null) {
            stvSave?.text = "提交"
        }
        // Both date rows have no listener, so they only display values already held in bean.
        if (type == 2) {
            binding.ftvRegisterDate.visibility = View.VISIBLE//入账日期
            binding.ftvCheckDate.visibility = View.VISIBLE//盘点核查日期
        } else {
            binding.ftvRegisterDate.visibility = View.GONE//入账日期
            binding.ftvCheckDate.visibility = View.GONE//盘点核查日期
        }
    }

    override fun initBean(): AssetCheckBean {
        return AssetCheckBean()
    }

    override fun initEvent() {
        super.initEvent()
        binding.fevName.setChangListener { text: String? -> bean.name = text }
        binding.fsvCategoryName.setPickListener { id: String?, name: String?, data: Any? ->
            bean.classId = id
            bean.categoryName = name
        }
        binding.fevSpecModel.setChangListener { text: String? -> bean.skuSpecModel = text }
        binding.fsvUnitName.setPickListener { id: String?, name: String?, data: Any? ->
            bean.unitId = id
            bean.unitName = name
        }
        binding.fsvStatus.setPickListener { id: String?, name: String?, data: Any? ->
            bean.status = StringUtils.str2Int(id)
        }
        binding.fevLoc.setChangListener { text: String? -> bean.loc = text }
        // Typed text is converted with StringUtils.str2Big, and refreshUi turns it back into text
        // with PriceUtils.getStr, passing an empty string as the second argument.
        binding.fevBuyPrice.setChangListener { text: String? -> bean.originalValue = StringUtils.str2Big(text) }
        binding.fsvBuyTime.setPickListener { id: String?, name: String?, data: Any? ->
            bean.procurementDate = name
        }
        binding.fsvReceiveName.setPickListener { id: String?, name: String?, data: Any? ->
            bean.userId = id
            bean.userName = name
        }
        binding.fevRemarks.setChangListener { text: String? -> bean.remarks = text }
    }

    override fun refreshUi() {
        binding.fevName.rightText = bean.name
        binding.fsvStatus.rightText = DataHelper.findValueByKey(bean.status, DataHelper.genAssetStatus())
        binding.fsvCategoryName.rightText = bean.categoryName
        binding.fevSpecModel.rightText = bean.skuSpecModel
        binding.fsvUnitName.rightText = bean.unitName
        // Department has no listener on this screen, so it only shows the deptName already in
        // bean.
        binding.ftvDeptName.rightText = bean.deptName
        binding.fevLoc.rightText = bean.loc
        binding.fevBuyPrice.rightText = PriceUtils.getStr(bean.originalValue, "")
        binding.fsvBuyTime.rightText = bean.procurementDate
        binding.fsvReceiveName.rightText = bean.userName
        binding.fevRemarks.rightText = bean.remarks
        binding.ftvRegisterDate.rightText = bean.registerDate
        binding.ftvCheckDate.rightText = bean.checkDate
    }

    override fun getAddUrl(): String {
        return "assets/as/check/addEntity"
    }

    override fun getEditUrl(): String {
        return "assets/as/check/addEntity"
    }

    override fun getDetailUrl(): String {
        // Ends with "id=" so that an entry id can be appended to it.
        return "assets/as/check/getEntrys?id="
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_check_confirm
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, type: Int, titlePrefix: String, id: String, bean: AssetCheckBean) {
            val intent = Intent(context, AssetCheckConfirmActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            intent.putExtra("id", id)
            intent.putExtra("bean", bean as Serializable)
            context.startActivity(intent)
        }
    }
}
