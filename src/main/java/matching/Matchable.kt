package matching

/**
 * An item that list diffs tell apart by id: the same id is the same item, and equal contents mean
 * nothing to redraw.
 */
interface Matchable {
    val id: String?

    fun sameIdentifierAs(other: Matchable): Boolean = id == other.id

    fun equalsFixture(other: Matchable): Boolean = this == other

    fun isSameAs(other: Matchable): Boolean = equalsFixture(other)

    fun matches(other: Matchable): Boolean = sameIdentifierAs(other) && isSameAs(other)
}
