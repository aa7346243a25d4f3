/*
 * Decorates another TransformationMethod: getTransformation applies the wrapped method first, then
 * passes the result to EmojiCompat's f once loading has succeeded, while focus changes are
 * forwarded unchanged.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod wrapped;

    public TransformationWrapper(final TransformationMethod t) {
        wrapped = t;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, @NonNull final View view) {
        // Layout-editor previews get the raw source, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence transformed = source;

        // A null wrapped method acts as identity.
        if (wrapped != null) {
            transformed = wrapped.getTransformation(source, view);
        }

        // 1: loading succeeded
        if (transformed != null
            && EmojiCompat.get().getLoadState() == 1) {
            // In any other load state the text is returned as the wrapped method left it; nothing
            // waits for loading here.
            transformed = EmojiCompat.get().f(0, transformed.length(), transformed);
        }

        return transformed;
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
