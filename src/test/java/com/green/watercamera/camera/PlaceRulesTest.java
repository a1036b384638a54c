/*
 * Checks, without any screen, the helpers that place and weather rely on: WeatherUtils' mapping of
 * weather codes to text and icons, the weather fetch's decoded answer, LocationManager's merge of
 * hotels with the fix's POIs, and the time zone helpers behind the clock. setUp gives each test
 * fresh preferences and the service URLs set by TestSupport.useStandInServers. tearDown resets the
 * statics the tests touch, namely Constants.SELECT_ADDRESS, MyApplication's zone and real time and
 * StandInServer.nextResult, and sets the URLs again because tests overwrite UrlConstants.URL_LC
 * and ClockUtils.URL_TB.
 */
package com.green.watercamera.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.bean.WeatherDetailBean;
import com.green.watercamera.cameraview.WaterManager;
import com.green.watercamera.main.Constants;
import com.green.watercamera.network.UrlConstants;
import com.green.watercamera.utils.ClockUtils;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.LocationManager;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.utils.timezone.TimeZoneManager;
import com.green.watercamera.utils.timezone.TimezoneMapper;
import com.green.watercamera.widget.RemarkLinearLayout;
import com.jalriro.locationlibrary.PoiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import stub.server.StandInServer;

/** The rules place and weather rest on: weather codes, the weather answer's decoding, the landmark merge, the clock's zone. */
@RunWith(RobolectricTestRunner.class)
public class PlaceRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.useStandInServers();
    }

    @After
    public void tearDown() throws Exception {
        Constants.SELECT_ADDRESS = "";
        MyApplication.targetZoneId = null;
        MyApplication.realMills = 0;
        StandInServer.nextResult = null;
        // Two tests overwrite URL_LC and URL_TB; without this the unreachable address would leak
        // into later tests.
        TestSupport.useStandInServers();
    }

    private static void assertShows(ImageView view, int drawable) {
        // getDrawable gives a new Drawable on each call, so the shared ConstantState is what shows
        // two views hold the same resource.
        assertSame(view.getContext().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }

    @Test
    public void weatherCodesGiveTheirTextAndIcons() {
        // Codes are strings; a code with no mapping, such as "99", gives "Unknown".
        assertEquals("Sunny", WeatherUtils.setDetailWea("0"));
        assertEquals("Overcast", WeatherUtils.setDetailWea("2"));
        assertEquals("Haze", WeatherUtils.setDetailWea("53"));
        assertEquals("Unknown", WeatherUtils.setDetailWea("99"));
        ImageView icon = new ImageView(TestSupport.context());
        // The third argument picks the icon variant: for code "1", "0" gives the white cloudy icon
        // and "1" the black one.
        WeatherUtils.setIndexWea("1", icon, "0");
        assertShows(icon, R.drawable.ic_cloudywhite);
        WeatherUtils.setIndexWea("1", icon, "1");
        assertShows(icon, R.drawable.ic_cloudyblack);
        // Code "0" with "1" gives the night sunny icon, not the day one.
        WeatherUtils.setDetailIcon("0", icon, "1");
        assertShows(icon, R.drawable.ic_nightsunny);
        WeatherUtils.setDetailIcon("7", icon, "0");
        assertShows(icon, R.drawable.ic_lightrain);
    }

    private static WeatherDetailBean weather(String city, String district) throws Exception {
        // A one-element array so the callback can hand back the answer.
        String[] json = {null};
        // Only city and district vary; the callback receives the decoded answer as a JSON string.
        WeatherUtils.getWeatherJson("中国", city, city, district, "", "", answer -> json[0] = answer);
        TestSupport.waitFor(() -> json[0] != null);
        return GsonUtils.fromJson(json[0], WeatherDetailBean.class);
    }

    @Test
    public void weatherAnswerIsUnzippedAndUnwrapped() throws Exception {
        WeatherDetailBean shanghai = weather("上海市", "黄浦区");
        assertEquals("0", shanghai.getRtnCode());
        assertTrue(shanghai.getData().get(0).getActual().getTmp().matches("-?\\d+"));
        // With no city or district the answer's rtnCode is "1" instead of "0".
        assertEquals("1", weather(null, null).getRtnCode());
    }

    /**
     * Wraps fresh views in a WaterManager so getNearlyHotel has a watermark to write, then reads
     * the adapter it hands over; items are bound through ViewHolders because the RecyclerView is
     * never laid out.
     */
    private static List<String> landmarks(List<PoiBean> pois, Activity activity) throws Exception {
        RelativeLayout camera = new RelativeLayout(activity);
        RemarkLinearLayout remark = new RemarkLinearLayout(activity);
        camera.addView(remark, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView landmark = new TextView(activity);
        WaterManager water = new WaterManager(new TextView(activity), new TextView(activity), landmark, new TextView(activity),
                new TextView(activity), new TextView(activity), camera, remark, activity);
        RecyclerView list = new RecyclerView(activity);
        LocationAdapter[] adapter = {null};
        boolean[] finished = {false};
        new LocationManager(activity, list, a -> adapter[0] = a)
                .getNearlyHotel(activity, water, 31.2304, 121.4737, pois, () -> finished[0] = true);
        // getNearlyHotel finishes asynchronously and runs the Runnable at its end.
        TestSupport.waitFor(() -> finished[0]);
        List<String> names = new ArrayList<>();
        // A raw cast so createViewHolder and bindViewHolder can be called whatever the adapter's
        // holder type.
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> items = (RecyclerView.Adapter) adapter[0];
        for (int i = 0; i < items.getItemCount(); i++) {
            // A new holder for each item with view type 0, since none are recycled here.
            RecyclerView.ViewHolder holder = items.createViewHolder(list, 0);
            items.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_address)).getText().toString());
        }
        // The watermark takes the list's first name.
        assertEquals(names.get(0), landmark.getText().toString());
        return names;
    }

    @Test
    public void hotelsComeBeforeUpToTenPoisAndTheGroupAddressOnTop() throws Exception {
        // A bare Activity is enough as a context for the views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PoiBean> pois = new ArrayList<>();
        // Twelve POIs, so the cap of ten applies.
        for (String name : new String[]{"格美集团", "People's Square Suites", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8", "P9", "P10"}) {
            PoiBean poi = new PoiBean();
            poi.setName(name);
            pois.add(poi);
        }
        // With result "0" the two hotels follow the first two POIs; only ten POIs are kept, so of
        // 12 in, P9 and P10 are dropped.
        assertEquals(List.of("格美集团", "People's Square Suites", "Bund Riverside Hotel", "Nanjing Road Garden Inn",
                "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8"), landmarks(pois, activity));
        // A result other than "0": the POIs alone, as they came.
        StandInServer.nextResult = "1";
        assertEquals(List.of("格美集团", "People's Square Suites", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8"),
                landmarks(pois, activity));
        // Without the backend the POIs alone, as they came.
        UrlConstants.URL_LC = "http://127.0.0.1:9/";
        assertEquals(List.of("格美集团", "People's Square Suites", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8"),
                landmarks(pois, activity));
    }

    @Test
    public void theClockChangesZoneOnlyOutsideChina() throws Exception {
        String shanghai = TimezoneMapper.latLngToTimezoneString(31.2304, 121.4737);
        String urumqi = TimezoneMapper.latLngToTimezoneString(43.8256, 87.6168);
        String newYork = TimezoneMapper.latLngToTimezoneString(40.7128, -74.0060);
        assertEquals("Asia/Shanghai", shanghai);
        // The Urumqi coordinates count as a China zone too, whatever id they map to.
        assertTrue(TimeZoneManager.isChinaZone(shanghai) && TimeZoneManager.isChinaZone(urumqi));
        assertEquals("America/New_York", newYork);
        assertFalse(TimeZoneManager.isChinaZone(newYork));
        // Open sea with no mapped zone gives "unknown".
        assertEquals("unknown", TimezoneMapper.latLngToTimezoneString(0, -140));
        // The same instant, shown on the zone's clock; unsynced (the ticks ran from 0), the device's time.
        long now = System.currentTimeMillis();
        // The instant stays the same; only the zone it is shown in changes.
        assertEquals(now, TimeZoneManager.convertBeijingMillisToTargetZoneMillis(now, newYork));
        MyApplication.targetZoneId = newYork;
        // A realMills of 5000 counts as unsynced, so getRealTime falls back to the device's time;
        // the 2000 ms delta covers the time between reads.
        MyApplication.realMills = 5_000;
        SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        clock.setTimeZone(TimeZone.getTimeZone(newYork));
        assertEquals(now, clock.parse(ImageUtil.getRealTime()).getTime(), 2000);
    }

    @Test
    public void aTimeServicePageThatIsNotJsonGivesNoTime() {
        // The weather API's answer is gzip, not the time service's JSON.
        ClockUtils.URL_TB = StandInServer.weatherBase;
        assertEquals("", ClockUtils.getTempStampString());
    }
}
