/*
 * Downloads the dialog's url into the app's external files directory and relays the download's
 * events back to that dialog. run() reuses or lazily creates the shared DownloadUtil instance and
 * enqueues an OkHttp call on its client, with a DownloadResponseCallback that reports to the inner
 * listener. The listener posts progress and errors to the main thread and hands a finished file to
 * a new background thread that saves it.
 */
package app.ringtone.dialog;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.ringtone.main.utils.DownloadResponseCallback;
import app.ringtone.main.utils.DownloadUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadRunnable implements Runnable {
    public final DownloadDialog dialog;
    public final String fileName;

    public DownloadRunnable(DownloadDialog dialog, String fileName) {
        this.dialog = dialog;
        this.fileName = fileName;
        
    }

    @Override
    public void run() {
        if (DownloadUtil.instance == null) {
            DownloadUtil.instance = new DownloadUtil();
        }
        DownloadUtil downloadUtil = DownloadUtil.instance;
        String url = dialog.url;
        String path = dialog.context.getExternalFilesDir(null).getPath();
        DownloadProgressListener listener = new DownloadProgressListener();
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient();
        downloadUtil.client.newCall(request).enqueue(new DownloadResponseCallback(downloadUtil, listener, path, fileName));
        
    }

    public class DownloadProgressListener implements DownloadUtil.OnDownloadListener {
        /**
         * Gives the posted runnables a route back to the dialog through owner.dialog.
         */
        public final DownloadRunnable owner = DownloadRunnable.this;

        @Override
        public void onFinish(File file) {
            // SaveVideoRunnable copies the file and then dismisses the dialog itself, so this work
            // stays off the main thread.
            new Thread(new SaveVideoRunnable(this, file)).start();
            
        }

        @Override
        public void error(Exception exc) {
            // Dialog views may only be touched on the main thread, so error and progress updates
            // are posted to the main Looper.
            new Handler(Looper.getMainLooper()).post(new ErrorReportRunnable(this, exc));
            
        }

        @Override
        public void onProgress(int i) {
            new Handler(Looper.getMainLooper()).post(new ProgressUpdateRunnable(this, i));
            
        }
    }
}
