package app.ringtone.dialog;

import app.ringtone.dialog.DownloadRunnable.DownloadHolder;

public class ErrorReportRunnable implements Runnable {
    public final DownloadHolder holder;
    public final Exception error;

    public ErrorReportRunnable(DownloadHolder holder, Exception exception) {
        this.holder = holder;
        this.error = exception;
    }

    @Override
    public void run() {
        this.holder.owner.holder.listener.error(this.error.getMessage());
        this.holder.owner.holder.dialog.dismiss();
    }
}
