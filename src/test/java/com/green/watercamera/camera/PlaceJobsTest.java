/*
 * Drives the camera screen and the weather screen under Robolectric to check what location fixes,
 * landmark lookups and weather answers make them show. Each test seeds a fix through TestSupport
 * or the location client's mock, opens a screen with open() from CameraScreenTest or with
 * buildActivity, then steps the main looper or polls with TestSupport.waitFor until the views
 * settle. The weather field holds the only WeatherActivity controller so resetPlace can tear it
 * down, and resetPlace also clears MyApplication.targetZoneId, which the zone test moves to New
 * York, so later tests start without a target zone.
 */
package com.green.watercamera.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.WeatherActivity;
import com.green.watercamera.widget.HorizontialListView;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationUtils;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Location, landmark and weather on the camera screen (J9-J11) and the weather screen (J18). */
@RunWith(RobolectricTestRunner.class)
public class PlaceJobsTest extends CameraScreenTest {

    /**
     * Set only by the weather-screen test and null otherwise, so resetPlace skips the teardown
     * after camera-only tests.
     */
    private ActivityController<WeatherActivity> weather;

    @After
    public void resetPlace() {
        // The zone test leaves "America/New_York" here; left set, the next test's clock would run
        // on that zone.
        MyApplication.targetZoneId = null;
        if (weather != null) {
            weather.pause().stop().destroy();
        }
    }

    /**
     * Joins the tips bar's description and button text with "|", or gives null while the bar is
     * hidden, so one assertEquals checks both visibility and wording.
     */
    private static String tipsText(CameraView2Act activity) {
        return activity.findViewById(R.id.llTips).getVisibility() == View.VISIBLE
                ? text(activity, R.id.tvTipsDesc) + "|" + text(activity, R.id.tvTipsGoSetting) : null;
    }

