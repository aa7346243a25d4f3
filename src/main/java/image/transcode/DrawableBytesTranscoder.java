/*
 * Encodes any drawable as bytes by dispatching on its runtime type. A bitmap drawable's bitmap
 * goes to the bitmap transcoder, and a GIF drawable goes whole to the GIF transcoder. The pool is
 * used only to wrap the extracted bitmap in a resource.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

import bitmap.BitmapResource;

import gif.GifDrawable;

import pool.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull BitmapBytesTranscoder bitmapTranscoder,
                                   @NonNull GifDrawableBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Wrapping the bitmap gives the bitmap transcoder the Resource<Bitmap> it expects,
            // which it recycles after encoding.
            Resource<Bitmap> bitmapResource =
                    bitmap != null ? new BitmapResource(bitmap, bitmapPool) : null;
            Resource<byte[]> bytes = bitmapTranscoder.transcode(bitmapResource, options);
            return bytes;
        } else if (drawable instanceof GifDrawable) {
            // The double cast through Resource<?> is needed because Java rejects a direct cast
            // from Resource<Drawable> to Resource<GifDrawable>. The instanceof check above makes
            // the cast hold at runtime.
            @SuppressWarnings("unchecked")
            Resource<GifDrawable> resource = (Resource<GifDrawable>) (Resource<?>) toTranscode;
            return gifTranscoder.transcode(resource, options);
        }
        // Any other drawable type, or a null drawable, for which instanceof is false, ends here
        // with a null result.
        return null;
    }
}
