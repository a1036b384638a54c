/*
 * Checks the rules beneath the login jobs, each directly against LoginActivityNew, DialogUtils or
 * DataManager: the md5 "parameters" header on signed requests, the franchisee tab's path when the
 * server returns login type 1, the toast for an unreachable server, the code range that raises the
 * re-login dialog, and country search. setUp gives consent and points requests at StandInServer,
 * and reset restores the login type and base URL that two tests change.
 */
package com.green.watercamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.bean.CountryEntity;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.DataManager;
import com.green.watercamera.main.LoginActivityNew;
import com.green.watercamera.network.UrlConstants;
import com.green.watercamera.utils.DialogUtils;
import com.green.watercamera.utils.SLoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stub.server.StandInServer;

/** The rules the login jobs rest on: request signature, login-type branches, error text, re-login codes, country search. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.consentGiven();
        TestSupport.useStandInServers();
    }

    @After
    public void reset() {
        StandInServer.loginType = "2";
        // failedRequestShowsTheMappedText points URL_LC at a dead port, so it is put back to the
        // server's base here.
        UrlConstants.URL_LC = StandInServer.backendBase;
    }

    private static LoginActivityNew typePhoneAndCode(String code) {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.et_staff_mobile)).setText("13812345678");
        ((EditText) login.findViewById(R.id.et_staff_mobile_code)).setText(code);
        return login;
    }

    private static String md5(String s) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads the hex back to 32 digits; a hash
        // starting 0x0a still prints "0a…".
        return String.format("%032x", new BigInteger(1, hash));
    }

    private static void assertSigned(String path, String fields) throws Exception {
        StandInServer.Received r = StandInServer.last(path);
        String timestamp = r.headers.getFirst("timestamp");
        // The header must be the md5 of the request's fields followed by a fixed suffix holding
        // u1, t1 and that request's own timestamp header.
        assertEquals(md5(fields + "appID=Assistant&version=u1&token=t1&timestamp=" + timestamp), r.headers.getFirst("parameters"));
    }

    @Test
    public void requestsAreSigned() throws Exception {
        SLoginState.setUserName("u1");
        SLoginState.setTOKEN("t1");
        // Clearing the list lets last() find only this test's requests.
        StandInServer.received.clear();
        LoginActivityNew login = typePhoneAndCode("123456");
        // the update check signs too; let it go first (the signature headers are shared)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> StandInServer.last("Version/GMAndroidVersionCheck") != null);
        assertSigned("Version/GMAndroidVersionCheck", "clientVersion=1.0.0&");
        login.findViewById(R.id.staff_get_mobilecode).performClick();
        TestSupport.waitFor(() -> !login.findViewById(R.id.staff_get_mobilecode).isClickable());
        // Without a picked country the prefix is 86, and each field ends with "&" before the
        // suffix.
        assertSigned("Login/getQuickLoginValidateCodeGW", "phone=13812345678&prefix=86&");
        // with the blank DES key JudgeLoginType goes out with no fields: "&appID=..."
        LoginJobsTest.clickLogin(login);
        TestSupport.waitFor(login::isFinishing);
        assertSigned("Login/JudgeLoginType", "&");
    }

    @Test
    public void franchiseeTabLoginTypeOneLogsInThroughQuickLogin() throws Exception {
        StandInServer.loginType = "1";
        StandInServer.received.clear();
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.franchisees_login_title).performClick();
        ((EditText) login.findViewById(R.id.et_franchisees_mobile)).setText("13812345678");
        ((EditText) login.findViewById(R.id.et_franchisees_mobile_code)).setText("123456");
        LoginJobsTest.clickLogin(login);
        TestSupport.waitFor(login::isFinishing);
        // Type "1" must send the franchisee login through QuickLogin and never through the staff
        // mobile login, saving the phone as both user name and phone.
        assertTrue(StandInServer.last("Login/QuickLogin") != null);
        assertNull(StandInServer.last("Login/StarfMobileLoginGJ"));
        assertEquals("1", SLoginState.getUserLoginType());
        assertEquals("13812345678", SLoginState.getUserName());
        assertEquals("13812345678", SLoginState.getUserPhone());
        assertTrue(SLoginState.getIsUserLogin());
        assertEquals(CameraView2Act.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestShowsTheMappedText() throws Exception {
        LoginActivityNew login = typePhoneAndCode("");
        // The port is free while the socket holds it; once the socket is closed nothing listens
        // there, so the code request fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            UrlConstants.URL_LC = "http://127.0.0.1:" + free.getLocalPort() + "/";
        }
        login.findViewById(R.id.staff_get_mobilecode).performClick();
        TestSupport.waitFor(() -> login.getString(R.string.Connection_failed).equals(TestSupport.latestToast()));
    }

    @Test
    public void reloginDialogForCodes9001To9013Only() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Running from 9000 to 9014 covers both edges of the range 9001–9013.
        for (int code = 9000; code <= 9014; code++) {
            DialogUtils.showLoginAgainDialog(String.valueOf(code), "log in again", activity);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Before the first dialog is shown, the latest AlertDialog can be null, so null counts
            // as not shown.
            boolean shown = dialog != null && dialog.isShowing();
            assertEquals(String.valueOf(code), code >= 9001 && code <= 9013, shown);
            if (shown) {
                dialog.dismiss();
            } else {
                // Outside the range the same message appears only as a toast.
                assertEquals("log in again", TestSupport.latestToast());
            }
        }
    }

    private static String headers(List<CountryEntity> list) {
        // Joins the header letters of every section in list order, so "ABC" means sections A, B
        // and C.
        return list.stream().filter(e -> e.isHeader).map(e -> e.header).collect(Collectors.joining());
    }

    private static String rows(List<CountryEntity> list) {
        return list.stream().filter(e -> !e.isHeader).map(e -> e.t.name + " +" + e.t.globalNum).collect(Collectors.joining(", "));
    }

    @Test
    public void countrySearch() {
        DataManager data = DataManager.getInstance();
        List<CountryEntity> all = data.generateSearchList("", false);
        // the section letters are those of the screen's side bar, in its order
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVYZ", headers(all));
        // The English list has 192 country rows; the Chinese list has a different set of section
        // letters.
        assertEquals(192, all.stream().filter(e -> !e.isHeader).count());
        assertEquals("ABCDEFGHJKLMNPRSTWXYZ", headers(data.generateSearchList("", true)));
        // English name, code, Chinese name and its pinyin all find the country
        assertEquals("United Kingdom +44", rows(data.generateSearchList(" KINGDOM", false)));
        assertEquals("英国 +44", rows(data.generateSearchList("英国", true)));
        assertEquals("英国 +44", rows(data.generateSearchList("yingguo", true)));
        // A search keeps only the sections that still hold a match; a query with no match leaves
        // no rows.
        assertEquals("U", headers(data.generateSearchList("kingdom", false)));
        assertEquals("", rows(data.generateSearchList("no such place", false)));
    }
}
