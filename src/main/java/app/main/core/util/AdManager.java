package app.main.core.util;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Shows the app's ads through the ad SDK. position is the ad slot and name its label; the
 * listener, when given, hears how the ad went.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * A full-screen (interstitial or popup) ad.
     */
    public void showInterstitial(Context context, int position, String name, ADSDKListener listener) {
        HHADSDK.loadInterstitial(context, String.valueOf(position), name, listener);
    }

    /**
     * A feed (native) ad shown inside container.
     */
    public void showFeedAd(Context context, FrameLayout container, int position, String name, ADSDKListener listener) {
        HHADSDK.loadFeed(context, container, String.valueOf(position), name, listener);
    }
}
