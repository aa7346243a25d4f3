/*
 * Hands newly inserted text in one EditText to EmojiCompat's f once EmojiCompat has loaded.
 * onTextChanged skips layout-editor previews, disabled watchers and shrinking edits. It then
 * either calls f on the changed range or, while loading is still pending, registers a
 * WeakEditTextCallback. That callback later runs restoreSelection, which calls f over the whole
 * text and puts the selection back, so text typed before loading finished is covered too.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Final and set to false by the constructor, so the null-instance check in onTextChanged
     * always applies.
     */
    public final boolean ignoreEmoji;
    public boolean emojiEnabled;
    /**
     * Callback that reprocesses the text once EmojiCompat has finished loading.
     */
    public WeakEditTextCallback spanWatcher;


    public EmojiTextWatcher(final EditText editText) {
        super();
        this.editText = editText;
        this.ignoreEmoji = false;
        this.emojiEnabled = true;
    }

    @Override
    public void beforeTextChanged(
            final CharSequence s, final int start, final int count, final int after) { }

    @Override
    public void onTextChanged(final CharSequence charSeq, final int start, final int before, final int count) {
        if (editText.isInEditMode()) {
            return;
        }

        // && binds tighter than ||, so this reads !emojiEnabled || (!ignoreEmoji && sInstance ==
        // null); testing sInstance first avoids EmojiCompat.get(), which throws when EmojiCompat
        // is not configured.
        if (
                !emojiEnabled
                        || !ignoreEmoji
                        && EmojiCompat.sInstance == null
        ) {
            // Disabled, or EmojiCompat has not been configured yet
            return;
        }

        // Only edits that do not shrink the text pass: replacing 2 characters with 5 passes (2 <=
        // 5), but deleting 3 characters (before 3, count 0) does not.
        if (
            before <= count && charSeq instanceof Spannable
        ) {
            final int loadState = EmojiCompat.get().getLoadState();
            final Spannable spannable = ((Spannable) charSeq);
            // 1: loading succeeded
            if (loadState != 1) {
                // 0: loading, 3: loading not started yet
                if (loadState == 0
                        || loadState == 3) {
                    final EmojiCompat emojiCompat = EmojiCompat.get();
                    // Created once and then reused, so every change made during loading registers
                    // the same object.
                    if (spanWatcher == null) {
                        spanWatcher = new WeakEditTextCallback(editText);
                    }
                    emojiCompat.registerInitCallback(spanWatcher);
                }
            } else {
                // Only the inserted range goes to f; typing 2 characters at index 10 passes 10 and
                // 12.
                EmojiCompat.get().f(start, start + count, spannable);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) { }

    /**
     * Acts only when codePointsModified is exactly 1 and the view exists and is attached. The
     * callback passes 1, and it passes null once its weak reference has been cleared.
     */
    public static void restoreSelection(final EditText editText, final int codePointsModified) {
        if (codePointsModified == 1
            && editText != null
            && editText.isAttachedToWindow()) {

            final Editable editable = editText.getEditableText();
            // The selection is read before f runs over the Editable, because changing the text can
            // move it; -1 means that bound is unset.
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            final int length = editable == null ? 0 : editable.length();
            EmojiCompat.get().f(0, length, editable);

            // With both ends known the range is restored, e.g. 3 and 7 reselects 3..7; with only
            // one end known the cursor is placed there.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                // restore selection start and end
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                // restore cursor position
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }

        }
    }

    public static final class WeakEditTextCallback extends EmojiCompat.InitCallback {
        /**
         * Weak, so a pending init callback does not keep the EditText alive.
         */
        public final WeakReference<EditText> editTextRef;

        public WeakEditTextCallback(final EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            restoreSelection(editTextRef.get(), 1);
        }
    }
}
