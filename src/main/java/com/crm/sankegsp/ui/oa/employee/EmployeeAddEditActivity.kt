/*
 * An add, edit or view screen for an employee record, built on BaseAddEditActivity, with four
 * tabs: base fields, family members, education and work history. The inherited `bean` is the
 * single source of truth. Form widgets write into it through change and pick listeners, and
 * refreshUi copies it back into the widgets and the three list adapters. Each list's rows are
 * added or edited in a separate activity, which returns a "type" and an "obj" extra that are
 * merged into the matching list of `bean`. The inherited `type` (0 create, 1 edit, 2 browse) turns
 * off row actions, add buttons and the avatar picker when it is 2.
 */
package com.crm.sankegsp.ui.oa.employee

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityEmployeeAddEditBinding
import com.crm.sankegsp.http.callback.AbsCallback
import com.crm.sankegsp.bean.comm.PostBean
import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.ui.oa.employee.education.EmpEducationAddEditActivity
import com.crm.sankegsp.ui.oa.employee.education.EmpEducationListAdapter
import com.crm.sankegsp.ui.oa.employee.family.EmpFamilyAddEditActivity
import com.crm.sankegsp.ui.oa.employee.family.EmpFamilyListAdapter
import com.crm.sankegsp.ui.oa.employee.work.EmpWorkAddEditActivity
import com.crm.sankegsp.ui.oa.employee.work.EmpWorkListAdapter
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.ui.selector.post.PostSelector
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.google.android.material.tabs.TabLayout
import java.util.Date

/**
 * 员工
 */
class EmployeeAddEditActivity : BaseAddEditActivity<EmployeeBean, ActivityEmployeeAddEditBinding>() {

    /**
     * Index of the row being edited, shared by the family, education and work lists. It is set
     * just before an edit screen is launched and read when that screen's result arrives, when the
     * result's "type" is 1. Only one child screen is open at a time, so one field serves all three
     * lists.
     */
    private var editPos = 0

    /**
     * The adapters are lazy, so `type != 2` is evaluated when initData first touches them, not
     * when the activity object is built. Both flags are false only in browse mode.
     */
    private val familyAdapter by lazy { EmpFamilyListAdapter(type != 2, type != 2) }
    private val educationAdapter by lazy { EmpEducationListAdapter(type != 2, type != 2) }
    private val workAdapter by lazy { EmpWorkListAdapter(type != 2, type != 2) }

    /**
     * Wires each RecyclerView to its adapter with a shared empty layout. In browse mode (type 2)
     * it hides the three add buttons, which matches the adapters' disabled flags.
     */
    override fun initData() {
        super.initData()
        binding.rvFamily.layoutManager = LinearLayoutManager(this)
        binding.rvFamily.adapter = familyAdapter
        familyAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvEducation.layoutManager = LinearLayoutManager(this)
        binding.rvEducation.adapter = educationAdapter
        educationAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvWork.layoutManager = LinearLayoutManager(this)
        binding.rvWork.adapter = workAdapter
        workAdapter.setEmptyView(R.layout.common_empty_layout)

        if (type == 2) {
            binding.tvAddFamily.visibility = View.GONE
            binding.tvAddEducation.visibility = View.GONE
            binding.tvAddWork.visibility = View.GONE
        }
    }

    /**
     * Redraws everything from `bean`. The base fields come first, then the three lists, each of
     * which replaces its adapter's data with the bean's current list.
     */
    override fun refreshUi() {
        refreshBaseUi()
        refreshFamilyUi()
        refreshEducationUi()
        refreshWorkUi()
    }

