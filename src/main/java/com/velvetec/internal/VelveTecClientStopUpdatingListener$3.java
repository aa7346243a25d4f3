/*
 * Handles a broadcast once: it decides a boolean, writes it into a static field of a class
 * resolved through com.velvetec.client.values.BuildConfig, and then unregisters itself. The
 * decision is true when that field is already true or when the intent extras hold true under a key
 * built by decode, and false otherwise. decode rebuilds strings from the static character table
 * under the lock onCreate.BuildConfig, using onCreate.CancelReason as its shared loop index. Any
 * throwable raised in onReceive propagates unchecked through rethrow.
 */
package com.velvetec.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

public final class VelveTecClientStopUpdatingListener$3 extends BroadcastReceiver {
    /**
     * Both counters stay within 0..127 because each is set from a positive sum taken % 128;
     * starting from counter 1, mirror becomes 32 and counter returns to (32 + 97) % 128 = 1.
     */
    private static int mirror;
    private static int counter = 1;
    private static char[] alphabet = {};

    // Rebuilds a string from the character table: optional mask unfolding, rotation, reversal and offset subtraction.
    private static String decode(boolean reverse, int[] params, String mask) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each char to one byte, so mask byte i lines up with character i; a null
        // mask skips the unfolding step.
        byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
        String result;
        // The lock is needed because the loop index is the shared static field
        // onCreate.CancelReason, so concurrent callers would corrupt each other's loops.
        synchronized (onCreate.BuildConfig) {
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = alphabet;
            char[] chars = new char[length];
            // params[0] and params[1] select the slice of the table to work on; the copy throws if
            // offset plus length runs past the table.
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unfolded = new char[length];
                onCreate.CancelReason = 0;
                char previous = 0;
                while (onCreate.CancelReason < length) {
                    if (maskBytes[onCreate.CancelReason] == (byte) 1) {
                        // Each output char is twice the input char, plus one where the mask byte
                        // is 1, minus the previous output char; inputs 5 then 4 with mask bytes 1,
                        // 0 give 11, then (char)(8 - 11), which wraps to 65533.
                        unfolded[onCreate.CancelReason] = (char) ((chars[onCreate.CancelReason] << 1) + 1 - previous);
                    } else {
                        unfolded[onCreate.CancelReason] = (char) ((chars[onCreate.CancelReason] << 1) - previous);
                    }
                    previous = unfolded[onCreate.CancelReason];
                    onCreate.CancelReason++;
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", the first
                // two chars moving to index 3.
                int remainder = length - rotation;
                System.arraycopy(copy, 0, chars, remainder, rotation);
                System.arraycopy(copy, rotation, chars, 0, remainder);
            }
            if (reverse) {
                char[] reversed = new char[length];
                onCreate.CancelReason = 0;
                while (onCreate.CancelReason < length) {
                    reversed[onCreate.CancelReason] = chars[(length - onCreate.CancelReason) - 1];
                    onCreate.CancelReason++;
                }
                chars = reversed;
            }
            if (subtract > 0) {
                onCreate.CancelReason = 0;
                while (onCreate.CancelReason < length) {
                    // Lowers every char by params[2], the same value tested as subtract, so a zero
                    // or negative value leaves the chars unchanged.
                    chars[onCreate.CancelReason] = (char) (chars[onCreate.CancelReason] - params[2]);
                    onCreate.CancelReason++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            mirror = (counter + 31) % 128;
            // A broadcast without an intent or without extras is ignored, and the receiver stays
            // registered for the next one.
            if (!(intent == null || intent.getExtras() == null)) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // Reads the static flag of a reflectively resolved class, then overwrites it below.
                boolean current = ((Class) com.velvetec.client.values.BuildConfig(8541 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (25499 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 60 - TextUtils.indexOf("", "", 0))).getField("BuildConfig").getBoolean(null);
                boolean enabled = true;
                // The extras are read only when the field is false; a missing key reads as false,
                // so enabled ends false unless the field or the extra is true.
                if (!current && !intent.getExtras().getBoolean(decode(false, new int[0], "").intern())) {
                    enabled = false;
                } else {
                    counter = (mirror + 97) % 128;
                }
                ((Class) com.velvetec.client.values.BuildConfig(8542 - View.resolveSize(0, 0), (char) (25498 - TextUtils.lastIndexOf("", '0')), 59 - TextUtils.lastIndexOf("", '0'))).getField("BuildConfig").setBoolean(null, enabled);
                try {
                    // Unregistering after the first handled broadcast makes the receiver one-shot;
                    // the exception is swallowed, so a receiver not registered with this context
                    // does not fail the broadcast.
                    context.unregisterReceiver(this);
                } catch (Exception e) {
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so this throw statement is never
            // reached and only lets the expression type-check.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged rather than
        // wrapped.
        throw (T) thrown;
    }
}
