package entity

/**
 * Size of an offer tile: its height in dp and the number of columns it spans.
 */
data class OfferSize(
    val height: Int = 0,
    val width: Int = 1
)
