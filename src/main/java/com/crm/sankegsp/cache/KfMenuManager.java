/*
 * Keeps the user's permitted menu items in MMKV store "menuCache" under key "kfMenuList" as a JSON
 * array of MenuRsp, and lazily parses it into a flat list plus a tree linked by parentId. The tree
 * feeds the tab menus found under a fixed root key and filters a fixed set of app tiles per tab.
 * The flat list answers permission checks by menu key. Parsed lists stay in memory until
 * clearCache or initAllMenu, so saveLocalCache alone does not change what the getters return. A
 * shared instance is created by getInstance, which also fills the static tile list.
 */
package com.crm.sankegsp.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜单管理器
 */
@Deprecated
public class KfMenuManager
{
    /**
     * Set on the first getInstance call and then reused; getInstance itself is not synchronized.
     */
    private static KfMenuManager kfMenuManager;

    // 展示用所有app列表
    private static List<WorkAppItem> allAppList = new ArrayList<>();

    /**
     * Holds the raw menu JSON between app runs; only the "kfMenuList" key is used.
     */
    private MMKV mmkv ;
    /**
     * Empty means "not loaded", so with an empty cache every getAllMenu call parses again.
     */
    private List<MenuItem> allMenuList = new ArrayList<>();
    /**
     * Holds the same MenuItem objects as allMenuList, with children filled in place by toTree.
     */
    private List<MenuItem> allTreeMenuList = new ArrayList<>();

    /**
     * Public, but only getInstance also fills allAppList.
     */
    public KfMenuManager() {
        mmkv = MMKV.mmkvWithID("menuCache");
    }