    @Test
    public void fixWritesTheAddressAndTipsFollowNetworkLocationServiceAndFailures() throws Exception {
        // The address line is the fix's address from the city on, then latitude and longitude to
        // six decimals: 31.2304 shows as 31.230400.
        CameraView2Act activity = open();
        assertEquals("上海市黄浦区人民大道200号(31.230400,121.473700)", text(activity, R.id.tvAddress));
        // Network, location service and fix are all fine here, so there is no bar.
        assertNull(tipsText(activity));

        // The network goes down while the user is away; back on the screen the bar tells.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Kept so the same NetworkInfo can be put back later; a null active network is how the
        // shadow reports being offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The screen checks network and location on resume, so a pause and resume cycle is what
        // makes it look again.
        screen.pause().resume();
        assertEquals(activity.getString(R.string.desc43) + " |" + activity.getString(R.string.desc45), tipsText(activity));
        assertEquals(activity.getString(R.string.desc42), text(activity, R.id.tvAddress));
        tap(activity, R.id.tvTipsGoSetting);
        // While offline the bar's button opens the data roaming settings.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Network back, location services off.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // Turning off the GPS provider is what the screen reads as location services being off.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.pause().resume();
        // With location off the bar shows desc44 and desc46, and the address falls back to desc41
        // instead of the offline desc42.
        assertEquals(activity.getString(R.string.desc44) + " |" + activity.getString(R.string.desc46), tipsText(activity));
        assertEquals(activity.getString(R.string.desc41), text(activity, R.id.tvAddress));
        tap(activity, R.id.tvTipsGoSetting);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Location back but the fix fails: three retries, then the bar and the placeholders.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With no mock fix each request comes back as a server error, which the counter below
        // counts.
        LocationClient.setMockLocation(null);
        // A one-element array, since a local captured by the anonymous listener must be
        // effectively final.
        int[] failures = {0};
        LocationListener counter = new LocationListener(null) {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Counts only server-error results, so a successful callback would leave the count
                // unchanged.
                failures[0] += location.getLocType() == BDLocation.TypeServerError ? 1 : 0;
            }
        };
        // Registered next to the screen's own listener so each attempt the screen makes is
        // observed.
        LocationUtils.setRegisterLocationListener(counter);
        screen.pause().resume();
        // Runs the queued retries: 4 is the first attempt plus the three retries.
        ShadowLooper.idleMainLooper();
        assertEquals(4, failures[0]);
        // Once the retries are used up the screen shows the same bar and placeholder as with
        // location off.
        assertEquals(activity.getString(R.string.desc44) + " |" + activity.getString(R.string.desc46), tipsText(activity));
        assertEquals(activity.getString(R.string.desc41), text(activity, R.id.tvAddress));
        LocationUtils.unRegisterLocationListener(counter);
        // A shot waits for the fix; when the next one has failed too it is saved, and only once.
        tap(activity, R.id.takePictureIv);
        // After 1.5 s nothing is saved, because the shot is still waiting for a fix.
        realTimePasses(1500);
        assertEquals(0, album().size());
        // Advancing the main looper 2 s lets the next fix attempt run and fail, which releases the
        // waiting shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> saved(activity, 1));
        // A good fix and a tap on the location after the save must not save the same shot again;
        // the 2 s below give a second save time to appear before the count is checked.
        TestSupport.fixAt(31.2304, 121.4737, "中国上海市黄浦区人民大道200号", "上海市", "黄浦区");
        tap(activity, R.id.tvLocation);
        TestSupport.waitFor(() -> text(activity, R.id.tvLandMark).length() > 0);
        realTimePasses(2000);
        assertEquals(1, album().size());
    }

    @Test
    public void shotsTakenWhileTheFixIsAwaitedAreAllSaved() throws Exception {
        // No fix to be had yet (no positioning basis): shots wait for one.
        BDLocation none = new BDLocation();
        // A fix of this type has no positioning basis, so the screen has no usable fix and shots
        // queue.
        none.setLocType(BDLocation.TypeCriteriaException);
        LocationClient.setMockLocation(none);
        // Built here instead of with open() so the failing mock is what the screen sees from its
        // first request.
        screen = Robolectric.buildActivity(CameraView2Act.class).setup();
        CameraView2Act activity = screen.get();
        // The taps are only meaningful once the camera is open.
        TestSupport.waitFor(((CameraView) activity.findViewById(R.id.camera))::isOpened);
        tap(activity, R.id.takePictureIv);
        realTimePasses(1500);
        tap(activity, R.id.takePictureIv);
        realTimePasses(1500);
        // Two shots are queued and nothing is saved yet.
        assertEquals(0, album().size());
        // The fix comes: both are saved.
        TestSupport.fixAt(31.2304, 121.4737, "中国上海市黄浦区人民大道200号", "上海市", "黄浦区");
        // Idling lets the screen's next fix request pick up the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both queued shots are saved from the one fix, so the count must reach 2, not 1.
        TestSupport.waitFor(() -> album().size() == 2);
    }

    @Test
    public void aCoarseGpsFixIsFollowedByABetterOne() throws Exception {
        // The coarse fix is replaced by a better one; the wait passes once the address shows 31.24
        // and 121.49 as 31.240000 and 121.490000.
        TestSupport.coarseGpsFixAt(31.24, 121.49, "中国上海市黄浦区南京东路2号", "上海市", "黄浦区");
        screen = Robolectric.buildActivity(CameraView2Act.class).setup();
        CameraView2Act activity = screen.get();
        TestSupport.waitFor(() -> "上海市黄浦区南京东路2号(31.240000,121.490000)".equals(text(activity, R.id.tvAddress)));
    }

    /**
     * Reads names from the rows the RecyclerView has laid out, after idling the looper 500 ms so
     * they are bound; only attached rows count, so every item must fit on screen.
     */
    private static List<String> landmarks(CameraView2Act activity) {
        RecyclerView list = activity.findViewById(R.id.rvLocation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_address)).getText().toString());
        }
        return names;
    }

    @Test
    public void landmarkListMergesHotelsWithPoisAndATapPicksOne() throws Exception {
        // fixAt returns the fix it set, so its POI list can be filled before the screen opens.
        BDLocation fix = TestSupport.fixAt(31.2304, 121.4737, "中国上海市黄浦区人民大道200号", "上海市", "黄浦区");
        fix.setPoiList(List.of(new Poi("People's Square Suites"), new Poi("Shanghai Museum"), new Poi("Raffles City")));
        CameraView2Act activity = open();
        // Before the list is opened the watermark already shows the first POI.
        assertEquals("People's Square Suites", text(activity, R.id.tvLandMark));

        tap(activity, R.id.tvLocation);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlLocation).getVisibility());
        List<String> names = landmarks(activity);
        // The two names not in the fix's POIs come from the hotel lookup and sit between the first
        // POI and the rest.
        assertEquals(List.of("People's Square Suites", "Bund Riverside Hotel", "Nanjing Road Garden Inn", "Shanghai Museum", "Raffles City"), names);
        RecyclerView list = activity.findViewById(R.id.rvLocation);
        // Row 3 is "Shanghai Museum" in the order above; tapping a row makes it the landmark.
        list.getChildAt(3).performClick();
        assertEquals("Shanghai Museum", text(activity, R.id.tvLandMark));

        // Nothing near the next fix: the list empties, the picked landmark stays.
        TestSupport.fixAt(29.5, 106.0, "重庆市某地", "重庆市", "渝北区");
        tap(activity, R.id.tvLocation);
        // Waits on the adapter's count instead of landmarks(), since an empty list has no rows to
        // read.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Shanghai Museum", text(activity, R.id.tvLandMark));
    }

    @Test
    public void weatherGoesIntoTheWatermarkAndTheClockFollowsTheZone() throws Exception {
        CameraView2Act activity = open();
        // Weather arrives asynchronously; the text ending in ℃ marks that the answer is in.
        TestSupport.waitFor(() -> text(activity, R.id.tvWeather).endsWith("℃"));
        String temperature = text(activity, R.id.temperature);
        assertTrue(temperature, temperature.matches("-?\\d+℃"));
        // The watermark's weather is a description, a space, then the same temperature the
        // temperature view shows.
        assertTrue(text(activity, R.id.tvWeather).matches("\\S.* " + temperature));
        assertEquals("huangpuqu", text(activity, R.id.weatheradress));
        assertNotNull(((ImageView) activity.findViewById(R.id.temperatureimage)).getDrawable());
        // A fix inside China leaves the target zone null.
        assertNull(MyApplication.targetZoneId);

        TestSupport.fixAt(40.7128, -74.0060, "New York", "New York", "Manhattan");
        tap(activity, R.id.tvLocation);
        // A fix outside China sets MyApplication.targetZoneId to that place's zone id.
        TestSupport.waitFor(() -> "America/New_York".equals(MyApplication.targetZoneId));
        SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        clock.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // The time sync may move realMills at any moment: the next tick shows it.
        TestSupport.waitFor(() -> {
            try {
                // Parsing in the New York zone turns the wall-clock text back into an instant,
                // which must be within 1500 ms of realMills.
                return Math.abs(clock.parse(text(activity, R.id.tvTime)).getTime() - MyApplication.realMills) <= 1500;
            } catch (java.text.ParseException e) {
                // A time that does not parse yet just means wait for the next tick.
                return false;
            }
        });
    }

    @Test
    public void weatherScreenShowsNowFiveDaysAndIndices() throws Exception {
        TestSupport.fixAt(31.2304, 121.4737, "中国上海市黄浦区人民大道200号", "上海市", "黄浦区");
        // Kept in the weather field so resetPlace destroys it.
        weather = Robolectric.buildActivity(WeatherActivity.class).setup();
        WeatherActivity activity = weather.get();
        HorizontialListView days = activity.findViewById(R.id.horizon_listview);
        // The days adapter is set only once the weather answer has arrived.
        TestSupport.waitFor(() -> days.getAdapter() != null);
        assertEquals(5, days.getAdapter().getCount());
        assertEquals("huangpuqu", text(activity, R.id.address));
        assertTrue(text(activity, R.id.temperature).matches("-?\\d+℃"));
        // The date is a three-letter month, a two-digit day, a comma, a four-digit year and one
        // more word.
        assertTrue(text(activity, R.id.weatherdate).matches("\\w{3} \\d\\d,\\d{4} \\S+"));
        for (int id : new int[]{R.id.ultravioletrays, R.id.travel, R.id.dressing, R.id.outdoorsport}) {
            assertTrue(text(activity, id).length() > 0);
        }

        // Back on the screen: fetched again, the days not repeated.
        ListAdapter first = days.getAdapter();
        // A full stop and restart; a new adapter instance that still holds 5 days shows the fetch
        // replaces the days instead of adding to them.
        weather.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> days.getAdapter() != first);
        assertEquals(5, days.getAdapter().getCount());

        // No fix can be had (no valid positioning basis): the screen says so.
        BDLocation none = new BDLocation();
        none.setLocType(BDLocation.TypeCriteriaException);
        LocationClient.setMockLocation(none);
        weather.pause().resume();
        // With no positioning basis the screen toasts desc28 on resume.
        assertEquals(activity.getString(R.string.desc28), TestSupport.latestToast());

        activity.findViewById(R.id.moreweather).performClick();
        // The "more weather" button opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.weatherback).performClick();
        assertTrue(activity.isFinishing());
    }
}
