/*
 * Immutable pair of ints, a graph id and its start destination, with value equality, hashing and a
 * readable string form.
 */
package errors;


public final class NavGraphInfo {

    public final int id;
    public final int startDestination;

    public NavGraphInfo(int id, int startDestination) {
        this.id = id;
        this.startDestination = startDestination;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NavGraphInfo(id=").append(id).append(", startDestination=").append(startDestination).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and startDestination 5 give 2*31+5 = 67, so equal pairs always hash
        // alike.
        return Integer.hashCode(id) * 31 + Integer.hashCode(startDestination);
    }

    /**
     * Returns `true` if `this` and other are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavGraphInfo)) return false;

        NavGraphInfo that = (NavGraphInfo) other;

        return id == that.id && startDestination == that.startDestination;
    }
}
