package com.evlevo.sports.mapper

import android.content.Context
import com.evlevo.sports.R
import com.evlevo.sports.base.DoubleInputMapper

/**
 *  Mapper for [MarketGroup] to define the name for the parent tab that will group the [MarketGroups] with the specifier name
 *  This will take in the name of the specifiers and return a more user friendly description to be used in the tab name.
 */
class SpecifierTabNameMapper(val context: Context) : DoubleInputMapper<String, String, String> {

    /**
     * Only the four known specifier names are rewritten. Any other name returns the value
     * unchanged, so unknown specifiers still get a tab label.
     */
    override fun map(specifierName: String, specifierValue: String): String {
        // Currently, only specific specifiers are converted/matched otherwise return the same specifier value coming through
        return when (specifierName) {
            // The value is used as is, with the text placed in front of it.
            HOLE_NUMBER -> "${context.getString(R.string.hole)} $specifierValue"
            // Quarter and period share the ordinal format and differ only in the label string. For
            // example, "2" for a period gives "2" plus the second suffix plus the period label.
            QUARTER_NUMBER, PERIOD_NUMBER -> context.getNumberWithSuffix(
                specifierValue,
                context.getString(if (specifierName == PERIOD_NUMBER) R.string.period else R.string.quarter)
            )

            // Innings use spelled-out ordinal words instead of a numeric suffix.
            INNING_NUMBER -> context.getInnings(specifierValue)
            else -> specifierValue
        }
    }

    /**
     * Values from 1 to 9 map to ordinal words. Any other value is kept as the raw number before
     * the innings label.
     */
    private fun Context.getInnings(specifierValue: String): String {
        val innings = when (specifierValue) {
            SPECIFIER_VALUE_ONE -> getString(R.string.first)
            SPECIFIER_VALUE_TWO -> getString(R.string.second)
            SPECIFIER_VALUE_THREE -> getString(R.string.third)
            SPECIFIER_VALUE_FOUR -> getString(R.string.fourth)
            SPECIFIER_VALUE_FIVE -> getString(R.string.fifth)
            SPECIFIER_VALUE_SIX -> getString(R.string.sixth)
            SPECIFIER_VALUE_SEVEN -> getString(R.string.seventh)
            SPECIFIER_VALUE_EIGHT -> getString(R.string.eighth)
            SPECIFIER_VALUE_NINE -> getString(R.string.ninth)
            else -> specifierValue
        }
        return "$innings ${context.getString(R.string.innings)}"
    }

    /**
     * Every value not in 1 to 3 gets the fourth suffix, including values such as "21" or "0".
     */
    private fun Context.getNumberWithSuffix(specifierValue: String, subTitle: String): String {
        val suffix = when (specifierValue) {
            SPECIFIER_VALUE_ONE -> getString(R.string.first_abbr)
            SPECIFIER_VALUE_TWO -> getString(R.string.second_abbr)
            SPECIFIER_VALUE_THREE -> getString(R.string.third_abbr)
            else -> getString(R.string.fourth_abbr)
        }
        return "$specifierValue$suffix $subTitle"
    }

    /**
     * The specifier values compared against are string digits, so "01" or " 1" will not match.
     */
    companion object {
        // Names of the specifiers used for the map
        private const val HOLE_NUMBER = "holenr"
        private const val QUARTER_NUMBER = "quarternr"
        private const val INNING_NUMBER = "inningnr"
        private const val PERIOD_NUMBER = "periodnr"

        // Values of the specifiers used for the map
        const val SPECIFIER_VALUE_ONE = "1"
        const val SPECIFIER_VALUE_TWO = "2"
        const val SPECIFIER_VALUE_THREE = "3"
        const val SPECIFIER_VALUE_FOUR = "4"
        const val SPECIFIER_VALUE_FIVE = "5"
        const val SPECIFIER_VALUE_SIX = "6"
        const val SPECIFIER_VALUE_SEVEN = "7"
        const val SPECIFIER_VALUE_EIGHT = "8"
        const val SPECIFIER_VALUE_NINE = "9"
    }
}
