/*
 * Keeps entries in insertion order in a doubly linked list of Node objects, with head, tail and
 * size kept in step by put and remove. put appends only new keys and never replaces a value;
 * remove unlinks one node and returns its value. Every iterator made by iterator() is stored as a
 * weak key in listeners, and remove tells each listener about the node before unlinking it, so
 * live iterators can move past a removed entry. Nodes reject setValue.
 */
package app.collections;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered, doubly linked map whose iterators are told about removals
 *
 * @param <K> Key
 * @param <V> Value
 */
@SuppressWarnings("unused")
public class OrderedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public OrderedMap.Node<K, V> head;
    public OrderedMap.Node<K, V> tail;
    /**
     * Weak keys let iterators the caller has dropped be garbage-collected without an explicit
     * unregister step.
     */
    public final WeakHashMap<OrderedMap.RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;

    /**
     * Linear scan from head using the key's equals; returns null when nothing matches, for example
     * on an empty map.
     */
    public OrderedMap.Node<K, V> find(K key) {
        OrderedMap.Node<K, V> result = head;

        while (result != null) {
            if (result.getKey().equals(key)) {
                break;
            }
            result = result.next;
        }
        return result;
    }

    /**
     * A present key returns its stored value and leaves the map unchanged; a new key is appended
     * as the tail node and null is returned.
     */
    public V put(@NonNull K key, @NonNull V v) {
        OrderedMap.Node<K, V> reembered = find(key);

        if (reembered != null) {
            return reembered.getValue();
        }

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
        return null;
    }

    public V remove(@NonNull K key) {
        OrderedMap.Node<K, V> to_remove = find(key);

        if (to_remove == null) {
            return null;
        }
        size--;

        // Listeners run before any link changes, so an iterator can still read the removed node's
        // previous and next to decide where to continue.
        if (!listeners.isEmpty()) {
            for (OrderedMap.RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onEntryRemoved(to_remove);
            }
        }

        // A missing previous means the node was the head and a missing next means it was the tail;
        // removing the only node sets both head and tail to null.
        OrderedMap.Node<K, V> prev = to_remove.previous;

        if (prev != null) {
            prev.next = to_remove.next;
        } else {
            head = to_remove.next;
        }

        OrderedMap.Node<K, V> next = to_remove.next;

        if (next != null) {
            next.previous = prev;
        } else {
            tail = prev;
        }
        // Clearing the node's own links detaches it fully from the list.
        to_remove.next = null;
        to_remove.previous = null;
        return to_remove.getValue();
    }

    @Override
    public final int hashCode() {
        // Sum of entry hashes, so the result ignores order while equals does not; maps equal in
        // order always hash alike.
        int hash = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();

        while (iterator.hasNext()) {
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderedMap)) {
            return false;
        }
        OrderedMap<K, V> other = (OrderedMap<K, V>) obj;
        // The size check fails fast on different lengths; the loop then compares entries pairwise
        // in insertion order.
        if (size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();

        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Map.Entry<K, V> next2 = iterator2.next();

            boolean entries_differ;
            if (next1 == null && next2 == null) {
                entries_differ = false;
            } else {
                entries_differ = next1 == null || !next1.equals(next2);
            }

            if (entries_differ) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @NonNull
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Walks from head to tail; every call, including those inside hashCode, equals and
        // toString, adds a weakly held listener entry that keeps the iterator valid across later
        // remove calls.
        OrderedMap.EntryIterator<K, V> result = new OrderedMap.ForwardIterator<>(head, tail);
        listeners.put(result, false);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();

        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());

            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Iterates from next through last inclusive; subclasses fix the direction through previousOf
     * and nextOf, and as a RemovalListener it repairs both ends when the map removes a node.
     */
    public static abstract class EntryIterator<K, V> extends OrderedMap.RemovalListener<K, V> implements java.util.Iterator<Map.Entry<K, V>> {

        public OrderedMap.Node<K, V> last;
        public OrderedMap.Node<K, V> next;

        public EntryIterator(OrderedMap.Node<K, V> next, OrderedMap.Node<K, V> last) {
            super();
            this.next = next;
            this.last = last;
        }

        public abstract OrderedMap.Node<K, V> previousOf(OrderedMap.Node<K, V> node);

        public abstract OrderedMap.Node<K, V> nextOf(OrderedMap.Node<K, V> node);

        @Override
        public final void onEntryRemoved(@NonNull OrderedMap.Node<K, V> node) {

            // The only remaining node was removed, so both ends become null and hasNext turns
            // false.
            if (last == node && node == next) {
                this.next = null;
                this.last = null;
            }

            // Removing the end pulls last back one step. Example: list A,B,C with next B and last
            // C; removing C sets last to B, so iteration stops after B.
            if (this.last == node) {
                this.last = previousOf(this.last);
            }

            // Removing the pending node moves next ahead unless it was also the end. Example: next
            // B, last C; removing B sets next to C, read through B's links while they are still
            // intact.
            if (next == node) {
                next = next == last || last == null ? null : nextOf(next);
            }
        }

        @Override
        public final boolean hasNext() {
            return next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> result = next;
            // Returning the end node, or having no end, clears next so hasNext turns false.
            next = (result == last) || (last == null) ? null : nextOf(result);
            return result;
        }
    }

    /**
     * Follows next links, from head toward tail.
     */
    public static final class ForwardIterator<K, V> extends OrderedMap.EntryIterator<K, V> {

        public ForwardIterator(
                OrderedMap.Node<K, V> n,
                OrderedMap.Node<K, V> l
        ) {
            super(n, l);
        }

        @Override
        public final OrderedMap.Node<K, V> previousOf(OrderedMap.Node<K, V> current) {
            return current.previous;
        }

        @Override
        public final OrderedMap.Node<K, V> nextOf(OrderedMap.Node<K, V> current) {
            return current.next;
        }
    }

    /**
     * Mirrors direction: nextOf follows previous links and previousOf follows next links, so last
     * is the end nearest the head.
     */
    public static final class BackwardIterator<K, V> extends OrderedMap.EntryIterator<K, V> {

        public BackwardIterator(
                OrderedMap.Node<K, V> n,
                OrderedMap.Node<K, V> l
        ) {
            super(n, l);
        }

        @Override
        public final OrderedMap.Node<K, V> previousOf(OrderedMap.Node<K, V> current) {
            return current.next;
        }

        @Override
        public final OrderedMap.Node<K, V> nextOf(OrderedMap.Node<K, V> current) {
            return current.previous;
        }
    }

    /**
     * Inner iterator over the enclosing map's live list: current is the node last returned and
     * atStart means none has been returned yet, so head is read fresh on the first next().
     */
    public final class ListenerIterator extends OrderedMap.RemovalListener<K, V> implements java.util.Iterator {
        public OrderedMap.Node<K, V> current;
        public boolean atStart = true;

        public ListenerIterator() {
            super();
        }

        @Override
        public final void onEntryRemoved(@NonNull OrderedMap.Node<K, V> node) {

            // If the node just returned is removed, step back to its predecessor so the following
            // next() yields the removed node's successor; with no predecessor it returns to the
            // start state and next() begins at the new head.
            if (node == current) {
                current = current.previous;
                atStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            // After the start, more remain only if the current node has a successor; a null
            // current ends iteration.
            return current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (atStart) {
                atStart = false;

                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Callback base for anything that must react to remove; the map passes the node while it is
     * still linked.
     */
    public static abstract class RemovalListener<K, V> {
        public RemovalListener() {
        }

        public abstract void onEntryRemoved(@NonNull Node<K, V> node);
    }

    /**
     * List cell and map entry at once: key and value are fixed, only the links change.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {

        public OrderedMap.Node<K, V> next;
        public OrderedMap.Node<K, V> previous;
        @NonNull
        public final K key;
        @NonNull
        public final V value;

        public Node(@NonNull K k, @NonNull V value) {
            super();
            key = k;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof OrderedMap.Node<?, ?>)) {
                return false;
            }
            OrderedMap.Node<?, ?> node = (OrderedMap.Node<?, ?>) other;
            // Needs both key and value equal and only accepts other Node objects, not other
            // Map.Entry kinds.
            return key.equals(node.getKey()) && value.equals(node.getValue());
        }

        @Override
        public final int hashCode() {
            // XOR of key and value hashes, the formula the Map.Entry contract specifies.
            return key.hashCode() ^ value.hashCode();
        }

        @NonNull
        @Override
        public final K getKey() {
            return key;
        }

        @NonNull
        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @NonNull
        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }
}
