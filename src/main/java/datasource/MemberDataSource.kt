package datasource

import account.MemberEntity
import account.ResponseEntity

/**
 * The member: fetched from the API, kept in login storage.
 */
interface MemberDataSource {
    suspend fun getMember(): ResponseEntity
    suspend fun saveMember(entity: MemberEntity)
}
