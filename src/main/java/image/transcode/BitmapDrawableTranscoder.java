/*
 * Wraps a bitmap resource as a BitmapDrawable resource, using the Resources supplied at
 * construction. The options argument is not read.
 */
package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

import bitmap.BitmapDrawableResource;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // A null input yields null rather than a wrapper.
        return toTranscode == null
                ? null
                : new BitmapDrawableResource(resources, toTranscode);
    }
}
