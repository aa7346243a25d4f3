/*
 * Orders dotted version strings by comparing their parts as integers from left to right.
 */
package app.url

object VersionComparator {
    // Returns -1 when the first version is newer, 1 when the second is newer and 0 when both are equal.
    @JvmStatic
    fun compareVersions(first: String, second: String): Int {
        val splitX: MutableList<String> = mutableListOf()
        splitX.addAll(first.split("."))
        val splitY: MutableList<String> = mutableListOf()
        splitY.addAll(second.split("."))
        var aMax: Int = splitX.size
        var bMax: Int = splitY.size
        // The shorter list is padded with "0" parts, so "1.2" and "1.2.0" compare equal.
        if(aMax != bMax) {
            if (aMax > bMax) {
                while (bMax < aMax) {
                    splitY.add("0")
                    bMax++
                }
            } else {
                while (aMax < bMax) {
                    splitX.add("0")
                    aMax++
                }
            }
        }
        val size: Int = splitX.size
        for (i in 0 until size) {
            // Non-digit characters are removed before parsing, so "3b" reads as 3. A part with no
            // digits, or with too many for an Int, makes toInt throw NumberFormatException.
            // Comparing as numbers makes "1.10" newer than "1.9".
            val a = splitX[i].filter { it.isDigit() }.toInt()
            val b = splitY[i].filter { it.isDigit() }.toInt()
            if (a != b) {
                return if(a > b) -1 else 1
            }
        }

        return 0
    }
}
