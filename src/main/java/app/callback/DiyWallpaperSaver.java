/*
 * Saves the DIY canvas as a JPEG when the storage-permission flow reports success. It renders the
 * on-screen canvas view into a bitmap and writes it to the first usable directory. It then adds
 * the image to the system gallery and asks the media scanner to index the file. A write failure
 * shows a failure toast and stops there.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.DiyActivity;

import app.permission.PermissionCallback;
import app.main.core.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiyWallpaperSaver implements PermissionCallback {
    public final DiyActivity activity;

    public DiyWallpaperSaver(DiyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // Generate Bitmap from canvas
        DiyActivity context = activity;
        // The view must already be laid out. A zero width or height makes Bitmap.createBitmap
        // throw.
        final View canvas = activity.binding.canvasView;
        //拿到bitmap
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(),
                canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasBitmap = new Canvas(bitmap);
        // Drawing the view into a Canvas backed by the bitmap copies its current pixels at the
        // view's own size.
        canvas.draw(canvasBitmap);
        System.out.println("bmpW::" + bitmap.getWidth());
        System.out.println("bmpH::" + bitmap.getHeight());

        // Save to file
        String filename = "wallpaper_diy_" + System.currentTimeMillis() + ".jpg";
        // Directory choice, in order: the app's external "wallpaper" dir, then the internal
        // filesDir/wallpaper if external storage is unavailable.
        File appDir = MyApplication.appContext().getExternalFilesDir("wallpaper");
        if (appDir == null) {
            appDir = new File(MyApplication.appContext().getFilesDir(), "wallpaper");
        }
        if (!appDir.exists()) {
            // If the chosen directory cannot be created, the public external "/Codec/" folder is
            // tried next, and the app's external files root after that.
            if (!appDir.mkdirs()) {
                String sdCard = Environment.getExternalStorageDirectory() + "/Codec/";
                File file = new File(sdCard);
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        sdCard = MyApplication.appContext().getExternalFilesDir(null).getAbsolutePath() + "/";
                    }
                }
                // The file name is appended to whichever path is left, for example
                // ".../Codec/wallpaper_diy_1700000000000.jpg" for a millisecond timestamp of
                // 1700000000000.
                sdCard = sdCard + filename;
                appDir = new File(sdCard);
            } else {
                appDir = new File(appDir, filename);
            }
        } else {
            appDir = new File(appDir, filename);
        }
        System.currentTimeMillis();
        // A write failure is told to the user; the gallery insert and success toast below do not run.
        try (FileOutputStream fileOutputStream = new FileOutputStream(appDir.getAbsolutePath())) {
            BufferedOutputStream bos = new BufferedOutputStream(
                    fileOutputStream);
            // Quality 100 is the highest JPEG setting, so compression loss is kept as small as the
            // format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "操作失败！");
            return;
        }
        File file = new File(appDir.getAbsolutePath());
        // The saved file is decoded back from disk so the gallery gets exactly what was written.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(),
                null);
        context.sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
        ToastUtils.showToast(context, "保存成功");
    }

    /**
     * Nothing happens here. The save runs only through success().
     */
    @Override
    public void onGranted() {
    }
}
