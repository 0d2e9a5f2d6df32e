package app.ringtone.main.utils;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client that downloads go through. DownloadRunnable creates the instance
 * on first use.
 */
public class DownloadUtil {
    public static DownloadUtil instance;
    public final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onFinish(File file);

        void onProgress(int progress);

        void error(Exception e);
    }
}
