/*
 * Builds a bare AppCompatActivity whose only content is a FrameLayout with id main_layout, and
 * adds SettingFragment to it. find walks the view tree depth-first and returns the first view of
 * the requested type, or null.
 */
package com.green.watercamera.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.green.watercamera.R;
import com.green.watercamera.fragment.SettingFragment;

import org.robolectric.Robolectric;

/** The settings screen hosted as the camera screen adds it (into R.id.main_layout), and views found as shown. */
final class SettingsScreen {

    private SettingsScreen() {
    }

    static AppCompatActivity open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout mainLayout = new FrameLayout(host);
        mainLayout.setId(R.id.main_layout);
        host.setContentView(mainLayout);
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_layout, new SettingFragment(), "settingFragment").commitNow();
        return host;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop checks for a ViewGroup on every pass, so a leaf view that is not of the type
        // ends with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
