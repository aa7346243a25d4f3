/*
 * Dispatcher that forwards each call to the value held in a SafeValueHolder, reading the holder
 * again on every call. r0, s0 and t0 go straight to the held CoroutineDispatcher. X and G use the
 * held value when it implements h0_2 and otherwise fall back to e0_2.a. v0 returns the held
 * value's own v0 result when that value is an m1_2 and the result is non-null; otherwise it
 * returns this dispatcher. The holder counts readers in progress and records a read that overlaps
 * a write, but it never blocks.
 */
package dispatchers;

import android.support.v4.media.c_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.m1_2;
import kotlinx.coroutines.n0_2;

public final class DelayedMainDispatcher extends m1_2 implements h0_2 {

    /**
     * Set once in the constructor; its value is looked up on each call rather than cached in this
     * class.
     */
    public final SafeValueHolder<CoroutineDispatcher> holder;

    public DelayedMainDispatcher(m1_2 delegate) {
        this.holder = new SafeValueHolder<>(delegate);
    }

    @Override
    public m1_2 v0() {
        Object value = holder.getValue();
        // A held value that is not an m1_2 leaves main null, so v0 falls through to returning
        // this.
        m1_2 main = value instanceof m1_2 ? (m1_2) value : null;
        if (main != null) {
            m1_2 immediate = main.v0();
            if (immediate != null) {
                return immediate;
            }
        }

        return this;
    }

    @Override
    public void r0(CoroutineContext context, Runnable block) {
        holder.getValue().r0(context, block);
    }

    @Override
    public void s0(CoroutineContext context, Runnable block) {
        holder.getValue().s0(context, block);
    }

    @Override
    public boolean t0(CoroutineContext context) {
        return holder.getValue().t0(context);
    }

    @Override
    public void X(long timeMillis, k_2 continuation) {
        Object value = holder.getValue();
        // When the held value does not implement h0_2, delay is null and the call goes to e0_2.a
        // instead.
        h0_2 delay = value instanceof h0_2 ? (h0_2) value : null;
        (delay == null ? e0_2.a : delay).X(timeMillis, continuation);
    }

    @Override
    public n0_2 G(long timeMillis, Runnable block, CoroutineContext context) {
        Object value = holder.getValue();
        h0_2 delay = value instanceof h0_2 ? (h0_2) value : null;
        return (delay == null ? e0_2.a : delay).G(timeMillis, block, context);
    }

    /**
     * Holds one value behind a volatile field and tracks how many getValue calls are running at
     * once.
     */
    public static final class SafeValueHolder<T> {

        public static final AtomicIntegerFieldUpdater readersUpdater;

        static {
            readersUpdater = AtomicIntegerFieldUpdater.newUpdater(SafeValueHolder.class, "readers");
            AtomicIntegerFieldUpdater.newUpdater(SafeValueHolder.class, "isWriting");
            AtomicReferenceFieldUpdater.newUpdater(SafeValueHolder.class, Object.class, "exceptionWhenReading");
        }

        public final String name;

        private volatile Object _value;
        private volatile int readers;
        private volatile int isWriting;
        private volatile Object exceptionWhenReading;

        public SafeValueHolder(m1_2 value) {
            // The name is fixed and is used only to build the overlap message in getValue.
            this.name = "Dispatchers.Main";
            this.readers = 0;
            this.isWriting = 0;
            this.exceptionWhenReading = null;
            _value = value;
        }

        public T getValue() {
            // The count rises before the read and falls after it. As a result, readers is nonzero
            // exactly while a getValue call sits between those two steps.
            readersUpdater.incrementAndGet(this);
            // Records a read that overlaps with a write instead of failing right away
            if (isWriting != 0) {
                // The exception is stored, not thrown, and a later overlap replaces the earlier
                // one.
                exceptionWhenReading = new IllegalStateException(c_2.a(new StringBuilder(), name,
                        " is used concurrently with setting it"));
            }

            // _value is copied into a local once, so the returned object is the one read here even
            // if a write lands afterwards.
            Object value = _value;
            readersUpdater.decrementAndGet(this);
            return (T) value;
        }
    }
}
