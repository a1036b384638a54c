// Stand-in for the app's backend API (UrlConstants.URL_LC); also hosts the weather API stand-in
// (WeatherApi) and a network-time service (ClockUtils.URL_TB). Started once per JVM on 127.0.0.1
// with a random port, for tests and the start command.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // Settings a test or the start command may change.
    public static volatile String loginType = "2";
    public static volatile String servedVersion = "1.0.0";
    /** Answered (with no data) by the next backend call only, e.g. "9007". */
    public static volatile String nextResult;

    /** Every backend request answered, in order; feedback entries carry the uploaded file. */
    public static final List<Received> received = new CopyOnWriteArrayList<>();
    public static String backendBase;
    public static String weatherBase;
    public static String timeUrl;

    private static HttpServer server;
    private static String smsPhone = "";

    public static class Received {
        public final String path;
        public final Map<String, String> fields;
        /** The request's headers (the app signs each request in "parameters" and "timestamp"). */
        public Headers headers;
        public byte[] file;
        public String fileName;

        Received(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    /** Starts the server once; returns the backend base URL (weatherBase and timeUrl are set alongside). */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandInServer::backend);
            server.createContext("/weather/", new WeatherApi());
            // the time service's answer: {"data":{"t":"<ms>"}}
            server.createContext("/time/", ex -> {
                send(ex, "application/json", GSON.toJson(Map.of("data", Map.of("t", String.valueOf(System.currentTimeMillis())))).getBytes(UTF_8));
                ex.close();
            });
            server.start();
            backendBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            weatherBase = backendBase + "weather/?p=";
            timeUrl = backendBase + "time/";
        }
        return backendBase;
    }

    /** The last request received on a path such as "Feedback/AddFeedbackNew", or null. */
    public static Received last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(path)) return received.get(i);
        }
        return null;
    }

    private static void backend(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Received r = type.startsWith("multipart/") ? multipart(path, body, type)
                    : new Received(path, fields(new String(body, UTF_8), true));
            r.headers = ex.getRequestHeaders();
            Map<String, Object> answer = answer(r);
            if (answer == null) {
                // A path not listed in answer gets a bare 404 and is not added to received, so
                // last() never returns it.
                ex.sendResponseHeaders(404, -1);
                return;
            }
            received.add(r);
            String code = nextResult;
            if (code != null) {
                nextResult = null;
                // A code set in nextResult replaces the whole answer, data included, for exactly
                // one request. That request is still recorded in received before the override.
                answer = result(code, "please log in again");
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> answer(Received r) throws IOException {
        Map<String, String> f = r.fields;
        Map<String, Object> m = result("0", "success");
        switch (r.path) {
            case "Login/getQuickLoginValidateCodeGW":
                // No SMS is sent and no code is checked. The phone is only kept so that a later
                // login without a readable phone field gets this number, or an empty string if
                // none was asked for.
                smsPhone = f.getOrDefault("phone", "");
                m.put("version", UUID.randomUUID().toString());
                return m;
            case "Login/JudgeLoginType":
                m.put("loginType", loginType);
                return m;
            case "Login/QuickLogin": {
                // Phone and code arrive encrypted or not at all: fall back to the phone the code went to.
                String phone = f.getOrDefault("phone", smsPhone);
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("Name", "User " + tail(phone));
                user.put("Phone", phone);
                user.put("Token", UUID.randomUUID().toString());
                m.put("ResponseData", user);
                return m;
            }
            case "Login/StarfMobileLoginGJ": {
                String phone = f.getOrDefault("phone", smsPhone);
                m.put("ResponseData", user(phone, "Staff " + tail(phone), phone));
                return m;
            }
            // Any user name logs in with no password check. It becomes both UserNo and Name, with
            // an empty phone.
            case "Login/Login": {
                String name = f.getOrDefault("userName", "");
                m.put("ResponseData", user(name, name, ""));
                return m;
            }
            case "Version/GMAndroidVersionCheck": {
                // For example, servedVersion "1.2" against clientVersion "1.1.9" compares 1=1,
                // then 2>1, so IsNeedUpdate is "1". Against "1.2.0" the missing third part counts
                // as 0, so the two are equal and IsNeedUpdate is "0".
                boolean newer = compare(servedVersion, f.getOrDefault("clientVersion", "0")) > 0;
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("IsNeedUpdate", newer ? "1" : "0");
                v.put("CurrentVersion", servedVersion);
                v.put("UpdateURL", backendBase + "download/app.apk");
                v.put("UpdateMessage", "Version " + servedVersion + " is available.");
                v.put("UpdateType", "1");
                m.put("responseData", v);
                return m;
            }
            case "Feedback/AddFeedbackNew":
                m.put("message", "feedback received");
                return m;
            case "Hotel/GetNearbyHotelTwo":
                m.put("ResponseData", Map.of("HotelNames", hotels(Double.parseDouble(f.get("longitude")),
                        Double.parseDouble(f.get("latitude")), Double.parseDouble(f.get("distance")))));
                return m;
            default:
                return null;
        }
    }

    private static Map<String, Object> result(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> user(String userNo, String name, String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("Token", UUID.randomUUID().toString());
        u.put("Name", name);
        u.put("Phone", phone);
        u.put("UserNo", userNo);
        u.put("UserType", "1");
        // HotelCode is made up from the user number's hash, H0000 to H9999, so the same user
        // number always gets the same code.
        u.put("HotelCode", String.format("H%04d", Math.floorMod(userNo.hashCode(), 10000)));
        return u;
    }

    private static String tail(String s) {
        return s.substring(Math.max(0, s.length() - 4));
    }

    /** Numeric compare of dotted versions; missing parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        String d = i < p.length ? p[i].replaceAll("\\D", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** Hotel names from stubs/server/hotels.csv within km of the point, nearest first. */
    static List<String> hotels(double lon, double lat, double km) throws IOException {
        // Hotels come from a local file read on every request. A missing longitude, latitude or
        // distance makes parseDouble throw, which backend turns into a 500.
        List<String[]> rows = Files.readAllLines(Paths.get("stubs/server/hotels.csv"), UTF_8).stream()
                .skip(1).map(l -> l.split(",")).collect(Collectors.toList());
        Comparator<String[]> byDistance = Comparator.comparingDouble(c -> distance(lat, lon, c));
        return rows.stream().filter(c -> distance(lat, lon, c) <= km).sorted(byDistance)
                .map(c -> c[0]).collect(Collectors.toList());
    }

    private static double distance(double lat, double lon, String[] c) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(Double.parseDouble(c[1]));
        double dl = Math.toRadians(Double.parseDouble(c[2]) - lon);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Splits k=v&k=v, URL-decoding each side when asked. */
    static Map<String, String> fields(String s, boolean decode) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(decode ? URLDecoder.decode(k, UTF_8) : k, decode ? URLDecoder.decode(v, UTF_8) : v);
        }
        return m;
    }

    private static Received multipart(String path, byte[] body, String type) {
        byte[] delim = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(UTF_8);
        Received r = new Received(path, new LinkedHashMap<>());
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(UTF_8), start);
            String head = new String(body, start, headEnd - start, UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            if ("file".equals(name)) {
                r.file = value;
                r.fileName = attr(head, "filename");
            } else {
                r.fields.put(name, new String(value, UTF_8));
            }
            at = next;
        }
        return r;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
