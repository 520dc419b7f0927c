/*
 * Keeps the user's menu permissions in memory and in an MMKV store, and answers questions about
 * them. The raw menu JSON is written with saveLocalCache. The first call to getAllMenu or
 * getAllTreeMenu parses it with fastjson into a flat list and, through toTree, into a tree of
 * roots whose parentId is 0; both lists are then reused until clearCache empties them. Workbench
 * apps from WorkAppGlobal are matched by menu key against a tab's subtree. Each system's recently
 * used app keys are kept in a second MMKV store and filtered against the apps that are currently
 * allowed, and permission checks scan the flat list.
 */
package com.crm.sankegsp.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 菜单工具类
 */
@SuppressWarnings("ALL")
public class MenuManager {
    private static MenuManager menuManager;
    /**
     * Holds the raw menu JSON string under the key "menuList"; saveLocalCache and clearCache write
     * it and getLocalCache reads it.
     */
    private MMKV mmkv = MMKV.mmkvWithID("menuCache");
    /**
     * 记录当前用户的最近使用应用 ，只记录菜单key，使用时拿出来跟可用应用列表对比，如果找到就取出来用，如果没有说明无权限。标题、图标等属性都在可用应用列表中可获取到
     */
    private MMKV latelyUserMmkv = MMKV.mmkvWithID("latelyUserMenuCache");

    /**
     * Flat list of every parsed menu item, of any type. While it is empty, getAllMenu rebuilds it
     * on each call, so with no saved menus the store is read again every time.
     */
    private List<MenuItem> allMenuList = new ArrayList<>();
    /**
     * Root items with their children linked in; initAllMenu replaces this reference with the list
     * that toTree returns.
     */
    private List<MenuItem> allTreeMenuList = new ArrayList<>();



    public static MenuManager getInstance() {
        if (menuManager == null) {
            menuManager = new MenuManager();
        }
        return menuManager;
    }

    /**
     * 保存内存缓存
     *
     * @param menuListStr
     */
    public synchronized void saveLocalCache(String menuListStr) {
        long time = System.currentTimeMillis();
        // The in-memory lists are not reset here, so lists built from an earlier string stay in
        // use until clearCache empties them.
        mmkv.encode("menuList", menuListStr);
        LogUtils.e("写入菜单缓存时间：" + (System.currentTimeMillis() - time));
    }

    /**
     * 获取内存中的菜单数据
     *
     * @return
     */
    public synchronized String getLocalCache() {
        long time = System.currentTimeMillis();
        // Returns an empty string when nothing is saved or after clearCache, and initAllMenu then
        // builds empty lists.
        String t = mmkv.decodeString("menuList", "");
        LogUtils.e("读取菜单缓存时间：" + (System.currentTimeMillis() - time));
        return t;
    }

    /**
     * 保存最近使用应用
     *
     * @param workAppItem
     */
    public synchronized void saveLatelyUseAppItem(WorkAppItem workAppItem) {
        Gson gson = new Gson();
        List<String> latelyKeyList;
        // Keyed by the item's sysKey, so each system keeps its own list; the value is a JSON array
        // of menu keys, newest first.
        String latelyKeyString = latelyUserMmkv.getString(workAppItem.sysKey, "");
        if (!TextUtils.isEmpty(latelyKeyString)) {
            latelyKeyList = gson.fromJson(latelyKeyString, new TypeToken<List<String>>() {
            }.getType());
        } else {
            latelyKeyList = new ArrayList<>();
        }
        //先删除已有的，再重新加入，这样保证永远放在第一个，如果先判断存不存在，那么存在的时候需要移动位置到第一个
        latelyKeyList.remove(workAppItem.menuKey);
        // Example: stored [a,b,c] with menuKey b becomes [b,a,c], and a new key d becomes
        // [d,a,b,c].
        latelyKeyList.add(0, workAppItem.menuKey);
        //只保留8个
        if (latelyKeyList.size() > 8) {
            // One removal is enough when the stored list held at most eight keys: adding a new key
            // to [k1..k8] gives nine, and k8, the oldest, is dropped.
            latelyKeyList.remove(latelyKeyList.size() - 1);
        }
        latelyUserMmkv.putString(workAppItem.sysKey, gson.toJson(latelyKeyList));
    }

