package app.request2

/**
 * A map of named [Entry] values.
 *
 * @param entries Individual [Entry]s keyed by name.
 */
data class Parameters(
    private val entries: Map<String, Entry> = emptyMap()
) : Iterable<Pair<String, Parameters.Entry>> {

    /** Returns the entries as key/value pairs. */
    override operator fun iterator(): Iterator<Pair<String, Entry>> = entries.map { it.key to it.value }.iterator()

    companion object {
        // Shared empty instance, so callers without parameters can reuse one object instead of
        // allocating a new one.
        @JvmField val EMPTY = Parameters()
    }

    class Builder {

        private val entries: MutableMap<String, Entry>

        constructor(parameters: Parameters) {
            // Copies into a new mutable map, so edits through the builder never change the source
            // Parameters.
            entries = parameters.entries.toMutableMap()
        }

    }

    class Entry {

        // Every entry carries the same (empty) value, so all entries are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry
        }

        /**
         * Constant hash matches equals, which treats every Entry as equal.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "Entry(value=null, memoryCacheKey=null)"
    }
}
