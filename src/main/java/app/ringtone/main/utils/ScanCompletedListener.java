/*
 * A media scanner callback that only writes the scanned path and its content URI to the debug log
 * under the SaveUtils tag.
 */
package app.ringtone.main.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs where the media scanner put a saved video.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * It holds no state, so one shared instance serves every scan.
     */
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("SaveUtils", "onScanCompleted: path = [" + path + "], uri = [" + uri + "]");
    }
}
