/*
 * Describes one filter row in a search form: its label, the query fields it targets, its row kind
 * (returned by getItemType so a multi-type list adapter can choose a layout), defaults, current
 * values and query options such as operator and join. A constructor sets the label, fields and
 * kind. setDefaultKeyValue then seeds both the default and the current pick key and values, and
 * setNoAdvance clears the advanced flag; both return this for chaining. getPickKeyList splits the
 * current comma-separated pick key into a list.
 */
package com.crm.sankegsp.bean.comm;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.crm.sankegsp.utils.ResUtils;

import java.util.Arrays;
import java.util.List;

public class FilterModel implements MultiItemEntity {
    /**
     * Values overlap across these constants: PICK and DATE_MIN are both 1, INPUT and DATE are both
     * 0, so getItemType cannot tell PICK from DATE_MIN or INPUT from DATE.
     */
    public static final int AREA = 4;
    public static final int INPUT_RANGE = 3;
    public static final int DATE_PICK = 2;
    public static final int DATE_MIN = 1;
    public static final int PICK = 1;
    public static final int INPUT = 0;
    public static final int DATE = 0;

    /**
     * pickViewType stays 0 and isAdvance keeps its field default of true, because field
     * initializers run before any constructor body.
     */
    public FilterModel(String itemName, String field, int itemType) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.field = field;
    }

    public FilterModel(String itemName, String field, int itemType, int pickViewType) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.field = field;
        // The raw argument passes through ResUtils.getInt before it is stored.
        this.pickViewType = ResUtils.getInt(pickViewType);
    }

    public FilterModel(String itemName, String field, int itemType, int pickViewType, boolean isAdvance) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.field = field;
        this.pickViewType = ResUtils.getInt(pickViewType);
        this.isAdvance = isAdvance;
    }

    /**
     * Range-style constructor: it sets a second field but leaves pickViewType at 0.
     */
    public FilterModel(String itemName, String field, String field2, int itemType, boolean isAdvance) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.field = field;
        this.field2 = field2;
        this.isAdvance = isAdvance;
    }

    public FilterModel(String itemName, String field, String field2,  String field3, int itemType, boolean isAdvance) {
        this.itemName = itemName;
        this.itemType = itemType;
        this.field = field;
        this.field2 = field2;
        this.field3 = field3;
        this.isAdvance = isAdvance;
    }


    public FilterModel setNoAdvance(){
        isAdvance = false;
        return this;
    }

    /**
     * The defaults are copied into pickKey, value1 and value2 as well, so the row starts out
     * showing them; defaultValue3 and value3 are left untouched.
     */
    public FilterModel setDefaultKeyValue(String defaultPickKey, String defaultValue1, String defaultValue2){
        this.defaultPickKey = defaultPickKey;
        this.defaultValue1 = defaultValue1;
        this.defaultValue2 = defaultValue2;
        this.pickKey = defaultPickKey;
        this.value1 = defaultValue1;
        this.value2 = defaultValue2;
        return this;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    //筛选名称与类型
    public String itemName;
    public int itemType = DATE;
    //筛选字段
    public String field;
    public String field2;
    public String field3;
    //是否附带时间
    public boolean dateIsAddTime;
    //是否可清除
    public boolean isCanClear = true;
    //默认值
    public String defaultPickKey;
    public String defaultValue1;
    public String defaultValue2;
    public String defaultValue3;
    //时间默认范围
    public int dateType = 0;
    //下拉框值
    public String pickKey;
    //下拉List选择返回值是否 id,id 逗号分割
    public boolean pickKeyIsToList;
    //下拉值选择类型
    public int pickViewType;
    public boolean pickViewIsUseValueSearch;//直接搜索值而不是id
    public String value1;
    public String value2;
    public String value3;
    public String pickOp = "equal";
    public String join = "and";
    public String connectQueryKey;//连接查询顶级属性名
    public String connectQueryField;//关联查询字段
    //第一位是否高级查询
    public boolean isAdvance = true;
    public Object obj1;
    public Object obj2;
    public Object obj3;

    /**
     * For example, "a,b" gives [a, b] and "a," gives [a], because split drops trailing empty
     * strings. A null or empty key returns null, not an empty list, and the list returned is
     * fixed-size.
     */
    public List<String> getPickKeyList(){
        if (!TextUtils.isEmpty(pickKey)){
            return Arrays.asList(pickKey.split(","));
        }
        return null;
    }

}
