package app.member

import app.fetch2.SuspendFetcher
import member.MemberResponse

/**
 * Fetches the logged-in member again (balance, points, verification) and stores it.
 */
class MemberCall(private val updateMemberUseCase: SuspendFetcher) {
    suspend fun refresh(): MemberResponse = updateMemberUseCase.fetch()
}
