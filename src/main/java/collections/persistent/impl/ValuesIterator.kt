/*
 * Iterates a trie's values, giving TrieIterator eight ValueNodeIterator instances.
 */
package collections.persistent.impl

internal class ValuesIterator<K, out V>(node: TrieNode<K, V>) : TrieIterator<K, V, V>(node, Array(8) { ValueNodeIterator<K, V>() })
