package app.compose.swipe

import kotlin.jvm.internal.Intrinsics

class StringFormatter {
    companion object {
        /** Formats with the first [count] entries of [args]; [message] names the value in the null check. */
        @JvmStatic
        fun format(args: Array<Any?>, count: Int, format: String, message: String): String {
            // Only the first count arguments are passed; with count below args.size the rest are
            // dropped, and above it the copy is padded with nulls.
            val result = String.format(format, *args.copyOf(count))
            // The message is the text reported if the null check fails, not a format argument.
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }
    }
}
