/*
 * Gathers stateless helpers: packing two 32-bit values into one Long, coroutine builders that
 * resolve default-argument bits before creating a coroutine, a blocking loop that parks the
 * calling thread until a coroutine completes, a context switch with two fast paths and a
 * dispatching slow path, a node-kind bitmask for modifier elements, and depth-first searches over
 * layout node children. The two launch helpers and the blocking loop each build a context, create
 * a coroutine object from it, and then start it with the block through u0. The class itself
 * implements a memory cache that keeps nothing, so lookups come back empty.
 */
package app.compose

import android.graphics.Bitmap
import androidx.appcompat.app.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.compose.swipe.h0_2
import coil.memory.MemoryCache
import f1.w_2
import i1.c0_2
import i1.e0_2
import i1.h_2
import i1.s_2
import i1.z_2
import k1.i0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.d2_2
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.j1_2
import kotlinx.coroutines.k1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.l1_2
import kotlinx.coroutines.m1_2
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.u_2
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.y0_2
import kotlinx.coroutines.z1_2
import n1.k_2
import p0.d_2
import app.layout.f_2
import s0.e_2
import t0.c_2
import t5.g
import java.util.concurrent.locks.LockSupport

/**
 * Only the cache overrides use the instance; every helper lives in the companion and can be called
 * without one.
 */
