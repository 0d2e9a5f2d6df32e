/*
 * A Glide bitmap transformation that crops each decoded bitmap to a circle sized to outWidth by
 * outHeight, and hashes a fixed ID into the disk cache key so cached results of this crop stay
 * apart from other transformations.
 */
package app.ring.main.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the mini player's cover to a circle, the disc that turns while the music plays.
 */
public class ImageTransform extends BitmapTransformation {
    /**
     * The class name's UTF-8 bytes, identical for every instance.
     */
    private static final byte[] ID_BYTES = "app.ring.main.util.ImageTransform".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID is hashed, since the crop has no parameters that change its output.
        messageDigest.update(ID_BYTES);
    }
}
