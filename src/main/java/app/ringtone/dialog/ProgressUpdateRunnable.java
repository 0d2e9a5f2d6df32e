package app.ringtone.dialog;

import app.ringtone.dialog.DownloadRunnable.DownloadHolder;

public class ProgressUpdateRunnable implements Runnable {
    public final DownloadHolder holder;
    public final int progress;

    public ProgressUpdateRunnable(DownloadHolder holder, int progress) {
        this.holder = holder;
        this.progress = progress;
        
    }

    @Override
    public void run() {
        this.holder.owner.holder.progressText.setText(this.progress + "%");
        this.holder.owner.holder.progressBar.setProgress(this.progress);
    }
}
