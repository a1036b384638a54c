/*
 * Checks SettingFragment hosted through SettingsScreen: version label and update badge, the
 * push-setting popup writing user info, three policy pages, customer service without WeChat, app
 * details settings, account cancellation calling a phone after the CALL_PHONE grant, the score
 * page, and logout to a prefilled login screen. Two smaller tests cover a failed AppUpdateTools
 * download and which rows show for normal and guest accounts. fresh() prepares preferences, clicks
 * and StandInServer. reset() restores the static servedVersion and Constants.GUEST_LOGIN, which
 * the tests change.
 */
package com.green.watercamera.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.bean.UserInfoEntity;
import com.green.watercamera.main.AppScoreActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.LoginActivityNew;
import com.green.watercamera.main.PolicyActivity;
import com.green.watercamera.utils.AppUpdateTools;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.widget.UpdatePopup;
import com.green.watercamera.widget.UploadMsgPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Before
    public void fresh() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.clicksEnabled();
        TestSupport.useStandInServers();
    }

    @After
    public void reset() {
        StandInServer.servedVersion = "1.0.0";
        Constants.GUEST_LOGIN = false;
    }

    @Test
    public void settingsScreen() throws Exception {
        // The server reports 9.0.0 while the app shows V1.0.0, so the update badge is expected to
        // appear.
        StandInServer.servedVersion = "9.0.0";
        // Logged in with type "2" and a staff name; after logout the name is expected in the login
        // screen's staff-number field.
        SLoginState.setIsUserLogin(true);
        SLoginState.setUserLoginType("2");
        SLoginState.setUserName("staff-number-0001");
        Application app = RuntimeEnvironment.getApplication();
        Activity host = SettingsScreen.open();
        View root = host.findViewById(R.id.main_layout);

        assertEquals("V1.0.0", text(root, R.id.version_num));
        // The version check answers after the screen opens, so the badge is polled for.
        TestSupport.waitFor(() -> root.findViewById(R.id.iv_update).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.ll_update).performClick();
        TestSupport.waitFor(() -> SettingsScreen.find(host.getWindow().getDecorView(), UpdatePopup.class) != null);

        root.findViewById(R.id.tv_push_setting).performClick();
        // The popup sits in the host window rather than in the fragment's view, so it is searched
        // from the decor view.
        UploadMsgPopup popup = SettingsScreen.find(host.getWindow().getDecorView(), UploadMsgPopup.class);
        ((EditText) popup.findViewById(R.id.etDepartment)).setText("Front desk");
        ((EditText) popup.findViewById(R.id.etGroup)).setText("Night shift");
        popup.findViewById(R.id.tvConfirm).performClick();
        // Confirming rewrites the JSON stored under KEY_USER_INFO with the new department and
        // group, and also sets KEY_CAMERA_PICTURE_TYPE to true.
        UserInfoEntity info = GsonUtils.fromJson(SPUtils.getInstance().getString(Constants.KEY_USER_INFO), UserInfoEntity.class);
        assertEquals("Front desk", info.department);
        assertEquals("Night shift", info.group);
        assertTrue(SPUtils.getInstance().getBoolean(Constants.KEY_CAMERA_PICTURE_TYPE));
        // Reopening shows the stored group, so the popup reads the saved user info.
        root.findViewById(R.id.tv_push_setting).performClick();
        popup = SettingsScreen.find(host.getWindow().getDecorView(), UploadMsgPopup.class);
        assertEquals("Night shift", text(popup, R.id.etGroup));

        // Parallel arrays: pages[i] must open a PolicyActivity titled titles[i]; the loop bound 3
        // matches their length.
        int[] pages = {R.id.policy, R.id.personal_information, R.id.personal_information_shared};
        int[] titles = {R.string.Privacy_Policy, R.string.personal_information, R.string.personal_information_shared};
        for (int i = 0; i < 3; i++) {
            root.findViewById(pages[i]).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
            PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            assertEquals(host.getString(titles[i]), text(page.getWindow().getDecorView(), R.id.title));
            // The WebView loads exactly the URL passed in the policy_url extra.
            assertEquals(intent.getStringExtra("policy_url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }

        root.findViewById(R.id.tv_online_customer).performClick();
        // Robolectric's package manager has no WeChat, so the click only shows this toast.
        assertEquals(host.getString(R.string.WeChat_is_not_installed), TestSupport.latestToast());

        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + host.getPackageName()));
        // Registers a handler for the app-details intent so that intent can resolve; the click
        // must then start it with this package's URI.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, new ResolveInfo());
        root.findViewById(R.id.tv_privacy_setting).performClick();
        assertEquals(details.getData(), shadowOf(app).getNextStartedActivity().getData());

        root.findViewById(R.id.tv_user_logoff).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        // After OK, permission handling runs through UtilsTransActivity; building it from the
        // started intent exposes the request it makes.
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is fed in by hand, since nothing answers the request on its own; only after
        // that is the call intent started.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        root.findViewById(R.id.tv_score).performClick();
        assertEquals(AppScoreActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        TestSupport.consentGiven();
        root.findViewById(R.id.logout_view).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        // Logout finishes the host, clears the login flag and the stored user info, but keeps the
        // staff name for the login screen.
        assertTrue(host.isFinishing());
        assertFalse(SLoginState.getIsUserLogin());
        assertFalse(SPUtils.getInstance().contains(Constants.KEY_USER_INFO));
        Intent login = shadowOf(host).getNextStartedActivity();
        LoginActivityNew loginScreen = Robolectric.buildActivity(LoginActivityNew.class, login).setup().get();
        assertEquals("staff-number-0001", text(loginScreen.getWindow().getDecorView(), R.id.et_staff_jobnum));
    }

    /** The update link answers an error page (the stand-in serves no package): nothing to install. */
    @Test
    public void updateDownloadOfAnErrorPageFails() throws Exception {
        // A one-element array, so the callback lambda can write the status; it starts at LOADING
        // so the wait below loops until the callback reports another state.
        int[] status = {AppUpdateTools.LOADING};
        new AppUpdateTools(TestSupport.context()).download(StandInServer.backendBase + "download/app.apk",
                (s, file, progress, current, total) -> status[0] = s);
        TestSupport.waitFor(() -> status[0] != AppUpdateTools.LOADING);
        assertEquals(AppUpdateTools.FAIL, status[0]);
    }

    @Test
    public void entriesFollowTheAccount() throws Exception {
        // A name but no login type or guest flag: both the score and watermark rows are hidden.
        SLoginState.setUserName("staff-number-01");
        View root = SettingsScreen.open().findViewById(R.id.main_layout);
        assertEquals(View.GONE, root.findViewById(R.id.tv_score).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_water_setting).getVisibility());

        // Guest mode is set both in preferences and in the static Constants.GUEST_LOGIN; reset()
        // puts the static back.
        SPUtils.getInstance().put(Constants.KEY_GUEST_LOGIN, true);
        Constants.GUEST_LOGIN = true;
        // A new host is needed because the rows' visibility is checked on a freshly opened
        // settings screen.
        root = SettingsScreen.open().findViewById(R.id.main_layout);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_water_setting).getVisibility());
    }

    /**
     * A missing id gives null from findViewById and then a NullPointerException, which fails the
     * calling test.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
