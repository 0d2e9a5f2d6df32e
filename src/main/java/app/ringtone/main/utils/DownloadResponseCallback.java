package app.ringtone.main.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes the downloaded body to dir/fileName, reporting the progress in percent, then the file.
 * A failed request, a failed HTTP status or a failed write is reported as an error, and the
 * partial file is deleted.
 */
public class DownloadResponseCallback implements Callback {
    public final DownloadUtil.OnDownloadListener listener;
    public final String dir;
    public final String fileName;

    public DownloadResponseCallback(DownloadUtil downloadUtil, DownloadUtil.OnDownloadListener listener, String dir, String fileName) {
        this.listener = listener;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.error(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        File file = new File(dir, fileName);
        try {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            long total = response.body().contentLength();
            long sum = 0;
            int progress = -1;
            byte[] buffer = new byte[2048];
            try (InputStream input = response.body().byteStream(); FileOutputStream output = new FileOutputStream(file)) {
                int len;
                while ((len = input.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                    sum += len;
                    // Reported only when the percentage changes.
                    if (total > 0 && sum * 100 / total != progress) {
                        progress = (int) (sum * 100 / total);
                        listener.onProgress(progress);
                    }
                }
            }
            listener.onFinish(file);
        } catch (Exception e) {
            file.delete();
            listener.error(e);
        } finally {
            response.close();
        }
    }
}