    public static KfMenuManager getInstance()
    {
        // The static tile list is filled only inside this branch, so it gets its entries once per
        // process.
        if (kfMenuManager == null)
        {
            kfMenuManager = new KfMenuManager();

            //展示用所有app列表
            {
                // Each tile pairs a default label, an icon and a menu key.
                // getCanDisplayAppListByTabMenu2 overwrites name and sort from the matching server
                // menu item. Tiles whose key is absent from a tab are never returned.
                allAppList.add(new WorkAppItem("添加订单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_CREATE));
                allAppList.add(new WorkAppItem("新进订单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_NEW_LIST));
                allAppList.add(new WorkAppItem("订单审核", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_AUDIT_LIST));
                allAppList.add(new WorkAppItem("我的订单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_USER));
                allAppList.add(new WorkAppItem("已提订单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_SUBMIT_LIST));
                allAppList.add(new WorkAppItem("退货管理", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_RETURND));
                allAppList.add(new WorkAppItem("业绩报表", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_REPORT_USER));

                allAppList.add(new WorkAppItem("跟单管理", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_TRACK_LIST));
                allAppList.add(new WorkAppItem("我的会员", R.mipmap.work_ecrm_cus, MENU_KEY_MY_CUSTOM));
                allAppList.add(new WorkAppItem("交流记录", R.mipmap.work_ecrm_cus, MENU_KEY_CUSTOM_EXCHANGE));
                allAppList.add(new WorkAppItem("预约记录", R.mipmap.work_ecrm_cus, MENU_KEY_SUBSCRIBE));



                allAppList.add(new WorkAppItem("客服列表", R.mipmap.work_ecrm_cus, MENU_KEY_KF_USER_LIST));
                allAppList.add(new WorkAppItem("订单列表", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_LIST));
                allAppList.add(new WorkAppItem("作废订单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_CANCEL_LIST));
                allAppList.add(new WorkAppItem("会员列表", R.mipmap.work_ecrm_cus, MENU_KEY_CUSTOM_LIST));
                allAppList.add(new WorkAppItem("客服业绩报表", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_REPORT_ACHIEVEMENTBYSERVICE));

                allAppList.add(new WorkAppItem("客户分配", R.mipmap.work_ecrm_cus, MENU_KEY_CUSTOM_DISTRIBUTION));
                allAppList.add(new WorkAppItem("退货审核", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_RETURNAUDIT));
                allAppList.add(new WorkAppItem("会员分类", R.mipmap.work_ecrm_cus, MENU_KEY_CUSTOM_CATEGORY));
                allAppList.add(new WorkAppItem("报表管理", R.mipmap.work_ecrm_cus, MENU_KEY_REPORT));
                allAppList.add(new WorkAppItem("跟单明细汇总", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_TRACK_DETAIL));
                allAppList.add(new WorkAppItem("设置跟单", R.mipmap.work_ecrm_cus, MENU_KEY_ORDER_TRACK_SET));

            }
        }
        return kfMenuManager;
    }

    /**
     * These keys are compared with MenuItem.menuKey values from the cached server menu, both for
     * tile filtering and for hasAuth and hasKey.
     */
    public static final String MENU_KEY_KF_USER_LIST = "menu_sys_service_custom_list";

    public static final String MENU_KEY_ORDER_LIST = "menu_sys_service_order_list";
    public static final String MENU_KEY_ORDER_NEW_LIST = "menu_sys_service_order_newList";
    public static final String MENU_KEY_ORDER_AUDIT_LIST = "menu_sys_service_order_auditList";
    public static final String MENU_KEY_ORDER_SUBMIT_LIST = "menu_sys_service_order_sumbitList";
    public static final String MENU_KEY_ORDER_CANCEL_LIST = "menu_sys_service_order_abolish";

    public static final String MENU_KEY_CUSTOM_LIST = "menu_sys_service_custom_index";
    public static final String MENU_KEY_CUSTOM_DISTRIBUTION = "menu_sys_service_custom_service";
    public static final String MENU_KEY_CUSTOM_CATEGORY = "menu_sys_service_custom_category";
    public static final String MENU_KEY_CUSTOM_EXCHANGE = "menu_sys_service_custom_acrecord";
    public static final String MENU_KEY_SUBSCRIBE = "menu_sys_service_custom_reserve";
    public static final String MENU_KEY_MY_CUSTOM = "menu_sys_service_custom_byuser";

    public static final String MENU_KEY_ORDER_CREATE = "menu_sys_service_order_create";
    public static final String MENU_KEY_ORDER_USER = "menu_sys_service_order_user";
    public static final String MENU_KEY_ORDER_RETURND = "menu_sys_service_returnd";
    public static final String MENU_KEY_ORDER_RETURNAUDIT = "menu_sys_service_returnAudit";

    public static final String MENU_KEY_ORDER_REPORT_USER = "menu_sys_service_report_achievementByUser";
    public static final String MENU_KEY_ORDER_REPORT_ACHIEVEMENTBYSERVICE = "menu_sys_service_report_achievementByService";
    public static final String MENU_KEY_REPORT = "menu_sys_service_report";

    public static final String MENU_KEY_ORDER_TRACK_LIST = "menu_sys_service_order_track_list";
    public static final String MENU_KEY_ORDER_TRACK_DETAIL = "menu_sys_service_order_track_detail";
    public static final String MENU_KEY_ORDER_TRACK_SET = "menu_sys_service_order_track_setting";

    /**保存本地菜单缓存*/
    public synchronized void saveLocalCache(String menuJsonStr){
        // Only stores the string; the in-memory lists keep their old content until clearCache or
        // initAllMenu runs.
        mmkv.putString("kfMenuList", menuJsonStr);
    }

    public synchronized String getLocalCache(){
        // Returns "" when nothing is stored, which initAllMenu treats as "no menus".
        return mmkv.getString("kfMenuList", "");
    }

    public synchronized void clearCache(){
        // Writes an empty string instead of removing the key; getLocalCache reads both cases as
        // "". Emptying the lists makes the next getter re-parse.
        mmkv.putString("kfMenuList", "");
        allTreeMenuList.clear();
        allMenuList.clear();
    }

    //查找的根目录
    private static final String MENU_KEY_ORDER_MANAGE = "menu_sys_service_manage";

    //获取第二层中 type 为 0 的菜单
    public synchronized List<MenuItem> getTabMenu2(){
        // Searches the whole tree depth-first for the root key and returns that node's direct
        // children of type 0 in stored order. The result is empty when the key is missing or the
        // node has no children.
        List<MenuItem> TabMenuList = new ArrayList<>();
        List<MenuItem> treeList = getAllTreeMenu();

        MenuItem menuItem = findTreeForKey(treeList, MENU_KEY_ORDER_MANAGE);
        if (menuItem != null && menuItem.children != null){
            for (MenuItem children : menuItem.children){
                // Only direct children are checked; grandchildren of type 0 are not included.
                if (children.type == 0){
                    TabMenuList.add(children);
                }
            }
        }

        return TabMenuList;
    }

    //获取tab下app列表
    public synchronized List<WorkAppItem> getCanDisplayAppListByTabMenu2(MenuItem tabMenuItem){
        // tabMenuItem must not be null. If its children are null, the result is an empty list.
        List<WorkAppItem> appList = new ArrayList<>();
        if (tabMenuItem.children != null){
            // 筛选出所要显示的App列表
            for (WorkAppItem workAppItem : allAppList){
                // 能找到有权限且要显示的
                MenuItem menuItem = findTreeForKey(tabMenuItem.children, workAppItem.menuKey);
                if (menuItem != null){
                    //有权限
                    workAppItem.name = menuItem.name;
                    workAppItem.sort = menuItem.sort;
                    workAppItem.menuItemList = menuItem.children;
                    appList.add(workAppItem);
                }
            }
        }
        // Sorting runs after sort values are copied in, so order follows WorkAppItem's natural
        // ordering over the server values.
        Collections.sort(appList);
        return appList;
    }

    /**
     * Pre-order search where each item is tested before its children and then its later siblings.
     * For the tree A(children: B with key x), C with key x, it returns B. Both treeList and
     * menuKey must be non-null. It returns null when nothing matches.
     */
    public synchronized MenuItem findTreeForKey(List<MenuItem> treeList, String menuKey) {
        for (MenuItem item : treeList){
            if (menuKey.equals(item.menuKey)){
                return item;
            }

            // 继续遍历
            if (item.children != null && item.children.size() > 0) {
                MenuItem rsp = findTreeForKey(item.children, menuKey);
                if (rsp != null) {
                    return rsp;
                }
            }
        }
        return null;
    }

    public synchronized List<MenuItem> getAllMenu()
    {
        // Returns the live list, so callers that change it change the cache. An empty list
        // triggers a fresh parse.
        if (allMenuList.size() > 0)
        {
            return allMenuList;
        }
        initAllMenu();
        return allMenuList;
    }

    public synchronized List<MenuItem> getAllTreeMenu()
    {
        // Same lazy rule as getAllMenu. Both lists are rebuilt together by initAllMenu.
        if (allTreeMenuList.size() > 0)
        {
            return allTreeMenuList;
        }
        initAllMenu();
        return allTreeMenuList;
    }

    /**
     * Not synchronized itself; the lock is held only when this is reached through getAllMenu or
     * getAllTreeMenu. It clears both lists, parses the cached JSON and keeps each non-null menu.
     * It then builds the tree and logs the timings.
     */
    public void initAllMenu()
    {
        allMenuList.clear();
        allTreeMenuList.clear();

        long start1 = System.currentTimeMillis();
        String cacheJson = getLocalCache();
        if (!TextUtils.isEmpty(cacheJson)){
            // Malformed JSON makes fastjson throw. The exception leaves the lists empty and passes
            // up through the calling getter.
            List<MenuRsp> menuRspList = JSONObject.parseArray(cacheJson, MenuRsp.class);
            for (MenuRsp menuRsp : menuRspList){
                if (menuRsp.menu != null) {
                    allMenuList.add(menuRsp.menu);
                }
            }
        }
        long step1 = System.currentTimeMillis();
        // The tree reuses the flat list's objects, so the children set here are also visible
        // through allMenuList.
        allTreeMenuList = toTree(allMenuList);
        long step2 = System.currentTimeMillis();
        // Logs the item count, the parse time in ms and the tree-build time at error level.
        LogUtils.e("列表数量：" + allMenuList.size() + "生成列表时间：" + (step1 - start1) + "ms " + " 生成树形结构时间：" + (step2 - step1));
    }



    /**
     * Groups items by parentId while keeping input order inside each group, takes group 0 as the
     * roots, then attaches children. Example: items {id 1, parent 0}, {id 2, parent 1}, {id 3,
     * parent 1} give the map {0:[1], 1:[2,3]}, so root 1 gets children [2,3]. Items whose parent
     * is neither 0 nor a present id stay only in the flat list. With no roots the result is an
     * empty list.
     */
    private synchronized List<MenuItem> toTree(List<MenuItem> list) {
        Map<Long, List<MenuItem>> map = new HashMap<>();
        for (MenuItem menuItem : list) {
            long parentId = menuItem.parentId;
            if (map.containsKey(parentId)) {
                map.get(parentId).add(menuItem);
            } else {
                List<MenuItem> submenus = new ArrayList<>();
                submenus.add(menuItem);
                map.put(menuItem.parentId, submenus);
            }
        }
        List<MenuItem> menus = new ArrayList<>();
        // The literal must be 0L so it boxes to a Long like the map keys; an int 0 would box to
        // Integer and never match.
        if (map.containsKey(0L)) {
            menus = map.get(0L);
            recursionToTree(menus, map);
        }
        return menus;
    }

    /**
     * Each node whose id appears as a parentId receives that group as its children, then the group
     * is processed recursively. Nodes without a group keep whatever children value they already
     * had. Items sharing an id would share one children list.
     */
    private void recursionToTree(List<MenuItem> nodes, Map<Long, List<MenuItem>> map) {
        for (MenuItem node : nodes) {
            long id = node.id;
            if (map.containsKey(id)) {
                List<MenuItem> submenus = map.get(id);
                node.children = submenus;
                recursionToTree(submenus, map);
            }
        }
    }


    /**
     * Builds a tree by scanning the whole list for each node, which costs about n² comparisons for
     * n items. Roots are items with parentId 0.
     */
    private synchronized List<MenuItem> recursionMethod(List<MenuItem> treeList) {
        List<MenuItem> finalTree = new ArrayList<>();
        for (MenuItem tree : treeList)
        {
            if (0 == tree.parentId)
            {
                finalTree.add(findChildren(tree, treeList));
            }
        }
        return finalTree;
    }

    /**
     * Appends to existing children lists rather than replacing them. Running it twice on the same
     * objects therefore adds each child twice.
     */
    private synchronized MenuItem findChildren(MenuItem tree, List<MenuItem> treeList) {
        for (MenuItem it : treeList)
        {
            if (tree.id == it.parentId)
            {
                if (tree.children == null)
                {
                    tree.children = new ArrayList<>();
                }
                tree.children.add(findChildren(it, treeList));
            }
        }
        return tree;
    }

    /**
     * 全量中找，无权限时提示
     */
    public boolean hasAuthAndTip(String menuKey)
    {
        // Same check as hasAuth, plus a no-permission toast when it fails.
        boolean hasAuth = hasAuth(menuKey);
        if (hasAuth)
            return true;

        ToastUtils.show("无权限操作");
        return false;
    }

    /**
     * 全量中找
     */
    public boolean hasAuth(String menuKey) {
        // Linear scan of the flat list; a match needs both an equal key and type 1.
        List<MenuItem> list = getAllMenu();
        if (list != null)
        {
            for (MenuItem it : list) {
                if (it.menuKey != null && it.menuKey.equals(menuKey) && it.type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 全量中找
     */
    public boolean hasKey(String menuKey) {
        // Same scan as hasAuth but ignores type: an item with key K and type 0 makes hasKey(K)
        // true and hasAuth(K) false. A null argument never matches, so the result is false.
        List<MenuItem> list = getAllMenu();
        if (list != null)
        {
            for (MenuItem it : list) {
                if (it.menuKey != null && it.menuKey.equals(menuKey)) {
                    return true;
                }
            }
        }
        return false;
    }

}
