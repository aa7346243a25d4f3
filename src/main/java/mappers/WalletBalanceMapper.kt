/*
 * Builds a BalanceEntity from a balance envelope, taking the PLAYABLE amount as the balance and
 * PLAYABLE minus WITHDRAWABLE as the bonus.
 */
package mappers

import account.BalanceEntity
import account.ResponseError
import app.api.model.BalanceEnvelope
import app.api.model.BalanceEnvelopeListItem

object WalletBalanceMapper : BaseEntityMapper<BalanceEnvelope, BalanceEntity>() {
    fun getPlayableAmount(envelopeList: List<BalanceEnvelopeListItem>?) =
        envelopeList?.firstOrNull { it.balanceType == "PLAYABLE" }?.amount ?: 0F

    /**
     * With PLAYABLE 100 and WITHDRAWABLE 30 the bonus is 70. Without a WITHDRAWABLE entry the
     * bonus is 0, and a missing PLAYABLE entry counts as 0.
     */
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: BalanceEnvelope?
    ) = BalanceEntity(
        code = responseCode,
        balance = getPlayableAmount(entity?.balances),
        bonus = entity?.balances?.firstOrNull { it.balanceType == "WITHDRAWABLE"}?.amount
            ?.let { getPlayableAmount(entity?.balances) - it } ?: 0F,
        error = responseError?.description?.let { Throwable(it) }
    )
}
