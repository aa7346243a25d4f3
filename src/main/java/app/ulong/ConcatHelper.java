/*
 * Static helpers: one chains five strings into a StringBuilder, and the other reads one element of
 * a ULongArray, boxes it as ULong and passes it to a function.
 */
package app.ulong;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class ConcatHelper {
    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static Object invokeAtIndex(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }
}
