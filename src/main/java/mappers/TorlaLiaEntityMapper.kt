package mappers

import account.ResponseError
import app.api.model.TorlaLiaConfigurations
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity

/**
 * Copies the fit-to-play file field by field; null when it could not be loaded.
 */
class TorlaLiaEntityMapper : BaseEntityMapper<TorlaLiaConfigurations, TorlaLiaConfigurationsEntity?>() {
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: TorlaLiaConfigurations?
    ) = entity?.run {
        TorlaLiaConfigurationsEntity(
            memberId = memberId,
            torlaLiaTitle = torlaLiaTitle,
            torlaLiaTitleWithUser = torlaLiaTitleWithUser,
            torlaLiaDesc = torlaLiaDesc,
            torlaLiaDescWithUser = torlaLiaDescWithUser,
            confirmButton = confirmButton,
            confirmButtonWithUser = confirmButtonWithUser,
            cancelButton = cancelButton,
            cancelButtonWithUser = cancelButtonWithUser,
            backgroundImage = backgroundImage,
            torlaLiaImage = torlaLiaImage
        )
    }
}
