/*
 * Edits the background-check part of an employee entry record: one tab holds the overall result
 * radios and four tabs hold editable lists of base, work, family and emergency-contact rows. Each
 * list lives on the shared bean and is shown through its own adapter. A list changes in two ways:
 * a child add/edit screen returns a row that is appended or written back by position, or the user
 * confirms a delete. Every change is followed by that list's refresh method. refreshUi fills the
 * header fields and all four lists from the bean, checkDataRequire decides whether the bean may be
 * submitted, and type 2 makes the lists and the sensitive radio read-only.
 */
package com.crm.sankegsp.ui.oa.empEntry.backCheck

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseAddEditActivity
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityEmpEntryBackCheckAddEditBinding
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckBaseBean
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckFamilyBean
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckPersonBean
import com.crm.sankegsp.ui.oa.empEntry.bean.BackCheckWorkBean
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmpEntryBackCheckAddEditActivity : BaseAddEditActivity<EmpEntryBean, ActivityEmpEntryBackCheckAddEditBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, type: Int, id: String) {
            val i = Intent(context, EmpEntryBackCheckAddEditActivity::class.java)
            i.putExtra("id", id)
            i.putExtra("type", type)
            i.putExtra("titlePrefix", titlePrefix)
            context.startActivity(i)
        }
    }

    /**
     * Both constructor flags are false only when type is 2, the same mode in which initData hides
     * every add button; lazy means each adapter is built on first use in initData.
     */
    private val baseAdapter by lazy { BackCheckBaseListAdapter(type != 2, type != 2) }
    private val workAdapter by lazy { BackCheckWorkListAdapter(type != 2, type != 2) }
    private val familyAdapter by lazy { BackCheckFamilyListAdapter(type != 2, type != 2) }
    private val personAdapter by lazy { BackCheckPersonListAdapter(type != 2, type != 2) }

    override fun initData() {
        super.initData()
        titleBar?.setTitle(intent.getStringExtra("titlePrefix"))

        binding.rvBase.layoutManager = LinearLayoutManager(this)
        binding.rvBase.adapter = baseAdapter
        baseAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvWork.layoutManager = LinearLayoutManager(this)
        binding.rvWork.adapter = workAdapter
        workAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvFamily.layoutManager = LinearLayoutManager(this)
        binding.rvFamily.adapter = familyAdapter
        familyAdapter.setEmptyView(R.layout.common_empty_layout)

        binding.rvPerson.layoutManager = LinearLayoutManager(this)
        binding.rvPerson.adapter = personAdapter
        personAdapter.setEmptyView(R.layout.common_empty_layout)
        // In mode 2 the four add buttons are hidden and the sensitive radio is locked, while the
        // result and fresh-graduate radios stay as they are.
        if (type == 2) {
            binding.tvAddBase.visibility = View.GONE
            binding.tvAddWork.visibility = View.GONE
            binding.tvAddFamily.visibility = View.GONE
            binding.tvAddPerson.visibility = View.GONE
            binding.frvIsSensitive.isEnabled = false
        }
    }

    override fun isUseEvent(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_emp_entry_back_check_add_edit

    override fun refreshUi() {
        bean.apply {
            // Only type 1 overwrites the investigator with the logged-in user's full name; other
            // modes show the name already stored on the bean.
            if (type == 1) {
                investigatorName = UserCache.getInstance().userInfo.fullName
            }
            binding.ftvInvestigatorName.setRightText(investigatorName)
            binding.ftvInvestigationsStartDate.setRightText(investigationsStartDate)
            // A blank end date shows the placeholder 待生成 ("to be generated") instead of an empty
            // field.
            if (StringUtils.isBlank(investigationsEndDate)) {
                binding.ftvInvestigationsEndDate.setRightText("待生成")
            } else {
                binding.ftvInvestigationsEndDate.setRightText(investigationsEndDate)
            }
            binding.frvInvIsTrue.setRadioCheck(invIsTrue)
            binding.frvIsSensitive.setRadioCheck(isSensitive)
            binding.frvIsFreshGraduate.setRadioCheck(isFreshGraduate)

            // Each refresh pushes one bean list into its adapter; refreshBaseUi may also seed
            // default rows into the bean first.
            refreshBaseUi()
            refreshWorkUi()
            refreshFamilyUi()
            refreshPersonUi()
        }
    }

    /**
     * Any EmpEntryBean posted on the bus reloads the detail, whatever its content, and the handler
     * runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmpEntryBean) {
        queryDetail()
    }

    override fun initEvent() {
        super.initEvent()

        // Radio keys arrive as strings and are stored as ints, so a non-numeric key would throw
        // NumberFormatException here.
        binding.frvInvIsTrue.setChangListener { _, key, _ ->
            bean.invIsTrue = key.toInt()
        }
        binding.frvIsFreshGraduate.setChangListener { _, key, _ ->
            bean.isFreshGraduate = key.toInt()
        }

        // The listener is added before the tabs are created, so adding the first tab as selected
        // fires onTabSelected and shows the result box on first display.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {

                    binding.apply {
                        // All five boxes are hidden first so that exactly one box is visible after
                        // the position switch; a position outside 0..4 would leave all of them
                        // hidden.
                        resultBox.visibility = View.GONE
                        baseBox.visibility = View.GONE
                        workBox.visibility = View.GONE
                        familyBox.visibility = View.GONE
                        personBox.visibility = View.GONE

                        when (position) {
                            0 -> {
                                resultBox.visibility = View.VISIBLE
                            }

                            1 -> {
                                baseBox.visibility = View.VISIBLE
                            }

                            2 -> {
                                workBox.visibility = View.VISIBLE
                            }

                            3 -> {
                                familyBox.visibility = View.VISIBLE
                            }

                            4 -> {
                                personBox.visibility = View.VISIBLE
                            }
                        }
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

        // Tabs from the layout are removed so that only these five exist, in the order the
        // position switch above expects.
        binding.tabLayout.run {
            // 清除默认选项卡
            removeAllTabs()
            addTab(newTab().setText("背调情况"), true)
            addTab(newTab().setText("基本信息"))
            addTab(newTab().setText("工作信息"))
            addTab(newTab().setText("亲属信息"))
            addTab(newTab().setText("紧急联系人信息"))
            UiUtils.hideToolTipText(this)
        }

        initBaseEvent()
        initWorkEvent()
        initFamilyEvent()
        initPersonEvent()

    }

    /**
     * Same flow as the other three init methods: the launcher result appends or replaces a row,
     * the row buttons edit or delete, and the add button opens a blank row; all of it acts on
     * invEmgList.
     */
    private fun initPersonEvent() {
        // registerForActivityResult is only allowed before the activity is started, so this must
        // stay on the setup path. The local type shadows the activity's type and is the child
        // screen's mode: 0 appends, 1 replaces at position. Any other value changes nothing but
        // still refreshes the list. A result without data is ignored, and the child screen must
        // put the row under "obj" or the cast throws.
        val personLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                val type = getIntExtra("type", 0)
                val position = getIntExtra("position", 0)
                val childBean = getSerializableExtra("obj") as BackCheckPersonBean
                when (type) {
                    0 -> {
                        bean.invEmgList.add(childBean)
                    }

                    1 -> {
                        bean.invEmgList[position] = childBean
                    }
                }
                refreshPersonUi()
            }
        }
        // Only these two child views report clicks; edit passes mode 1 with the row's position so
        // the result is written back to the same index.
        personAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        personAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val data = bean.invEmgList[position]
                    personLauncher.launch(BackCheckPersonAddEditActivity.createIntent(mContext, 1, data, position))
                }

                R.id.tvDel -> {
                    // The row is removed only after the user confirms in the dialog, using the
                    // position captured at click time.
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener { dialog ->
                            bean.invEmgList.removeAt(position)
                            refreshPersonUi()
                        }
                        .show()
                }
            }
        }

        binding.tvAddPerson.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Adding is capped at ten rows per list; with ten rows the toast shows and no
                // screen opens. A new row is opened in mode 0 with position 0, which the result
                // handler ignores for appends.
                if (personAdapter.itemCount >= 10) {
                    ToastUtils.show("请不要新增超过10个背调项目")
                } else {
                    personLauncher.launch(BackCheckPersonAddEditActivity.createIntent(mContext, 0, BackCheckPersonBean(), 0))
                }
            }
        }
    }

    /**
     * Same flow as initPersonEvent, applied to invFamilyList through
     * BackCheckFamilyAddEditActivity.
     */
    private fun initFamilyEvent() {
        val familyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                val type = getIntExtra("type", 0)
                val position = getIntExtra("position", 0)
                val childBean = getSerializableExtra("obj") as BackCheckFamilyBean
                when (type) {
                    0 -> {
                        bean.invFamilyList.add(childBean)
                    }

                    1 -> {
                        bean.invFamilyList[position] = childBean
                    }
                }
                refreshFamilyUi()
            }
        }
        familyAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        familyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val data = bean.invFamilyList[position]
                    familyLauncher.launch(BackCheckFamilyAddEditActivity.createIntent(mContext, 1, data, position))
                }

                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener { dialog ->
                            bean.invFamilyList.removeAt(position)
                            refreshFamilyUi()
                        }
                        .show()
                }
            }
        }

        binding.tvAddFamily.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                if (familyAdapter.itemCount >= 10) {
                    ToastUtils.show("请不要新增超过10个背调项目")
                } else {
                    familyLauncher.launch(BackCheckFamilyAddEditActivity.createIntent(mContext, 0, BackCheckFamilyBean(), 0))
                }
            }
        }
    }

    private fun initBaseEvent() {
        // The sensitive radio's listener is set here, apart from the other two radios in
        // initEvent.
        binding.frvIsSensitive.setChangListener { _, key, _ ->
            bean.isSensitive = key.toInt()
        }
        // Base rows follow the same append/replace rule on invList through
        // BackCheckBaseAddEditActivity.
        val baseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                val type = getIntExtra("type", 0)
                val position = getIntExtra("position", 0)
                val childBean = getSerializableExtra("obj") as BackCheckBaseBean
                when (type) {
                    0 -> {
                        bean.invList.add(childBean)
                    }

                    1 -> {
                        bean.invList[position] = childBean
                    }
                }
                refreshBaseUi()
            }
        }
        baseAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        baseAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val data = bean.invList[position]
                    baseLauncher.launch(BackCheckBaseAddEditActivity.createIntent(mContext, 1, data, position))
                }

                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener { dialog ->
                            bean.invList.removeAt(position)
                            refreshBaseUi()
                        }
                        .show()
                }
            }
        }

        binding.tvAddBase.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                if (baseAdapter.itemCount >= 10) {
                    ToastUtils.show("请不要新增超过10个背调项目")
                } else {
                    baseLauncher.launch(BackCheckBaseAddEditActivity.createIntent(mContext, 0, BackCheckBaseBean(), 0))
                }
            }
        }
    }

    /**
     * Same flow as initPersonEvent, applied to invWorkList through BackCheckWorkAddEditActivity.
     */
    private fun initWorkEvent() {
        val workLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                val type = getIntExtra("type", 0)
                val position = getIntExtra("position", 0)
                val childBean = getSerializableExtra("obj") as BackCheckWorkBean
                when (type) {
                    0 -> {
                        bean.invWorkList.add(childBean)
                    }

                    1 -> {
                        bean.invWorkList[position] = childBean
                    }
                }
                refreshWorkUi()
            }
        }
        workAdapter.addChildClickViewIds(R.id.tvDel, R.id.tvEdit)
        workAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    val data = bean.invWorkList[position]
                    workLauncher.launch(BackCheckWorkAddEditActivity.createIntent(mContext, 1, data, position))
                }

                R.id.tvDel -> {
                    MessageDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("您确定要删除该数据?")
                        .setListener { dialog ->
                            bean.invWorkList.removeAt(position)
                            refreshWorkUi()
                        }
                        .show()
                }
            }
        }

        binding.tvAddWork.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                if (workAdapter.itemCount >= 10) {
                    ToastUtils.show("请不要新增超过10个背调项目")
                } else {
                    workLauncher.launch(BackCheckWorkAddEditActivity.createIntent(mContext, 0, BackCheckWorkBean(), 0))
                }
            }
        }
    }

    private fun refreshPersonUi() {
        bean.apply {

            personAdapter.setList(invEmgList)
        }
    }

    private fun refreshWorkUi() {
        bean.apply {

            workAdapter.setList(invWorkList)
        }
    }

    private fun refreshFamilyUi() {
        bean.apply {

            familyAdapter.setList(invFamilyList)
        }
    }

    /**
     * An empty base list is seeded with three default rows (name, ID number, phone) marked
     * isDefault = 1. Because the seeding changes invList itself, the defaults become part of the
     * bean that is submitted. Deleting all rows and refreshing brings them back.
     */
    private fun refreshBaseUi() {
        bean.apply {
            if (invList.size == 0) {
                invList.add(BackCheckBaseBean().apply {
                    title = "姓名"
                    isDefault = 1
                })

                invList.add(BackCheckBaseBean().apply {
                    title = "身份证号"
                    isDefault = 1
                })

                invList.add(BackCheckBaseBean().apply {
                    title = "手机号码"
                    isDefault = 1
                })
            }
            baseAdapter.setList(invList)
        }
    }

    /**
     * A worked case: isSensitive 1 with invIsTrue 1 is rejected, while isSensitive 1 with any
     * other result passes without checking any list. With isSensitive 0, every base row needs a
     * detail, and family and emergency lists each need at least one row. A non-graduate
     * (isFreshGraduate 0) also needs at least one work row with invSource 1.
     */
    override fun checkDataRequire(): Boolean {
        bean.apply {
            // The sensitive radio must be answered before anything else, and its label is reused
            // in the toast.
            if (!binding.frvIsSensitive.hasChecked()) {
                ToastUtils.show("请选择" + binding.frvIsSensitive.leftText)
                return false
            }
            if (isSensitive == 1) {
                if (invIsTrue == 1) {
                    ToastUtils.show("有敏感公司从业经历不能选择通过！")
                    return false
                }
            } else {
                // Seeded default rows count too, so name, ID number and phone must each get a
                // detail before a non-sensitive record passes.
                invList.forEach {
                    if (StringUtils.isBlank(it.detail)) {
                        ToastUtils.show("请完善基本信息")
                        return false
                    }
                }
                // Only the value 0 triggers the work checks; any other value, including 1, skips
                // them.
                if (isFreshGraduate == 0) {
                    if (invWorkList.size == 0) {
                        ToastUtils.show("请至少填写1条工作信息")
                        return false
                    }
                    invWorkList.apply {
                        if (size > 0) {
                            // After the empty check above, at least one work row must have
                            // invSource 1, e.g. two rows with sources 2 and 2 fail while 1 and 2
                            // pass.
                            if (!any { it.invSource == 1 }) {
                                ToastUtils.show("工作信息必须填写1条主动背调")
                                return false
                            }
                        }
                    }
                }

                if (invFamilyList.size == 0) {
                    ToastUtils.show("请至少填写1条亲属信息")
                    return false
                }

                if (invEmgList.size == 0) {
                    ToastUtils.show("请至少填写1条紧急联系人信息")
                    return false
                }
            }
        }

        return true
    }

    override fun initBean(): EmpEntryBean {
        return EmpEntryBean()
    }

    /**
     * The detail path ends in "id=", so it forms a complete query only once an id is appended.
     */
    override fun getDetailUrl(): String {
        return "hrs/emp/entry/get?id="
    }

    override fun getAddUrl(): String {
        return "hrs/emp/entry/add"
    }

    /**
     * Edits go to the inv/update path, while adds use entry/add.
     */
    override fun getEditUrl(): String {
        return "hrs/emp/entry/inv/update"
    }
}
