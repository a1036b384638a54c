// Stand-in for the weather API behind WeatherUtils.WeatherRequestUrl: answers ProcCode 2059 for the
// asked place as gzip-compressed JSONP, values derived from the place and the date.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WeatherApi implements HttpHandler {
    // Weather codes as WeatherUtils maps them: sunny, cloudy, overcast, shower, light/moderate rain, fog, haze.
    private static final int[] CODES = {0, 0, 1, 1, 2, 3, 7, 8, 18, 53};
    private static final String[] UV = {"", "最弱", "最弱", "弱", "弱", "中等", "中等", "强", "强", "强", "很强"};
    private static final String[] TRAVEL = {"", "不适宜", "不太适宜", "较适宜", "适宜"};
    private static final String[] DRESS = {"", "羽绒服", "厚外套", "毛衣", "薄外套", "长袖", "短袖"};
    private static final String[] SPORT = {"", "适宜", "较适宜", "宜室内"};

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String q = ex.getRequestURI().getRawQuery();
            // The whole parameter string was URL-encoded once as the value of p.
            Map<String, String> p = StandInServer.fields(q == null ? "" : URLDecoder.decode(q.substring(2), UTF_8), false);
            String city = known(p.get("cityName")), district = known(p.get("district"));
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("serverDate", System.currentTimeMillis());
            // Only a request with neither city nor district fails. Any other name, real or not,
            // gets generated weather.
            if (city == null && district == null) {
                root.put("rtnCode", "1");
                root.put("rtnMsg", "unknown place");
            } else {
                root.put("rtnCode", "0");
                root.put("rtnMsg", "success");
                root.put("data", List.of(place(p, city, district, LocalDateTime.now().withNano(0))));
            }
            String jsonp = p.getOrDefault("callback", "callback") + "(" + ascii(StandInServer.GSON.toJson(root)) + ")";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(jsonp.getBytes(UTF_8));
            }
            // Sent without Content-Encoding: the app gunzips the body itself.
            StandInServer.send(ex, "application/javascript", out.toByteArray());
        } finally {
            ex.close();
        }
    }

    private static String known(String s) {
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    private static Map<String, Object> place(Map<String, String> p, String city, String district, LocalDateTime now) {
        String key = p.get("country") + "|" + p.get("province") + "|" + city + "|" + district;
        LocalDate today = now.toLocalDate();
        List<Map<String, Object>> forecast = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            forecast.add(day(key, today.plusDays(i)));
        }
        Map<String, Object> t = forecast.get(0);
        int high = (Integer) t.get("high"), low = (Integer) t.get("low");
        int wea = Integer.parseInt(((String) t.get("wea")).split("/")[0]);
        double hour = now.getHour() + now.getMinute() / 60.0;
        // The current temperature is made up from the day's high and low, peaking at 14:00. For
        // example, with high 20 and low 12 it is 20 at 14:00, 12 + round(8 × 0.5) = 16 at 09:00,
        // and 12 from 00:00 to 04:00.
        int tmp = low + (int) Math.round((high - low) * Math.max(0, 1 - Math.abs(hour - 14) / 10));
        // The random source is seeded by place and hour, so feelT, hum, vis, pre and the UV index
        // stay fixed within an hour and change on the hour.
        Random r = random(key, today.toEpochDay() * 24 + now.getHour());

        Map<String, Object> actual = new LinkedHashMap<>();
        actual.put("PTm", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        actual.put("tmp", String.valueOf(tmp));
        actual.put("feelT", String.valueOf(tmp + r.nextInt(3) - 1));
        actual.put("wea", String.valueOf(wea));
        actual.put("high", String.valueOf(high));
        actual.put("low", String.valueOf(low));
        actual.put("hum", String.valueOf(wea >= 3 ? 75 + r.nextInt(20) : 35 + r.nextInt(30)));
        actual.put("wd", t.get("wd"));
        actual.put("wp", t.get("wp"));
        actual.put("week", t.get("week"));
        actual.put("vis", String.valueOf(wea == 18 || wea == 53 ? 1 + r.nextInt(3) : 8 + r.nextInt(15)));
        actual.put("pre", String.valueOf(1000 + r.nextInt(25)));

        int mean = (high + low) / 2;
        int uv = Math.max(1, Math.min(10, (wea == 0 ? 6 : wea == 1 ? 4 : 2) + (int) Math.round(3 * season(today)) + r.nextInt(2)));
        actual.put("uvIndex", String.valueOf(uv));
        int dress = mean < 0 ? 1 : mean < 8 ? 2 : mean < 14 ? 3 : mean < 19 ? 4 : mean < 24 ? 5 : 6;
        int travel = wea <= 1 && mean >= 10 && mean <= 28 ? 4 : wea <= 2 ? 3
                : wea == 3 || wea == 7 || wea == 13 || wea == 14 || wea == 18 || wea == 53 ? 2 : 1;
        int sport = wea >= 3 ? 3 : wea == 2 || mean < 5 || mean > 30 ? 2 : 1;
        List<Map<String, Object>> index = List.of(index("紫外线指数", uv, UV[uv], today), index("旅游指数", travel, TRAVEL[travel], today),
                index("穿衣指数", dress, DRESS[dress], today), index("运动指数", sport, SPORT[sport], today));

        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cityName", district != null ? district : city);
        d.put("parentCityName", city);
        d.put("provincecityName", p.get("province"));
        d.put("country", p.get("country"));
        // cityCode comes from the place key's hash, 100000 to 999999. It is stable for a place but
        // is not a real city code.
        d.put("cityCode", String.valueOf(100000 + Math.floorMod(key.hashCode(), 900000)));
        d.put("actual", actual);
        d.put("forecast", forecast);
        d.put("index", index);
        return d;
    }

    /** Spread seeds so neighbouring days and hours differ. */
    private static Random random(String key, long n) {
        return new Random((key.hashCode() * 31L + n) * 0x9E3779B97F4A7C15L);
    }

    /** -1 in mid January, +1 in mid July. */
    private static double season(LocalDate date) {
        return -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
    }

    private static Map<String, Object> day(String key, LocalDate date) {
        Random r = random(key, date.toEpochDay());
        double season = season(date);
        int high = 17 + (int) Math.round(12 * season) + Math.floorMod(key.hashCode(), 9) - 4 + r.nextInt(4);
        int low = high - 5 - r.nextInt(6);
        int dayCode = snowy(CODES[r.nextInt(CODES.length)], high), nightCode = snowy(CODES[r.nextInt(CODES.length)], low);
        int sunrise = 360 - (int) (60 * season), sunset = 1080 + (int) (75 * season);

        Map<String, Object> f = new LinkedHashMap<>();
        f.put("date", date.toString());
        f.put("week", date.getDayOfWeek().getValue() % 7 + 1);
        f.put("high", high);
        f.put("low", low);
        f.put("wea", dayCode == nightCode ? String.valueOf(dayCode) : dayCode + "/" + nightCode);
        f.put("wd", r.nextInt(9));
        f.put("wp", String.valueOf(r.nextInt(6)));
        f.put("rc", String.format("%02d:%02d", sunrise / 60, sunrise % 60));
        f.put("rl", String.format("%02d:%02d", sunset / 60, sunset % 60));
        f.put("dayRainProbability", String.valueOf(dayCode >= 3 ? 60 + r.nextInt(40) : r.nextInt(30)));
        return f;
    }

    /** Rain codes turn to the matching snow codes below freezing-ish temperatures. */
    private static int snowy(int code, int temp) {
        if (temp >= 2) return code;
        return code == 3 ? 13 : code == 7 ? 14 : code == 8 ? 15 : code;
    }

    private static Map<String, Object> index(String name, int levelId, String level, LocalDate date) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("date", date.toString());
        l.put("levelId", String.valueOf(levelId));
        l.put("level", level);
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("name", name);
        i.put("levelList", List.of(l));
        return i;
    }

    /** Escapes non-ASCII as \\uXXXX so the reply reads the same whatever charset the client decodes with. */
    private static String ascii(String json) {
        StringBuilder sb = new StringBuilder();
        for (char c : json.toCharArray()) {
            sb.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }
}