class CoroutineLauncher : g, op.a_2
{
    companion object {


        // Packs the value into the high 32 bits; the low 32 bits stay zero.
        fun packIntSize(intSize: Int): Long {
            // Example: intSize 3 gives 0x0000_0003_0000_0000, and intSize -1 gives
            // 0xFFFF_FFFF_0000_0000, because the sign-extended upper bits are shifted out.
            val shift32 = 32
            val mask32 = 0xFF_FF_FF_FF
            return (intSize.toLong() shl shift32) or
                    (mask32 and 0)
        }


        // Packs the bits of val1 into the high and the bits of val2 into the low 32 bits.
        fun packFloats(val1: Float, val2: Float): Long {
            val shift32 = 32
            val mask32 = 0xFF_FF_FF_FF
            // The mask is needed because toLong sign-extends: for val2 = -1f the bits 0xBF800000
            // become 0xFFFFFFFFBF800000, and without masking the upper ones would overwrite the
            // high half taken from val1.
            return (val1.toBits().toLong() shl shift32) or
                    (mask32 and val2.toBits().toLong())
        }

        // Bit 1 of defaultMask selects the empty context, bit 2 the default start.
        fun launchWhenStateInitialized(
            scope: CoroutineScope,
            context: m1_2,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Any?,
            defaultMask: Int
        ): g0_2<Any?> {
            // Example: defaultMask 3 ignores both the context and start arguments, using
            // EmptyCoroutineContext and CoroutineStart.DEFAULT; defaultMask 0 keeps both.
            var coroutineContext: CoroutineContext = context
            if ((defaultMask and 1) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val coroutineStart = if ((defaultMask and 2) != 0) CoroutineStart.DEFAULT else start
            val newContext = CoroutineContextKt.c(scope, coroutineContext)
            // The LAZY branch hands block to the k1_2 constructor, while the other branch builds
            // g0_2 from the context alone; both then receive the start mode and block through u0.
            val coroutine = if (coroutineStart == CoroutineStart.LAZY) {
                k1_2(newContext, block)
            } else {
                g0_2<Any?>(newContext, true)
            }
            coroutine.u0(coroutineStart, coroutine, block)
            return coroutine
        }

        // Builds the set of node kind bits that the element implements.
        fun getNodeKindFlags(element: d_2.b_2): Int {
            // Every element gets bit 1; layout elements get 3, adding bit 2. Further kinds are
            // ORed in, so an element that is both k_2 and w_2 (and not a layout) yields 1 | 8 |
            // 0x10 = 0x19.
            var mask: Int = if (element is androidx.compose.ui.layout.a_2) {
                3
            } else {
                1
            }
            if (element is h_2) {
                mask = mask or 0x200
            }
            if (element is f_2) {
                mask = mask or 4
            }
            if (element is k_2) {
                mask = mask or 8
            }
            if (element is w_2) {
                mask = mask or 0x10
            }
            if (element is j1.d_2 || element is j1.f_2 || element is e_2) {
                mask = mask or 0x20
            }
            if (element is z_2) {
                mask = mask or 0x100
            }
            if (element is e0_2) {
                mask = mask or 0x40
            }
            if (element is i1.b0_2 || element is c0_2 || element is s_2) {
                mask = mask or 0x80
            }
            return mask
        }

        fun hasInteropFlag(kindSet: Int): Boolean {
            // Tests the 0x80 bit that getNodeKindFlags sets for i1.b0_2, c0_2 and s_2 elements;
            // 0x19 gives false and 0x81 gives true.
            return kindSet and 0x80 != 0
        }

        fun layoutHolder(holder: AndroidViewHolder, node: LayoutNode) {
            val position = h0_2.k(node.L.b)
            // The coordinates are rounded to whole pixels, so 10.6 becomes 11 and 4.2 becomes 4,
            // and the right and bottom edges add the measured size to those rounded values.
            val x = c_2.d(position).roundToInt()
            val y = c_2.e(position).roundToInt()
            holder.layout(x, y, x + holder.measuredWidth, y + holder.measuredHeight)
        }


        /**
         * Depth-first over the children in order: a child that has a matching node contributes
         * only that node, and its subtree is not searched; otherwise the search recurses into it.
         * A node without children leaves result unchanged.
         */
        fun collectInteropNodes(node: LayoutNode, result: MutableList<i0_2>) {
            val cm = node.x()
            val count = cm.c
            if (count <= 0) return

            val first = cm.a

            for (index in 0 until count) {
                val current = first[index] as LayoutNode
                val interopNode = current.findFirstInteropNode()
                if (interopNode != null) {
                    result += interopNode
                } else {
                    collectInteropNodes(current, result)
                }
            }
        }

        // Walks the node chain for the first node of kind 8 whose D().b flag is set.
        fun LayoutNode.findInteropModifier(): i0_2? {
            var current: d_2.c_2? = L.e
            // The walk gives up at the first node whose c field lacks bit 8, including the
            // starting node, so later nodes in the chain are never visited.
            if ((current.c and 8) == 0) return null
            while (current != null) {
                if ((current.b and 8) != 0 &&
                    current is i0_2 &&
                    current.D().b
                ) return current
                current = if ((current.c and 8) != 0) current.e else break
            }
            return null
        }

        // Walks the node chain for the first node of kind 8.
        fun LayoutNode.findFirstInteropNode(): i0_2? {
            var current: d_2.c_2? = L.e
            // Same stopping rule as findInteropModifier, but any i0_2 with bit 8 in b matches,
            // with no D().b check.
            if ((current.c and 8) == 0) return null
            while (current != null) {
                if ((current.b and 8) != 0 &&
                    (current is i0_2)
                ) return current
                current = if ((current.c and 8) != 0) current.e else break
            }
            return null
        }


        // Bit 1 of defaultMask selects the empty context, bit 2 the default start.
        fun launchWithElement(
            scope: CoroutineScope,
            element: CoroutineContext.Element,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Unit,
            defaultMask: Int
        ): w1_2 {
            // Mirrors launchWhenStateInitialized, but the result is a w1_2, and LAZY uses l1_2.
            // Example: defaultMask 2 keeps element as the context but forces DEFAULT, so a LAZY
            // start passed in is ignored.
            var context: CoroutineContext = element
            if ((defaultMask and 1) != 0) {
                context = EmptyCoroutineContext
            }
            var coroutineStart = start
            if ((defaultMask and 2) != 0) {
                coroutineStart = CoroutineStart.DEFAULT
            }
            val newContext = CoroutineContextKt.c(scope, context)
            val coroutine = if (coroutineStart == CoroutineStart.LAZY) {
                l1_2(newContext, block)
            } else {
                w1_2(newContext, true)
            }
            coroutine.u0(coroutineStart, coroutine, block)
            return coroutine

        }

        @Composable
        fun rememberViewHolder(): x.a_2 {
            val view = LocalView.current
            // Keyed on the current view, so recompositions reuse the same instance until LocalView
            // changes.
            return remember(view) {
                x.a_2(view)
            }
        }

          fun runBlockingLoop(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
            val currentThread = Thread.currentThread()
            val contextInterceptor = context[ContinuationInterceptor]
            var newContext: CoroutineContext
            val eventLoop: r0_2?
            if (contextInterceptor == null) {
                // create or use private event loop if no dispatcher is specified
                eventLoop = z1_2.a()
                newContext = CoroutineContextKt.a(EmptyCoroutineContext, context + eventLoop, true)
            } else {
                // take an existing thread-local event loop if present (but don't create one)
                eventLoop = z1_2.a.get()
                newContext = CoroutineContextKt.a(EmptyCoroutineContext, context, true)
            }
            // If the merged context still has no interceptor, Dispatchers.a is added.
            if (newContext !== Dispatchers.a
                && newContext[ContinuationInterceptor] == null
            ) {
                newContext = newContext + Dispatchers.a
            }
            val coroutine = kotlinx.coroutines.e_2<Any?>(newContext, currentThread, eventLoop)
            coroutine.u0(CoroutineStart.DEFAULT, coroutine, block)
            val loop = coroutine.d
            // x0(false) here is paired with v0(false) in the finally block, so the pair runs even
            // when the loop exits by an interrupt or an exception.
            loop?.x0(false)
            try {
                while (true) {
                    // Thread.interrupted clears the flag; the coroutine is handed the
                    // InterruptedException through y before the same exception is rethrown to the
                    // caller.
                    if (Thread.interrupted()) {
                        val exception = InterruptedException()
                        coroutine.y(exception)
                        throw exception
                    }
                    // LockSupport.parkNanos can return early or spuriously, so the state is
                    // checked again on every pass; without a loop, the wait has no time limit.
                    val parkNanos = loop?.z0() ?: Long.MAX_VALUE
                    // stop waiting once the coroutine state is no longer incomplete
                    if (coroutine.Y() !is y0_2) break
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                loop?.v0(false)
            }
            // If the final state is a u_2, the throwable it holds is thrown; any other state is
            // returned as the result.
            val state = j1_2.a(coroutine.Y())
            val exceptional = state as? u_2
            if (exceptional != null) {
                throw exceptional.a
            }
            return state
        }

          fun withContextSuspend(
              context: CoroutineContext,
              block: suspend CoroutineScope.() -> Any?,
              continuation: Continuation<Any?>
        ): Any? {
            val oldContext = continuation.context
            // CoroutineContextKt.b chooses the merge: when it returns false, the contexts are
            // merged with plus; otherwise, they go through CoroutineContextKt.a with false.
            val newContext = if (!CoroutineContextKt.b(context)) oldContext + context
            else CoroutineContextKt.a(oldContext, context, false)
            p.b_2.d(newContext)
            // FAST PATH #1 -- new context is the same as the old one
            if (newContext === oldContext) {
                val coroutine = kotlinx.coroutines.internal.w_2(continuation, newContext)
                return d.b_2.n(coroutine, coroutine, block)
            }
            // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = d2_2(continuation, newContext)
                // There are changes in the context, so this thread needs to be updated
                val oldValue = ThreadContextKt.c(newContext, null)
                try {
                    return d.b_2.n(coroutine, coroutine, block)
                } finally {
                    ThreadContextKt.a(newContext, oldValue)
                }
            }
            // SLOW PATH -- use new dispatcher
            val coroutine = kotlinx.coroutines.i0_2(continuation, newContext)
            x_2.t(block, coroutine, coroutine)
            return coroutine.v0()
        }

    }

    // Nothing is cached: trimming, reading and storing do nothing.
    override fun a(level: Int) {}

    // Stores are dropped, so a following b call for the same key still returns null.
    override fun c(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}

    override fun b(key: MemoryCache.Key): MemoryCache.b_2? {
        return  null
    }

}
