/*
 * Checks the session through the network gateway on the IO dispatcher and converts its Result2
 * outcome into a Kotlin Result holding the session-valid flag.
 */
package com.velnedex.evlevo.features.networkchecker.usecase

import app.network.NetworkGateway
import net.sydalor.Result2
import com.velnedex.evlevo.features.networkchecker.api.SessionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionCheckUseCase(
    private val sessionCheckApi: NetworkGateway,
) {

    suspend operator fun invoke(): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = sessionCheckApi.SessionCheck()
            // Every outcome other than Success maps to the same failure, so callers cannot tell
            // error kinds apart.
            when (val resp = response.response) {
                is Result2.Success<*> -> {
                    Result.success((resp.data as SessionResponse).sessionValid)
                }

                else -> Result.failure(Throwable("Invalid session"))
            }
        }
    }
}
