/*
 * Assigns a staff member to an employee entry bill. The user picker writes the chosen id and name
 * into the bean, and both add and edit submit it to the appointStaff endpoint. refreshUi is empty,
 * so detail data fetched from the server is never shown in the form.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmpEntrySelectUserAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean

class EmpEntrySelectUserAddEditActivity : BaseAddEditActivity<EmpEntryBean,ActivityEmpEntrySelectUserAddEditBinding>() {
    companion object{
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type:Int, id:String){
            val intent = Intent(context,EmpEntrySelectUserAddEditActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            intent.putExtra("titlePrefix",titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emp_entry_select_user_add_edit
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    override fun refreshUi() {

    }

    override fun initEvent() {
        super.initEvent()
        // The title comes only from the titlePrefix extra passed to launch, and is set after the
        // base class's own event setup.
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))
        // The picker's third argument is ignored. The bean keeps only the most recent id and name
        // picked, and these fields stay unset until a pick is made.
        binding.fsvUser.setPickListener { pickerId, pickerName, _ ->
            getBean().staffId = pickerId
            getBean().staffName = pickerName
        }
    }

    override fun getDetailUrl(): String {
        return "hrs/emp/entry/get?id="
    }

    override fun getEditUrl(): String {
        return "hrs/emp/entry/appointStaff"
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/appointStaff"
    }
}
