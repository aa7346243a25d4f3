package mappers

import account.BalanceEntity
import account.ResponseError
import app.api.model.BalanceEnvelope
import app.api.model.BalanceEnvelopeListItem

object WalletBalanceMapper : BaseEntityMapper<BalanceEnvelope, BalanceEntity>() {
    fun getPlayableAmount(envelopeList: List<BalanceEnvelopeListItem>?) =
        envelopeList?.first { it.balanceType == "PLAYABLE" }?.amount ?: 0F

    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: BalanceEnvelope?
    ) = BalanceEntity(
        responseCode = responseCode,
        amount = getPlayableAmount(entity?.balances),
        withdrawableAmount = entity?.balances?.firstOrNull { it.balanceType == "WITHDRAWABLE"}?.amount
            ?.let { getPlayableAmount(entity?.balances) - it } ?: 0F,
        throwable = responseError?.description?.let { Throwable(it) }
    )
}
