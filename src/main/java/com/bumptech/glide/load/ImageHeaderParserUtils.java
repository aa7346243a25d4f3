package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import e8.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import w8.a_2;

public final class ImageHeaderParserUtils {

    /**
     * For the given {@link InputStream} representing an image, returns the type of the image if known,
     * or {@link ImageHeaderParser.ImageType#UNKNOWN} if no parser recognises it.
     *
     * <p> The stream is wrapped in a {@link RecyclableBufferedInputStream} if it does not support
     * {@link InputStream#mark(int)} and {@link InputStream#reset()}, so it can be reset after each parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull b_2 arrayPool, InputStream is, @NonNull List parsers)
            throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;

        }
        // Parsers are reset between attempts, so a stream without mark support is wrapped; the
        // wrapper borrows buffers from the array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);

        }

        // Mark the start so every parser reads from the beginning.
        final int markLimit = 5 * 1024 * 1024;
        // Each parser may read at most 5 MiB, 5 * 1024 * 1024 = 5,242,880 bytes; reading past the
        // mark limit can make reset fail.
        is.mark(markLimit);

        // Parsers are tried in list order and the first non-UNKNOWN type wins; an empty list gives
        // UNKNOWN.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The reset runs even when a parser throws or returns a match, so the stream is
                // back at the mark afterwards.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }



    /**
     * Returns the type of the image in the given {@link ByteBuffer} by checking each image header
     * parser in order until a non-UNKNOWN type is found, or UNKNOWN if none is found.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, ByteBuffer byteBufferArg)
            throws IOException {
        ByteBuffer byteBuffer = byteBufferArg;
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after every parser, including the one that matched, before the next parser
                // or the caller sees the buffer.
                a_2.c(byteBuffer);
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
             * Returns the orientation for the image referenced in the given {@link InputStream} by checking
             * each image header parser in order until an orientation other than -1 is found, or -1 otherwise.
             *
             * <p> The stream is wrapped in a {@link RecyclableBufferedInputStream} if it does not support
             * {@link InputStream#mark(int)} and {@link InputStream#reset()}, so it can be reset after each parser.
             */
    public static int getOrientation(@NonNull b_2 arrayPool, InputStream is, @NonNull List parsers)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Mark the start so every parser reads from the beginning.
        final int markLimit = 5 * 1024 * 1024;
        is.mark(markLimit);
        int result = -1;

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int orientation;
            try {
                // A parser gets the array pool as well as the stream; the reset below runs even if
                // it throws.
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                is.reset();
            }
            // -1 means unknown here; the first parser to return anything else wins.
            if (orientation != -1) {
                result = orientation;
                break;
            }
        }

        return result;
    }

}
