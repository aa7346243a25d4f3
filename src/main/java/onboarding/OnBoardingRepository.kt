package onboarding

/**
 * The onboarding carousel's configuration and whether the member has been through it.
 */
interface OnBoardingRepository {
    suspend fun getOnBoardingConfiguration(): OnBoardingConfig?
    fun markOnBoardingCompleted()
    fun isOnBoardingCompleted(): Boolean
}
