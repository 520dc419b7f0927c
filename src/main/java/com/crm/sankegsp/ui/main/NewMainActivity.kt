/*
 * Hosts the main screen: five tab fragments share one container, and a row of tab views picks
 * which one is visible. The starting tab comes from the launch intent or saved state, later taps
 * and new intents go through showFragment, and the chosen position is kept in index so it survives
 * recreation. On start it refreshes cached user data and menus, sets up push and journal reminders
 * when a user id is cached, and refreshes city data after a delay. Each resume may trigger a
 * version check, throttled to once per thirty minutes.
 */
package com.crm.sankegsp.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONArray
import com.crm.sankegsp.JPush.JPushUtils
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.api.oa.OaApiConstant
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.MenuRsp
import com.crm.sankegsp.bean.comm.UpdateInfo
import com.crm.sankegsp.bean.user.UserInfo
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.databinding.ActivityNewMainBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.main.discover.DiscoverFragment
import com.crm.sankegsp.ui.main.home.HomeFragment
import com.crm.sankegsp.ui.main.msg.MsgFragment
import com.crm.sankegsp.ui.mine.ResetPasswordActivity
import com.crm.sankegsp.ui.oa.journal.JournalRemindManager
import com.crm.sankegsp.ui.oa.journal.bean.JournalRemindConfigBean
import com.crm.sankegsp.ui.selector.CitySelector
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.UpdateAppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主页
 */
class NewMainActivity : BaseBindingActivity<ActivityNewMainBinding>() {