    /**
     * 获取最近使用应用
     *
     * @param sysKey
     * @param listAll
     */
    public synchronized List<WorkAppItem> getLatelyUseAppItemByList(String sysKey, List<WorkAppItem> listAll) {
        long time = System.currentTimeMillis();
        List<WorkAppItem> latelyList = new ArrayList<>();
        // With no allowed apps, the stored keys are left untouched and an empty list is returned.
        if (listAll == null || listAll.size() == 0) return latelyList;
        List<String> latelyKeyList = new ArrayList<>();
        String latelyKeyString = latelyUserMmkv.getString(sysKey, "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(latelyKeyString)) {
            latelyKeyList = gson.fromJson(latelyKeyString, new TypeToken<List<String>>() {
            }.getType());
        }
        // Walks the keys in stored order, so the result keeps the newest-first order; the
        // iterator's remove lets keys be dropped during the walk.
        for (Iterator<String> it = latelyKeyList.iterator(); it.hasNext(); ) {
            String appKey = it.next();
            boolean hasOne = false;
            for (WorkAppItem item : listAll) {
                if (item.menuKey.equals(appKey)) {
                    latelyList.add(item);
                    hasOne = true;
                    break;
                }
            }
            // A key with no matching app is removed, so the list written back holds only keys that
            // are still available. Example: stored [a,x,b] with apps a and b returns items [a,b]
            // and stores [a,b].
            if (!hasOne) {
                it.remove();
            }
        }
        latelyUserMmkv.putString(sysKey, gson.toJson(latelyKeyList));
        LogUtils.e(sysKey + "历史使用应用生成时间：" + (System.currentTimeMillis() - time) + "ms");
        return latelyList;
    }

    /**
     * 清空所有缓存
     */
    public synchronized void clearCache() {
        // Only the menu store is emptied; recently used keys in latelyUserMmkv are kept. Emptying
        // both lists makes the next getAllMenu or getAllTreeMenu parse the store again.
        mmkv.encode("menuList", "");
        allTreeMenuList.clear();
        allMenuList.clear();
    }


    /**
     * 获取一级菜单
     *
     * @param sysKey
     * @return
     */
    public synchronized List<MenuItem> getSystemOneMenu(String sysKey) {
        List<MenuItem> menuList = new ArrayList<>();
        // Only the roots of the tree are searched, so only items whose parentId is 0 can be
        // returned.
        List<MenuItem> list = getAllTreeMenu();
        if (list != null)
            for (MenuItem item : list) {
                if (sysKey.equals(item.sysKey) && item.type == 0) {
                    menuList.add(item);
                }
            }
        // The order comes from MenuItem's natural ordering.
        Collections.sort(menuList);
        return menuList;
    }

    /**
     * 获取能显示的应用
     *
     * @param tabItem
     * @return
     */
    public synchronized List<WorkAppItem> getCanDisplayAppListByTabMenu(MenuItem tabItem) {
        List<WorkAppItem> list = new ArrayList<>();
        if (tabItem.children != null) {
            // These are the shared objects held by WorkAppGlobal, so the fields set below stay on
            // them for every later caller.
            List<WorkAppItem> listAll = WorkAppGlobal.getAllAppList();
            for (WorkAppItem appItem : listAll) {
                // Depth-first search of the whole tab subtree, so an app matches however deep its
                // menu sits.
                MenuItem appMenu = MenuManager.findTreeForKey(tabItem.children, appItem.menuKey);
                if (appMenu != null) {
                    appItem.name = appMenu.name;
                    appItem.sort = appMenu.sort;
                    appItem.sysKey = appMenu.sysKey;
                    // The menu's children become the app's sub-menus; the sysKey copied here is
                    // the key under which saveLatelyUseAppItem records recent use.
                    appItem.menuItemList = appMenu.children;
                    list.add(appItem);
                }
            }
        } else {
            LogUtils.e(tabItem.name + "的children为空");
        }
        Collections.sort(list);
        return list;
    }

