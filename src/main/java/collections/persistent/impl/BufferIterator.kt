/*
 * Base iterator that reads buffer slots from index up to size, with subclasses setting these and
 * advancing index.
 */
package collections.persistent.impl

internal abstract class BufferIterator<K, out V, out T> : Iterator<T> {
  /**
   * Starts on the empty node's buffer.
   */
  var buffer: Array<Any?> = TrieNode.EMPTY.buffer
  var index = 0
  var size = 0
  
  final override fun hasNext(): Boolean {
    return index < size
  }
  
  fun remove() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
