package maps

object MapUtils {
    /**
     * Copies a decoded map, casting each key and value; an entry of another type throws here.
     */
    inline fun <reified K, reified V> copyOf(map: Map<*, *>): Map<K, V> =
        map.entries.associate { (key, value) -> key as K to value as V }
}
