/*
 * Layout helpers that share top-level state across all callers. calculateAlignmentLine prefers a
 * measured alignment value and otherwise asks the child, adding its placed offset. The edge-effect
 * helpers choose the API 31 calls or a fallback by SDK level. findFirstNode and collectLayoutLines
 * walk LayoutNode trees depth-first. getViewModelScope keeps one coroutine scope per ViewModel
 * under a tag.
 */
package app.ui.layout

import alignment.BaseAlignmentLine
import alignment.HorizontalLine
import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.NodeLocationHolder
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import cache.SharedInterpolator
import cache.SharedSpring
import com.velnedex.evlevo.R
import edge.CompatEdgeEffect
import edge.EdgeEffectApi31
import geometry.PackedOffset
import jobs.LifecycleOwnerKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.compose.CoroutineLauncher
import node.AlignmentPlaceable
import node.NodeEntry

@Volatile
@JvmField
var cachedInterpolator: SharedInterpolator? = null

@Volatile
@JvmField
var cachedSpring: SharedSpring? = null

/**
 * Returns the position of alignmentLine, or Int.MIN_VALUE when neither the measure result nor the
 * child provides one; a key mapped to null also gives MIN_VALUE.
 */
fun AlignmentPlaceable.calculateAlignmentLine(alignmentLine: BaseAlignmentLine): Int {
    // A missing child throws rather than yielding MIN_VALUE.
    val parent = child ?: throw IllegalStateException("Child of $this cannot be null when calculating alignment line")
    if (measureResult.alignmentLines.containsKey(alignmentLine)) {
        return (measureResult.alignmentLines[alignmentLine]) ?: Int.MIN_VALUE
    } else {
        val linePos = parent.positionOf(alignmentLine)
        if (linePos != Int.MIN_VALUE) {
            // Both flags are true only while replace() runs and are cleared right after.
            parent.isShallowPlacing = true
            isPlacingForAlignment = true
            replace()
            parent.isShallowPlacing = false
            isPlacingForAlignment = false
            // The packed position keeps x in its high 32 bits.
            val rtlOffset = if (alignmentLine is HorizontalLine) {
                PackedOffset.y(parent.position)
            } else {
                (parent.position shr 32).toInt()
            }
            // With positionOf giving 5 and 10 in the high 32 bits, a non-horizontal line returns
            // 15.
            return linePos + rtlOffset
        }
    }
    return Int.MIN_VALUE
}

/**
 * API 31 (S) and later use the platform factory with null attributes; older versions get
 * CompatEdgeEffect.
 */
fun createEdgeEffect(context: Context): EdgeEffect {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (EdgeEffectApi31.instance.create(context, null))
    } else {
        (CompatEdgeEffect(context))
    }
}

@JvmField
var pendingCount = 0

/**
 * Stops at zero: with a count of 0 the call does nothing, with 2 it leaves 1.
 */
fun releasePending() {
    if (pendingCount > 0) {
        --pendingCount
    }
}

/**
 * Tries mergingNodeOf, then nodeOf; if both give null or the coordinator is null, L.b is returned.
 */
internal fun LayoutNode.findNodeCoordinator(): NodeCoordinator {
    val nodeParent = (
            CoroutineLauncher.mergingNodeOf(this)
                ?: CoroutineLauncher.nodeOf(this)
            )?.node?.coordinator
    return nodeParent ?: L.b
}

/**
 * Pre-order search: tests the receiver, then recurses into each node from t() in order, returning
 * the first match or null.
 */
internal fun LayoutNode.findFirstNode(predicate: (LayoutNode) -> Boolean): LayoutNode? {
    if (predicate(this)) {
        return this
    }
    for (c in t()) {
        val result = c.findFirstNode(predicate)
        if (result != null) {
            return result
        }
    }

    return null
}

internal fun LayoutNode.collectLayoutLines(list: MutableList<NodeEntry>) {
    if (!F()) return

    val stack = ArrayList<NodeLocationHolder>()

    val children = t()
    for (i in children.indices) {
        val child = children[i]
        if (child.F()) {
            // Only nodes passing F() are paired with the receiver for sorting.
            stack.add(NodeLocationHolder(this, child))
        }
    }

    // Falls back to location ordering when the stripe ordering cannot be sorted.
    val sorted = try {
        NodeLocationHolder.e = NodeLocationHolder.ComparisonStrategy.Stripe
        // Sorting a copy leaves stack in its original order for the retry; the strategy is a
        // static field, so it stays set for later comparisons.
        stack.toMutableList().apply { sort() }
    } catch (ex: IllegalArgumentException) {
        NodeLocationHolder.e = NodeLocationHolder.ComparisonStrategy.Location
        stack.toMutableList().apply { sort() }
    }

    val iterator = sorted.iterator()
    // Entries are appended in sorted order; a node without its own entry is descended into, so its
    // nested entries take its place.
    for (value in iterator) {
        val node = value.b
        val nodeLine = CoroutineLauncher.nodeOf(node)
        if (nodeLine != null) {
            list.add(nodeLine)
        } else {
            node.collectLayoutLines(list)
        }
    }
}

/**
 * Returns the current distance of the edge effect, or 0 below API 31.
 */
internal fun EdgeEffect.getEdgeDistance(): Float =
    if (Build.VERSION.SDK_INT >= 31) {
        (EdgeEffectApi31.instance.getDistance(this))
    } else {
        0f
    }

/**
 * Pulls the edge effect by the given distance.
 *
 * @param distance The distance to change due to a pull.
 */
internal fun EdgeEffect.pullEdge(distance: Float) {
    // Below 31 the older onPull is used; the displacement is 0f in both branches.
    if (Build.VERSION.SDK_INT >= 31) {
        (EdgeEffectApi31.instance.onPullDistance(this, distance, 0f))
    } else {
        onPull(distance, 0f)
    }
}

internal fun ViewModel.getViewModelScope(): CoroutineScope {
    val JOB_KEY: String = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    val scope: CoroutineScope? = getTag(JOB_KEY)
    if (scope != null) {
        return scope
    }
    // setTagIfAbsent returns a scope another caller stored first, so each ViewModel keeps a single
    // scope, closed as a Closeable tag when the ViewModel is cleared.
    return setTagIfAbsent(
        JOB_KEY,
        CloseableCoroutineScope(LifecycleOwnerKt.createJob() + Dispatchers.Main.immediate)
    )
}

/**
 * Matching is exact and case-sensitive: "JACKPOTKING_ROYAL" gets the royal label, while
 * "jackpotking" or any unlisted name gives an empty string.
 */
@Composable
fun getJackpotLabel(jackpotName: String): String {
    return when (jackpotName) {
        "JACKPOTKING" -> stringResource(R.string.blueprint_jackpot_king)
        "JACKPOTKING_ROYAL" -> stringResource(R.string.blueprint_jackpot_royal)
        "JACKPOTKING_REGAL" -> stringResource(R.string.blueprint_jackpot_regal)
        "Evening Jackpot" -> stringResource(R.string.red_tiger_early_drop)
        "Midnight Jackpot" -> stringResource(R.string.red_tiger_late_drop)
        "Quick hit Jackpot" -> stringResource(R.string.red_tiger_quick_drop)
        else -> ""
    }
}
