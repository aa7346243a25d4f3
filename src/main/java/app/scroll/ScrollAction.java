/*
 * Set of scroll action kinds. Drag, Fling and Jump each carry one long value, while Idle is a
 * single shared instance with no data.
 */
package app.scroll;

public abstract class ScrollAction {

    public static final class Drag extends ScrollAction {
        public final long value;

        public Drag(long j) {
            this.value = j;
        }
    }

    public static final class Fling extends ScrollAction {
        public final long value;

        public Fling(long j) {
            this.value = j;
        }
    }

    public static final class Idle extends ScrollAction {
        /**
         * Idle carries no data, so one instance serves everywhere and can be compared by identity.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Jump extends ScrollAction {
        public final long value;

        public Jump(long j) {
            this.value = j;
        }
    }
}
