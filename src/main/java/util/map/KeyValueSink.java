package util.map;

/**
 * Sink that accepts key->value pairs.
 */
public interface KeyValueSink<K, V> {
	/**
	 * Put a key->value pair into the sink.
	 *
	 * @param key - key from the source
	 * @param value - value from the source
	 */
	V put(K key, V value);
}
