/*
 * Stateless helpers reached through the companion: text for numbers and durations, bounds and root
 * lookup over coordinate chains, a contrast ratio, animation spec builders, two suspend helpers
 * and a binary search over a segmented byte string's offsets. formatDuration builds each field
 * with padTwoDigits, and coordinatesBoundsInRoot asks rootCoordinator for the outermost
 * coordinator.
 */
package app.compose.swipe

import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.node.NodeCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.pow
import kotlinx.coroutines.internal.ThreadContextKt
import java.util.concurrent.TimeUnit
import okio.SegmentedByteString

class MiscUtils : op.a_2 {
    companion object {
        @JvmStatic
        fun padTwoDigits(value: Long): String {
            // Count 1 means only value is formatted: 7 gives "07", while 123 stays "123" because
            // %02d pads but never truncates.
            return StringFormatter.format(arrayOf<Any?>(value), 1, "%02d", "format(format, *args)")
        }

        @JvmStatic
        fun boundsInRoot(node: k1.h_2): t0.d_2 {
            // A non-null coordinator from node.Q() supplies the bounds. Without one, a box at the
            // origin is built from the packed size in node.c, with the width taken from its upper
            // 32 bits.
            val coordinator = node.Q()
            if (coordinator != null) return coordinator.f(node, true)
            val size = node.c
            return t0.d_2(0.0f, 0.0f, (size shr 32).toInt().toFloat(), c2.i_2.b(size).toFloat())
        }

        @JvmStatic
        fun coordinatesBoundsInRoot(coordinates: i1.l_2): t0.d_2 {
            return rootCoordinator(coordinates).f(coordinates, true)
        }

        /** Ratio of the larger to the smaller luminance (each plus 0.05) of the two composited colors. */
        @JvmStatic
        fun contrastRatio(color: Long, alpha: Float, otherColor: Long, backgroundColor: Long): Float {
            val composite = d.b_2.g(u0.w_2.b(color, alpha), backgroundColor)
            val first = d.b_2.l(d.b_2.g(otherColor, composite)) + 0.05f
            val second = d.b_2.l(composite) + 0.05f
            // Dividing the larger by the smaller keeps the result at 1 or above in either order;
            // luminances 1.0 and 0.0 give 1.05 / 0.05 = 21.
            return Math.max(first, second) / Math.min(first, second)
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // If min exceeds max, the first matching check wins: clamp(5, 10, 0) gives 10 but
            // clamp(15, 10, 0) gives 0.
            if (value < min) return min
            if (value > max) return max
            return value
        }

        /** Suspends for [timeMillis]; returns at once when it is not positive. */
        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            if (timeMillis <= 0L) return
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val continuation = kotlinx.coroutines.k_2<Unit>(1, uCont.intercepted())
                continuation.s()
                if (timeMillis < Long.MAX_VALUE) {
                    // Uses the context's interceptor when it is a kotlinx.coroutines.h0_2, and
                    // falls back to kotlinx.coroutines.e0_2.a otherwise.
                    val scheduler = continuation.e[ContinuationInterceptor] as? kotlinx.coroutines.h0_2
                    (scheduler ?: kotlinx.coroutines.e0_2.a).X(timeMillis, continuation)
                }
                continuation.r()
            }
        }

        @JvmStatic
        fun rootCoordinator(coordinates: i1.l_2): i1.l_2 {
            // First walks Q() links until null. For A whose Q() is B, and B whose Q() is null, the
            // outermost coordinator is B.
            var outermostCoordinator: i1.l_2 = coordinates
            var coordinator: i1.l_2? = coordinates.Q()
            while (coordinator != null) {
                outermostCoordinator = coordinator
                coordinator = coordinator.Q()
            }
            // Only a NodeCoordinator gets the second walk over j links; any other type is returned
            // as the first walk found it.
            val node = outermostCoordinator as? NodeCoordinator ?: return outermostCoordinator
            var root: NodeCoordinator = node
            var wrapper: NodeCoordinator? = node.j
            while (wrapper != null) {
                root = wrapper
                wrapper = wrapper.j
            }
            return root
        }

        @JvmStatic
        fun formatDuration(millis: Long): String {
            // Hours are taken modulo 24, which drops whole days: 90,061,000 ms (25 h 1 min 1 s)
            // gives "01:01:01", and -1000 ms gives "00:00:-1".
            return StringBuilder()
                .append(padTwoDigits(TimeUnit.MILLISECONDS.toHours(millis) % 24L))
                .append(":")
                .append(padTwoDigits(TimeUnit.MILLISECONDS.toMinutes(millis) % 60L))
                .append(":")
                .append(padTwoDigits(TimeUnit.MILLISECONDS.toSeconds(millis) % 60L))
                .toString()
        }

        @JvmStatic
        fun <T> InfiniteRepeatableSpec(animation: p.r_2<T>): p.y_2<T> {
            val repeatMode = RepeatMode.Restart
            return p.y_2(animation, repeatMode, 0)
        }

        @JvmStatic
        fun <T> buildSpec(init: (p.a0_2.b_2<T>) -> Unit): p.a0_2<T> {
            val config = p.a0_2.b_2<T>()
            init(config)
            return p.a0_2(config)
        }

        @JvmStatic
        fun getCenterOffset(coordinates: i1.l_2): Long = coordinates.j0(t0.c_2.c)

        /** Binary-searches the directory for [pos] + 1 and returns the match or its insertion point. */
        @JvmStatic
        fun segmentIndex(string: SegmentedByteString, pos: Int): Int {
            val offsets = string.f
            val key = pos + 1
            // The upper bound comes from string.e.size, not from offsets.size, so only that many
            // leading offsets are searched.
            val size = string.e.size
            var low = 0
            var high = size - 1
            while (low <= high) {
                // ushr 1 keeps the midpoint non-negative even if low + high overflows.
                val mid = (low + high) ushr 1
                val value = offsets[mid]
                if (value < key) {
                    low = mid + 1
                } else if (value > key) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            val index = -low - 1
            // inv() undoes -low - 1, so a miss returns low itself. For example, offsets [3, 7] and
            // pos 4 give key 5, the loop ends with low 1, and 1 is returned.
            return index.inv()
        }

        @JvmStatic
        fun toIdentityString(obj: Any): String {
            val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
            val hashCode = String.format("%07x", System.identityHashCode(obj))
            return "$name@$hashCode"
        }

        /** Bit 1 of [flags] sets a damping of 1 (else 0), bit 2 a stiffness of 1500, bit 4 a null threshold. */
        @JvmStatic
        fun <T> springSpec(stiffness: Float, threshold: T?, flags: Int): p.f0_2<T> {
            val dampingRatio = if (flags and 1 != 0) 1.0f else 0.0f
            // With bit 2 set, the passed stiffness is ignored; flags 3 gives damping 1 and
            // stiffness 1500 but keeps threshold.
            val stiffnessValue = if (flags and 2 != 0) 1500.0f else stiffness
            val visibilityThreshold = if (flags and 4 != 0) null else threshold
            return p.f0_2(dampingRatio, stiffnessValue, visibilityThreshold)
        }

        @JvmStatic
        fun format(value: Float): String {
            val digits = Math.max(1, 0)
            val multiplier = 10.0.pow(digits).toFloat()
            val number = (value * multiplier).toInt()
            // Truncating toward zero and then applying this check rounds to one decimal. For 2.46,
            // the scaled value is 24.6, number is 24 and the remainder is 0.6, so 25 / 10 gives
            // "2.5". For negative values the remainder is never 0.5 or more, so -2.46 gives
            // "-2.4".
            val decimal = value * multiplier - number >= 0.5f

            val intPart = if (decimal) (number + 1) / multiplier else number / multiplier

            return if (digits > 0) {
                intPart.toString()
            } else {
                intPart.toInt().toString()
            }
        }

        @JvmStatic
        fun <T> tweenSpec(
            duration: Int = 300,
            delay: Int = 0,
            easing: p.s_2 = p.t_2.a_5
        ): p.m0_2<T> = p.m0_2(duration, delay, easing)

        /** Runs [block] with the thread context of [context] applied for [countOrElement]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T, V> runWithContext(
            context: CoroutineContext,
            value: V,
            countOrElement: Any?,
            block: suspend (V) -> T
        ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldValue = ThreadContextKt.c(context, countOrElement)
            // The value from ThreadContextKt.c is restored in finally, whether block returns,
            // suspends or throws.
            try {
                // block is invoked directly with a cq.l_2 frame that wraps uCont and context; its
                // return value, which may be the suspension marker, becomes this function's
                // result.
                val frame = cq.l_2(uCont, context)
                (block as Function2<V, Continuation<T>, Any?>).invoke(value, frame)
            } finally {
                ThreadContextKt.a(context, oldValue)
            }
        }
    }
}
