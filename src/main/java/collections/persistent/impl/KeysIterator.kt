/*
 * Iterates a trie's keys, giving TrieIterator eight KeyNodeIterator instances.
 */
package collections.persistent.impl

internal class KeysIterator<K, out V>(node: TrieNode<K, V>) : TrieIterator<K, V, K>(node, Array(8) { KeyNodeIterator<K, V>() })
