package util.core;

import androidx.annotation.NonNull;

/**
 * Container for a tuple of two objects.
 */
public final class ObjectPair<F, S> {
	public final F first;
	public final S second;

	/**
	 * Constructor for a Pair.
	 *
	 * @param first  the first object in the Pair
	 * @param second the second object in the pair
	 */
	public ObjectPair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Checks the two objects for equality, element by element.
	 *
	 * @param o the {@link ObjectPair} to which this one is to be checked for equality
	 * @return true if the underlying objects of the ObjectPair are both considered
	 * equal
	 */
	@Override
	public final boolean equals(Object o) {
		// Type arguments are erased, so pairs declared with different generic types compare equal
		// when their elements do.
		if (!(o instanceof ObjectPair<?, ?>)) {
			return false;
		}
		ObjectPair<?, ?> p = (ObjectPair<?, ?>) o;
		return ObjectUtils.equal(p.first, first) && ObjectUtils.equal(p.second, second);
	}

	/**
	 * Compute a hash code using the hash codes of the underlying objects
	 *
	 * @return a hashcode of the ObjectPair
	 */
	@Override
	public final int hashCode() {
		// XOR of the element hashes, with null counting as 0; a pair and its swap collide, and two
		// equal elements hash to 0.
		return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
	}

	@Override
	@NonNull
	public final String toString() {
		// e.g. "Pair{a b}"; a null element prints as "null".
		return "Pair{" + first + " " + second + "}";
	}
}
