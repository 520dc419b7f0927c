/*
 * Runs the add, edit and view screen for a talent record, keeping every form value in the
 * inherited bean and giving the base class its add, update and detail paths. initData attaches
 * four list adapters and, for type 2, hides the add buttons and shows the status rows. initEvent
 * registers the result launchers, the form listeners and four tabs that swap the visible section.
 * Each field listener and each sub-editor result writes into bean, and refreshUi copies bean back
 * into the views, with editPos carrying the row being edited. checkDataRequire allows a save only
 * when all three lists have entries and the phone numbers don't repeat.
 */
package com.crm.sankegsp.ui.oa.talent

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.databinding.ActivityTalentAddEditBinding
import com.crm.sankegsp.http.callback.AbsCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.common.FileListAdapter
import com.crm.sankegsp.ui.oa.employee.bean.EmpEducationBean
import com.crm.sankegsp.ui.oa.employee.bean.EmpFamilyBean
import com.crm.sankegsp.ui.oa.employee.bean.EmpWorkBean
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean
import com.crm.sankegsp.ui.oa.talent.education.TalentEducationAddEditActivity
import com.crm.sankegsp.ui.oa.talent.education.TalentEducationListAdapter
import com.crm.sankegsp.ui.oa.talent.family.TalentFamilyAddEditActivity
import com.crm.sankegsp.ui.oa.talent.family.TalentFamilyListAdapter
import com.crm.sankegsp.ui.oa.talent.work.TalentWorkAddEditActivity
import com.crm.sankegsp.ui.oa.talent.work.TalentWorkListAdapter
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GetFilePathFromUri
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.google.android.material.tabs.TabLayout
import java.io.File

/**
 * Generic on TalentBean and the generated binding, so the inherited bean and binding are typed for
 * this form.
 */
