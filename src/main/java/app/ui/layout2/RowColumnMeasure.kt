/*
 * Computes intrinsic sizes for a row or column whose children may carry weights, and builds its
 * measure policy. Each child's weight comes from its WeightParentData, and a child without that
 * data counts as weight zero, a fixed child. Along the layout's own axis, measureChildrenSize sums
 * the sizes of all children. Across that axis, it first gives fixed children their space, then
 * splits what is left by weight, and returns the largest cross size.
 */
package app.ui.layout2

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.`RowColumnImplKt$rowColumnMeasurePolicy$1`
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.appsflyer.R
import measure.LayoutChild
import rowcolumn.CrossAlignment
import rowcolumn.WeightParentData
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object RowColumnMeasure {
    @JvmField
    val lStarAttrs = intArrayOf(
        16843173, 16843551, 16844359,
        R.attr.alpha, com.evlevo.sports.R.attr.lStar
    )

    @JvmField
    val fontProviderAttrs = intArrayOf(
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
        com.evlevo.sports.R.attr.fontProviderSystemFontFamily
    )

    @JvmField
    val fontAttrs = intArrayOf(
        16844082, 16844083, 16844095,
        16844143, 16844144,
        R.attr.font, R.attr.fontStyle,
        R.attr.fontVariationSettings,
        R.attr.fontWeight, R.attr.ttcIndex
    )

    @JvmField
    val viewAttrs = intArrayOf(
        16843165, 16843166, 16843169,
        16843170, 16843171, 16843172,
        16843265, 16843275,
        16844048, 16844049,
        16844050, 16844051
    )

    @JvmField
    val alphaAttrs = intArrayOf(16843173, 16844052)

    @JvmStatic
    fun measureChildrenSize(
        children: List<LayoutChild>,
        intrinsicSize: (LayoutChild, Int) -> Int,
        intrinsicCrossAxisSize: (LayoutChild, Int) -> Int,
        mainAxisSpace: Int,
        arrangementSpacing: Int,
        layoutOrientation: LayoutOrientation,
        actualOrientation: LayoutOrientation
    ): Int = if (layoutOrientation == actualOrientation) {
        // Fixed children add up; weighted children share the largest size per unit of weight
        var fixedSpace = 0
        // This is the largest size any weighted child needs per unit of weight, so scaling it by
        // the total weight fits every weighted child. Example: a fixed child of 10, a weight-1
        // child of 30, a weight-2 child of 40 and spacing 5 give a unit of max(30, 20) = 30 and a
        // result of 30*3 + 10 + 2*5 = 110.
        var weightUnitSpace = 0
        var totalWeight = 0f
        for (index in children.indices) {
            val child = children[index]
            val weight = getWeight(getRowColumnParentData(child))
            val childMainSize = intrinsicSize(child, mainAxisSpace)
            if (weight == 0f) {
                fixedSpace += childMainSize
            } else if (weight > 0f) {
                totalWeight += weight
                weightUnitSpace = max(weightUnitSpace, (childMainSize / weight).roundToInt())
            }
        }
        (weightUnitSpace * totalWeight).roundToInt() + fixedSpace + (children.size - 1) * arrangementSpacing
    } else {
        // Fixed children take their space first, the rest is split among weighted children
        var crossAxisMax = 0
        // Spacing between children is reserved first, but never more than the available space.
        var totalPixels = minOf((children.size - 1) * arrangementSpacing, mainAxisSpace)
        var totalWeight = 0f
        for (index in children.indices) {
            val child = children[index]
            val weight = getWeight(getRowColumnParentData(child))
            if (weight == 0f) {
                val remaining = mainAxisSpace - totalPixels
                // Each fixed child gets its intrinsic extent along the layout's axis, clipped to
                // the space still left. Its cross size is then measured at that extent.
                val childCross = min(intrinsicCrossAxisSize(child, Int.MAX_VALUE), remaining)
                totalPixels += childCross
                crossAxisMax = max(crossAxisMax, intrinsicSize(child, childCross))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // If the space is unbounded, each weighted child is also measured unbounded. Example:
        // space 100, three children and spacing 5 reserve 10, and a fixed child of 30 brings that
        // to 40, leaving 60. Weights 1 and 2 then give a unit of 20, so those children are
        // measured at 20 and 40.
        val unit = when {
            totalWeight == 0f -> 0
            mainAxisSpace == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> (max(mainAxisSpace - totalPixels, 0) / totalWeight).roundToInt()
        }
        for (index in children.indices) {
            val child = children[index]
            val weight = getWeight(getRowColumnParentData(child))
            if (weight > 0f) {
                val childSpace = if (unit != Int.MAX_VALUE) (unit * weight).roundToInt() else Int.MAX_VALUE
                crossAxisMax = max(crossAxisMax, intrinsicSize(child, childSpace))
            }
        }
        crossAxisMax
    }

    @JvmStatic
    fun getRowColumnParentData(measurable: LayoutChild): WeightParentData? =
        measurable.parentData as? WeightParentData

    /**
     * A null parent data gives weight 0, so the child is measured as fixed.
     */
    @JvmStatic
    fun getWeight(data: WeightParentData?): Float = data?.weight ?: 0f

    /**
     * Only passes its arguments on to the measure policy object, which does all of the measuring.
     */
    @JvmStatic
    fun rowColumnMeasurePolicy(
        horizontalArrangement: Float,
        crossAxisAlignment: CrossAlignment,
        orientation: LayoutOrientation,
        arrangement: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit
    ): `RowColumnImplKt$rowColumnMeasurePolicy$1` =
        `RowColumnImplKt$rowColumnMeasurePolicy$1`(
            horizontalArrangement,
            crossAxisAlignment,
            orientation,
            arrangement
        )
}
