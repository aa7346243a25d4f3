/*
 * Encodes a bitmap resource as JPEG at quality 100 and returns the bytes as a byte resource. The
 * options argument is not read.
 */
package image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

import bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        Bitmap bitmap = toTranscode.get();
        // JPEG has no alpha channel, so transparent pixels lose their transparency.
        bitmap.compress(this.format, this.quality, os);
        // Recycling comes after compress because the bitmap must still be readable while it is
        // encoded.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
