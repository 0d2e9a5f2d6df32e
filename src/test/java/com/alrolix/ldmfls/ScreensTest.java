/*
 * Builds each numbered screen activity through Robolectric's full lifecycle and checks the layout
 * its content frame holds.
 */
package com.alrolix.ldmfls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each of Screen01Activity … Screen27Activity opens with its own layout, 0x7f0c0653 … 0x7f0c066d. */
    @Test
    public void everyScreenOpensWithItsOwnLayout() throws Exception {
        for (int i = 1; i <= 27; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>)
                    Class.forName(String.format("com.alvavel.duoduo.screens.Screen%02dActivity", i));
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The first child of android.R.id.content is the view that setContentView inflated.
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The screen's simple name is used as the assertion message, so a failure names the
            // screen.
            assertNotNull(screen.getSimpleName(), root);
            assertEquals(screen.getSimpleName(), 0x7f0c0652 + i, root.getSourceLayoutResId());
        }
    }
}
