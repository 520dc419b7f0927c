/*
 * Holds app-wide defaults for a share app id, page size and search delay, plus the home-screen
 * entry list, which the static block fills once at class load. None of these fields is final, so
 * any code can reassign them at runtime.
 */
package com.crm.sankegsp.global;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.home.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量
 *
 */
public class SanKeConstant {

    /**
     * 微信分享appId值
     */
    public static String WEI_XIN_APP_ID = "";
    /**
     * 默认分页大小
     */
    public static int PAGE_SIZE = 30;

    /**
     * 首页数据
     */
    public static List<HomeBean> HOME_DATA = new ArrayList<>();
    static {
        HOME_DATA.add(new HomeBean("我的待办", "查看待办事项", R.mipmap.home_wait_handle));
        HOME_DATA.add(new HomeBean("日历", "日程、万年历", R.mipmap.home_canlendar));
        HOME_DATA.add(new HomeBean("天气", "天气预报、实时天气变化", R.mipmap.home_weather));
        HOME_DATA.add(new HomeBean("报表", "智能业务数据分析", R.mipmap.home_report));
    }

    /**
     * ES查询延时（毫秒）
     */
    public static long ES_DELAY = 500L;

}
