/*
 * LocalServerRule starts the server before the test and stops it afterwards. Between steps the
 * test runs the main looper, because the network answers and the splash's hand-off arrive there.
 * The order matters: the splash has to finish before the intent it started can be read, and the
 * prompt is accepted before waiting for the lists.
 */
package com.alrolix.ldmfls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrolix.ldmfls.activity.SplashActivity;
import com.alrolix.ldmfls.fragment.RingChildFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README, "Start"): does the host's part. With the local server up and the app
 * pointed at it, starts SplashActivity, starts the activity the splash opens (MainActivity), agrees to
 * its privacy prompt, prints the texts the screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 10 s. The result is not checked.
        LocalServerRule.waitFor(splash::isFinishing);
        // MainActivity is built from the intent the splash started, so any extras reach it as they
        // would on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 of the ring pager's adapter is the hottest list.
        RingChildFragment hottest = (RingChildFragment) main.ringFragment.pageAdapter.getFragment(0);
        // Both lists are filled from the local server. The wait ends once each has at least one
        // row, or after 10 s.
        LocalServerRule.waitFor(() -> hottest.musicAdapter.data.size() > 0 && main.ringFragment.recommendAdapter.data.size() > 0);
        View root = main.getWindow().getDecorView();
        System.out.println("--- " + main.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // The bitmap matches the laid-out decor view. NATIVE graphics mode makes draw() put real
        // pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates the target directory if it is not there yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view, or one wholly off screen, ends the walk for its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth first in child order, so the texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
