/*
 * Runs each login job from LoginActivityNew as a user would: consent, SMS login, job-number login
 * with tab switching, the country-code picker, the update prompt and the re-login dialog. Each
 * test resets preferences, sets the consent or login state it needs, and builds the screen through
 * start(), which points requests at StandInServer. It then checks toasts, visible views, the
 * requests the server received, and what SLoginState holds. reset puts back the static server
 * fields and the RxJava error handler, since both would otherwise carry over into later tests.
 */
package com.green.watercamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.adapter.SelectCountryAdapter;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.main.AtyPrivatePolicy1;
import com.green.watercamera.main.LoginActivityNew;
import com.green.watercamera.main.SelectCountryActivity;
import com.green.watercamera.utils.SLoginState;
import com.jlertele.sidebar.SideBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import stub.server.StandInServer;

/** The login jobs J1-J6, each run from the login screen as a user would. */
@RunWith(RobolectricTestRunner.class)
// Robolectric rewrites the analytics library's classes, which the JVM's verifier rejects as shipped.
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshPreferences();
    }

    @After
    public void reset() {
        // j1 asserts that the global handler is null before consent, so a handler set by an
        // earlier test must be removed here.
        RxJavaPlugins.reset();
        // Served version 1.0.0 equals the client's, so no update prompt appears, and a null
        // nextResult lets the server answer normally.
        StandInServer.servedVersion = "1.0.0";
        StandInServer.nextResult = null;
    }

    private static LoginActivityNew start() throws Exception {
        // Servers are redirected before each build, because the screen may send requests, such as
        // the update check, while it starts.
        TestSupport.useStandInServers();
        return Robolectric.buildActivity(LoginActivityNew.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The login button ignores clicks for a second after each one (global debouncing). */
    static void clickLogin(Activity activity) {
        click(activity, R.id.login_btn);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String startedScreen(Activity activity) {
        // getNextStartedActivity consumes the recorded intent, so each screen can be checked only
        // once; null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void j1ConsentThenStraightToCamera() throws Exception {
        LoginActivityNew refused = start();
        // Refusing consent must finish the login screen.
        click(refused, R.id.no_do);
        assertTrue(refused.isFinishing());

        LoginActivityNew first = start();
        TextView policyLink = first.findViewById(R.id.agreementContent_policy);
        Spanned text = (Spanned) policyLink.getText();
        // The first ClickableSpan in the agreement text is the policy link; calling onClick
        // directly stands in for tapping that span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(policyLink);
        Intent policy = shadowOf(first).getNextStartedActivity();
        assertEquals(AtyPrivatePolicy1.class.getName(), policy.getComponent().getClassName());
        AtyPrivatePolicy1 page = Robolectric.buildActivity(AtyPrivatePolicy1.class, policy).setup().get();
        // The policy page must load exactly the URL it was handed in the "url" extra.
        assertEquals(policy.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The error handler is installed only once consent is given, so it must still be null at
        // this point.
        assertNull(RxJavaPlugins.getErrorHandler());
        click(first, R.id.yes_do);
        // After agreeing, the consent view leaves the hierarchy, and the agreement is saved where
        // MyApplication.isPolicyAgreed reads it.
        assertNull(first.findViewById(R.id.yes_do));
        assertTrue(MyApplication.isPolicyAgreed(first));
        assertNotNull(RxJavaPlugins.getErrorHandler()); // set by SDKInitUtils.initSDK
        assertFalse(first.isFinishing());

        // A later start after consent shows no consent buttons; once the user is also logged in,
        // the screen forwards to CameraView2Act and finishes.
        assertNull(start().findViewById(R.id.no_do));
        SLoginState.setIsUserLogin(true);
        LoginActivityNew loggedIn = start();
        assertEquals(CameraView2Act.class.getName(), startedScreen(loggedIn));
        assertTrue(loggedIn.isFinishing());
    }

    @Test
    public void j2PhoneAndSmsLogin() throws Exception {
        TestSupport.consentGiven();
        LoginActivityNew login = start();
        EditText phone = login.findViewById(R.id.et_staff_mobile);
        TextView getCode = login.findViewById(R.id.staff_get_mobilecode);
        // The size before these checks marks where this test's requests begin, so only the later
        // ones are checked for Login/ paths.
        int before = StandInServer.received.size();
        click(login, R.id.staff_get_mobilecode);
        assertEquals(login.getString(R.string.Phone_Number_Can_Not_Be_Empty), TestSupport.latestToast());
        phone.setText("12345678901");
        click(login, R.id.staff_get_mobilecode);
        // Eleven digits alone are not enough; this number fails the format check and no code is
        // requested.
        assertEquals(login.getString(R.string.The_mobile_phone_number_you_entered_is_incorrect_please_retry), TestSupport.latestToast());
        phone.setText("");
        // An empty phone gives desc16, and a phone without a code gives desc17; neither reaches
        // the server, as the check below confirms.
        clickLogin(login);
        assertEquals(login.getString(R.string.desc16), TestSupport.latestToast());
        phone.setText("12345678901");
        clickLogin(login);
        assertEquals(login.getString(R.string.desc17), TestSupport.latestToast());
        assertTrue(StandInServer.received.subList(before, StandInServer.received.size()).stream()
                .noneMatch(r -> r.path.startsWith("Login/")));

        phone.setText("13812345678");
        click(login, R.id.staff_get_mobilecode);
        // Losing clickability shows that the request went out and the countdown began.
        TestSupport.waitFor(() -> !getCode.isClickable());
        assertEquals("13812345678", StandInServer.last("Login/getQuickLoginValidateCodeGW").fields.get("phone"));
        // After 55 of the countdown's 60 seconds, the button reads 5 seconds and still ignores
        // clicks; 5 more seconds restore the Send text.
        ShadowLooper.idleMainLooper(55, TimeUnit.SECONDS);
        assertEquals("5" + login.getString(R.string.seconds), getCode.getText().toString());
        assertFalse(getCode.isClickable());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(login.getString(R.string.Send), getCode.getText().toString());
        assertTrue(getCode.isClickable());

        ((EditText) login.findViewById(R.id.et_staff_mobile_code)).setText("123456");
        clickLogin(login);
        // With a phone and a code, login first asks JudgeLoginType and then calls the staff mobile
        // login; the type "2" saved comes from StandInServer.loginType.
        TestSupport.waitFor(() -> login.isFinishing());
        assertNotNull(StandInServer.last("Login/JudgeLoginType"));
        assertNotNull(StandInServer.last("Login/StarfMobileLoginGJ"));
        assertTrue(SLoginState.getIsUserLogin());
        assertEquals("2", SLoginState.getUserLoginType());
        assertFalse(SLoginState.getTOKEN().isEmpty());
        assertEquals(CameraView2Act.class.getName(), startedScreen(login));
    }

    @Test
    public void j3JobNumberLoginAndTabs() throws Exception {
        TestSupport.consentGiven();
        LoginActivityNew login = start();
        View phoneForm = login.findViewById(R.id.staff_mobile_login_layout);
        View jobForm = login.findViewById(R.id.staff_jobnum_login_layout);
        View franchiseeForm = login.findViewById(R.id.franchisees_login_layout);
        // Each tab title shows its own form and hides the others; switch_login_mode swaps the
        // staff phone form for the job-number form.
        click(login, R.id.franchisees_login_title);
        assertEquals(View.VISIBLE, franchiseeForm.getVisibility());
        assertEquals(View.GONE, phoneForm.getVisibility());
        click(login, R.id.staff_login_title);
        assertEquals(View.VISIBLE, phoneForm.getVisibility());
        assertEquals(View.GONE, franchiseeForm.getVisibility());
        click(login, R.id.switch_login_mode);
        assertEquals(View.VISIBLE, jobForm.getVisibility());
        assertEquals(View.GONE, phoneForm.getVisibility());
        // back on the staff tab the phone form and its login are in use again
        click(login, R.id.staff_login_title);
        assertEquals(View.VISIBLE, phoneForm.getVisibility());
        // The phone form is active again after returning to the staff tab, so its empty-phone
        // toast desc16 appears.
        clickLogin(login);
        assertEquals(login.getString(R.string.desc16), TestSupport.latestToast());

        click(login, R.id.switch_login_mode);
        clickLogin(login);
        // The job-number form checks the account first and then the password, giving a different
        // toast for each empty field.
        assertEquals(login.getString(R.string.Please_Enter_eHR_Account), TestSupport.latestToast());
        ((EditText) login.findViewById(R.id.et_staff_jobnum)).setText("A1001|Store");
        clickLogin(login);
        assertEquals(login.getString(R.string.desc13), TestSupport.latestToast());
        ((EditText) login.findViewById(R.id.et_staff_jobnum_password)).setText("secret");
        clickLogin(login);
        TestSupport.waitFor(login::isFinishing);
        Map<String, String> sent = StandInServer.last("Login/Login").fields;
        // Only the part before "|" is sent and saved as the user name; the password goes
        // unchanged.
        assertEquals("A1001", sent.get("userName"));
        assertEquals("secret", sent.get("password"));
        assertEquals("A1001", SLoginState.getUserName());
        assertTrue(SLoginState.getIsUserLogin());
        assertEquals(CameraView2Act.class.getName(), startedScreen(login));
    }

    @Test
    public void j4CountryCodePicker() throws Exception {
        TestSupport.consentGiven();
        LoginActivityNew login = start();
        click(login, R.id.rlGlobalRoaming);
        Intent pick = shadowOf(login).getNextStartedActivity();
        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvSelectCountry);
        SelectCountryAdapter adapter = (SelectCountryAdapter) list.getAdapter();
        // The country list fills asynchronously; entry 0 is the "A" section header and entry 1 the
        // first country under it.
        TestSupport.waitFor(() -> adapter.getItemCount() > 0);
        assertEquals("A", adapter.getData().get(0).header);
        assertEquals("Afghanistan", adapter.getData().get(1).t.name);

        SideBarView bar = picker.findViewById(R.id.side_bar);
        // letters: "Common", then A-Z without W and X; M is the 14th
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 13.5f / 25, 0));
        // Two seconds of idle time let the list scroll, so the first visible row is the M header.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("M", adapter.getData().get(first).header);

        ((EditText) picker.findViewById(R.id.etSearch)).setText("kingdom");
        // "kingdom" leaves one header and one country, so the row is at adapter position 1; the
        // extra second lets its view holder be laid out.
        TestSupport.waitFor(() -> adapter.getItemCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent back by hand, as the framework would on
        // return.
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+44", ((TextView) login.findViewById(R.id.tvGlobalRoaming)).getText().toString());

        // the code now chosen goes with the SMS request, and the Chinese number check is off
        ((EditText) login.findViewById(R.id.et_staff_mobile)).setText("7700900123");
        click(login, R.id.staff_get_mobilecode);
        TestSupport.waitFor(() -> !login.findViewById(R.id.staff_get_mobilecode).isClickable());
        // The prefix goes without the plus sign shown on screen.
        assertEquals("44", StandInServer.last("Login/getQuickLoginValidateCodeGW").fields.get("prefix"));
    }

    @Test
    public void j5UpdatePopupForAnOlderClientOnly() throws Exception {
        TestSupport.consentGiven();
        int before = StandInServer.received.size();
        LoginActivityNew current = start();
        // Idling a second lets the delayed update check run, and the wait plus the 500 ms sleep
        // give a prompt time to appear before it is checked for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> StandInServer.received.size() > before);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("1.0.0", StandInServer.last("Version/GMAndroidVersionCheck").fields.get("clientVersion"));
        assertNull(current.findViewById(R.id.ivTopContent));

        // A served version newer than the client's 1.0.0 must raise the prompt with that version
        // in its text, and cancel must remove it.
        StandInServer.servedVersion = "1.0.1";
        LoginActivityNew older = start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> older.findViewById(R.id.ivTopContent) != null);
        assertEquals("Version 1.0.1 is available.", ((TextView) older.findViewById(R.id.content)).getText().toString());
        click(older, R.id.cancel);
        assertNull(older.findViewById(R.id.ivTopContent));
    }

    @Test
    public void j6ReloginDialogClearsLoginAndOpensLogin() throws Exception {
        TestSupport.consentGiven();
        SLoginState.setUserPhone("13812345678");
        SLoginState.setTOKEN("old-token");
        LoginActivityNew login = start();
        // 9007 lies in the range 9001–9013 that LoginRulesTest shows opens the re-login dialog.
        StandInServer.nextResult = "9007";
        ((EditText) login.findViewById(R.id.et_staff_mobile)).setText("13812345678");
        click(login, R.id.staff_get_mobilecode);
        // Progress dialogs are also AlertDialogs, so the wait skips them until the re-login dialog
        // is the latest.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // Exactly one non-progress dialog may be showing, so a second copy of the re-login dialog
        // would fail here.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && !(d instanceof ProgressDialog)).count());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("please log in again", shadowOf(dialog).getMessage().toString());
        // The failed request leaves the code button clickable, so no countdown started.
        assertTrue(login.findViewById(R.id.staff_get_mobilecode).isClickable());

        // Confirming clears the token and phone, restarts LoginActivityNew with the old phone in
        // "userCard", and finishes this screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", SLoginState.getTOKEN());
        assertEquals("", SLoginState.getUserPhone());
        Intent again = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), again.getComponent().getClassName());
        assertEquals("13812345678", again.getStringExtra("userCard"));
        assertTrue(login.isFinishing());
    }
}
