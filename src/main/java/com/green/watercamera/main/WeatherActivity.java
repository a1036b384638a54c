/*
 * Shows the weather for the device's current location, or for a city handed back through
 * onActivityResult. A location-library callback stores the place fields and fills the date line.
 * It then starts a worker thread that requests weather data into the shared weatherResult field
 * and posts message 1 to the main-thread handler. The handler decompresses the response, removes
 * the JSONP wrapper and parses it. It then fills the address, the current temperature and icon, up
 * to five forecast days in the horizontal list, and four index levels. Location updates run from
 * onResume and stop after the first result or on onStop.
 */
package com.green.watercamera.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.adapter.HorizontalListViewAdapter;
import com.green.watercamera.bean.WeatherBean;
import com.green.watercamera.utils.HttpUtil;
import com.green.watercamera.utils.PinyinUtils;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.widget.HorizontialListView;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationResult;
import com.jalriro.locationlibrary.LocationResultLister;
import com.jalriro.locationlibrary.LocationUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherActivity extends Activity implements View.OnClickListener {

    private TextView adressText,mWeatherdate,mTemperature,mUltravioletrays,mTravel,mDressing,mOutdoorsport;
    private ImageView mTemperatureimage,back;
    private HorizontalListViewAdapter hListViewAdapter;
    private HorizontialListView hListView;
    private final List<WeatherBean> dayList = new ArrayList<>();
    private RelativeLayout adressrelative,moreweather;
    /**
     * Filled by the location callback and reused by onActivityResult, so a city chosen there keeps
     * the located country, province, district and address.
     */
    private String country = "", province = "",cityName = "", district = "",adress = "";
    private DecimalFormat df;
    private final String cityCode = "";
    private LocationListener myListener;

    /**
     * Written by a worker thread and read by the handler on the main thread; each request
     * overwrites it.
     */
    private byte[] weatherResult;

    @Override
    protected void onResume() {
        super.onResume();
        // Location starts on every resume; the listener stops it again after the first result, so
        // each visit to the screen triggers one weather request.
        LocationUtils.startLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        initView();
        // Must follow initView, because initView creates myListener, which initLocation registers.
        initLocation();
    }

    private void initView() {
        adressText = findViewById(R.id.address);
        mWeatherdate = findViewById(R.id.weatherdate);
        mTemperature = findViewById(R.id.temperature);
        mTemperatureimage = findViewById(R.id.temperatureimage);
        mUltravioletrays = findViewById(R.id.ultravioletrays);
        mTravel = findViewById(R.id.travel);
        mDressing = findViewById(R.id.dressing);
        mOutdoorsport = findViewById(R.id.outdoorsport);
        hListView = findViewById(R.id.horizon_listview);
        adressrelative = findViewById(R.id.adressrelative);
        moreweather = findViewById(R.id.moreweather);
		back = findViewById(R.id.weatherback);
        adressrelative.setOnClickListener(this);
		back.setOnClickListener(this);
        moreweather.setOnClickListener(this);
        myListener = new LocationListener(new LocationResultLister() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                country = locationResult.getCountry();
                province = locationResult.getProvince();
                cityName = locationResult.getCity();
                district = locationResult.getDistrict();
                adress = locationResult.getAddressStr();
                // Fills the date line from the location's time string, which setWeek expects to
                // begin with yyyy-MM-dd.
                setWeek(locationResult.getTime());
                // The city field stays empty and the place is sent through cityName and the other
                // fields; callback=callback makes the server wrap the JSON as callback(...), which
                // the handler strips.
                final String params = "Uid=" + WeatherUtils.WeatherUid +
                        "&appId=" + WeatherUtils.WeatherAppId +
                        "&ProcCode=2059" +
                        "&country="  + country +
                        "&province=" + province +
                        "&cityName=" + cityName +
                        "&district=" + district +
                        "&address=" + adress +
                        "&city=" +
                        "&callback=callback";
                // The network call runs off the main thread; only the handler touches views.
                new Thread(){
                    @Override
                    public void run() {
                        try {
                            // The whole parameter string is URL-encoded as UTF-8 and appended to
                            // the request URL.
                            weatherResult = HttpUtil.loadFileFromURL(WeatherUtils.WeatherRequestUrl + URLEncoder.encode(params,"utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The message is posted even when the request throws, so the handler's
                        // null or empty check on weatherResult decides whether to report a
                        // failure.
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }.start();
                // Stops after one result, so a single fetch is made per location start.
                LocationUtils.stopLocation();
            }

            @Override
            public void onNetWorkException() {
                ToastUtils.showShort(R.string.desc76);
            }

            @Override
            public void onServerCheckKeyError() {
            }

            @Override
            public void onCriteriaException() {
                ToastUtils.showShort(R.string.desc28);
            }

            @Override
            public void onServerError() {
            }

            @Override
            public void onServiceSwitchFail() {
                ToastUtils.showShort(R.string.desc44);
            }


        });
    }

    private void initLocation(){
        LocationUtils.setLocation(this);
        LocationUtils.setRegisterLocationListener(myListener);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        LocationUtils.destroy(myListener);
    }

    @Override
    protected void onStop(){
        super.onStop();
        LocationUtils.stopLocation();
    }

	/**
	 * Created on the main thread during activity construction, so handleMessage runs there and may
	 * update views; only what == 1 is handled.
	 */
	private final Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (weatherResult != null && weatherResult.length > 0) {
                    try {
                        final String json = new String(WeatherUtils.decompress(weatherResult));
                        // 去掉 JSONP 回调包装
                        String body = json.substring(9, json.length() - 1);
                        LogUtils.json(body);
                        Log.w("www", body);

                        final JSONObject obj = new JSONObject(body);
                        Locale current = LanguageUtils.getSystemLanguage();
                        String language = current.getLanguage();
                        String displayLanguage = current.getDisplayLanguage();
                        // English is detected by language code "en" or display name "English"; in
                        // that case the Chinese district name is shown in pinyin.
                        if (language.equals("en") || displayLanguage.equals("English")) {
                            adressText.setText(PinyinUtils.ccs2Pinyin(district));
                        } else {
                            adressText.setText(district);
                        }
                        // Only rtnCode "0" fills the weather views; any other code leaves them as
                        // they were and shows no message.
                        if ("0".equals(obj.getString("rtnCode"))) {

                            JSONArray data = obj.getJSONArray("data");
                            if (data != null && data.length() > 0) {
                                JSONObject jsonD = data.getJSONObject(0);
                                String ctmp = jsonD.getJSONObject("actual").getString("tmp");
                                String cwea = jsonD.getJSONObject("actual").getString("wea");
                                final String detailWea = WeatherUtils.setDetailWea(cwea);
                                mTemperature.setText(ctmp+"℃");
                                // The observation time; its date part marks which forecast entry
                                // counts as today.
                                String time = jsonD.getJSONObject("actual").getString("PTm");
                                JSONArray forecast = jsonD.getJSONArray("forecast");
                                if (forecast.length() > 0) {
                                    dayList.clear();
                                    // fromToday turns on at the first forecast entry whose date
                                    // equals today's and stays on. Together with the cap of five,
                                    // a list [yesterday, today, +1 … +5] yields today through +4.
                                    // If no date matches, dayList stays empty.
                                    boolean fromToday = false;
                                    int day = 0;
                                    for (int k = 0; k < forecast.length(); k++) {
                                        JSONObject dayObj = forecast.getJSONObject(k);
                                        String date = dayObj.getString("date").split(" ")[0];
                                        String ctime = time.split(" ")[0];
                                        if (ctime.equals(date)) {
                                            fromToday = true;
                                        }
                                        if (fromToday && day < 5) {
                                            day++;
                                            WeatherBean entity = new WeatherBean();
                                            String dhigh = dayObj.getString("high");
                                            String dlow = dayObj.getString("low");
                                            entity.setTemperaturerange(dlow + "~" + dhigh + "℃");
                                            String dayWea = dayObj.getString("wea");
                                            // A two-part weather text such as "X/Y" becomes "X to
                                            // Y" in localized words; a single part uses only the
                                            // first.
                                            String[] weaParts = dayWea.split("/");
                                            String firstWea = weaParts[0];
                                            String icon = WeatherUtils.setDetailWea(firstWea);
                                            if (weaParts.length > 1)
                                                icon = icon + " " + getString(R.string.to) + " " + WeatherUtils.setDetailWea(weaParts[1]);
                                            entity.setIconPhrase(icon);
                                            // The first day shows the current temperature and
                                            // weather instead of the forecast description; the
                                            // other days show their date and the forecast's first
                                            // weather part.
                                            if (day == 1) {
                                                entity.setDate(ctmp + "℃ " + detailWea);
                                                entity.setIcon(cwea);
                                            } else {
                                                String dayTime = dayObj.getString("date").split(" ")[0];
                                                // Splits yyyy-MM-dd into [year, month, day]: English
                                                // shows month/day, other languages use the localized
                                                // month and day words.
                                                String[] dateParts = dayTime.split("-");
                                                if (language.equals("en") || displayLanguage.equals("English")) {
                                                    entity.setDate(dateParts[1] + "/" + dateParts[2]);
                                                } else {
                                                    entity.setDate(dateParts[1] + getString(R.string.month) + dateParts[2] + getString(R.string.day));
                                                }
                                                entity.setIcon(firstWea);
                                            }
                                            // Sunrise and sunset hours are turned into full times
                                            // on today's date and compared with the observation
                                            // time through compareTime. Only the first day uses
                                            // the result, to choose the day or night icon for the
                                            // main image; the other days always get "0".
                                            String isDay = "0";
                                            String sunriseHour = dayObj.getString("rc");
                                            String sunsetHour = dayObj.getString("rl");
                                            String sunriseTime = ctime + " " + sunriseHour + ":00";
                                            String sunsetTime = ctime + " " + sunsetHour + ":00";
                                            String sunriseCompare = WeatherUtils.compareTime(time, sunriseTime);
                                            String sunsetCompare = WeatherUtils.compareTime(time, sunsetTime);
                                            if (day == 1) {
                                                entity.setWeek(getString(R.string.today));
                                                if ("0".equals(sunriseCompare) && "1".equals(sunsetCompare)) {
                                                    isDay = "0";
                                                    WeatherUtils.setDetailIcon(cwea, mTemperatureimage, isDay);
                                                    entity.setIsDay(isDay);
                                                } else {
                                                    isDay = "1";
                                                    WeatherUtils.setDetailIcon(cwea, mTemperatureimage, isDay);
                                                    entity.setIsDay(isDay);
                                                }
                                            } else if (day == 2) {
                                                entity.setWeek(getString(R.string.tomorrow));
                                                entity.setIsDay("0");
                                            } else {
                                                // A missing or non-numeric week field only leaves
                                                // that day's week label unset; the day is still
                                                // added to the list.
                                                try {
                                                    String week = dayObj.getString("week");
                                                    entity.setWeek(WeatherUtils.normalWeek(Integer.parseInt(week)));
                                                    entity.setIsDay("0");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            String dwd = dayObj.getString("wd");
                                            String dwp = dayObj.getString("wp");
                                            String windDirection = WeatherUtils.setWD(dwd);
                                            String windPower = WeatherUtils.setWP(dwp);
                                            entity.setWd(windDirection);
                                            entity.setWp(windPower);
                                            dayList.add(entity);
                                        }
                                    }
                                    // A new adapter is set on every successful response, replacing
                                    // the previous days.
                                    hListViewAdapter = new HorizontalListViewAdapter(WeatherActivity.this, dayList);
                                    hListView.setAdapter(hListViewAdapter);
                                    // Each of the four recognized index names writes the level of
                                    // the first levelList entry into its own text view; other
                                    // names are skipped.
                                    JSONArray indexarr = jsonD.getJSONArray("index");
                                    for (int k = 0; k < indexarr.length(); k++) {
                                        JSONObject dayObj = indexarr.getJSONObject(k);
                                        String name = dayObj.getString("name");
                                        if ("紫外线指数".equals(name)) {
                                            String level = dayObj.getJSONArray("levelList").getJSONObject(0).getString("level");
                                            LogUtils.d("紫外线指数 = " + level);
                                            mUltravioletrays.setText(WeatherUtils.getLevel(level));
                                        } else if ("旅游指数".equals(name)) {
                                            String level = dayObj.getJSONArray("levelList").getJSONObject(0).getString("level");
                                            LogUtils.d("旅游指数 = " + level);
                                            mTravel.setText( WeatherUtils.getLevel(level));
                                        } else if ("穿衣指数".equals(name)) {
                                            String level = dayObj.getJSONArray("levelList").getJSONObject(0).getString("level");
                                            LogUtils.d("穿衣指数 = " + level);
                                            mDressing.setText(WeatherUtils.getLevel(level));
                                        } else if ("运动指数".equals(name)) {
                                            String level = dayObj.getJSONArray("levelList").getJSONObject(0).getString("level");
                                            LogUtils.d("运动指数 = " + level);
                                            mOutdoorsport.setText(WeatherUtils.getLevel(level));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        ToastUtils.showShort(R.string.Failed_to_connect_to_the_service_Please_try_again);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        ToastUtils.showShort(R.string.Failed_to_connect_to_the_service_Please_try_again);
                    }
                } else {
                    ToastUtils.showShort(R.string.Failed_to_connect_to_the_service_Please_try_again);
                }
            }
        }
    };

    /**
     * Only the back button and the "more weather" area are handled: back finishes, and more
     * weather opens a web page with ACTION_VIEW.
     */
    public void onClick(View view) {
        int vid = view.getId();
		switch (vid){
			case R.id.weatherback:
				finish();
				break;
			case R.id.moreweather:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.icoolme.android.weather"));
				startActivity(intent);
				break;
		}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode,resultCode ,intent);
        // Only request code 1 with result code 1003 is handled; the returned city name replaces
        // cityName for this single request and is not stored.
        if ( requestCode==1 && resultCode==1003) {
            String rCity = intent.getStringExtra("cityname");
            Locale current = LanguageUtils.getSystemLanguage();
            String language = current.getLanguage();
            String displayLanguage = current.getDisplayLanguage();
            if (language.equals("en") || displayLanguage.equals("English")) {
                adressText.setText(PinyinUtils.ccs2Pinyin(rCity));
            } else {
                adressText.setText(rCity);
            }
            String params = "Uid=" + WeatherUtils.WeatherUid +
                    "&appId=" + WeatherUtils.WeatherAppId +
                    "&ProcCode=2059" +
                    "&country=" + country +
                    "&province=" + province +
                    "&cityName=" + rCity +
                    "&district=" + district +
                    "&address=" + adress +
                    "&city=" +
                    "&callback=callback";
            // Same fetch-and-post path as the location callback, so the handler renders this
            // city's data in the same way.
            new Thread() {
                @Override
                public void run() {
                    try {
                        weatherResult = HttpUtil.loadFileFromURL(WeatherUtils.WeatherRequestUrl + URLEncoder.encode(params, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
					}
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }.start();
        }
    }
    // localTime 以 yyyy-MM-dd 开头
    private void setWeek(String localTime){
        // Any parse failure, for example a time string without three date parts, is caught here
        // and leaves the date line unchanged.
        try {
            String time = localTime.split("\\s+")[0];
            String[] times = time.split("-");
            int w = 0;
            try {
                // If the weekday cannot be computed, w stays 0 and that value is passed to
                // normalWeek3.
                w = WeatherUtils.dayForWeek(localTime.split("\\s+")[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Locale current = LanguageUtils.getSystemLanguage();
            String language = current.getLanguage();
            String displayLanguage = current.getDisplayLanguage();
            if (language.equals("en") || displayLanguage.equals("English")) {
                // The "MMM" pattern gives the month abbreviation in the default locale, so the
                // English line reads "Mon dd,yyyy weekday".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());

                // Rebuilds the date from its three parts as yyyyMMdd; the offset of 0 times one
                // day's milliseconds leaves it on the same day.
                Date date = TimeUtils.getDate(times[0] + times[1] + times[2], TimeUtils.getSafeDateFormat("yyyyMMdd"), 0, 24 * 60 * 60 * 1000);
                String format = simpleDateFormat.format(date);
                LogUtils.d(format);
                mWeatherdate.setText(format + " " + times[2] + "," + times[0] + " " + WeatherUtils.normalWeek3(w));
            }  else {
                // Non-English order is year, month and day, each followed by its localized word,
                // then the weekday.
                mWeatherdate.setText(times[0] + getString(R.string.year) + times[1] + getString(R.string.month) + times[2] + getString(R.string.day) + WeatherUtils.normalWeek3(w));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
