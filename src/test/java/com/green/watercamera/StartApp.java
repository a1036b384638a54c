package com.green.watercamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.green.watercamera.main.LoginActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would, with Robolectric as its host (not a test: run it with
 * {@code mvn -B -ntp test -Dtest=StartApp}). The stand-in servers are started and the app is
 * pointed at them, the location stand-in is given a fix, then the launcher starts. The screen is
 * saved to target/start-screen.png and the texts shown are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The app reads its server addresses from statics, so these must be set before the
        // launcher starts or it will call its default servers.
        TestSupport.useStandInServers();
        TestSupport.fixAt(31.2304, 121.4737, "People's Square, Huangpu, Shanghai", "上海市", "黄浦区");

        LoginActivityNew activity = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // Runs the messages that setup() left posted on the main looper, so the screen drawn below
        // is the one a user would see.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // The decor view has a size only after setup's layout pass; the qualifiers above fix the
        // screen it is laid out on.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath() + "\nTexts shown:");
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped with its whole subtree, so only texts a user could see
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; Buttons and other TextView subclasses are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
