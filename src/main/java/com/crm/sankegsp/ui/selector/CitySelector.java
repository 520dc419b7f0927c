/*
 * Shows province/city/district pickers from a flat list of CityBean records that is cached as JSON
 * in MMKV and held in memory. Data comes from the in-memory list, then the MMKV string, and
 * otherwise from a network fetch whose result is saved before the picker opens. analysisData must
 * run before realShowAreaPickerView, because that method reads the static shen/shi/qu tables it
 * builds. All state is static and shared by every caller.
 */
package com.crm.sankegsp.ui.selector;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.crm.base.pickerview.builder.OptionsPickerBuilder;
import com.crm.base.pickerview.listener.OnOptionsSelectListener;
import com.crm.base.pickerview.view.OptionsPickerView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.bean.comm.CityBean;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class CitySelector {
    /**
     * Flat list of every level; null means nothing has been loaded or parsed yet.
     */
    private static List<CityBean> all;
    private static List<CityBean> shen = new ArrayList<>();
    /**
     * shi.get(i) holds the cities of shen.get(i), and qu.get(i).get(j) holds the districts of
     * shi.get(i).get(j); the picker depends on these indexes lining up.
     */
    private static ArrayList<ArrayList<CityBean>> shi = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<CityBean>>> qu = new ArrayList<>();
    private static MMKV mmkv = MMKV.mmkvWithID("cityCache");

    /**
     * Once the in-memory list is set, it is returned without reading MMKV again. An empty stored
     * string gives null.
     */
    private static List<CityBean> getCacheData() {
        try {
            if (all == null) {
                String cache = mmkv.getString("cityStr", "");
                if (TextUtils.isEmpty(cache)) {
                    return null;
                }
                all = JSON.parseArray(cache, CityBean.class);
            }
        } catch (Exception e) {
            // A string that fails to parse is wiped, so the next call fetches from the network
            // instead of failing the same way again.
            mmkv.putString("cityStr", "");
            all = null;
        }
        return all;
    }

    /**
     * Passing null blanks both the stored string and the in-memory list, which forces a fetch on
     * the next lookup.
     */
    private static void saveCacheData(List<CityBean> data) {
        if (data != null) {
            String cache = JSON.toJSONString(data);
            mmkv.putString("cityStr", cache);
            all = data;
        } else {
            mmkv.putString("cityStr", "");
            all = null;
        }
    }

    /**
     * clearAll empties the whole "cityCache" MMKV instance, not only the city string.
     */
    public static void clearCache() {
        mmkv.clearAll();
        all = null;
        shen.clear();
        shi.clear();
        qu.clear();
    }

    public static long getCacheSize() {
        LogUtils.e("totalSize2:" + mmkv.actualSize());
        return mmkv.actualSize();
    }

    /**
     * Refreshes the cache in the background; an already open picker keeps the tables it was built
     * from.
     */
    public static void refreshData(Context context) {
        CommHttpService.queryCityData2(context, false, new HttpCallback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> data) {
                saveCacheData(data);
            }
        });
    }

    public static void showCityPickerView(Context context, String area, SelectCityCallback callback) {
        List<CityBean> allCity = getCacheData();
        // A null list and an empty list both trigger a fetch; the tables are rebuilt on every
        // call, even when the list is served from the cache.
        if (allCity == null || allCity.size() <= 0) {
            CommHttpService.queryCityData2(context, true, new DialogCallback<List<CityBean>>(context) {
                @Override
                public void onSuccess(List<CityBean> data) {
                    saveCacheData(data);
                    analysisData(data);
                    realShowAreaPickerView(context, area, callback);
                }
            });
        } else {
            analysisData(allCity);
            realShowAreaPickerView(context, area, callback);
        }
    }

    /**
     * Provinces are records whose parentId is null or "0". Example: P(cityId 1), C(parent 1,
     * cityId 10), D(parent 10) gives shen=[P], shi=[[C]], qu=[[[D]]]. The full list is scanned
     * once per province and once per city.
     */
    private static void analysisData(List<CityBean> data) {
        all = data;
        shen.clear();
        shi.clear();
        qu.clear();

        if (data != null) {
            for (CityBean item : data) {
                if (item.parentId == null || "0".equals(item.parentId)) {
                    shen.add(item);
                }
            }
            for (CityBean s : shen) {
                ArrayList<CityBean> shiList = new ArrayList<>();
                for (CityBean item : data) {
                    if (s.cityId.equals(item.parentId)) {
                        shiList.add(item);
                    }
                }
                shi.add(shiList);
            }
            for (List<CityBean> ss : shi) {
                ArrayList<ArrayList<CityBean>> quList = new ArrayList<>();
                for (CityBean s : ss) {
                    ArrayList<CityBean> quList2 = new ArrayList<>();
                    for (CityBean item : data) {
                        if (s.cityId.equals(item.parentId)) {
                            quList2.add(item);
                        }
                    }
                    quList.add(quList2);
                }
                qu.add(quList);
            }
        }
    }

    private static void realShowAreaPickerView(Context context, String area, SelectCityCallback callback) {
        int shenIndex = 0;
        int shiIndex = 0;
        int quIndex = 0;
        try {
            if (!TextUtils.isEmpty(area)) {
                // Area is expected as space-separated names, e.g. "P C D". A level with no
                // matching name keeps index 0. When a name appears more than once, the last match
                // wins.
                String[] areaS = area.split(" ");
                if (areaS.length >= 1) {
                    for (int i = 0; i < shen.size(); i++) {
                        if (areaS[0].equals(shen.get(i).name)) {
                            shenIndex = i;
                        }
                    }
                }
                if (areaS.length >= 2) {
                    // If the province name was not matched, the city search runs inside the first
                    // province because shenIndex is still 0.
                    ArrayList<CityBean> s = shi.get(shenIndex);

                    for (int i = 0; i < s.size(); i++) {
                        if (areaS[1].equals(s.get(i).name)) {
                            shiIndex = i;
                        }
                    }
                }
                if (areaS.length >= 3) {
                    ArrayList<CityBean> sss = qu.get(shenIndex).get(shiIndex);
                    for (int i = 0; i < sss.size(); i++) {
                        if (areaS[2].equals(sss.get(i).name)) {
                            quIndex = i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // keep the indexes found so far
        }
        OptionsPickerView pickView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sss = "";
                // When a level is empty, its name is "", so a province with no cities reports ""
                // for both city and district.
                String ss = shen.size() > 0 ? shen.get(options1).name : "";
                if (shi.size() > 0 && shi.get(options1).size() > 0) {
                    sss = shi.get(options1).get(options2).name;
                }
                String name = "";
                if (qu.size() > 0 && qu.get(options1).size() > 0 && qu.get(options1).get(options2).size() > 0) {
                    name = qu.get(options1).get(options2).get(options3).name;
                }
                if (callback != null) {
                    callback.onResult(ss, sss, name);
                }
            }
        })
                .setCancelColor(ResUtils.getColor(R.color.colorPrimary))
                .setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
                .isDialog(true).build();
        pickView.setPicker(shen, shi, qu);
        // Preselects the entry matched from the area text, or the first entry at each level.
        pickView.setSelectOptions(shenIndex, shiIndex, quIndex);
        CommonSelector.showPv(pickView);
    }

    /**
     * Unlike showCityPickerView, only a null list triggers a fetch. An empty cached list opens an
     * empty picker.
     */
    public static void showAreaPV(Context context, String parentId, String currentText, CommonSelector.CommonCallback<CityBean> callback) {
        List<CityBean> allCity = getCacheData();
        if (allCity == null) {
            CommHttpService.queryCityData2(context, true, new DialogCallback<List<CityBean>>(context) {
                @Override
                public void onSuccess(List<CityBean> data) {
                    saveCacheData(data);
                    analysisData(data);
                    realAreaPV(context, data, parentId, currentText, callback);
                }
            });
        } else {
            realAreaPV(context, allCity, parentId, currentText, callback);
        }
    }

    private static void realAreaPV(Context context, List<CityBean> allCity, String parentId, String currentText, CommonSelector.CommonCallback<CityBean> callback) {
        if (allCity != null) {
            ArrayList<String> provinces = new ArrayList<>();
            ArrayList<CityBean> allProvinces = new ArrayList<>();

            for (int i = 0; i < allCity.size(); i++) {
                CityBean province = allCity.get(i);
                // "0" lists the top-level entries, treating a null parent as top level. Any other
                // value lists the direct children of that cityId.
                if ("0".equals(parentId)) {
                    if (province.parentId == null || province.parentId.equals("0")) {
                        provinces.add(province.name);
                        allProvinces.add(province);
                    }
                } else {
                    if (parentId.equals(province.parentId)) {
                        provinces.add(province.name);
                        allProvinces.add(province);
                    }
                }
            }

            int currentPosition = 0;
            // Preselects the last entry whose non-empty name equals currentText, or position 0
            // when none does.
            for (int i = 0; i < provinces.size(); i++) {
                String s = provinces.get(i);
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals(currentText)) {
                        currentPosition = i;
                    }
                }
            }
            CommonSelector.showCommPickerView(context, "", provinces, allProvinces, currentPosition, callback);
        } else {
            // Reached only when the list passed in is null.
            ToastUtils.show("未配置数据");
        }
    }

    /**
     * Receives the names of the three selected levels, with "" for any level that has no entries.
     */
    public interface SelectCityCallback {
        void onResult(String provinceName, String cityName, String areaName);
    }
}
