package app.request2

/** Tag values keyed by their class. */
data class Tags(private val tags: Map<Class<*>, Any>){
    companion object {
        /**
         * Shared instance for requests that carry no tags.
         */
        @JvmField val EMPTY = Tags(emptyMap())
    }
}