    /**
     * The listener must be attached before the tabs are added below. Adding the first tab with
     * selected=true fires onTabSelected for position 0, which is what makes only the base box
     * visible at start.
     */
    override fun initEvent() {
        super.initEvent()
        initBaseEvent()
        initFamilyEvent()
        initEducationEvent()
        initWorkEvent()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Every box is hidden first, then the one matching the tab position (0 to 3)
                    // is shown. A position outside 0..3 would leave all four hidden.
                    binding.baseBox.visibility = View.GONE
                    binding.familyBox.visibility = View.GONE
                    binding.educationBox.visibility = View.GONE
                    binding.workBox.visibility = View.GONE
                    when (tab.position) {
                        0 -> {
                            binding.baseBox.visibility = View.VISIBLE
                        }
                        1 -> {
                            binding.familyBox.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.educationBox.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.workBox.visibility = View.VISIBLE
                        }
                    }
                }
                // Restyles the tab text as selected. It runs even when `tab` is null, leaving that
                // case to UiUtils.
                UiUtils.updateCommTabTextView2(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiUtils.updateCommTabTextView2(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // removeAllTabs clears anything set in the layout, so the four tabs here are the only
        // ones. Their order has to match the positions 0 to 3 in the when block above.
        binding.tabLayout.also {
            it.removeAllTabs()
            it.addTab(it.newTab().setText("基本信息"), true)
            it.addTab(it.newTab().setText("家庭重要成员"))
            it.addTab(it.newTab().setText("教育及培训"))
            it.addTab(it.newTab().setText("工作经历"))
            UiUtils.hideToolTipText(it)
        }
    }

    /**
     * Sets up the work-experience list: a result launcher for the edit screen, delete and edit row
     * actions, and the add button. registerForActivityResult has to be called before the activity
     * is started, so this must stay in the setup path.
     */
    private fun initWorkEvent() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if ((it != null) && (it.data != null)) {
                // The child screen sends back "type": 0 appends a new entry, 1 replaces the entry
                // at editPos. A missing extra reads as 0, and any other value leaves the list
                // unchanged but still refreshes it.
                val type = it.data?.getIntExtra("type", 0)
                val obj = it.data?.getSerializableExtra("obj") as EmpWorkBean
                when (type) {
                    0 -> {
                        bean.workExperienceList.add(obj)
                    }
                    1 -> {
                        bean.workExperienceList[editPos] = obj
                    }
                }
                refreshWorkUi()
            }
        }
        // The row's tvDel and tvEdit views must be registered as child-click views, or the
        // listener below never receives their taps.
        workAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        workAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    // Deletion waits for confirmation. `position` is captured at tap time and
                    // removed only when the dialog listener runs, after which the list is redrawn
                    // from `bean`.
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener {
                                bean.workExperienceList.removeAt(position)
                                refreshWorkUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    // editPos is recorded before the launch so the result callback knows which
                    // entry to overwrite. The existing entry is passed to the edit screen with
                    // mode 1.
                    editPos = position
                    val data = bean.workExperienceList[position]
                    launcher.launch(EmpWorkAddEditActivity.createIntent(mContext, 1, data))
                }
            }
        }
        binding.tvAddWork.setOnClickListener {
            // Guards against a second quick tap opening two add screens. A new blank EmpWorkBean
            // is sent with mode 0.
            if (!ClickHelper.isFastDoubleClick()) {
                launcher.launch(EmpWorkAddEditActivity.createIntent(mContext, 0, EmpWorkBean()))
            }
        }
    }

    /**
     * Hands the bean's work list to the adapter. The tvDel and tvEdit positions refer to this same
     * list, so its order and the adapter's order stay in step.
     */
    private fun refreshWorkUi() {
        bean?.also {
            workAdapter.setList(it.workExperienceList)
        }
    }

    /**
     * Same flow as initWorkEvent, applied to bean.educationList with EmpEducationAddEditActivity.
     * It uses the shared editPos for edits.
     */
    private fun initEducationEvent() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if ((it != null) && (it.data != null)) {
                val type = it.data?.getIntExtra("type", 0)
                val obj = it.data?.getSerializableExtra("obj") as EmpEducationBean
                when (type) {
                    0 -> {
                        bean.educationList.add(obj)
                    }
                    1 -> {
                        bean.educationList[editPos] = obj
                    }
                }
                refreshEducationUi()
            }
        }
        educationAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        educationAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener {
                                bean.educationList.removeAt(position)
                                refreshEducationUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    editPos = position
                    val data = bean.educationList[position]
                    launcher.launch(EmpEducationAddEditActivity.createIntent(mContext, 1, data))
                }
            }
        }
        binding.tvAddEducation.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                launcher.launch(EmpEducationAddEditActivity.createIntent(mContext, 0, EmpEducationBean()))
            }
        }
    }

    /**
     * Pushes bean.educationList into the education adapter. It is called after every add, edit or
     * delete of that list.
     */
    private fun refreshEducationUi() {
        bean?.also {
            educationAdapter.setList(it.educationList)
        }
    }

    /**
     * Pushes bean.familyList into the family adapter. It is called after every add, edit or delete
     * of that list.
     */
    private fun refreshFamilyUi() {
        bean?.also {
            familyAdapter.setList(it.familyList)
        }
    }

    /**
     * Same flow as initWorkEvent, applied to bean.familyList with EmpFamilyAddEditActivity. It
     * uses the shared editPos for edits.
     */
    private fun initFamilyEvent() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if ((it != null) && (it.data != null)) {
                val type = it.data?.getIntExtra("type", 0)
                val obj = it.data?.getSerializableExtra("obj") as EmpFamilyBean
                when (type) {
                    0 -> {
                        bean.familyList.add(obj)
                    }
                    1 -> {
                        bean.familyList[editPos] = obj
                    }
                }
                refreshFamilyUi()
            }
        }
        familyAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        familyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener {
                                bean.familyList.removeAt(position)
                                refreshFamilyUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    editPos = position
                    val data = bean.familyList[position]
                    launcher.launch(EmpFamilyAddEditActivity.createIntent(mContext, 1, data))
                }
            }
        }
        binding.tvAddFamily.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                launcher.launch(EmpFamilyAddEditActivity.createIntent(mContext, 0, EmpFamilyBean()))
            }
        }
    }

    /**
     * Copies every base field of `bean` into its widget. Fields with an ft prefix are display-only
     * here, because they have no listener in initBaseEvent, while the fev, fsv and frv widgets
     * feed edits back into `bean`.
     */
    private fun refreshBaseUi() {
        val h = bean

        binding.ftvId.rightText = h.empId
        binding.ftvEntryYear.rightText = h.entryYear
        binding.ftvBirthday.rightText = h.birthday
        binding.ftvBirthMonth.rightText = h.birthMonth
        binding.ftvFormalDate.rightText = h.formalDate
        // The avatar is shown from the value stored in bean.avatar, which the upload callback in
        // initBaseEvent also sets.
        GlideManage.loadUserImg2(binding.ivHead, h.avatar)

        binding.fsvPostName.rightText = h.postName
        binding.fsvEntryTime.rightText = h.entryTime

        binding.fevFullName.rightText = h.fullName
        binding.fevNickName.rightText = h.nickName
        // Gender and isFormal are restored by value, the same thing the radio change listeners
        // store.
        binding.frvGender.setRadioCheck(h.gender, false)
        binding.fevNation.rightText = h.nation
        binding.fsvNativePlace.rightText = h.nativePlace
        binding.fevPhone.rightText = h.phone
        binding.fevIdCard.rightText = h.idCard
        binding.fsvEducation.rightText = h.education
        binding.fevGraduationSchool.rightText = h.graduationSchool
        binding.fevMajor.rightText = h.major

        binding.fevBankAccount.rightText = h.bankAccount
        binding.fsvMaritalStatus.rightText = h.maritalStatus
        binding.fevCurrentAddress.rightText = h.currentAddress
        binding.fevEmergencyPerson.rightText = h.emergencyPerson
        binding.fevEmergencyRelation.rightText = h.emergencyRelation
        binding.fevEmergencyPersonPhone.rightText = h.emergencyPersonPhone
        binding.fevEmergencyAddress.rightText = h.emergencyAddress
        binding.fevComputerLevel.rightText = h.computerLevel

        binding.ftvAgentNumber.rightText = h.agentNumber
        binding.fsvContractDate.rightText = h.contractDate
        binding.frvIsFormal.setRadioCheck(h.isFormal, false)
        binding.fsvToFormalDate.rightText = h.toFormalDate
        binding.fsvWorkedType.rightText = h.workedType
        binding.fevNote.rightText = h.note
        binding.fsvDeptName.rightText = h.orgName
        binding.fsvSecondDeptName.rightText = h.secondDeptName
        binding.fevBankName.rightText = h.bankName

        // isSaler is held as an int key in the bean and shown as the text that DataHelper's
        // isSaler map gives for that key.
        binding.fsvIsSaler.rightText = DataHelper.findValueByKey(h.isSaler, DataHelper.genIsSalerMap())
        // The probation range is shown only when both ends are present. For example, start S and
        // end E display as "S-E". If either end is blank, the widget is cleared.
        if (StringUtils.isNotBlank(h.probationStartDate) && StringUtils.isNotBlank(h.probationEndDate)) {
            binding.fsvProbation.rightText = "${h.probationStartDate}-${h.probationEndDate}"
        } else {
            binding.fsvProbation.rightText = ""
        }
        binding.fevAccountAddress.rightText = h.accountAddress
        binding.fevEmail.rightText = h.email
        binding.fsvContractType.rightText = h.contractType
        binding.fevCompanyName.rightText = h.companyName
        binding.fevLanguage.rightText = h.language
        binding.fsvContractYear.rightText = h.contractYear
        binding.fsvContractSecondDate.rightText = h.contractSecondDate
        binding.fsvContractSecondYear.rightText = h.contractSecondYear
        binding.fsvContractThirdDate.rightText = h.contractThirdDate
        binding.fsvInsuranceDate.rightText = h.insuranceDate
        binding.fsvFundsPayDate.rightText = h.fundsPayDate
    }

    /**
     * Registers one listener per editable widget, each writing its value straight into `bean`.
     * Most selectors store the display value, while department, second department and post store
     * the key as an id and the value as a name.
     */
    private fun initBaseEvent() {
        binding.ivHead.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The avatar can be changed only when creating (0) or editing (1). Whatever string
                // the upload callback returns is stored as bean.avatar and displayed.
                if ((type == 0) || (type == 1)) {
                    UiUtils.openSelectPicOneAndUpload(this, true, 1, 1, object : AbsCallback<String> {
                        override fun onSuccess(data: String) {
                            bean.avatar = data
                            GlideManage.loadUserImg2(binding.ivHead, data)
                        }
                    })
                }
            }
        }

        // Picking a first-level department stores its id and name and clears the post, since posts
        // are selected per department (see the orgId check below).
        binding.fsvDeptName.setPickListener { key, value, obj ->
            bean.orgId = key
            bean.orgName = value

            bean.postId = ""
            bean.postName = ""
            binding.fsvPostName.rightText = bean.postName
        }

        binding.fsvSecondDeptName.setPickListener { key, value, obj ->
            bean.secondDeptId = key
            bean.secondDeptName = value
        }

        binding.fsvPostName.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // A post can be chosen only after a first-level department is picked, because
                // PostSelector is queried with bean.orgId.
                if (StringUtils.isBlank(bean.orgId)) {
                    ToastUtils.show("请先选择一级部门")
                } else {
                    PostSelector.create(mContext)
                            .forResult(bean.orgId, object : OnSelectCallback<PostBean> {
                                override fun onResult(data: PostBean) {
                                    // `bean` is not written here. This callback only sets the
                                    // widget's key and value and calls sendChange. postId and
                                    // postName are stored in the fsvPostName pick listener just
                                    // below.
                                    binding.fsvPostName.setKeyValue(data.id, data.name, data)
                                    binding.fsvPostName.sendChange()
                                }
                            })
                }
            }
        }
        binding.fsvPostName.setPickListener { key, value, obj ->
            bean.postId = key
            bean.postName = value
        }
        // Storing the entry date also recomputes entryYear. The date is parsed with "yyyy-MM-dd",
        // then TimeUtils.calcDateDeltaYMD is called with it, the current Date and mode 1. The
        // result is stored as a string and shown in the read-only ftvEntryYear.
        binding.fsvEntryTime.setPickListener { key, value, obj ->
            bean.entryTime = value
            bean.entryYear = TimeUtils.calcDateDeltaYMD(TimeUtils.string2Date(bean.entryTime, "yyyy-MM-dd"), Date(), 1).toString()
            binding.ftvEntryYear.rightText = bean.entryYear
        }

        binding.fevFullName.setChangListener {
            bean.fullName = it
        }
        binding.fevNickName.setChangListener {
            bean.nickName = it
        }
        // The radio's value, not its index or key, is saved as gender. refreshBaseUi restores it
        // the same way.
        binding.frvGender.setChangListener { index, key, value ->
            bean.gender = value
        }
        binding.fevNation.setChangListener {
            bean.nation = it
        }
        binding.fsvNativePlace.setPickListener { key, value, obj ->
            bean.nativePlace = value
        }
        binding.fevPhone.setChangListener {
            bean.phone = it
        }
        binding.fevIdCard.setChangListener {
            bean.idCard = it
        }
        binding.fsvEducation.setPickListener { key, value, obj ->
            bean.education = value
        }

        binding.fevGraduationSchool.setChangListener {
            bean.graduationSchool = it
        }
        binding.fevMajor.setChangListener {
            bean.major = it
        }
        binding.fevBankAccount.setChangListener {
            bean.bankAccount = it
        }
        binding.fsvMaritalStatus.setPickListener { key, value, obj ->
            bean.maritalStatus = value
        }
        binding.fevCurrentAddress.setChangListener {
            bean.currentAddress = it
        }
        binding.fevAccountAddress.setChangListener {
            bean.accountAddress = it
        }
        binding.fevEmergencyPerson.setChangListener {
            bean.emergencyPerson = it
        }
        binding.fevEmergencyRelation.setChangListener {
            bean.emergencyRelation = it
        }
        binding.fevEmergencyPersonPhone.setChangListener {
            bean.emergencyPersonPhone = it
        }
        binding.fevEmergencyAddress.setChangListener {
            bean.emergencyAddress = it
        }
        binding.fevComputerLevel.setChangListener {
            bean.computerLevel = it
        }
        binding.fsvContractDate.setPickListener { key, value, obj ->
            bean.contractDate = value
        }
        binding.frvIsFormal.setChangListener { index, key, value ->
            bean.isFormal = value
        }
        binding.fsvToFormalDate.setPickListener { key, value, obj ->
            bean.toFormalDate = value
        }
        binding.fsvWorkedType.setPickListener { key, value, obj ->
            bean.workedType = value
        }

        binding.fevNote.setChangListener {
            bean.note = it
        }
        binding.fevBankName.setChangListener {
            bean.bankName = it
        }
        // isSaler is saved as an int parsed from the picked key, which refreshBaseUi maps back to
        // display text.
        binding.fsvIsSaler.setPickListener { key, value, obj ->
            bean.isSaler = StringUtils.str2Int(key)
        }
        binding.fevEmail.setChangListener {
            bean.email = it
        }
        binding.fsvContractType.setPickListener { key, value, obj ->
            bean.contractType = value
        }
        binding.fevCompanyName.setChangListener {
            bean.companyName = it
        }
        binding.fevLanguage.setChangListener {
            bean.language = it
        }
        binding.fsvContractYear.setPickListener { key, value, obj ->
            bean.contractYear = value
        }
        binding.fsvContractSecondDate.setPickListener { key, value, obj ->
            bean.contractSecondDate = value
        }
        binding.fsvContractSecondYear.setPickListener { key, value, obj ->
            bean.contractSecondYear = value
        }
        binding.fsvContractThirdDate.setPickListener { key, value, obj ->
            bean.contractThirdDate = value
        }
        binding.fsvInsuranceDate.setPickListener { key, value, obj ->
            bean.insuranceDate = value
        }
        binding.fsvFundsPayDate.setPickListener { key, value, obj ->
            bean.fundsPayDate = value
        }
        // The picker hands over a list of dates. The first element becomes the start and the last
        // becomes the end, so a one-element list gives equal start and end. A non-list result
        // clears both.
        binding.fsvProbation.setPickListener { key, value, obj ->
            if (obj is List<*>) {
                bean.probationStartDate = "${obj[0]}"
                bean.probationEndDate = "${obj[obj.size - 1]}"
            } else {
                bean.probationStartDate = ""
                bean.probationEndDate = ""
            }
            // formalDate is always rederived from the probation end via TimeUtils.getNextDate with
            // offset 1, and shown in the read-only ftvFormalDate. It cannot be edited directly.
            bean.formalDate = TimeUtils.getNextDate(bean.probationEndDate, 1)
            binding.ftvFormalDate.rightText = bean.formalDate
        }
    }

    /**
     * A fresh, empty EmployeeBean is the base class's starting bean.
     */
    override fun initBean(): EmployeeBean {
        return EmployeeBean()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_employee_add_edit
    }

    override fun getAddUrl(): String {
        return "hrs/emp/employee/add"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/employee/update"
    }

    /**
     * This URL ends with "id=" so that a record id can be appended to it.
     */
    override fun getDetailUrl(): String {
        return "hrs/emp/employee/get?id="
    }

    /**
     * The three lists are checked in tab order, and the first empty one stops the save with a
     * toast. A record needs at least one family member, one education entry and one work entry.
     */
    override fun checkDataRequire(): Boolean {
        if (bean.familyList.isEmpty()) {
            ToastUtils.show("请添加家庭重要成员信息")
            return false
        }

        if (bean.educationList.isEmpty()) {
            ToastUtils.show("请添加教育及培训信息")
            return false
        }

        if (bean.workExperienceList.isEmpty()) {
            ToastUtils.show("请添工作经历信息")
            return false
        }

        return true
    }


    /**
     * Entry point for this screen. The extras "id", "type" and "titlePrefix" are written under
     * exactly those keys.
     */
    companion object {
        /**
         * 启动
         *
         * @param context
         * @param type                 0：创建，1：修改，2：浏览
         */
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            // `type` uses the 0/1/2 meanings listed above. It controls the adapters, the add
            // buttons and the avatar picker.
            val intent = Intent(context, EmployeeAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }
}
