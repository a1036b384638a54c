/*
 * Checks two pages opened from the settings screen and the preferences they write. The resolution
 * page's radio choice is saved under "resolution" and shown again when the page is rebuilt from
 * the same intent. On the photo page, each switch writes a boolean key, and the colour dialog
 * writes "font_color" and repaints the colour swatch on its row.
 */
package com.green.watercamera.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.R;
import com.green.watercamera.TestSupport;
import com.green.watercamera.main.PhotoTakingSettingActivity;
import com.green.watercamera.main.PictureResolutionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PictureSettingsTest {

    @Test
    public void resolutionAndPhotoSettings() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.useStandInServers();
        Activity settings = SettingsScreen.open();
        settings.findViewById(R.id.tv_picture_resolution).performClick();
        Intent resolution = shadowOf(settings).getNextStartedActivity();
        PictureResolutionActivity quality = Robolectric.buildActivity(PictureResolutionActivity.class, resolution).setup().get();
        // With cleared preferences the first option is checked, matching the default of 1 used
        // when reading "resolution".
        assertTrue(((CompoundButton) quality.findViewById(R.id.rb_1)).isChecked());
        quality.findViewById(R.id.rb_3).performClick();
        quality.findViewById(R.id.tvSave).performClick();
        // rb_3 is stored as the int 3; the default 1 here matters only if the key is missing.
        assertEquals(3, SPUtils.getInstance().getInt("resolution", 1));
        assertEquals(quality.getString(R.string.desc68), TestSupport.latestToast());
        assertTrue(quality.isFinishing());
        // A second instance built from the same intent shows rb_3, so the page takes its choice
        // from preferences, not from the intent.
        quality = Robolectric.buildActivity(PictureResolutionActivity.class, resolution).setup().get();
        assertTrue(((CompoundButton) quality.findViewById(R.id.rb_3)).isChecked());

        // Each switch is stored under the key the camera screen reads at onResume, with its defaults.
        settings.findViewById(R.id.tv_photo_setting).performClick();
        PhotoTakingSettingActivity photo = Robolectric.buildActivity(PhotoTakingSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        CompoundButton quickShot = photo.findViewById(R.id.quick_shot);
        CompoundButton animation = photo.findViewById(R.id.photo_animation);
        CompoundButton pdf = photo.findViewById(R.id.create_pdf);
        // Fresh defaults: quick shot off, animation and PDF on, the same defaults the getBoolean
        // reads below pass.
        assertFalse(quickShot.isChecked());
        assertTrue(animation.isChecked());
        assertTrue(pdf.isChecked());
        quickShot.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("quick_shot", false));
        // Turning quick shot on also turns the animation switch off and stores photo_animation as
        // false.
        assertFalse(animation.isChecked());
        assertFalse(SPUtils.getInstance().getBoolean("photo_animation", true));
        // Animation can be switched back on afterwards; quick_shot is not read again after that.
        animation.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("photo_animation", true));
        pdf.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("create_pdf", true));

        photo.findViewById(R.id.color_rl).performClick();
        // Lets the fragment transaction run so the "colorPicker" dialog exists before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ((DialogFragment) photo.getSupportFragmentManager()
                .findFragmentByTag("colorPicker")).getDialog();
        // the picker's swatch row sits above its sliders
        ViewGroup pickerView = (ViewGroup) SettingsScreen.find(picker.getWindow().getDecorView(), SeekBar.class).getParent();
        ((ViewGroup) pickerView.getChildAt(1)).getChildAt(2).performClick();
        // The colour is stored only when the positive button is pressed, followed by an idle for
        // posted updates.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // WaterManager reads the colour this way when it draws the watermark.
        assertEquals(Color.RED, ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")));
        // The colour swatch on the page's row shows the chosen colour as well.
        assertEquals(Color.RED, ((ColorDrawable) photo.findViewById(R.id.color_brg).getBackground()).getColor());
    }
}
