package app.main

import app.cookies.CookieConsentRepositoryImpl
import app.littleman.LittleManConfigurationUseCase
import providers.LogoutUseCase
import app.member.MemberCall
import popup.RatingPopUpConfigurationProvider
import app.session.SessionStateSource
import app.action.StorageClearUseCase
import pm.ObserveLoggedInStatusUseCase
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase
import auth.LoginStorageHolder
import suspend.actions.SuspendAction

/**
 * Groups the session-related collaborators. Some names do not match their types:
 * isEmailVerifiedUseCase is a LoginStorageHolder, observeGalvoLixProvider is a
 * SessionStateSource, and cookiesAcceptedUseCase is a repository implementation.
 */
class SessionUseCases(
    val observeSessionDataUseCase: ObserveSessionDataUseCase,
    val keepAliveUseCase: SuspendAction,
    val logoutUseCase: LogoutUseCase,
    val cookiesAcceptedUseCase: CookieConsentRepositoryImpl,
    val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    val memberCall: MemberCall,
    val storageClearUseCase: StorageClearUseCase,
    val isEmailVerifiedUseCase: LoginStorageHolder,
    val littleManConfigurationUseCase: LittleManConfigurationUseCase,
    val observeGalvoLixProvider: SessionStateSource,
    val ratingPopUpConfigurationUseCase: RatingPopUpConfigurationProvider
)
