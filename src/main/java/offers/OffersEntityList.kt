/*
 * Wraps offer entities; the list defaults to empty but may be null.
 */
package offers

import kotlin.collections.emptyList

data class OffersEntityList(
    val offerEntityList: List<OffersEntity>? = emptyList()
)
