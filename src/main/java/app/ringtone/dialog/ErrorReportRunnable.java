/*
 * Runs on the main thread after a failed download: passes the exception's message to the download
 * dialog's listener, then dismisses that dialog. The message may be null when the exception
 * carries none.
 */
package app.ringtone.dialog;

import app.ringtone.dialog.DownloadRunnable.DownloadProgressListener;

public class ErrorReportRunnable implements Runnable {
    public final DownloadProgressListener listener;
    public final Exception error;

    public ErrorReportRunnable(DownloadProgressListener listener, Exception exception) {
        this.listener = listener;
        this.error = exception;
    }

    @Override
    public void run() {
        this.listener.owner.dialog.listener.error(this.error.getMessage());
        this.listener.owner.dialog.dialog.dismiss();
    }
}
