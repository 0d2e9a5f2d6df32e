package com.alrolix.ldmfls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.alrolix.ldmfls.bean.UserInfo;

import org.junit.rules.ExternalResource;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Does the host's part for a test: the local server runs on a free port, the app is pointed at it
 * (ldmfls.server), and the device has an ANDROID_ID and shared storage as a real one would.
 */
public class LocalServerRule extends ExternalResource {
    public LocalServer server;

    @Override
    protected void before() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("ldmfls.server", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-1");
        ShadowEnvironment.addExternalDir("sdcard");
        // ButterKnife re-enables clicks from a main-looper post; one dropped by the last test's reset would block them all.
        java.lang.reflect.Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    @Override
    protected void after() {
        System.clearProperty("ldmfls.server");
        server.stop();
        paid(false);
    }

    /** While on, the app's requests reach a path the local server answers with an error (404); off points them back. */
    public void outOfOrder(boolean on) {
        System.setProperty("ldmfls.server", server.baseUrl() + (on ? "/out-of-order" : ""));
    }

    /** A paid member (test code only), or back to the new, unpaid user. */
    public static void paid(boolean on) {
        UserInfo user = MyApplication.currentUserInfo();
        user.setMemberStatus(on ? "1" : null);
        user.setMemberEnd(on ? System.currentTimeMillis() + 86_400_000L : 0);
        user.setFirstInterest(on ? "0" : null);
        user.setSignStatus(on ? "0" : null);
        user.setGuestStatus(on ? "1" : null);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it); false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
