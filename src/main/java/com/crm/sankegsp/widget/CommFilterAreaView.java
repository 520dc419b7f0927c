/*
 * Three-level province, city and district picker row with an optional title and a clear icon for
 * each level. Each level's text view opens CitySelector.showAreaPV, and the chosen CityBean
 * objects are kept in pBean, cBean and dBean. setData stores them and writes their names through
 * setAreaText, which also toggles the clear icons. A lower level can only be opened after the
 * level above is set, and choosing or clearing a level drops every level beneath it. After each
 * user change, sendChange reports the three beans and the displayed texts to the registered
 * OnChangeListener.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.CityBean;
import com.crm.sankegsp.databinding.CommFilterAreaViewBinding;
import com.crm.sankegsp.ui.selector.CitySelector;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;

/**
 * 选择省市区
 */
public class CommFilterAreaView extends FrameLayout {

    private CommFilterAreaViewBinding binding;
    private Context context;
    /**
     * Title text, read from the first attribute of the CommFilterAreaView styleable before
     * initView runs; initView then shows or hides the title view from it.
     */
    private String name;

    /**
     * Currently selected province, city and district; null means that level is unset, and the
     * beans change only through setData.
     */
    private CityBean pBean, cBean, dBean;
    private OnChangeListener pickListener;

    public CommFilterAreaView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommFilterAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommFilterAreaView);//R.styleable.***_StyleName
            name = ta.getString(0);
            ta.recycle();
        }
    }

    private void initView() {
        // Inflates with attachToRoot true, so the layout becomes this view's child; this must run
        // before setName, which writes into binding, and initAttrs runs earlier so name is already
        // known.
        binding = CommFilterAreaViewBinding.inflate(LayoutInflater.from(context), this, true);
        setName(name);

        binding.stvProvince.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current province text is passed as the preselection.
                CitySelector.showAreaPV(getContext(), "0",
                        getProvince(), new CommonSelector.CommonCallback<CityBean>() {
                    @Override
                    public void onResult(CityBean data, String str) {
                        // Choosing the province already held does nothing, so the city and
                        // district survive and no change is reported.
                        if (pBean != null && pBean.id.equals(data.id)) {
                            return;
                        }
                        setData(data, null, null);
                        // Overwrites the province text with the selector's str rather than the
                        // bean name, and blanks city and district.
                        setAreaText(str, "", "");
                        sendChange();
                    }
                });
            }
        });

        binding.ivProvinceClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(null, null, null);
                sendChange();
            }
        });

        binding.stvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list depends on the chosen province's cityId, so the dialog is refused
                // with a toast until a province is set.
                if (pBean == null) {
                    ToastUtils.show("请先选择省");
                    return;
                }
                CitySelector.showAreaPV(getContext(), pBean.cityId,
                        getCity(), new CommonSelector.CommonCallback<CityBean>() {
                    @Override
                    public void onResult(CityBean data, String str) {
                        if (cBean != null && cBean.id.equals(data.id)) {
                            return;
                        }
                        // Keeps the province, replaces the city and drops the district; the
                        // displayed city text comes from data.name.
                        setData(pBean, data, null);
                        sendChange();
                    }
                });
            }
        });

        binding.ivCityClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(pBean, null, null);
                sendChange();
            }
        });

        binding.stvDistrict.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard one level down: districts need a chosen city.
                if (cBean == null) {
                    ToastUtils.show("请先选择市");
                    return;
                }
                CitySelector.showAreaPV(getContext(), cBean.cityId,
                        getDistrict(), new CommonSelector.CommonCallback<CityBean>() {
                    @Override
                    public void onResult(CityBean data, String str) {
                        // There is no same-id check here, so picking the same district again still
                        // calls sendChange.
                        setData(pBean, cBean, data);
                        sendChange();
                    }
                });
            }
        });

        binding.ivDistrictClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(pBean, cBean, null);
                sendChange();
            }
        });

    }





    /******************************************************************************
     **************************************公有方法*********************************
     *****************************************************************************/

    /**
     * 设置标题
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
        binding.tvName.setText(name);
        // A null or empty name collapses the title with GONE so it takes no space.
        if (TextUtils.isEmpty(name)) {
            binding.tvName.setVisibility(GONE);
        } else {
            binding.tvName.setVisibility(VISIBLE);
        }
    }


    /**
     * 获取省内容
     *
     * @return
     */
    public String getProvince() {
        // The getters return trimmed view text, which may differ from the held bean's name after
        // setAreaText.
        return binding.stvProvince.getText().toString().trim();
    }

    /**
     * 获取市内容
     *
     * @return
     */
    public String getCity() {
        return binding.stvCity.getText().toString().trim();
    }

    /**
     * 获取区内容
     *
     * @return
     */
    public String getDistrict() {
        return binding.stvDistrict.getText().toString().trim();
    }


    /**
     * 设置地址
     *
     * @param province
     * @param city
     * @param district
     */
    public void setAreaText(String province, String city, String district) {

        // Values that StringUtils.isNotBlank rejects are shown as empty strings, which keeps the
        // emptiness checks in changeClearUi consistent.
        if (StringUtils.isNotBlank(province)) {
            binding.stvProvince.setText(province);
        } else {
            binding.stvProvince.setText("");
        }

        if (StringUtils.isNotBlank(city)) {
            binding.stvCity.setText(city);
        } else {
            binding.stvCity.setText("");
        }

        if (StringUtils.isNotBlank(district)) {
            binding.stvDistrict.setText(district);
        } else {
            binding.stvDistrict.setText("");
        }

        // Clear icons follow the text, not the beans, so text set directly through this method
        // also shows an icon.
        changeClearUi();
    }


    /**
     * 设置数据
     * @param province
     * @param city
     * @param district
     */
    public void setData(CityBean province, CityBean city, CityBean district) {

        // Replaces all three beans at once; setData never calls sendChange, so programmatic
        // changes and reset stay silent.
        pBean = province;
        cBean = city;
        dBean = district;

        String p = pBean != null ? pBean.name : "";
        String c = cBean != null ? cBean.name : "";
        String d = dBean != null ? dBean.name : "";

        setAreaText(p, c, d);

    }

    /**
     * 选择改变的回调事件
     */
    private void sendChange() {
        // The listener is optional; with none set, changes are simply not reported.
        if (pickListener != null) {
            pickListener.onChange(pBean, cBean, dBean, getProvince(), getCity(), getDistrict());
        }
    }

    /**
     * 重置内容
     */
    public void reset() {
        setData(null, null, null);
    }


    /**
     * 切换显示
     */
    private void changeClearUi() {
        // Each icon is visible only when its trimmed text is non-empty.
        if (TextUtils.isEmpty(getProvince())) {
            binding.ivProvinceClear.setVisibility(GONE);
        } else {
            binding.ivProvinceClear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(getCity())) {
            binding.ivCityClear.setVisibility(GONE);
        } else {
            binding.ivCityClear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(getDistrict())) {
            binding.ivDistrictClear.setVisibility(GONE);
        } else {
            binding.ivDistrictClear.setVisibility(VISIBLE);
        }
    }


    /**
     * 选择事件
     *
     * @param pickListener
     */
    public void setChangeListener(OnChangeListener pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * Receives the three beans, any of which may be null, plus the trimmed text shown for each
     * level.
     */
    public interface OnChangeListener {
        void onChange(CityBean province, CityBean city, CityBean district
                , String province_text, String city_text, String district_text);
    }

}
