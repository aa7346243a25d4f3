package app.main

import app.cookies.CookieConsentRepositoryImpl
import app.littleman.LittleManConfigurationUseCase
import providers.LogoutUseCase
import app.member.MemberCall
import com.velnedex.evlevo.features.account.domain.usecases.ratingpopup.RatingPopUpConfigurationUseCase
import app.session.SessionStateSource
import app.action.StorageClearUseCase
import pm.ObserveLoggedInStatusUseCase
import app.usecase.ObserveSessionDataUseCase2
import auth.LoginStorageHolder
import suspend.actions.SuspendAction

/**
 * Groups the session-related collaborators. Some names do not match their types:
 * isEmailVerifiedUseCase is a LoginStorageHolder, observeGalvoLixProvider is a
 * SessionStateSource, and cookiesAcceptedUseCase is a repository implementation.
 */
class SessionUseCases(
    val observeSessionDataUseCase: ObserveSessionDataUseCase2,
    val keepAliveUseCase: SuspendAction,
    val logoutUseCase: LogoutUseCase,
    val cookiesAcceptedUseCase: CookieConsentRepositoryImpl,
    val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    val memberCall: MemberCall,
    val storageClearUseCase: StorageClearUseCase,
    val isEmailVerifiedUseCase: LoginStorageHolder,
    val littleManConfigurationUseCase: LittleManConfigurationUseCase,
    val observeGalvoLixProvider: SessionStateSource,
    val ratingPopUpConfigurationUseCase: RatingPopUpConfigurationUseCase
)
