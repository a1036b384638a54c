/*
 * Fetches a gzip-compressed weather reply over HTTP and turns the numeric and text codes found in
 * weather data into localized strings and icons. getWeatherJson builds one query and sends it
 * asynchronously with OkHttp. The body goes through decompress, the text around the JSON is
 * stripped, and the result, or an empty string, is handed to a WeatherListener. The other static
 * methods are stateless lookups. The weekday helpers share a Sunday-first numbering of 1 to 7 that
 * dayForWeek produces and normalWeek and normalWeek3 take, and the weather, wind, UV, tourism,
 * dressing and outdoor helpers map codes to string or drawable resources. The only shared state is
 * the public static URL and credential fields, read on each request.
 */
package com.green.watercamera.utils;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * All members are static and the class keeps no instance state; every lookup calls
 * StringUtils.getString again instead of caching, so results follow the current locale's
 * resources.
 */
public class WeatherUtils {
    public static final int CITYLISTRESULT = 1003;
    /**
     * getWeatherJson appends the URL-encoded query directly after this text, so it has to end
     * exactly where the encoded parameter value is expected; it is public and mutable, and each
     * request reads its current value.
     */
    public static String WeatherRequestUrl= "http://ext.zuimeitianqi.com:80/extDataServer/2.0/?p=";
    /**
     * Sent as appId in every request; being a mutable static, a new value takes effect from the
     * next getWeatherJson call onward.
     */
    public static String WeatherAppId="YOUR_APP_ID";
    /**
     * Sent as Uid in every request, read afresh each time the query string is built.
     */
    public static String WeatherUid="YOUR_UID";
    /**
     * 天气信息
     *
     * @param country  国家
     * @param province 省
     * @param cityName 城市
     * @param district 区
     * @param address  地址
     * @param city     城市
     */
    public static void getWeatherJson(String country, String province, String cityName, String district, String address, String city, final WeatherListener weatherListener) {
        // Location values are joined in as given with no per-value escaping, and string
        // concatenation turns a null argument into the text null; callback=callback pairs with the
        // fixed-length trimming done in onResponse.
        String param = "Uid=" + WeatherUid + "&appId=" + WeatherAppId + "&ProcCode=2059&country=" + country + "&province=" + province + "&cityName=" + cityName + "&district=" + district + "&address=" + address + "&city=" + city+"&callback=callback";


        try {
            // The whole param string, separators included, is URL-encoded once as UTF-8 and
            // appended as a single value, so each & becomes %26 and each = becomes %3D. Anything
            // thrown while building or enqueuing the request lands in the outer catch, and in that
            // case the listener is never called.
            Request request = new Request.Builder()
                    .url(WeatherRequestUrl + URLEncoder.encode(param, "utf-8"))
                    .get()
                    .build();
            // A fresh OkHttpClient is built for each call and enqueue returns at once; OkHttp runs
            // both callbacks on its own background thread, so a listener must move to the main
            // thread before touching any view.
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A network failure is reported through the same callback with an empty
                    // string, the same value an empty or undecodable body produces, so callers
                    // treat empty as no data.
                    weatherListener.getWeatherSuccess("");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Stays empty if reading or gunzipping the body throws, which then skips the
                    // trimming below.
                    String reponseBody = "";
                    try {
                        // The body is read whole into memory and must be gzip data, since
                        // decompress throws an IOException otherwise; the bytes are then decoded
                        // with the platform default charset. The HTTP status is not inspected, so
                        // any body, whatever the status, takes this same path.
                        reponseBody = new String(decompress(response.body().bytes()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String json = "";
                    // StringUtils.isEmpty is true for null or zero-length text, so a failed decode
                    // leaves json empty instead of trimming.
                    if (!StringUtils.isEmpty(reponseBody)) {
                        // Drops the first 9 characters and the last one: a reply of
                        // callback({"a":1}) yields {"a":1}, because callback( is 9 characters
                        // long. A non-empty body shorter than 10 characters makes substring throw
                        // inside this callback, and exactly 10 characters gives empty text.
                        json = reponseBody.substring(9, reponseBody.length() - 1);
                    }

                    // Runs on the OkHttp thread; json is either the trimmed text or the empty
                    // string.
                    weatherListener.getWeatherSuccess(json);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single callback for every outcome of getWeatherJson: an empty argument stands for a
     * failed request as well as an empty or undecodable reply, and the call arrives on a
     * background thread.
     */
    public interface WeatherListener {
        void getWeatherSuccess(String weather);
    }

    /**
     * 解压缩
     *
     * @throws IOException
     */
    public static byte[] decompress(byte[] data) throws IOException {
        byte[] output = new byte[0];

        // Wraps the array so the stream overload does the work; array-backed streams hold no
        // system resources, so nothing is left open if that call throws.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        decompress(byteArrayInputStream, outputStream);

        // The bytes are copied out before close; flushing and closing a ByteArrayOutputStream do
        // not affect an array already returned by toByteArray.
        output = outputStream.toByteArray();
        outputStream.flush();
        outputStream.close();

        byteArrayInputStream.close();
        return output;
    }

    /**
     * Chunk size, in bytes, of each read in the stream copy loop below.
     */
    public static final int BUFFER = 1024;

    public static void decompress(InputStream is, OutputStream os) throws IOException {

        // The constructor reads the gzip header at once, so input that is not gzip fails here with
        // an IOException before any byte is copied.
        GZIPInputStream gis = new GZIPInputStream(is);

        int count;
        byte data[] = new byte[BUFFER];
        // Copies in chunks until read returns -1; a read may return fewer bytes than asked, e.g.
        // 2500 output bytes can arrive as 1024, 1024 and 452, and only count bytes of each chunk
        // are written.
        while ((count = gis.read(data, 0, BUFFER)) != -1) {
            os.write(data, 0, count);
        }

        // Closing the gzip stream also closes the wrapped input stream; the output stream stays
        // open and belongs to the caller.
        gis.close();
    }

    /**
     * 时间比较，s 晚于 e 时返回 "0"，否则返回 "1"
     */
    public static String compareTime(String s, String e) {
        // The result is a string flag, not a boolean: "0" only when s is strictly later than e,
        // "1" for equal or earlier.
        String result = "1";
        // Both strings must match yyyy-MM-dd HH:mm:ss from their start and are read in the
        // device's default time zone; the formatter is local to the call, so concurrent callers
        // never share one instance.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date begin = null;
        Date end = null;
        try {
            begin = formatter.parse(s);
            end = formatter.parse(e);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        // Millisecond difference: s one second after e gives 1000 and so "0", while equal times
        // give 0 and so "1".
        long between = (begin.getTime() - end.getTime());

        if (between > 0)
            result = "0";
        else
            result = "1";
        return result;
    }


    /**
     * 得到星期几
     */
    public static String normalWeek(int index) {
        // index uses Calendar.DAY_OF_WEEK numbering, 1 = Sunday up to 7 = Saturday, as dayForWeek
        // returns it; any value outside 1 to 7 keeps this Sunday default.
        String indexWea = StringUtils.getString(R.string.Sunday);
        switch (index) {
            case 1:
                indexWea = StringUtils.getString(R.string.Sunday);
                break;

            case 2:
                indexWea = StringUtils.getString(R.string.Monday);
                break;

            case 3:
                indexWea = StringUtils.getString(R.string.Tuesday);
                break;

            case 4:
                indexWea = StringUtils.getString(R.string.Wednesday);
                break;

            case 5:
                indexWea = StringUtils.getString(R.string.Thursday);
                break;

            case 6:
                indexWea = StringUtils.getString(R.string.Friday);
                break;

            case 7:
                indexWea = StringUtils.getString(R.string.Saturday);
                break;
        }
        return indexWea;
    }

    public static String normalWeekS(String index) {
        String indexWea = StringUtils.getString(R.string.Sunday);
        // The checks run in this order and the first character found wins, e.g. 星期三 contains 三 and
        // gives Wednesday; text holding none of the seven characters falls back to Sunday, and a
        // null index throws NullPointerException.
        if (index.contains("日")) {
            indexWea = StringUtils.getString(R.string.Sunday);
        } else if (index.contains("一")) {
            indexWea = StringUtils.getString(R.string.Monday);
        } else if (index.contains("二")) {
            indexWea = StringUtils.getString(R.string.Tuesday);
        } else if (index.contains("三")) {
            indexWea = StringUtils.getString(R.string.Wednesday);
        } else if (index.contains("四")) {
            indexWea = StringUtils.getString(R.string.Thursday);
        } else if (index.contains("五")) {
            indexWea = StringUtils.getString(R.string.Friday);
        } else if (index.contains("六")) {
            indexWea = StringUtils.getString(R.string.Saturday);
        }
        return indexWea;
    }

    public static String normalWeek3(int index) {
        // Same 1 = Sunday to 7 = Saturday mapping as normalWeek, but reading the lowercase-named
        // string resources; out-of-range values keep the Sunday entry.
        String indexWea = StringUtils.getString(R.string.sunday);
        switch (index) {
            case 1:
                indexWea = StringUtils.getString(R.string.sunday);
                break;

            case 2:
                indexWea = StringUtils.getString(R.string.monday);
                break;

            case 3:
                indexWea = StringUtils.getString(R.string.tuesday);
                break;

            case 4:
                indexWea = StringUtils.getString(R.string.wednesday);
                break;

            case 5:
                indexWea = StringUtils.getString(R.string.thursday);
                break;

            case 6:
                indexWea = StringUtils.getString(R.string.friday);
                break;

            case 7:
                indexWea = StringUtils.getString(R.string.saturday);
                break;
        }
        return indexWea;
    }

    //获得周几
    public static int dayForWeek(String pTime) throws Exception {
        // Only the date part is parsed; DateFormat.parse(String) stops after the pattern, so text
        // with a trailing time such as yyyy-MM-dd HH:mm:ss is accepted too. Unparseable text
        // throws ParseException to the caller.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(pTime));
        int dayForWeek = 0;
        // Calendar.SUNDAY is 1, so either branch yields DAY_OF_WEEK unchanged: the result runs
        // from 1 for Sunday to 7 for Saturday, the input range of normalWeek and normalWeek3.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            dayForWeek = 1;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        }
        return dayForWeek;
    }

    /**
     * 匹配对应的天气图标
     *
     * @param dayFlag       判断白天还是夜晚的标识 0 白天 1夜晚
     */
    public static void setIndexWea(String indexWeaTag, ImageView indexWeaImg, String dayFlag) {
        // The tag must be a decimal integer or Integer.parseInt throws NumberFormatException;
        // known codes are 0 to 31, 53 and 99, and any other number leaves the image as it was.
        // Several codes share a drawable, e.g. 3 and 4 both show the shower icons. Tag "7" with
        // dayFlag "0" gives ic_lightrainwhite.
        switch (Integer.parseInt(indexWeaTag)) {
            //晴
            case 0:
                // Every case compares the constant "0" with equals, so only "0" picks the white
                // drawable; any other value, null included, picks the black one without throwing.
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_sunnywhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_sunnyblack);
                }
                break;
            //多云
            case 1:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_cloudywhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_cloudyblack);
                }
                break;
            //阴
            case 2:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_overcastwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_overcastblack);
                }
                break;
            //阵雨
            case 3:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_showerwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_showerblack);
                }
                break;
            //雷阵雨
            case 4:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_showerwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_showerblack);
                }
                break;
            //雷阵雨伴有冰雹
            case 5:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_thundeshowerhailwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_thundeshowerhailblack);
                }
                break;
            //雨夹雪
            case 6:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_thundeshowerhailwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_thundeshowerhailblack);
                }
                break;
            //小雨
            case 7:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_lightrainwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_lightrainblack);
                }
                break;
            //中雨
            case 8:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderraterainwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_moderraterainblack);
                }
                break;
            //大雨
            case 9:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavyrainwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavyrainblack);
                }
                break;
            //暴雨
            case 10:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //大暴雨
            case 11:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //特大暴雨
            case 12:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //阵雪
            case 13:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_showersnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_showersnowblack);
                }
                break;
            //小雪
            case 14:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_lightsnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_lightsnowblack);
                }
                break;
            //中雪
            case 15:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderatesnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_moderatesnowblack);
                }
                break;
            //大雪
            case 16:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowblack);
                }
                break;
            //暴雪
            case 17:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowblack);
                }
                break;
            //雾
            case 18:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_fogwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_fogblack);
                }
                break;
            //冻雨
            case 19:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_sleetwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_sleetblack);
                }
                break;
            //沙尘暴
            case 20:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_sandstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_sandstormblack);
                }
                break;
            //小雨—中雨
            case 21:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderraterainwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_moderraterainblack);
                }
                break;
            //中雨—大雨
            case 22:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavyrainwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavyrainblack);
                }
                break;
            //大雨—暴雨
            case 23:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //暴雨—大暴雨
            case 24:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //大暴雨—特大暴雨
            case 25:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstormblack);
                }
                break;
            //小雪—中雪
            case 26:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderatesnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_moderatesnowblack);
                }
                break;
            //中雪—大雪
            case 27:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowblack);
                }
                break;
            //大雪—暴雪
            case 28:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnowblack);
                }
                break;
            //浮尘
            case 29:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_dustwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_dustblack);
                }
                break;
            //扬沙
            case 30:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_dustwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_dustblack);
                }
                break;
            //强沙尘暴
            case 31:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_sandstormwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_sandstormblack);
                }
                break;

            //霾
            case 53:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_hazewhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_hazeblack);
                }
                break;
            // Code 99 shows the default drawables; setDetailWea maps the same code to the Unknown
            // string.
            case 99:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_defaultwhite);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_defaultblack);
                }
                break;
        }
    }

    /**
     * @param dayFlag      判断是白天还是夜晚的标识 0 白天 1 夜晚
     */
    public static void setDetailIcon(String indexWeaTag, ImageView indexWeaImg, String dayFlag) {
        // Same codes and parsing rules as setIndexWea, but here dayFlag changes the result only
        // for codes 0, 1, 7 to 18 and 53, which show a night drawable when dayFlag is not "0";
        // every other code shows one drawable either way, and unknown codes leave the image
        // unchanged.
        switch (Integer.parseInt(indexWeaTag)) {
            //晴
            case 0:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_sunny);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsunny);
                }
                break;
            //多云
            case 1:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_cloudy);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightcloudy);
                }
                break;
            //阴
            case 2:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_overcast);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_overcast);
                }
                break;
            //阵雨
            case 3:
                indexWeaImg.setImageResource(R.drawable.ic_shower);
                break;
            //雷阵雨
            case 4:
                indexWeaImg.setImageResource(R.drawable.ic_thundeshower);
                break;
            //雷阵雨伴有冰雹
            case 5:
                indexWeaImg.setImageResource(R.drawable.ic_thundeshowerhail);
                break;
            //雨夹雪
            case 6:
                indexWeaImg.setImageResource(R.drawable.ic_rainsnow);
                break;
            //小雨
            case 7:
                // At night the rain codes 7 to 12 all collapse to the single ic_nightrain
                // drawable, so only the day icon tells their strengths apart.
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_lightrain);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //中雨
            case 8:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderraterain);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //大雨
            case 9:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavyrain);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //暴雨
            case 10:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //大暴雨
            case 11:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //特大暴雨
            case 12:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightrain);
                }
                break;
            //阵雪
            case 13:
                // Likewise every snow code from 13 to 17 shows ic_nightsown at night.
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_showersnow);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsown);
                }
                break;
            //小雪
            case 14:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_lightsnow);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsown);
                }
                break;
            //中雪
            case 15:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_moderatesnow);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsown);
                }
                break;
            //大雪
            case 16:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnow);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsown);
                }
                break;
            //暴雪
            case 17:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_heavysnow);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightsown);
                }
                break;
            //雾
            case 18:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_fog);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nightfog);
                }
                break;
            //冻雨
            case 19:
                indexWeaImg.setImageResource(R.drawable.ic_sleet);
                break;
            //沙尘暴
            case 20:
                indexWeaImg.setImageResource(R.drawable.ic_sandstorm);
                break;
            //小雨—中雨
            case 21:
                indexWeaImg.setImageResource(R.drawable.ic_moderraterain);
                break;
            //中雨—大雨
            case 22:
                indexWeaImg.setImageResource(R.drawable.ic_heavyrain);
                break;
            //大雨—暴雨
            case 23:
                indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                break;
            //暴雨—大暴雨
            case 24:
                indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                break;
            //大暴雨—特大暴雨
            case 25:
                indexWeaImg.setImageResource(R.drawable.ic_rainstorm);
                break;
            //小雪—中雪
            case 26:
                indexWeaImg.setImageResource(R.drawable.ic_moderatesnow);
                break;
            //中雪—大雪
            case 27:
                indexWeaImg.setImageResource(R.drawable.ic_heavysnow);
                break;
            //大雪—暴雪
            case 28:
                indexWeaImg.setImageResource(R.drawable.ic_heavysnow);
                break;
            //浮尘
            case 29:
                indexWeaImg.setImageResource(R.drawable.ic_dust);
                break;
            //扬沙
            case 30:
                indexWeaImg.setImageResource(R.drawable.ic_dust);
                break;
            //强沙尘暴
            case 31:
                indexWeaImg.setImageResource(R.drawable.ic_sandstorm);
                break;
            //霾
            case 53:
                if ("0".equals(dayFlag)) {
                    indexWeaImg.setImageResource(R.drawable.ic_haze);
                } else {
                    indexWeaImg.setImageResource(R.drawable.ic_nighthaze);
                }
                break;
            // No day or night variant for this code.
            case 99:
                indexWeaImg.setImageResource(R.drawable.ic_default);
                break;


        }
    }

    /**
     * 匹配对应的天气
     */
    public static String setDetailWea(String indexWeaTag) {
        // Unknown codes return this empty string and non-numeric tags throw NumberFormatException;
        // the accepted codes are those of setIndexWea and setDetailIcon, so one tag can drive both
        // the text and the icon.
        String indexWea = "";
        switch (Integer.parseInt(indexWeaTag)) {
            //晴
            case 0:
                indexWea = StringUtils.getString(R.string.Sunny);
                break;
            //多云
            case 1:
                indexWea = StringUtils.getString(R.string.Cloudy);
                break;
            //阴
            case 2:
                indexWea = StringUtils.getString(R.string.Overcast);
                break;
            //阵雨
            case 3:
                indexWea = StringUtils.getString(R.string.Shower);
                break;
            //雷阵雨
            case 4:
                indexWea = StringUtils.getString(R.string.Thundershower);
                break;
            //雷阵雨伴有冰雹
            case 5:
                indexWea = StringUtils.getString(R.string.Thundershower_with_hail);
                break;
            //雨夹雪
            case 6:
                indexWea = StringUtils.getString(R.string.Sleet);
                break;
            //小雨
            case 7:
                indexWea = StringUtils.getString(R.string.Light_rain);
                break;
            //中雨
            case 8:
                indexWea = StringUtils.getString(R.string.Moderate_rain);
                break;
            //大雨
            case 9:
                indexWea = StringUtils.getString(R.string.Heavy_rain);
                break;
            //暴雨
            case 10:
                indexWea = StringUtils.getString(R.string.Storm);
                break;
            //大暴雨
            case 11:
                indexWea = StringUtils.getString(R.string.Heavy_storm);
                break;
            //特大暴雨
            case 12:
                indexWea = StringUtils.getString(R.string.Severe_storm);
                break;
            //阵雪
            case 13:
                indexWea = StringUtils.getString(R.string.Snow_flurry);
                break;
            //小雪
            case 14:
                indexWea = StringUtils.getString(R.string.Light_snow);
                break;
            //中雪
            case 15:
                indexWea = StringUtils.getString(R.string.Moderate_snow);
                break;
            //大雪
            case 16:
                indexWea = StringUtils.getString(R.string.Heavy_snow);
                break;
            //暴雪
            case 17:
                indexWea = StringUtils.getString(R.string.Snowstorm);
                break;
            //雾
            case 18:
                indexWea = StringUtils.getString(R.string.Foggy);
                break;
            //冻雨
            case 19:
                indexWea = StringUtils.getString(R.string.Ice_rain);
                break;
            //沙尘暴
            case 20:
                indexWea = StringUtils.getString(R.string.Duststorm);
                break;
            //小雨—中雨
            case 21:
                indexWea = StringUtils.getString(R.string.Light_to_moderate_rain);
                break;
            //中雨—大雨
            case 22:
                indexWea = StringUtils.getString(R.string.Moderate_to_heavy_rain);
                break;
            //大雨—暴雨
            case 23:
                indexWea = StringUtils.getString(R.string.Heavy_rain_to_storm);
                break;
            //暴雨—大暴雨
            case 24:
                indexWea = StringUtils.getString(R.string.Storm_to_heavy_storm);
                break;
            //大暴雨—特大暴雨
            case 25:
                indexWea = StringUtils.getString(R.string.Heavy_to_severe_storm);
                break;
            //小雪—中雪
            case 26:
                indexWea = StringUtils.getString(R.string.Light_to_moderate_snow);
                break;
            //中雪—大雪
            case 27:
                indexWea = StringUtils.getString(R.string.Moderate_to_heavy_snow);
                break;
            //大雪—暴雪
            case 28:
                indexWea = StringUtils.getString(R.string.Heavy_snow_to_snowstorm);
                break;
            //浮尘
            case 29:
                indexWea = StringUtils.getString(R.string.Dust);
                break;
            //扬沙
            case 30:
                indexWea = StringUtils.getString(R.string.Sand);
                break;
            //强沙尘暴
            case 31:
                indexWea = StringUtils.getString(R.string.Sandstorm);
                break;
            //霾
            case 53:
                indexWea = StringUtils.getString(R.string.Haze);
                break;
            //未知
            case 99:
                indexWea = StringUtils.getString(R.string.Unknown);
                break;
        }
        return indexWea;
    }


    /**
     * 获得风力等级
     */
    public static String setWP(String index) {
        String indexWp = "";
        // 0 maps to Breeze and 1 to 12 to the matching force strings; other numbers give empty
        // text and non-numeric input throws NumberFormatException.
        switch (Integer.parseInt(index)) {
            case 0:
                indexWp = StringUtils.getString(R.string.Breeze);
                break;
            case 1:
                indexWp = StringUtils.getString(R.string.Wind_force_1);
                break;
            case 2:
                indexWp = StringUtils.getString(R.string.Wind_force_2);
                break;
            case 3:
                indexWp = StringUtils.getString(R.string.Wind_force_3);
                break;
            case 4:
                indexWp = StringUtils.getString(R.string.Wind_force_4);
                break;
            case 5:
                indexWp = StringUtils.getString(R.string.Wind_force_5);
                break;
            case 6:
                indexWp =StringUtils.getString(R.string.Wind_force_6);
                break;
            case 7:
                indexWp = StringUtils.getString(R.string.Wind_force_7);
                break;
            case 8:
                indexWp = StringUtils.getString(R.string.Wind_force_8);
                break;
            case 9:
                indexWp = StringUtils.getString(R.string.Wind_force_9);
                break;
            case 10:
                indexWp = StringUtils.getString(R.string.Wind_force_10);
                break;
            case 11:
                indexWp = StringUtils.getString(R.string.Wind_force_11);
                break;
            case 12:
                indexWp =StringUtils.getString(R.string.Wind_force_12);
                break;
        }
        return indexWp;
    }

    /**
     * 获得风向
     */
    public static String setWD(String index) {
        String indexWD = "";
        // Codes 1 to 8 step clockwise from Northeast through East, South and West to North, 0
        // means no wind and 9 the whirl-wind string; any other number returns empty text.
        switch (Integer.parseInt(index)) {
            case 0:
                indexWD = StringUtils.getString(R.string.No_wind);
                break;
            case 1:
                indexWD =StringUtils.getString(R.string.Northeast);
                break;
            case 2:
                indexWD = StringUtils.getString(R.string.East);
                break;
            case 3:
                indexWD = StringUtils.getString(R.string.Southeast);
                break;
            case 4:
                indexWD =StringUtils.getString(R.string.South);
                break;
            case 5:
                indexWD = StringUtils.getString(R.string.Southwest);
                break;
            case 6:
                indexWD = StringUtils.getString(R.string.West);
                break;
            case 7:
                indexWD =StringUtils.getString(R.string.Northwest);
                break;
            case 8:
                indexWD =StringUtils.getString(R.string.North);
                break;
            case 9:
                indexWD = StringUtils.getString(R.string.Whirl_wind);
                break;
        }
        return indexWD;
    }

    public static String getLevel(String level) {
        String indexLevel = "";
        // A String switch compares with equals, so only an exact label matches, with no trimming
        // or partial match; unknown labels give empty text and a null level throws
        // NullPointerException.
        switch (level) {
            case "冷":
                indexLevel = StringUtils.getString(R.string.Cold);
                break;
            case "弱":
                indexLevel = StringUtils.getString(R.string.Weak);
                break;
            case "强":
                indexLevel = StringUtils.getString(R.string.Strong);
                break;
            case "热":
                indexLevel = StringUtils.getString(R.string.Hot);
                break;
            case "中等":
                indexLevel = StringUtils.getString(R.string.Medium);
                break;
            case "凉爽":
                indexLevel = StringUtils.getString(R.string.Cool);
                break;
            case "寒冷":
                indexLevel = StringUtils.getString(R.string.Frigid);
                break;
            case "很强":
                indexLevel =StringUtils.getString(R.string.Very_Strong);
                break;
            case "最弱":
                indexLevel =StringUtils.getString(R.string.Weakest);
                break;

            // Labels from here down are clothing and suitability words in the same switch, so each
            // label has to stay unique across both groups or the switch will not compile.
            case "毛衣":
                indexLevel = StringUtils.getString(R.string.Sweater);
                break;
            case "炎热":
                indexLevel = StringUtils.getString(R.string.Burning_hot);
                break;
            case "短袖":
                indexLevel =StringUtils.getString(R.string.Short_sleeve);
                break;
            case "舒适":
                indexLevel =StringUtils.getString(R.string.Comfortable);
                break;
            case "较冷":
                indexLevel =StringUtils.getString(R.string.Relatively_cold);
                break;
            case "适宜":
                indexLevel = StringUtils.getString(R.string.Suitable);
                break;
            case "长袖":
                indexLevel = StringUtils.getString(R.string.Long_sleeve);
                break;
            case "不适宜":
                indexLevel =StringUtils.getString(R.string.Inappropriate);
                break;
            case "厚外套":
                indexLevel =StringUtils.getString(R.string.Heavy_coat);
                break;
            case "宜室内":
                indexLevel = StringUtils.getString(R.string.Suitable_for_indoors);
                break;
            case "羽绒服":
                indexLevel = StringUtils.getString(R.string.Down_jacket);
                break;
            case "薄外套":
                indexLevel = StringUtils.getString(R.string.Light_coat);
                break;
            case "较不宜":
                indexLevel =StringUtils.getString(R.string.Less_suitable);
                break;
            case "较舒适":
                indexLevel =StringUtils.getString(R.string.More_comfortable);
                break;
            case "较适宜":
                indexLevel =StringUtils.getString(R.string.More_suitable);
                break;
            case "不太适宜":
                indexLevel = StringUtils.getString(R.string.Inadequacy);
                break;
        }
        return indexLevel;
    }


    /**
     * 获取紫外线强度
     */
    public static String getUVLevelStr(String str) {
        String uvLevelStr = "";
        // Values are matched as exact strings, so "05" or " 5" give empty text; "1" and "2" map to
        // Weakest, "3" and "4" to Weak, "5" and "6" to Medium, "7" to "9" to Strong and "10" to
        // Very_Strong.
        switch (str) {
            case "1":
                //最弱
                uvLevelStr = StringUtils.getString(R.string.Weakest);
                break;
            case "2":
                //最弱
                uvLevelStr =StringUtils.getString(R.string.Weakest);
                break;

            case "3":
                //弱
                uvLevelStr = StringUtils.getString(R.string.Weak);
                break;
            case "4":
                //弱
                uvLevelStr =StringUtils.getString(R.string.Weak);
                break;

            case "5":
                //中等
                uvLevelStr = StringUtils.getString(R.string.Medium);
                break;
            case "6":
                //中等
                uvLevelStr =StringUtils.getString(R.string.Medium);
                break;

            case "7":
                //强
                uvLevelStr = StringUtils.getString(R.string.Strong);
                break;
            case "8":
                //强
                uvLevelStr = StringUtils.getString(R.string.Strong);
                break;
            case "9":
                //强
                uvLevelStr =StringUtils.getString(R.string.Strong);
                break;

            case "10":
                //很强
                uvLevelStr =StringUtils.getString(R.string.Very_Strong);
                break;
        }
        return uvLevelStr;
    }

    /**
     * 获取旅游适宜指数
     */
    public static String getTourismLevelStr(String str) {
        String tourismLevelStr = "";
        // Unlike the other lookups this one never returns empty text: any value but "1" to "4",
        // such as "0" or "5", takes the default Less_suitable string. A null str still throws
        // NullPointerException.
        switch (str) {
            case "1":
                tourismLevelStr = StringUtils.getString(R.string.Inappropriate);
                break;
            case "2":
                tourismLevelStr =StringUtils.getString(R.string.Inadequacy);
                break;

            case "3":
                tourismLevelStr = StringUtils.getString(R.string.More_suitable);
                break;
            case "4":
                tourismLevelStr = StringUtils.getString(R.string.Suitable);
                break;
            default:
                tourismLevelStr =StringUtils.getString(R.string.Less_suitable);
        }
        return tourismLevelStr;
    }

    /**
     * 获取穿衣指数
     */
    public static String getDressingLevelStr(String str) {
        String dressingLevelStr = "";
        // "6" and "7" share the Short_sleeve string; values outside "1" to "7", including padded
        // or zero-prefixed numbers, return empty text.
        switch (str) {
            case "1":
                dressingLevelStr = StringUtils.getString(R.string.Down_jacket);
                break;
            case "2":
                dressingLevelStr = StringUtils.getString(R.string.Heavy_coat);
                break;
            case "3":
                dressingLevelStr = StringUtils.getString(R.string.Sweater);
                break;

            case "4":
                dressingLevelStr = StringUtils.getString(R.string.Light_coat);
                break;
            case "5":
                dressingLevelStr = StringUtils.getString(R.string.Long_sleeve);
                break;
            case "6":
                dressingLevelStr = StringUtils.getString(R.string.Short_sleeve);
                break;
            case "7":
                dressingLevelStr = StringUtils.getString(R.string.Short_sleeve);
                break;

        }
        return dressingLevelStr;
    }

    public static String getOutdoorLevelStr(String str) {
        String outdoorLevelStr = "";
        // Exact match on "1" to "3", giving Suitable, More_suitable and Suitable_for_indoors in
        // that order; any other string gives empty text and null throws NullPointerException.
        switch (str) {
            case "1":
                outdoorLevelStr = StringUtils.getString(R.string.Suitable);
                break;
            case "2":
                outdoorLevelStr =StringUtils.getString(R.string.More_suitable);
                break;
            case "3":
                outdoorLevelStr = StringUtils.getString(R.string.Suitable_for_indoors);
                break;
        }
        return outdoorLevelStr;
    }
}
