/*
 * Turns flat lists of customer categories, organizations and cities into trees. Each item is
 * linked into its parent's children list, and its depth is recorded in level. Each build method
 * picks roots (parentId null or "0") at level 0. The matching setChildren overload then scans the
 * whole flat list for items whose parentId equals the parent's key, sets their level to the
 * parent's plus one, and recurses into them. The input beans are changed in place and reused as
 * tree nodes; items whose parent is never reached are left out.
 */
package com.crm.sankegsp.utils;

import com.crm.sankegsp.bean.comm.CityBean;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 *树形处理工具类
 */

public class TreeUtils {

    /**
     * 整理客户分类数据为树形结构
     */
    public static List<CustomerCategoryBean> buildMemberCategoryTree(List<CustomerCategoryBean> mList) {
        List<CustomerCategoryBean> list = new ArrayList<>();
        if (mList != null) {
            for (CustomerCategoryBean entity : mList) {
                // Both a null parentId and "0" mark a root.
                if (entity.parentId == null || "0".equals(entity.parentId)) {
                    entity.level = 0;
                    list.add(entity);
                    setChildren(entity, mList);
                }
            }
        }
        return list;
    }

    /**
     * Each call scans all of mList, so the work grows with the number of nodes times the list
     * size. parent.id must be non-null, or the equals call throws.
     */
    private static void setChildren(CustomerCategoryBean parent, List<CustomerCategoryBean> mList) {
        List<CustomerCategoryBean> list = new ArrayList<>();
        for (CustomerCategoryBean entity : mList) {
            if (parent.id.equals(entity.parentId)) {
                // Depth counts from the root: root 0, child 1, grandchild 2.
                int level = parent.level + 1;
                entity.level = level;
                list.add(entity);
            }
        }
        // children is always replaced with a new list, so leaves end with an empty list rather
        // than null.
        parent.children = list;
        if (parent.children != null && !parent.children.isEmpty()) {
            for (CustomerCategoryBean entity : parent.children) {
                setChildren(entity, mList);
            }
        }
    }


    /**
     * 整理部门为树形结构
     */
    public static List<Org> buildOrgTree(List<Org> mList) {
        List<Org> list = new ArrayList<>();
        if (mList != null) {
            for (Org entity : mList) {
                if (entity.parentId == null || "0".equals(entity.parentId)) {
                    entity.level = 0;
                    list.add(entity);
                    setChildren(entity, mList);
                }
            }
        }
        return list;
    }

    /**
     * Same linking as the category overload, applied to Org items matched by id.
     */
    private static void setChildren(Org parent, List<Org> mList) {
        List<Org> list = new ArrayList<>();
        for (Org entity : mList) {
            if (parent.id.equals(entity.parentId)) {
                int level = parent.level + 1;
                entity.level = level;
                list.add(entity);
            }
        }
        parent.children = list;
        if (parent.children != null && !parent.children.isEmpty()) {
            for (Org entity : parent.children) {
                setChildren(entity, mList);
            }
        }
    }


    /**
     * 整理城市树
     */
    public static List<CityBean> buildCityTree(List<CityBean> mList ) {
        List<CityBean> list = new ArrayList<>();
        if (mList != null) {
            for (CityBean entity : mList) {
                if (entity.parentId == null || "0".equals(entity.parentId)) {
                    entity.level = 0;
                    list.add(entity);
                    setChildren(entity, mList);
                }
            }
        }
        return list;
    }

    private static void setChildren(CityBean parent, List<CityBean> mList) {
        List<CityBean> list = new ArrayList<>();
        for (CityBean entity : mList) {
            // Cities are linked through cityId rather than id, so cityId must be non-null on every
            // parent reached.
            if (parent.cityId.equals(entity.parentId)) {
                int level = parent.level + 1;
                entity.level = level;
                list.add(entity);
            }
        }
        parent.children = list;
        if (parent.children != null && !parent.children.isEmpty()) {
            for (CityBean entity : parent.children) {
                setChildren(entity, mList);
            }
        }
    }


}
