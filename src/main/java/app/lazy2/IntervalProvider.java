package app.lazy2;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public interface IntervalProvider<T> {

    int getItemCount();

    Interval<T> get(int index);

    /**
     * Covers items startIndex to startIndex + size - 1; startIndex 3 with size 2 means items 3 and
     * 4.
     */
    final class Interval<T> {
        public final int startIndex;
        public final int size;
        public final T content;

        /**
         * @param startIndex index of the first item of this interval. Should be bigger or equal to zero.
         * @param size the item count in this interval. Expected to be bigger than zero.
         * @param content the content of the items inside this interval.
         */
        public Interval(int startIndex, int size, LazyLayoutIntervalContent content) {
            this.startIndex = startIndex;
            this.size = size;
            // Unchecked cast: content is taken as T without checking.
            this.content = (T) content;
            // Fields are assigned before the checks; bad arguments throw IllegalArgumentException.
            if (!(startIndex >= 0)) {
                throw new IllegalArgumentException(
                        "startIndex should be >= 0, but was " + startIndex);
            }
            if (!(size > 0)) {
                throw new IllegalArgumentException("size should be >0, but was " + size);
            }
        }
    }
}
