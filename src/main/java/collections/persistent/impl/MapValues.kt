/*
 * Read-only value view of a PersistentHashMap: contains uses containsValue, size comes from the
 * map, and iteration walks its root.
 */
package collections.persistent.impl

import kotlin.collections.AbstractCollection

internal class MapValues<K, out V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
  override fun contains(element: V): Boolean {
    return map.containsValue(element)
  }
  
  override val size get() = map.size
  
  override fun iterator(): Iterator<V> {
    return ValuesIterator(map.root)
  }
}
