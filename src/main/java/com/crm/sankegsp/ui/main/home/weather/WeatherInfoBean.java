/*
 * Holds the weather response as public fields: the place, the current conditions and a list of
 * daily forecasts. WeatherActivity reads the city, the current temperature and text, and each
 * day's week, high, low and mobile icon URL.
 */
package com.crm.sankegsp.ui.main.home.weather;

import java.util.List;

public class WeatherInfoBean {

    public LocationDTO location;
    public NowDTO now;
    /**
     * WeatherActivity treats the first element as today for its max/min line.
     */
    public List<ForecastsDTO> forecasts;

    public static class LocationDTO {
        public String id;
        public String name;
        public String country;
        public String province;
        public String city;
    }

    public static class NowDTO {
        public int temp;
        public String text;
        public String wind_class;
        public String wind_dir;
        public int rh;
        public int feels_like;
        public String uptime;
    }

    public static class ForecastsDTO {
        public String date;
        public String text_day;
        public String text_night;
        /**
         * Whole degrees; also used as the forecast bar's maximum (high) and progress (low).
         */
        public int high;
        public int low;
        public String wc_day;
        public String wc_night;
        public String wd_day;
        public String wd_night;
        public String image_url;
        public String week;
        public String image_mobile_url;
    }
}
