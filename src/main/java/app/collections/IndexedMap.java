/*
 * OrderedMap variant that keeps a HashMap from key to node beside the linked list, so find, the
 * duplicate check in put and the lookup inside remove skip the linear scan; list and index must
 * change together.
 */
package app.collections;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class IndexedMap<K, V> extends OrderedMap<K, V> {
    public final HashMap<K, OrderedMap.Node<K, V>> index = new HashMap<>();

    @Override
    public final OrderedMap.Node<K, V> find(K key) {
        return this.index.get(key);
    }

    @Override
    public final V remove(K key) {
        // super.remove locates the node through the overridden find, so the index entry must still
        // exist here; dropping it first would leave the node linked.
        V result = (V) super.remove(key);
        this.index.remove(key);
        return result;
    }

    @Override
    public final V put(@NonNull K key, @NonNull V v) {
        // An existing key keeps its old node and value; the new value is ignored.
        OrderedMap.Node<K, V> reembered = find(key);

        if (reembered != null) {
            return reembered.getValue();
        }

        HashMap<K, OrderedMap.Node<K, V>> index = this.index;
        OrderedMap.Node<K, V> node = new OrderedMap.Node<>(key, v);
        size++;
        OrderedMap.Node<K, V> last = tail;

        if (last == null) {
            head = node;
            tail = node;
        } else {
            last.next = node;
            node.previous = last;
            tail = node;
        }
        index.put(key, node);
        return null;
    }
}
