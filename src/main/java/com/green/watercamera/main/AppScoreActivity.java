package com.green.watercamera.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Rating: opens the app's page in the market app.
 */
public class AppScoreActivity extends Activity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AppScoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing when no market app is installed.
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}