    /**
     * On each call, first appends the type-0 children of this list, then recurses into each child
     * in turn; children of skipped items are still visited. Example: A (type 0) with child B (type
     * 0), plus sibling C (type 1) with child D (type 0), gives [A, B, D].
     */
    private static void treeToList(List<MenuItem> list, List<MenuItem> children) {
        if (children != null) {
            for (MenuItem item : children) {
                if (item.type == 0) {
                    //排除按钮
                    list.add(item);
                }
            }
            for (MenuItem item : children) {
                treeToList(list, item.children);
            }
        }
    }

    /**
     * Pre-order depth-first search that returns the first item whose menuKey equals key, or null;
     * key must not be null. Being static synchronized, it locks on the class, not on an instance.
     */
    public synchronized static MenuItem findTreeForKey(List<MenuItem> list, String key) {
        for (MenuItem item : list) {
            if (key.equals(item.menuKey)) {
                return item;
            } else if (item.children != null && item.children.size() > 0) {
                MenuItem temp = findTreeForKey(item.children, key);
                if (temp != null) {
                    return temp;
                }
            }
        }
        return null;
    }


    /**
     * 通过菜单名称模糊查询
     * @param menuName
     * @return
     */
    public List<MenuItem> findMenuByName(String menuName,String sysKey){
        // Case-sensitive substring match over the flat list, limited to type-0 items of the given
        // system; a blank name returns an empty list without loading any menus.
        List<MenuItem> mList=new ArrayList<>();
        if (StringUtils.isNotBlank(menuName)){
            List<MenuItem> list=getAllMenu();
            for (MenuItem item:list){
                if (item.type==0&&item.sysKey.equals(sysKey)&&item.name.contains(menuName)){
                    mList.add(item);
                }
            }
        }
        return mList;
    }

    /**
     * 获取所有列表权限
     *
     * @return
     */
    public synchronized List<MenuItem> getAllMenu() {
        if (allMenuList.size() > 0) {
            // The cached list itself is returned, so callers share it.
            return allMenuList;
        }
        initAllMenu();
        return allMenuList;
    }

    /**
     * 获取所有树形权限
     *
     * @return
     */
    public List<MenuItem> getAllTreeMenu() {
        if (allTreeMenuList.size() > 0) {
            return allTreeMenuList;
        }
        initAllMenu();
        return allTreeMenuList;
    }

    private void initAllMenu() {
        // Both lists are cleared first, so a rebuild never appends to stale items.
        allMenuList.clear();
        allTreeMenuList.clear();
        long time = System.currentTimeMillis();
        String str = getLocalCache();
        if (!TextUtils.isEmpty(str)) {
            // Each MenuRsp wraps one menu, and entries with a null menu are skipped.
            List<MenuRsp> rspList = JSONObject.parseArray(str, MenuRsp.class);
            for (MenuRsp menuRsp : rspList) {
                if (menuRsp.menu != null) {
                    allMenuList.add(menuRsp.menu);
                }
            }
        }
        long time2 = System.currentTimeMillis();

        //生成树形
        allTreeMenuList = toTree(allMenuList);
        long time3 = System.currentTimeMillis();
        LogUtils.e("列表数量：" + allMenuList.size() + "  生成列表时间：" + (time2 - time) + "ms  生成树形结构时间：" + (time3 - time2) + "ms");
    }

