/*
 * Turns a decoded GIF resource back into the raw encoded bytes held by its decoder and returns
 * them as a byte resource. The options argument is not read.
 */
package image.transcode;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

import bytes.BytesResource;

import gif.GifDrawable;

import util.ByteBufferUtil;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        // A read-only view has its own position, so reading it below leaves the decoder's buffer
        // position and contents untouched.
        ByteBuffer buffer = toTranscode.get().state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        ByteBufferUtil.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            // The backing array covers exactly the buffer's content.
            bytes = buffer.array();
        } else {
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            // The array is sized by the limit, so a buffer with limit 1024 yields exactly 1024
            // bytes.
            bytes = new byte[readOnly.limit()];
            // Rewinding to 0 makes get copy from the start up to the limit, whatever position the
            // view began at.
            readOnly.position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
