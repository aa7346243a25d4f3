/*
 * Holds a growable collection of item intervals and reports the smallest start and the largest end
 * across all of them. Interval itself keeps each range within 0 ≤ start ≤ end.
 */
package app.lazy

import java.util.NoSuchElementException

class ItemIntervalTracker {

    val intervals = g0.e_2<Interval>(arrayOfNulls(16))

    fun getMinItemStart(): Int {
        // Throws NoSuchElementException before any element is read when intervals.i() is true.
        if (intervals.i()) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val content = intervals.a
        var minStart = (content[0] as Interval).start
        // Scans the first intervals.c slots of the backing array. For [2,5], [0,3] and [4,9] it
        // returns 0, and getMaxItemEnd returns 9.
        for (index in 0 until intervals.c) {
            val start = (content[index] as Interval).start
            if (start < minStart) {
                minStart = start
            }
        }
        require(minStart >= 0)
        return minStart
    }

    fun getMaxItemEnd(): Int {
        if (intervals.i()) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val content = intervals.a
        var maxEnd = (content[0] as Interval).end
        for (index in 0 until intervals.c) {
            val end = (content[index] as Interval).end
            if (end > maxEnd) {
                maxEnd = end
            }
        }
        return maxEnd
    }

    data class Interval(val start: Int, val end: Int) {
        init {
            // The checks reject ranges such as Interval(-1, 2) or Interval(5, 3) with
            // IllegalArgumentException.
            require(start >= 0)
            require(end >= start)
        }
    }
}