    /**
     * 列表 转成树型结构数据
     *
     * @param list
     * @return
     */
    public synchronized List<MenuItem> toTree(List<MenuItem> list) {
        //map保存所有子级  key：父级菜单主键（MenuItem的parentId） value：父级对应的所有子级
        Map<Long, List<MenuItem>> map = new HashMap<>();
        // One pass builds the parent-to-children map; then only branches reachable from parentId 0
        // are linked. Example: A (id 1, pid 0), B (id 2, pid 1) and C (id 3, pid 9) give the map
        // {0:[A], 1:[B], 9:[C]} and the tree [A with children [B]]; C is left out.
        for (MenuItem menu : list) {
            long pid = menu.parentId;
            if (map.containsKey(pid)) {
                List<MenuItem> temp = map.get(pid);
                //如果已经存在父级取出子项列表，新增子级在列表中
                temp.add(menu);
            } else {
                List<MenuItem> temp = new ArrayList<>();
                //第一次遇到该父级，新建子级列表并加入map
                temp.add(menu);
                map.put(menu.parentId, temp);
            }
        }
        // With no item whose parentId is 0, the result is this new empty list.
        List<MenuItem> treeTopList = new ArrayList<>();
        //开始对所有子级递归
        if (map.containsKey(0L)) {
            // The returned list is the map's own list for parent 0.
            treeTopList = map.get(0L);
            recursionToTree(treeTopList, map);
        }
        return treeTopList;

    }

    /**
     * 列表转树形结构 递归
     */
    private void recursionToTree(List<MenuItem> childrenList, Map<Long, List<MenuItem>> map) {
        // Each child list is assigned straight from the map, so a node's children are the same
        // list object the map holds; nodes with no entry keep whatever children they already had.
        for (MenuItem item : childrenList) {
            if (map.containsKey(item.id)) {
                //从子级到map中找孙级
                List<MenuItem> grandsonList = map.get(item.id);
                //保存到父级的children中
                item.children = grandsonList;
                recursionToTree(grandsonList, map);
            }
        }

    }

    /**
     * 列表 转 树形结构 （递归，非常吃性能）
     */
    private List<MenuItem> recursionMethod(List<MenuItem> list) {
        // For each root, findChildren rescans the whole list at every level of the tree.
        List<MenuItem> tree = new ArrayList<>();
        for (MenuItem item : list) {
            if (0L == item.parentId) {
                tree.add(findChildren(item, list));
            }
        }
        return tree;
    }

    /**
     * 递归查找子节点
     *
     * @param treeNodes
     * @return
     */
    private MenuItem findChildren(MenuItem parentMenu, List<MenuItem> treeNodes) {
        // Children are appended to an existing list rather than replacing it.
        for (MenuItem it : treeNodes) {
            if (parentMenu.id == it.parentId) {
                if (parentMenu.children == null) {
                    parentMenu.children = new ArrayList<>();
                }
                parentMenu.children.add(findChildren(it, treeNodes));
            }
        }
        return parentMenu;
    }

    /**
     * 列表 转 树形结构 双重for循环
     */
    private List<MenuItem> recursionMethod2(List<MenuItem> list) {
        List<MenuItem> tree = new ArrayList<>();
        // In one nested scan, every item, root or not, gets its direct children attached (n times
        // n comparisons); roots are collected in list order.
        for (MenuItem item : list) {
            if (0L == item.parentId) {
                tree.add(item);
            }
            for (MenuItem other : list) {
                if (other.parentId == item.id) {
                    if (item.children == null) {
                        item.children = new ArrayList<>();
                    }
                    item.children.add(other);
                }
            }
        }
        return tree;
    }


    /**
     * 是否含有对应权限之一
     *
     * @param menuKey
     * @return
     */
    public boolean hasOneKey(String... menuKey) {
        List<MenuItem> list = getAllMenu();
        // With no keys given the result is false; otherwise it is true as soon as any key matches
        // an item of any type in the flat list.
        if (menuKey.length > 0) {
            for (String key : menuKey) {
                if (list != null) {
                    for (MenuItem item : list) {
                        if (item.menuKey != null && item.menuKey.equals(key)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean hasKey(String menuKey) {
        // Compares against every item in the flat list, so a key of any menu type counts.
        List<MenuItem> list = getAllMenu();
        if (list != null) {
            for (MenuItem item : list) {
                if (item.menuKey != null && item.menuKey.equals(menuKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否存在权限，没有则直接提示
     *
     * @param menuKey
     * @return
     */
    public boolean hasKeyAndTip(String menuKey) {
        boolean hasKey = hasKey(menuKey);
        if (hasKey) {
            return true;
        } else {
            // Shows a toast telling the user the action is not permitted, then returns false.
            ToastUtils.show("无权限操作");
            return false;
        }
    }


}
