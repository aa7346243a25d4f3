/*
 * Read-only key set view of a PersistentHashMap: membership and size come from the map, and
 * iteration walks its root trie.
 */
package collections.persistent.impl

import collections.persistent.PersistentSet
import kotlin.collections.AbstractSet

internal class MapKeys<K, out V>(private val map: PersistentHashMap<K, V>) : AbstractSet<K>(), PersistentSet<K> {
  override fun contains(element: K): Boolean {
    return map.containsKey(element)
  }
  
  override val size get() = map.size
  
  override fun iterator(): Iterator<K> {
    return KeysIterator(map.root)
  }
}
