/*
 * Shows current weather and a multi-day forecast fetched from the integrate/weather/get endpoint.
 * The content block starts hidden, and a pull-to-refresh or the automatic refresh started in
 * initView runs getData. getData stops the refresh indicator on either outcome and hands a
 * successful result to refreshUi. refreshUi fills the header from the current conditions and the
 * first forecast day, then passes the forecast list to the nested WeatherDayAdapter, which renders
 * one row per day. Any location listener registered through LocationUtils is released in
 * onDestroy.
 */
package com.crm.sankegsp.ui.main.home.weather;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityWeatherBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.LocationUtils;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WeatherActivity extends BaseBindingActivity<ActivityWeatherBinding> {

    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, WeatherActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }

    /**
     * Created along with the activity so initView can attach it to the forecast list; refreshUi
     * only replaces its data.
     */
    WeatherDayAdapter weatherDayAdapter = new WeatherDayAdapter();

    @Override
    public void initView() {
        transparentStatusBar();
        binding.rvFuture.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFuture.setAdapter(weatherDayAdapter);
        // Hidden until the first non-null response arrives, so no empty placeholders show while
        // loading.
        binding.llContent.setVisibility(View.GONE);
        // Starts a refresh after a 100 ms delay. The refresh reaches getData through the listener
        // set in initEvent, which is the only path that loads data here.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void initEvent() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        // finishRefresh is called in both callbacks so the indicator never stays spinning.
        SimpleRequest.get("integrate/weather/get").with(this).execute(new HttpCallback<WeatherInfoBean>() {
            @Override
            public void onSuccess(WeatherInfoBean data) {
                binding.refreshLayout.finishRefresh();
                refreshUi(data);
            }

            @Override
            public void onError(Throwable e) {
                // An error only stops the indicator: earlier content stays, and on the first load
                // the content block stays hidden.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void refreshUi(WeatherInfoBean data) {
        // A null body counts as failure: a toast is shown and the current content is left as it
        // was.
        if (data != null) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvCurCity.setText(data.location.city);
            binding.tvCurTemp.setText(data.now.temp + "°");
            binding.tvCurDesc.setText(data.now.text);
            // The first forecast entry supplies today's high and low, and with 7 entries the
            // subtitle starts with 7. With no entries both lines keep their earlier text.
            if (data.forecasts != null && data.forecasts.size() > 0) {
                binding.tvMaxMinTemp.setText("最高" + data.forecasts.get(0).high + "°    最低" + data.forecasts.get(0).low + "°");
                binding.tvSubTitle.setText(data.forecasts.size() + "日天气预报");
            }
            // The list is replaced even when it is empty, so the rows always follow the latest
            // response.
            weatherDayAdapter.setList(data.forecasts);
        } else {
            ToastUtils.show("获取天气失败，请重试");
        }
    }

    private void getLocation() {
        if (LocationUtils.isGpsEnabled()) {
            LocationUtils.register(0, 0, new LocationUtils.OnLocationChangeListener() {
                @Override
                public void getLastKnownLocation(Location location) {
                    if (location != null) {
                        Address address = LocationUtils.getAddress(location.getLatitude(), location.getLongitude());
                        if (address != null) {
                            String country = address.getCountryName();
                            //省
                            String province = address.getAdminArea();
                            //地区
                            String locality = address.getLocality();
                            String subLocality = address.getSubLocality();
                            String featureName = address.getFeatureName();
                            LogUtils.e("定位：" + country + province + locality + subLocality + featureName);
                            binding.tvCurCity.setText(subLocality);
                            binding.refreshLayout.finishRefresh();
                            return;
                        }
                    }
                    ToastUtils.show("定位失败请重试");
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            });
        } else {
            ToastUtils.show("请打开定位服务");
            binding.refreshLayout.finishRefresh();
        }
    }


    /**
     * Binds one forecast day per row: the weekday label, low and high with a degree sign, the
     * mobile icon, and a bar showing low against high.
     */
    public static class WeatherDayAdapter extends BaseQuickAdapter<WeatherInfoBean.ForecastsDTO, BaseViewHolder> {
        public WeatherDayAdapter() {
            super(R.layout.weather_day_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, WeatherInfoBean.ForecastsDTO item) {
            holder.setText(R.id.tvWeek, item.week)
                    .setText(R.id.tvMinTemp, item.low + "°").setText(R.id.tvMaxTemp, item.high + "°");
            GlideManage.load(holder.getView(R.id.iv), item.image_mobile_url);
            ProgressBar pb = holder.getView(R.id.pb);
            // The bar's maximum is the high and its progress is the low, so a high of 30 and a low
            // of 20 fill two thirds of it.
            pb.setMax(item.high);
            pb.setProgress(item.low);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so LocationUtils keeps no listener that touches this
        // activity's views once it is gone.
        LocationUtils.unregister();
        super.onDestroy();
    }
}
