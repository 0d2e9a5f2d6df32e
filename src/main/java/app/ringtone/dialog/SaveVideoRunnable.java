/*
 * Runs on its own worker thread after a download finishes and decides which path the download
 * dialog's listener receives. A file ending in .mp4 is copied into shared video storage: below
 * Android 10 into DCIM under the package name with a media scan, from Android 10 on through a
 * MediaStore insert. The resulting Uri is turned back into a file path where possible and passed
 * to onDownloaded; other files, or a failed save, report the downloaded file's own path.
 * onDownloaded is therefore called off the main thread, and the dialog is dismissed at the end in
 * every case.
 */
package app.ringtone.dialog;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import app.main.core.util.ToastUtils;
import app.ringtone.dialog.DownloadRunnable.DownloadProgressListener;
import app.ringtone.main.utils.ScanCompletedListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class SaveVideoRunnable implements Runnable {
    public final DownloadProgressListener listener;
    public final File file;

    public SaveVideoRunnable(DownloadProgressListener listener, File file) {
        this.listener = listener;
        this.file = file;
        
    }

    @Override
    public void run() {
        // The check is case-sensitive, so a name ending in .MP4 skips saving and reports its own
        // path.
        if (this.file.getPath().endsWith(".mp4")) {
            //保存相册
            Context context = this.listener.owner.dialog.context;
            String absolutePath = this.file.getAbsolutePath();
            Log.d("SaveUtils", "saveVideoToAlbum() videoFile = [" + absolutePath + "]");
            int sdkInt = Build.VERSION.SDK_INT;
            Uri localUri;
            if (sdkInt < Build.VERSION_CODES.Q) {
                // 复制到 DCIM/<包名>/ 下并通知媒体扫描
                File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File source = new File(absolutePath);
                // For a download named clip.mp4 the copy lands at DCIM/<package name>/clip.mp4; an
                // existing file of that name is overwritten.
                File target = new File(dcimDir, context.getPackageName() + File.separator + source.getName());
                FileInputStream input = null;
                BufferedOutputStream output = null;
                try {
                    // The result of mkdirs is not checked; if the folder is missing, opening the
                    // output stream throws and the catch below falls back to the download's own
                    // path.
                    target.getParentFile().mkdirs();
                    input = new FileInputStream(source);
                    output = new BufferedOutputStream(new FileOutputStream(target));
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream, which ends the copy.
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    // The scan runs asynchronously and reports to ScanCompletedListener; the Uri
                    // used afterwards is a file Uri of the copy, not the scanned entry.
                    MediaScannerConnection.scanFile(context,
                            new String[]{target.getAbsolutePath()},
                            new String[]{"video/*"}, ScanCompletedListener.INSTANCE);
                    localUri = Uri.fromFile(target);
                } catch (Exception e) {
                    e.printStackTrace();
                    localUri = null;
                } finally {
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // 写入媒体库
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    File source = new File(absolutePath);
                    ContentValues values = ToastUtils.createVideoValues(context, source, System.currentTimeMillis());
                    localUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    // Inside this branch SDK_INT is already at least Q, so the test depends only
                    // on targetSdkVersion; the bytes are copied into the new entry and the
                    // original deleted only for apps targeting Q or later.
                    if (sdkInt >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                        OutputStream output = contentResolver.openOutputStream(localUri);
                        Files.copy(source.toPath(), output);
                        output.close();
                        source.delete();
                    }
                    values.clear();
                    // Clearing the values and setting is_pending to 0 marks the inserted entry as
                    // complete so it becomes visible to other apps.
                    values.put("is_pending", Integer.valueOf(0));
                    context.getContentResolver().update(localUri, values, null, null);
                    // Asks the media scanner to index the new entry.
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
                } catch (Exception e) {
                    e.printStackTrace();
                    localUri = null;
                }
            }
            if (localUri != null) {
                // 根据uri获取视频路径
                String videoPath = null;
                // Document Uris are resolved by provider authority; the two later branches handle
                // plain content and file Uris. A MediaStore insert yields a content Uri that goes
                // through getDataColumn, while the pre-Q copy yields a file Uri whose path is the
                // copy's absolute path.
                if (DocumentsContract.isDocumentUri(context, localUri)) {
                    if ("com.android.externalstorage.documents".equals(localUri.getAuthority())) {
                        // Example: a document id primary:DCIM/clip.mp4 splits into primary and
                        // DCIM/clip.mp4, giving the external storage root plus /DCIM/clip.mp4;
                        // other volumes leave videoPath null.
                        String[] split = DocumentsContract.getDocumentId(localUri).split(":");
                        if ("primary".equalsIgnoreCase(split[0])) {
                            videoPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(localUri.getAuthority())) {
                        // The downloads document id is parsed as a number and appended to the
                        // public downloads Uri before the data column is read.
                        String documentId = DocumentsContract.getDocumentId(localUri);
                        videoPath = ToastUtils.getDataColumn(context,
                                ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                        Long.valueOf(documentId)), null, null);
                    } else if ("com.android.providers.media.documents".equals(localUri.getAuthority())) {
                        // Media document ids have the form type:rowId, so video:42 queries the
                        // Video collection with _id 42; an unrecognised type leaves contentUri
                        // null.
                        String[] split2 = DocumentsContract.getDocumentId(localUri).split(":");
                        String type = split2[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        videoPath = ToastUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
                    }
                } else if ("content".equalsIgnoreCase(localUri.getScheme())) {
                    // For this one authority the last path segment is taken as the path; any other
                    // content Uri is resolved through the data-column lookup.
                    videoPath = "com.google.android.apps.photos.content".equals(localUri.getAuthority())
                            ? localUri.getLastPathSegment() : ToastUtils.getDataColumn(context, localUri, null, null);
                } else if ("file".equalsIgnoreCase(localUri.getScheme())) {
                    videoPath = localUri.getPath();
                }
                // videoPath is still null when no branch matched, and the listener then receives
                // null.
                this.listener.owner.dialog.listener.onDownloaded(videoPath);
            } else {
                this.listener.owner.dialog.listener.onDownloaded(this.file.getPath());
            }
        } else {
            this.listener.owner.dialog.listener.onDownloaded(this.file.getPath());
        }
        // Runs after onDownloaded has returned, whichever branch was taken.
        this.listener.owner.dialog.dialog.dismiss();
    }
}