    /**
     * Tab positions; they index both mFragments and the children of llTabBox, so all three orders
     * must stay aligned.
     */
    companion object {
        const val FRAGMENT_HOME = 0
        const val FRAGMENT_SYS_MSG = 1
        const val FRAGMENT_CUSTOMER = 2
        const val FRAGMENT_DISCOVER = 3
        const val FRAGMENT_MINE = 4
        private const val TAB_INDEX = "tab_index"
        @JvmStatic
        fun launch(context: Context, isUpdateMenu: Boolean) {
            val intent = Intent(context, NewMainActivity::class.java)
            intent.putExtra("isUpdateMenu", isUpdateMenu)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the screen with a chosen tab.
         */
        @JvmStatic
        fun launch(context: Context, index: Int) {
            context.startActivity(
                Intent(context, NewMainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(TAB_INDEX, index)
            )
        }
    }

    /**
     * Time of the last version check in milliseconds; starting at 0 makes the first onResume
     * always check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Position of the visible tab, written by switchFragment and saved in onSaveInstanceState.
     */
    private var index = 0

    /**
     * Order must match the FRAGMENT_* constants, since the position passed to showFragment is used
     * as a list index.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        transparentStatusBar()
        initFragment()
    }

    private fun initFragment() {
        mFragments = ArrayList()
        mFragments.add(HomeFragment.newInstance(supportFragmentManager))
        mFragments.add(MsgFragment.newInstance(supportFragmentManager))
        mFragments.add(CustomerFragment.newInstance(supportFragmentManager))
        mFragments.add(DiscoverFragment.newInstance(supportFragmentManager))
        mFragments.add(MineFragment.newInstance(supportFragmentManager))
        // Saved state wins over the intent extra, and a saved bundle lacking the key falls back to
        // tab 1, not to the intent value.
        index = intent.getIntExtra(TAB_INDEX, index)
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt(TAB_INDEX, 1)
        }
        showFragment(index)
    }

    override fun initEvent() {
        binding.tabHome.setOnClickListener {
            showFragment(FRAGMENT_HOME)
        }
        binding.tabMsg.setOnClickListener {
            showFragment(FRAGMENT_SYS_MSG)
        }
        binding.tabCustomer.setOnClickListener {
            showFragment(FRAGMENT_CUSTOMER)
        }
        binding.tabDiscover.setOnClickListener {
            showFragment(FRAGMENT_DISCOVER)
        }
        binding.tabMine.setOnClickListener {
            showFragment(FRAGMENT_MINE)
        }
    }

    override fun initData() {
        //检查是否修改过默认密码
        if ("0" == UserCache.getInstance().getUserInfo().defaultPasswordWarn){
            ResetPasswordActivity.launch(mContext,true)
        }
        val isUpdateMenu: Boolean = intent.getBooleanExtra("isUpdateMenu", false)
        // User info and menus are requested, the push alias set and the journal reminders started only
        // when a user id is cached.
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            UserHttpService.queryMyUserInfo(mContext, object : HttpCallback<UserInfo>() {
                override fun onSuccess(data: UserInfo?) {
                    data?.let {
                        UserCache.getInstance().saveUserInfo(it)
                    }
                }
            })
            // Menus are re-fetched only when the caller asked for it; on success the old cache is
            // cleared before the new list is stored as a JSON string.
            if (isUpdateMenu){
                CommHttpService.queryWorkAllMenu(
                    mContext,
                    UserCache.getInstance().getUserId(),
                    object : HttpCallback<List<MenuRsp>>() {
                        override fun onSuccess(data: List<MenuRsp>?) {
                            data?.let {
                                MenuManager.getInstance().clearCache()
                                MenuManager.getInstance()
                                    .saveLocalCache(JSONArray.toJSONString(it))
                            }
                        }
                    })
            }
            JPushUtils.loginJPush()
            // Asks for page 1 with up to 100 reminder configs; only the returned records reach
            // startCheck.
            CommHttpService.queryList(mContext, OaApiConstant.EMP_JOURNAL_REMIND_CONFIG, 1, 100, null, null,
                object : HttpCallback<PageRsp<JournalRemindConfigBean>>() {
                    override fun onSuccess(data: PageRsp<JournalRemindConfigBean>?) {
                        data?.records?.let { JournalRemindManager.getInstance().startCheck(it) }
                    }
                })
        }
        // Runs whether or not a user id is cached; the delay runs on the IO dispatcher, and
        // lifecycleScope cancels it if the activity is destroyed within those 3 seconds.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(3000)
                CitySelector.refreshData(this@NewMainActivity)
            }
        }

    }

    /**
     * 显示子fragment
     */
    private fun showFragment(what: Int) {
        // Fragment switch and tab highlight must both use the same position to stay in step.
        switchFragment(what)
        changTabSelect(what)
    }

    /**
     * Builds one transaction over all fragments: only the selected one may reach RESUMED, and
     * added but unselected ones are hidden and held at STARTED, so only the visible tab gets
     * onResume. Fragments are added lazily, the first time they are picked, tagged with their
     * class simple name. A position outside 0..4 matches none, so every added fragment is hidden
     * and index keeps its old value.
     */
    private fun switchFragment(position: Int) {
        val fm: FragmentManager = supportFragmentManager
        val ft = fm.beginTransaction()
        mFragments.forEachIndexed { index, fragment ->
            if (index == position) {
                this.index = position
                if (fragment.isAdded) {
                    ft.show(fragment)
                    ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    ft.add(
                        R.id.flFragment,
                        fragment,
                        fragment.javaClass.simpleName
                    )
                    ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
            } else {
                if (fragment.isAdded) {
                    ft.hide(fragment)
                    ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
        // Allowing state loss lets the switch commit even after the state is saved, such as from
        // onNewIntent, at the cost of the transaction possibly not being kept.
        ft.commitAllowingStateLoss()
    }

    /**
     * Every child of llTabBox is cast to ViewGroup, and each of its direct children is marked
     * selected only when the tab's position equals what; for example what = 2 selects the views of
     * the third tab and clears the rest.
     */
    private fun changTabSelect(what: Int) {
        for (i in 0 until binding.llTabBox.childCount) {
            val childAt = binding.llTabBox.getChildAt(i) as ViewGroup
            for (j in 0 until childAt.childCount) {
                childAt.getChildAt(j).isSelected = i == what
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAB_INDEX, index)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only the field is updated here; the visible fragment is not switched by this call.
        index = savedInstanceState.getInt(TAB_INDEX, 1)
    }

    /**
     * Back sends the home intent and returns true, so the press is consumed and this activity goes
     * to the background instead of finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //按下返回键切换Activity到后台
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("onNewIntent")
        if (intent != null) {
            // Tabs change only when the new intent carries the extra; a missing value defaults to
            // tab 1.
            if (intent.hasExtra(TAB_INDEX)) {
                val position = intent.getIntExtra(TAB_INDEX, 1)
                LogUtils.e("onNewIntent position:$position")
                showFragment(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val currentTime: Long = System.currentTimeMillis()
        // 30 * 60 * 1000 = 1,800,000 ms; the time is stored before the request, so a failed check
        // still waits the full interval before retrying.
        if (currentTime - lastRefreshTime > 30 * 60 * 1000) {
            lastRefreshTime = currentTime
            CommHttpService.checkVersion(this@NewMainActivity, false, object : HttpCallback<UpdateInfo>() {
                override fun onSuccess(data: UpdateInfo?) {
                    UpdateAppManager.checkVersion(this@NewMainActivity, data, false)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_main
    }

}
