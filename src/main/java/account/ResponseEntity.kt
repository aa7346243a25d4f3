/*
 * Wraps a response code with an optional error and member.
 */
package account

data class ResponseEntity(
    val responseCode: Int,
    val error: ResponseError?,
    val memberEntity: MemberEntity?
)
