package mappers

import account.LogoutEntity
import account.ResponseError

/**
 * A logout answer has no body, only its status code and error.
 */
object LogoutAction : BaseEntityMapper<Unit, LogoutEntity>() {
    override fun create(
        responseCode: Int,
        responseError: ResponseError?,
        entity: Unit?
    ) = LogoutEntity(
        responseCode = responseCode,
        error = responseError
    )
}
