package collections.persistent.impl

internal class EntriesIterator<K, out V>(private val parentIterator: PersistentMapIterator<K, V>) : BufferIterator<K, V, MapEntry<K, V>>() {
  override fun next(): MapEntry<K, V> {
    // keys and values sit in alternating slots of the buffer
    val thisNext = index
    // Advance past both key and value; size therefore counts buffer slots, not entries.
    index += 2
    val key = buffer[thisNext] as K
    val value = buffer[thisNext + 1] as V
    return MapEntry(parentIterator, key, value)
  }
}
