/*
 * Declares view-level keyboard operations: attaching a binder token, reporting a cursor rectangle
 * and extracted text, and showing or hiding input.
 */
package app.input;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.ExtractedText;

/**
 * Low-level IME integration handler.
 */
public interface InputMethodHandler {

    void attachToken(IBinder token);

    void updateCursorAnchor(View view, int left, int top, int right, int bottom);

    void updateExtractedText(View view, int token, ExtractedText text);

    void showInput(View view);

    void hideInput(View view);
}
