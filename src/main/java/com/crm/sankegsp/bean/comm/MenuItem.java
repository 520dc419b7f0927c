/*
 * Serializable node of a menu tree, ordered by its sort value, whose children are nested items of
 * the same type.
 */
package com.crm.sankegsp.bean.comm;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单
 *
 */

public class MenuItem implements Serializable , Comparable<MenuItem>{

    /**
     * id : 1137313790431342592
     * menuKey : component_menu_parent__menu_to_system_config
     * name : 库存报表
     * parentId : 0
     * parentName :
     * type : 1
     * sort : 0
     */

    public long id;
    public String menuKey;//菜单key
    public String sysKey;//系统key
    public String name;//名字
    public long parentId;//父id
    public String parentName;//父菜单名
    public int type;//1目录 2菜单 3按钮(找组件名)
    public int sort;//排序
    public List<MenuItem> children;//子集


    /**
     * children is printed through this same method, so the output nests the whole subtree.
     */
    @Override
    public String toString() {
        return "MenuItem{" +
                "id=" + id +
                ", menuKey='" + menuKey + '\'' +
                ", name='" + name + '\'' +
                ", parentId=" + parentId +
                ", parentName='" + parentName + '\'' +
                ", type=" + type +
                ", sort=" + sort +
                ", children=" + children +
                '}';
    }

    /**
     * Orders ascending by sort: sort 2 against 5 gives -3, so the item with 2 comes first. A tie
     * returns 0 whatever the name or id.
     */
    @Override
    public int compareTo(MenuItem menuItem) {
        return sort - menuItem.sort;
    }
}
