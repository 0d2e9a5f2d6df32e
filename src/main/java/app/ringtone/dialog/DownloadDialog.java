/*
 * Shows a non-cancelable, full-width progress dialog and resolves a URL to a local file path for a
 * DownloadListener. The constructor does all the work. An empty URL reports an error, and a
 * non-http value is passed back unchanged. An http URL maps to a file named after its last path
 * segment in the app's external files folder. An existing file is returned without downloading;
 * otherwise DownloadRunnable takes over with this instance and that name.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrolix.ldmfls.R;

import lib.text.string.util.CommonUtils;

import java.io.File;

public class DownloadDialog {

    public Context context;
    public String url;
    public Dialog dialog;
    public View view;
    public DownloadListener listener;
    /**
     * Both are looked up in the constructor but never written there; they stay reachable by other
     * code that holds this instance.
     */
    public TextView progressText;
    public ProgressBar progressBar;

    public DownloadDialog(Context context, String url, DownloadListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.dialog = new Dialog(this.context, R.style.dialog_style);
        this.view = LayoutInflater.from(this.context).inflate(R.layout.dialog_download, null);
        Window window = this.dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.progressText = this.view.findViewById(R.id.progressText);
        this.progressBar = this.view.findViewById(R.id.progressBar);
        // The dialog is shown before the URL is checked, so every early-exit branch below has to
        // dismiss it again.
        this.dialog.show();
        this.dialog.setContentView(this.view);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        if (TextUtils.isEmpty(this.url)) {
            this.listener.error("下载地址有误");
            this.dialog.dismiss();
        } else if (!this.url.startsWith("http")) {
            // Not a remote address: hand the path back as it is
            this.listener.onDownloaded(this.url);
            this.dialog.dismiss();
        } else {
            String name = "";
            if (this.url.lastIndexOf("/") > 0) {
                name = this.url.substring(this.url.lastIndexOf("/") + 1);
            }
            String folder = this.context.getExternalFilesDir(null).getPath();
            if (!CommonUtils.isFileExists(folder)) {
                File f = new File(folder);
                f.mkdir();
            }
            String file = this.context.getExternalFilesDir(null).getPath() + "/" + name;
            // A file already on disk counts as downloaded, so a repeated request for the same URL
            // skips the network.
            if (CommonUtils.isFileExists(file)) {
                this.listener.onDownloaded(file);
                this.dialog.dismiss();
            } else {
                ((Activity) this.context).runOnUiThread(new DownloadRunnable(this, name));
            }
        }
    }

    public interface DownloadListener {
        void onDownloaded(String file);
        void error(String message);
    }

}
