/*
 * Posted to the main thread for each progress report of a download; shows the value as a
 * percentage label and moves the dialog's progress bar to it. The value is used as given, with no
 * clamping.
 */
package app.ringtone.dialog;

import app.ringtone.dialog.DownloadRunnable.DownloadProgressListener;

public class ProgressUpdateRunnable implements Runnable {
    public final DownloadProgressListener listener;
    public final int progress;

    public ProgressUpdateRunnable(DownloadProgressListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
        
    }

    @Override
    public void run() {
        this.listener.owner.dialog.progressText.setText(this.progress + "%");
        this.listener.owner.dialog.progressBar.setProgress(this.progress);
    }
}
