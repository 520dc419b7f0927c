/*
 * Builds a new list of the given customers in the same order, with every bean whose id equals
 * updateBean's id replaced by updateBean; the input list itself is left unchanged.
 */
package com.crm.sankegsp.ui.ecrm.customer.utils;

import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;

import java.util.ArrayList;
import java.util.List;

public class CusUtils {

public static List<CustomerBean> updateListBean(List<CustomerBean> list, CustomerBean updateBean){
    List<CustomerBean> result=new ArrayList<>();
    for(CustomerBean bean:list){
        if(bean.id.equals(updateBean.id)){
            bean = updateBean;
        }
        result.add(bean);
    }
    return result;
}
}
