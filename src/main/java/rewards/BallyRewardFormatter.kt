package rewards

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a rewards points balance for the header, with grouping: 12345 becomes "12,345".
 */
class BallyRewardFormatter {
    fun format(points: Int): String = NumberFormat.getIntegerInstance(Locale.US).format(points)
}