open class TalentAddEditActivity :
    BaseAddEditActivity<TalentBean, ActivityTalentAddEditBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            // The extras go under the keys id, type and titlePrefix. The type value drives every
            // type check in this class. The screen is started without expecting a result.
            val starter = Intent(context, TalentAddEditActivity::class.java)
                .putExtra("id", id)
                .putExtra("type", type)
                .putExtra("titlePrefix", titlePrefix)
            context.startActivity(starter)
        }
    }

    /**
     * Lazy, so type is read when initData first touches the adapter, not when the activity object
     * is built. Both flags are false only for type 2.
     */
    private val familyAdapter by lazy {
        TalentFamilyListAdapter(type != 2, type != 2)
    }
    private val educationAdapter by lazy {
        TalentEducationListAdapter(type != 2, type != 2)
    }
    private val workAdapter by lazy {
        TalentWorkListAdapter(type != 2, type != 2)
    }

    /**
     * Only the first flag depends on type; the second is always true.
     */
    private val fileAdapter by lazy {
        FileListAdapter(type != 2, true)
    }
    /**
     * Row index of the entry last opened for editing, shared by the family, education and work
     * sections. Each launcher's edit branch writes the returned bean back at this index, so it
     * must be set before the sub-editor is launched.
     */
    private var editPos: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_talent_add_edit
    }

    /**
     * Relative endpoint paths for the base class: add for new records and update for existing
     * ones.
     */
    override fun getAddUrl(): String {
        return "hrs/emp/employee/source/add"
    }

    override fun getEditUrl(): String {
        return "hrs/emp/employee/source/update"
    }

    /**
     * The detail path ends in an open id= query parameter.
     */
    override fun getDetailUrl(): String {
        return "hrs/emp/employee/source/get?id="
    }

    /**
     * Calls super first, then gives each RecyclerView a vertical LinearLayoutManager, its adapter
     * and the common empty-state layout.
     */
    override fun initData() {
        super.initData()

        binding?.apply {
            rvFamily.layoutManager = LinearLayoutManager(this@TalentAddEditActivity)
            rvFamily.adapter = familyAdapter
            familyAdapter.setEmptyView(R.layout.common_empty_layout)

            rvEducation.layoutManager = LinearLayoutManager(this@TalentAddEditActivity)
            rvEducation.adapter = educationAdapter
            educationAdapter.setEmptyView(R.layout.common_empty_layout)

            rvWork.layoutManager = LinearLayoutManager(this@TalentAddEditActivity)
            rvWork.adapter = workAdapter
            workAdapter.setEmptyView(R.layout.common_empty_layout)

            // The file list widget receives its layout manager and adapter through setRvConfig,
            // with null as the third argument.
            flvFile.setRvConfig(LinearLayoutManager(mContext), fileAdapter, null)

            // view-only mode (type 2): hide add buttons, show status rows
            if (type == 2) {
                tvAddFamily.visibility = View.GONE
                tvAddEducation.visibility = View.GONE
                tvAddWork.visibility = View.GONE
                ftvSourceStatus.visibility = View.VISIBLE
                ftvEntryStatus.visibility = View.VISIBLE
            } else {
                ftvSourceStatus.visibility = View.GONE
                ftvEntryStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Fresh bean for a new record. Gender and nation are preset so the radio group and the nation
     * field start with a value.
     */
    override fun initBean(): TalentBean {
        return TalentBean().also {
            it.gender = "男"
            it.nation = "汉族"
        }
    }

    /**
     * Redraws everything from bean. The three list refreshes only hand the bean's lists to their
     * adapters.
     */
    override fun refreshUi() {
        refreshBaseUi()
        refreshFamilyUi()
        refreshEducationUi()
        refreshWorkUi()
    }

    /**
     * The section initializers call registerForActivityResult, which AndroidX requires before the
     * activity reaches STARTED. So this method has to run during creation.
     */
    override fun initEvent() {
        super.initEvent()
        initBaseEvent()
        initFamilyEvent()
        initEducationEvent()
        initWorkEvent()

        binding?.apply {
            // 设置监听事件
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    UiUtils.updateCommTabTextView2(tab, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        binding?.apply {
                            // All four boxes are hidden first and then one is shown by position,
                            // so only one section is visible. A position outside 0 to 3 leaves all
                            // four hidden.
                            baseBox.visibility = View.GONE
                            familyBox.visibility = View.GONE
                            educationBox.visibility = View.GONE
                            workBox.visibility = View.GONE

                            when (tab.position) {
                                0 -> {
                                    baseBox.visibility = View.VISIBLE
                                }

                                1 -> {
                                    familyBox.visibility = View.VISIBLE
                                }

                                2 -> {
                                    educationBox.visibility = View.VISIBLE
                                }

                                3 -> {
                                    workBox.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Tab text styling goes through UiUtils on both select and unselect, with the
                    // flag telling which.
                    UiUtils.updateCommTabTextView2(tab, true)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Clears any tabs already in the layout so they aren't duplicated. The order of the
            // four addTab calls must match positions 0 to 3 in onTabSelected.
            tabLayout.removeAllTabs()
            // add tab
            tabLayout.addTab(tabLayout.newTab().setText("基本信息"), true)
            tabLayout.addTab(tabLayout.newTab().setText("家庭重要成员"))
            tabLayout.addTab(tabLayout.newTab().setText("教育及培训"))
            tabLayout.addTab(tabLayout.newTab().setText("工作经历"))

            UiUtils.hideToolTipText(tabLayout)
        }
    }

    private fun initWorkEvent() {
        // Launcher for the work sub-editor. A result without a data intent leaves the list
        // untouched; otherwise the returned EmpWorkBean comes under obj and the mode under type.
        val workLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                // getIntExtra defaults to 0, so a result with no type extra is handled as an add.
                // Any value other than 0 or 1 changes nothing but still refreshes the list.
                val type = result.data?.getIntExtra("type", 0)
                val reqBean =
                    result.data?.getSerializableExtra("obj") as EmpWorkBean
                when (type) {
                    0 -> {// add
                        bean.workExperienceList.add(reqBean)
                    }

                    1 -> {// edit
                        // Replaces the entry at editPos, which relies on editPos still pointing at
                        // the row opened from tvEdit.
                        bean.workExperienceList[editPos] = reqBean
                    }
                }
                // 刷新
                refreshWorkUi()
            }
        }
        // Only taps on a row's delete and edit views reach the listener below.
        workAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        workAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener {
                            // Uses the position captured when the row was tapped. The removal
                            // happens only after the dialog listener fires.
                            bean.workExperienceList.removeAt(position)
                            refreshWorkUi()
                        }
                        .show()
                }

                R.id.tvEdit -> {
                    // Stored before launching so the result callback knows which row to replace.
                    editPos = position
                    val item = bean.workExperienceList[position]
                    // Mode 1 with the current item opens the sub-editor filled in for editing.
                    val intent = TalentWorkAddEditActivity.createIntent(
                        mContext, 1, item
                    )
                    workLauncher.launch(intent)
                }
            }
        }
        binding?.apply {
            tvAddWork.setOnClickListener {
                // ClickHelper filters rapid repeat taps so one tap opens one editor. Mode 0 with a
                // new empty EmpWorkBean starts an add.
                if (!ClickHelper.isFastDoubleClick()) {
                    workLauncher.launch(
                        TalentWorkAddEditActivity.createIntent(
                            mContext,
                            0,
                            EmpWorkBean()
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles request code 500 by resolving the returned URI to an absolute path. An empty path or
     * a file that doesn't exist shows a toast and returns before any upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 500 && data != null) { //文件
            val imagePath = GetFilePathFromUri.getFileAbsolutePath(mContext, data.data)
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.show("文件不存在")
                return
            }

            val imageFile = File(imagePath)
            if (!imageFile.exists()) {
                ToastUtils.show("文件不存在")
                return
            }

            // On upload success, the returned URL is added to the file list through addDataByUrl.
            UiUtils.uploadFile(
                mContext,
                imageFile,
                object : HttpCallback<String>() {
                    override fun onSuccess(url: String?) {
                        fileAdapter.addDataByUrl(url)
                    }
                })
        }
    }

    /**
     * Passes the bean's work list to the adapter; called after every add, edit and delete in this
     * section.
     */
    private fun refreshWorkUi() {
        bean.workExperienceList.let {
            workAdapter.setList(it)
        }
    }

    private fun initEducationEvent() {
        // Same flow as the work section, with EmpEducationBean and bean.educationList.
        val educationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                val type = result.data?.getIntExtra("type", 0)
                val reqBean =
                    result.data?.getSerializableExtra("obj") as EmpEducationBean
                when (type) {
                    0 -> {// add
                        bean.educationList.add(reqBean)
                    }

                    1 -> {// edit
                        // Uses the same shared editPos as the family and work sections.
                        bean.educationList[editPos] = reqBean
                    }
                }
                // 刷新
                refreshEducationUi()
            }
        }
        educationAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        educationAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener {
                            // Removes the row captured at tap time once the dialog listener fires,
                            // then redraws the education list.
                            bean.educationList.removeAt(position)
                            refreshEducationUi()
                        }
                        .show()
                }

                R.id.tvEdit -> {
                    editPos = position
                    val item = bean.educationList[position]
                    val intent = TalentEducationAddEditActivity.createIntent(
                        mContext, 1, item
                    )
                    educationLauncher.launch(intent)
                }
            }
        }
        binding?.apply {
            tvAddEducation.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    educationLauncher.launch(
                        TalentEducationAddEditActivity.createIntent(
                            mContext,
                            0,
                            EmpEducationBean()
                        )
                    )
                }
            }
        }
    }

    private fun refreshEducationUi() {
        bean.educationList.let {
            educationAdapter.setList(it)
        }
    }

    /**
     * Passes the bean's family list to the adapter after every change in that section.
     */
    private fun refreshFamilyUi() {
        bean.familyList.let {
            familyAdapter.setList(it)
        }
    }

    private fun initFamilyEvent() {
        // Same flow as the work section, with EmpFamilyBean and bean.familyList.
        val familyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                val type = result.data?.getIntExtra("type", 0)
                val reqBean =
                    result.data?.getSerializableExtra("obj") as EmpFamilyBean
                when (type) {
                    0 -> {// add
                        bean.familyList.add(reqBean)
                    }

                    1 -> {// edit
                        // Replaces the family entry at the shared editPos set by the last tvEdit
                        // tap.
                        bean.familyList[editPos] = reqBean
                    }
                }
                // 刷新
                refreshFamilyUi()
            }
        }
        familyAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        familyAdapter.setOnItemChildClickListener { adapter, view, position ->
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
                    val item = bean.familyList[position]
                    val intent = TalentFamilyAddEditActivity.createIntent(
                        mContext, 1, item
                    )
                    familyLauncher.launch(intent)
                }
            }
        }
        binding?.apply {
            tvAddFamily.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    familyLauncher.launch(
                        TalentFamilyAddEditActivity.createIntent(
                            mContext,
                            0,
                            EmpFamilyBean()
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies every base field from bean into its view, so the form shows whatever the bean holds
     * when refreshUi runs.
     */
    private fun refreshBaseUi() {
        binding.apply {
            bean.apply {
                // A blank sourceId shows a placeholder label instead of an id.
                if (StringUtils.isBlank(sourceId)) {
                    ftvId.setRightText("待生成")
                } else {
                    ftvId.setRightText(sourceId)
                }

                GlideManage.loadUserImg2(ivHead, avatar)
                fevPostName.setRightText(postName)
                fevSalaryRequirement.setRightText(salaryRequirement)
                fsvEntryTime.setRightText(entryTime)
                fevFullName.setRightText(fullName)
                frvGender.setRadioCheck(gender, false)
                fsvBirthday.setRightText(birthday)
                fevBirthPlace.setRightText(birthPlace)
                fevNativePlace.setRightText(nativePlace)
                fsvEducation.setRightText(education)
                fevNation.setRightText(nation)
                fevHeight.setRightText(height)
                fevWeight.setRightText(weight)
                fevAddress.setRightText(address)
                fevCurrentAddress.setRightText(currentAddress)
                fevIdCard.setRightText(idCard)
                fevPhone.setRightText(phone)
                fevEmail.setRightText(email)
                fcvLanguageType.setCheck(languageTypeList, false)
                fsvMaritalStatus.setRightText(maritalStatus)
                fevSpouse.setRightText(spouse)
                fevSpousePhone.setRightText(spousePhone)
                fevEmergencyPerson.setRightText(emergencyPerson)
                fevEmergencyRelation.setRightText(emergencyRelation)
                fevEmergencyPersonPhone.setRightText(emergencyPersonPhone)
                fsvComputerLevel.setRightText(computerLevel)
                fsvLanguage.setRightText(language)
                fsvAuditionSource.setRightText(auditionSource)
                fsvAuditionType.setRightText(auditionType)
                // The sourceStatus and entryStatus keys are turned into display text through
                // DataHelper lookups against the talent status and entry status maps. These rows
                // are visible only for type 2.
                ftvSourceStatus.setRightText(DataHelper.findValueByKey(sourceStatus,
                    DataHelper.genTalentStatusMap()))
                ftvEntryStatus.setRightText(DataHelper.findValueByKey(entryStatus,
                    DataHelper.genTalentEntryStatusMap()))
                // The whole attach value is handed to the file adapter through setDataByAllUrl.
                fileAdapter.setDataByAllUrl(bean.attach)
            }
        }
    }

    /**
     * Wires each input so that every edit writes into bean, the only place these form values are
     * kept here.
     */
    private fun initBaseEvent() {
        binding.apply {
            ivHead.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    // avatar can only be changed when adding (0) or editing (1)
                    if (type == 0 || type == 1) {
                        // On upload success the returned URL becomes bean.avatar and the header
                        // image is reloaded from it.
                        UiUtils.openSelectPicOneAndUpload(this@TalentAddEditActivity, true, 1, 1, object : AbsCallback<String> {
                            override fun onSuccess(url: String?) {
                                bean.avatar = url
                                GlideManage.loadUserImg2(binding.ivHead, url)
                            }
                        })
                    }
                }
            }

            fevPostName.setChangListener {
                bean.postName = it
            }
            fevSalaryRequirement.setChangListener {
                bean.salaryRequirement = it
            }
            // Pickers store the label argument, so the bean holds the displayed text rather than a
            // key.
            fsvEntryTime.setPickListener { _, label, _ ->
                bean.entryTime = label
            }
            fevFullName.setChangListener {
                bean.fullName = it
            }
            // Gender keeps the third callback argument, the label.
            frvGender.setChangListener { _, _, label ->
                bean.gender = label
            }
            fsvBirthday.setPickListener { _, label, _ ->
                bean.birthday = label
            }
            fevBirthPlace.setChangListener {
                bean.birthPlace = it
            }
            fevNativePlace.setChangListener {
                bean.nativePlace = it
            }
            fsvEducation.setPickListener { _, label, _ ->
                bean.education = label
            }
            fevNation.setChangListener {
                bean.nation = it
            }
            fevHeight.setChangListener {
                bean.height = it
            }
            fevWeight.setChangListener {
                bean.weight = it
            }
            fevAddress.setChangListener {
                bean.address = it
            }
            fevCurrentAddress.setChangListener {
                bean.currentAddress = it
            }
            fevIdCard.setChangListener {
                bean.idCard = it
            }
            fevPhone.setChangListener {
                bean.phone = it
            }
            fevEmail.setChangListener {
                bean.email = it
            }
            // The check group hands over its whole label list, which replaces languageTypeList.
            fcvLanguageType.setChangListener { _, labelList ->
                bean.languageTypeList = labelList
            }
            fsvMaritalStatus.setPickListener { _, label, _ ->
                bean.maritalStatus = label
            }
            fevSpouse.setChangListener {
                bean.spouse = it
            }
            fevSpousePhone.setChangListener {
                bean.spousePhone = it
            }
            fevEmergencyPerson.setChangListener {
                bean.emergencyPerson = it
            }
            fevEmergencyRelation.setChangListener {
                bean.emergencyRelation = it
            }
            fevEmergencyPersonPhone.setChangListener {
                bean.emergencyPersonPhone = it
            }
            fsvComputerLevel.setPickListener { _, label, _ ->
                bean.computerLevel = label
            }
            fsvLanguage.setPickListener { _, label, _ ->
                bean.language = label
            }
            fsvAuditionSource.setPickListener { _, label, _ ->
                bean.auditionSource = label
            }
            fsvAuditionType.setPickListener { _, label, _ ->
                bean.auditionType = label
            }

            // Any change reported by the file adapter replaces bean.attach with its data; total is
            // not used.
            fileAdapter.setChangeListener { data, total ->
                bean.attach = data
            }
            flvFile.setClickImgListener {
                // Allows at most one attachment: with one file already listed, a toast is shown
                // instead of the picker.
                if (fileAdapter.data.size >= 1) {
                    ToastUtils.show("最多上传1个附件")
                } else {
                    UiUtils.selectFile(this@TalentAddEditActivity)
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false: family list,
     * then education list, then work list, then phone uniqueness.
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
            ToastUtils.show("请添加工作经历信息")
            return false
        }
        //候选人、工作经历联系人、家庭成员电话号码不能重复
        val phoneList = mutableListOf<String>()
        // Collects the candidate phone, one phone per family member and one witnessPhone per work
        // entry. For example, two family members and three work entries give six numbers.
        phoneList.add(bean.phone)
        bean.familyList.forEach {
            phoneList.add(it.phone)
        }
        bean.workExperienceList.forEach {
            phoneList.add(it.witnessPhone)
        }
        // A true result from StringUtils.isRepeatList blocks the save. For example, a candidate
        // phone equal to a family member's phone fails here.
        if (StringUtils.isRepeatList(phoneList)) {
            ToastUtils.show("候选人、工作经历联系人、家庭成员电话号码不能重复")
            return false
        }
        return true
    }
}
