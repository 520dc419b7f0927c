/*
 * Shows and edits the signed-in user's own employee record. The record has a block of base fields
 * and three lists: family members, education and training, and work history. Each part sits in its
 * own tab. queryDetail loads the bean, and refreshUi pushes it into the views. The listeners set
 * in initBaseEvent write each field edit straight back into the bean. List rows are added or
 * edited in child activities whose results are applied to the bean's lists before the matching
 * adapter is reset. A type of 2 hides the add buttons and builds the adapters with both flags
 * false. Before the record can be saved, checkDataRequire requires all three lists to be
 * non-empty.
 */
package com.crm.sankegsp.ui.oa.employee

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityMineEmployeeAddEditBinding
import com.crm.sankegsp.http.callback.AbsCallback
import com.crm.sankegsp.http.callback.HttpCallback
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
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.google.android.material.tabs.TabLayout

//新增、编辑、查看我的员工

class MineEmployeeAddEditActivity : BaseAddEditActivity<EmployeeBean, ActivityMineEmployeeAddEditBinding>() {


    /**
     * The adapters are lazy, so type is read when initData first touches them and must already be
     * set by then. When type is 2, both constructor flags are false.
     */
    private val familyAdapter by lazy { EmpFamilyListAdapter(type != 2, type != 2) }
    private val educationAdapter by lazy { EmpEducationListAdapter(type != 2, type != 2) }
    private val workAdapter by lazy { EmpWorkListAdapter(type != 2, type != 2) }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_employee_add_edit
    }


    /**
     * Binds each list to its adapter with a vertical layout and an empty placeholder. When type is
     * 2 it also hides the three add buttons, so no new rows can be started from this screen.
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
     * Refreshes the base fields first, because refreshBaseUi may fill blank bean fields from the
     * cached user, and then resets each list adapter from the bean.
     */
    override fun refreshUi() {
        refreshBaseUi()
        refreshFamilyUi()
        refreshEducationUi()
        refreshWorkUi()
    }

    /**
     * The result launchers are registered inside the init*Event methods. registerForActivityResult
     * must run before the activity reaches STARTED, so these calls have to stay on the creation
     * path.
     */
    override fun initEvent() {
        super.initEvent()
        initBaseEvent()
        initFamilyEvent();
        initEducationEvent()
        initWorkEvent()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Every box is hidden before the one matching the tab position is shown, so
                    // exactly one section is visible. For example, position 2 leaves only
                    // educationBox showing.
                    binding.baseBox.visibility = View.GONE
                    binding.familyBox.visibility = View.GONE
                    binding.educationBox.visibility = View.GONE
                    binding.workBox.visibility = View.GONE
                    when (tab.position) {
                        0 -> binding.baseBox.visibility = View.VISIBLE
                        1 -> binding.familyBox.visibility = View.VISIBLE
                        2 -> binding.educationBox.visibility = View.VISIBLE
                        3 -> binding.workBox.visibility = View.VISIBLE
                    }
                }
                UiUtils.updateCommTabTextView2(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiUtils.updateCommTabTextView2(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The listener is attached before the tabs are added. Adding the first tab with selected
        // set to true therefore fires onTabSelected and shows baseBox at start-up. removeAllTabs
        // prevents duplicate tabs if this runs again.
        binding.tabLayout.removeAllTabs()
        //默认选中第一个
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("基本信息"), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("家庭重要成员"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("教育及培训"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("工作经历"))

        UiUtils.hideToolTipText(binding.tabLayout)
    }

    /**
     * Wires the work-history list. The child activity returns an int "type" (0 appends, 1 replaces
     * the row at editPos) and a serializable "obj" holding the row. A result with no data intent
     * leaves the list untouched.
     */
    private fun initWorkEvent() {

        val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null) {
                val opType = result?.data?.getIntExtra("type", 0)
                val obj = result?.data?.getSerializableExtra("obj") as EmpWorkBean
                if (opType == 0) {
                    bean.workExperienceList.add(obj)
                } else if (opType == 1) {
                    bean.workExperienceList[editPos] = obj
                }
                refreshWorkUi()
            }
        }
        // Child clicks are only delivered for the view ids registered here.
        workAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        workAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    // The position is captured when the row is clicked, and that index is removed
                    // only after the user confirms in the dialog.
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener { dialog ->
                                bean.workExperienceList.removeAt(position)
                                refreshWorkUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    // editPos is shared by all three lists. Whichever row's edit was tapped last
                    // decides which index an edit result (type 1) overwrites.
                    editPos = position
                    val obj = bean.workExperienceList[editPos]
                    intentLauncher.launch(EmpWorkAddEditActivity.createIntent(mContext, 1, obj))
                }
            }
        }

        binding.tvAddWork.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // isFastDoubleClick filters rapid repeat taps so the add screen is not launched
                // twice.
                if (!ClickHelper.isFastDoubleClick()) {
                    intentLauncher.launch(EmpWorkAddEditActivity.createIntent(mContext, 0, EmpWorkBean()))
                }
            }
        })
    }

    /**
     * Passes the bean's work list to the adapter. The null-safe run skips the call while bean is
     * null.
     */
    private fun refreshWorkUi() {
        bean?.run {
            workAdapter.setList(bean.workExperienceList)
        }
    }

    /**
     * Same add, edit and delete flow as the work list, but for educationList with
     * EmpEducationAddEditActivity.
     */
    private fun initEducationEvent() {
        val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null) {
                val opType = result?.data?.getIntExtra("type", 0)
                val obj = result?.data?.getSerializableExtra("obj") as EmpEducationBean
                if (opType == 0) {
                    bean.educationList.add(obj)
                } else if (opType == 1) {
                    bean.educationList[editPos] = obj
                }
                refreshEducationUi()
            }
        }
        // Registers the delete and edit buttons of each education row for child-click delivery.
        educationAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        educationAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    // On confirmation, removes the education row at the clicked position and
                    // redraws the list.
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener { dialog ->
                                bean.educationList.removeAt(position)
                                refreshEducationUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    // Stores the index in the shared editPos before launching, so the result
                    // callback knows which row to replace.
                    editPos = position
                    val obj = bean.educationList[editPos]
                    intentLauncher.launch(EmpEducationAddEditActivity.createIntent(mContext, 1, obj))
                }
            }
        }

        binding.tvAddEducation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Adds start from a blank EmpEducationBean with operation type 0, so the result is
                // appended.
                if (!ClickHelper.isFastDoubleClick()) {
                    intentLauncher.launch(EmpEducationAddEditActivity.createIntent(mContext, 0, EmpEducationBean()))
                }
            }
        })
    }

    /**
     * Resets the education adapter from the bean's current list after each change.
     */
    private fun refreshEducationUi() {
        bean?.run {
            educationAdapter.setList(bean.educationList)
        }
    }

    /**
     * Resets the family adapter from the bean's current list. It is called after each add, edit or
     * delete and from refreshUi.
     */
    private fun refreshFamilyUi() {
        bean?.run {
            familyAdapter.setList(bean.familyList)
        }
    }


    /**
     * Index of the row being edited, written by any of the three edit handlers and read by any of
     * the three result callbacks.
     */
    private var editPos = 0
    /**
     * Same add, edit and delete flow as the other two lists, but for familyList with
     * EmpFamilyAddEditActivity.
     */
    private fun initFamilyEvent() {
        val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null) {
                val opType = result?.data?.getIntExtra("type", 0)
                val obj = result?.data?.getSerializableExtra("obj") as EmpFamilyBean
                if (opType == 0) {
                    bean.familyList.add(obj)
                } else if (opType == 1) {
                    bean.familyList[editPos] = obj
                }
                refreshFamilyUi()
            }
        }
        familyAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        familyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    // Deletion asks for confirmation first, then removes the family row at the
                    // clicked position.
                    MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您确定要删除该数据?")
                            .setListener { dialog ->
                                bean.familyList.removeAt(position)
                                refreshFamilyUi()
                            }
                            .show()
                }
                R.id.tvEdit -> {
                    // Records the family row index in editPos so a type 1 result replaces that
                    // row.
                    editPos = position
                    val obj = bean.familyList[editPos]
                    intentLauncher.launch(EmpFamilyAddEditActivity.createIntent(mContext, 1, obj))
                }
            }
        }

        binding.tvAddFamily.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Launches the family add screen with a fresh bean and type 0, so the returned row
                // is appended.
                if (!ClickHelper.isFastDoubleClick()) {
                    intentLauncher.launch(EmpFamilyAddEditActivity.createIntent(mContext, 0, EmpFamilyBean()))
                }
            }
        })
    }

    /**
     * Avatar, full name, phone and ID card are filled from the cached user info only when blank.
     * Because the values are written into the bean, they are saved with the record even if the
     * user never edits them.
     */
    private fun refreshBaseUi() {
        if (StringUtils.isBlank(bean.avatar)) {
            bean.avatar = UserCache.getInstance().userInfo.img
        }
        if (StringUtils.isBlank(bean.fullName)) {
            bean.fullName = UserCache.getInstance().userInfo.fullName
        }
        if (StringUtils.isBlank(bean.phone)) {
            bean.phone = UserCache.getInstance().userInfo.mobile
        }
        if (StringUtils.isBlank(bean.idCard)) {
            bean.idCard = UserCache.getInstance().userInfo.idCard
        }
        // The rest of the method copies bean fields into the form views, one view per field.
        GlideManage.loadUserImg2(binding.ivHead, bean.avatar)
        binding.fsvWorkedType.setRightText(bean.workedType)
        binding.fsvEntryTime.setRightText(bean.entryTime)
        binding.fevFullName.setRightText(bean.fullName)
        binding.fevNickName.setRightText(bean.nickName)
        binding.fevEmail.setRightText(bean.email)
        binding.fsvContractType.setRightText(bean.contractType)
        binding.fevAccountAddress.setRightText(bean.accountAddress)
        binding.fevBankName.setRightText(bean.bankName)
        // The second argument passed to setRadioCheck here is false.
        binding.frvGender.setRadioCheck(bean.gender, false)
        binding.fevNation.setRightText(bean.nation)
        binding.fsvNativePlace.setRightText(bean.nativePlace)
        binding.fevPhone.setRightText(bean.phone)
        binding.fevIdCard.setRightText(bean.idCard)
        binding.fsvEducation.setRightText(bean.education)
        binding.fevGraduationSchool.setRightText(bean.graduationSchool)
        binding.fevMajor.setRightText(bean.major)
        binding.fevBankAccount.setRightText(bean.bankAccount)
        binding.fsvMaritalStatus.setRightText(bean.maritalStatus)
        binding.fevCurrentAddress.setRightText(bean.currentAddress)
        binding.fevEmergencyPerson.setRightText(bean.emergencyPerson)
        binding.fevEmergencyRelation.setRightText(bean.emergencyRelation)
        binding.fevEmergencyPersonPhone.setRightText(bean.emergencyPersonPhone)
        binding.fevEmergencyAddress.setRightText(bean.emergencyAddress)
        binding.fevComputerLevel.setRightText(bean.computerLevel)
        binding.fevLanguage.setRightText(bean.language)

        // isSaler is stored as an int key. It is shown by looking that key up in the map from
        // genIsSalerMap, and the picker writes it back through str2Int.
        binding.fsvIsSaler.setRightText(DataHelper.findValueByKey(bean.isSaler, DataHelper.genIsSalerMap()))
        binding.fevNote.setRightText(bean.note)
    }

    /**
     * Each listener copies the view's value straight into the bean, so the bean always holds the
     * current form state when it is saved.
     */
    private fun initBaseEvent() {
        binding.ivHead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickHelper.isFastDoubleClick()) {
                    // The avatar can be replaced only when type is 0 or 1. The picked image goes
                    // through openSelectPicOneAndUpload, and the returned string becomes
                    // bean.avatar.
                    if (type == 0 || type == 1) {
                        UiUtils.openSelectPicOneAndUpload(this@MineEmployeeAddEditActivity, true, 1, 1, object : AbsCallback<String> {
                            override fun onSuccess(newAvatar: String?) {
                                bean.avatar = newAvatar
                                GlideManage.loadUserImg2(binding.ivHead, newAvatar)
                            }
                        })
                    }
                }
            }
        })

        // For isSaler the picker's key is kept. For the other pickers below, the displayed value
        // is stored instead.
        binding.fsvIsSaler.setPickListener { key, value, obj -> bean.isSaler = StringUtils.str2Int(key) }
        binding.fsvContractType.setPickListener { key, value, obj -> bean.contractType = value }
        binding.fsvWorkedType.setPickListener { key, value, obj -> bean.workedType = value }
        binding.fsvEntryTime.setPickListener { key, value, obj -> bean.entryTime = value }

        binding.fevFullName.setChangListener { bean.fullName = it }
        binding.fevNickName.setChangListener { bean.nickName = it }
        binding.fevBankName.setChangListener { bean.bankName = it }

        binding.fevAccountAddress.setChangListener { bean.accountAddress = it }

        // For gender, the radio's value argument is stored rather than its id or text.
        binding.frvGender.setChangListener { id, text, value -> bean.gender = value }

        binding.fevNation.setChangListener { bean.nation = it }
        binding.fsvNativePlace.setPickListener { key, value, obj -> bean.nativePlace = value }
        binding.fevPhone.setChangListener { bean.phone = it }
        binding.fevIdCard.setChangListener { bean.idCard = it }
        binding.fsvEducation.setPickListener { key, value, obj -> bean.education = value }
        binding.fevGraduationSchool.setChangListener { bean.graduationSchool = it }
        binding.fevMajor.setChangListener { bean.major = it }
        binding.fevBankAccount.setChangListener { bean.bankAccount = it }
        binding.fsvMaritalStatus.setPickListener { key, value, obj -> bean.maritalStatus = value }
        binding.fevCurrentAddress.setChangListener { bean.currentAddress = it }
        binding.fevEmergencyPerson.setChangListener { bean.emergencyPerson = it }
        binding.fevEmergencyRelation.setChangListener { bean.emergencyRelation = it }
        binding.fevEmergencyPersonPhone.setChangListener { bean.emergencyPersonPhone = it }
        binding.fevEmergencyAddress.setChangListener { bean.emergencyAddress = it }
        binding.fevComputerLevel.setChangListener { bean.computerLevel = it }
        binding.fevLanguage.setChangListener { bean.language = it }
        binding.fevEmail.setChangListener { bean.email = it }
        binding.fevNote.setChangListener { bean.note = it }
    }

    /**
     * Path used to load the record for the detail view.
     */
    override fun getDetailUrl(): String {
        return "hrs/emp/employee/getByUserId"
    }

    /**
     * The add path and the edit path are the same endpoint.
     */
    override fun getAddUrl(): String {
        return "hrs/emp/employee/create"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/employee/create"
    }

    /**
     * Starting bean before any detail has been loaded.
     */
    override fun initBean(): EmployeeBean {
        return EmployeeBean()
    }

    /**
     * Checks run in the order family, education, work. The first empty list shows its toast and
     * returns false, so only one message appears per attempt.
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

    companion object {
        /**
         * 跳转
         */
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            // Packs the id, type and title prefix as extras under these keys and starts the
            // screen.
            val intent = Intent(context, MineEmployeeAddEditActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    /**
     * Loads the current user's employee info. A null result is replaced with an empty
     * EmployeeBean, so the form still opens, and refreshUi then pre-fills it from the cached user.
     * The save button style and the "保存" title text are set before the UI is refreshed and the
     * content is shown.
     */
    override fun queryDetail() {
        OaHttpService.queryMyEmployeeInfo(this, false, object : HttpCallback<EmployeeBean>() {
            override fun onSuccess(obj: EmployeeBean?) {
                if (obj != null) {
                    bean = obj
                } else {
                    bean = EmployeeBean()
                }
                setSaveTextStyle()
                titleBar?.setRightText("保存")
                refreshUi()
                showContent()
            }

            // Any request failure switches the screen to its error state, and the bean is left
            // unchanged.
            override fun onError(e: Throwable?) {
                showError()
            }
        })
    }

}
