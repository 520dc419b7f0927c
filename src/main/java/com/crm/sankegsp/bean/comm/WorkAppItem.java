/*
 * Entry in a sectioned app grid that is either a section header or an app tile, as isHeader
 * reports. Items sort by sort and then by name, and may carry sub-apps and menu items.
 */
package com.crm.sankegsp.bean.comm;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;
import java.util.List;

public class WorkAppItem extends JSectionEntity implements Comparable<WorkAppItem>, Serializable {

    /**
     * Tile constructor: marks the item opened (isOpen 1) and not a header.
     */
    public WorkAppItem(String name, int drawableResId,String menuKey) {
        this.name = name;
        this.drawableResId = drawableResId;
        this.menuKey = menuKey;
        this.isOpen = 1;
        this.isHead = false;
    }

    /**
     * Header constructor: leaves drawableResId and isOpen at 0.
     */
    public WorkAppItem(String name, String menuKey) {
        this.name = name;
        this.menuKey = menuKey;
        this.isHead = true;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }


    public String name;
    public String menuKey;//菜单key
    public String sysKey;//系统key
    public int drawableResId;
    public int sort;
    public int isOpen;//-1推荐，0，正常(未开通)，1开通
    public boolean isHead;

    public List<WorkAppItem> subAppList;
    public List<MenuItem> menuItemList;

    @Override
    public boolean isHeader() {
        return isHead;
    }

    @Override
    public int compareTo(WorkAppItem workAppItem) {
        // Sorts ascending by sort; on a tie, names compare lexicographically, so with equal sort 3
        // and names B and A, A comes first. name must then be non-null on both items.
        int result = sort - workAppItem.sort;
        if (result == 0) return name.compareTo(workAppItem.name);
        return result;
    }
}
