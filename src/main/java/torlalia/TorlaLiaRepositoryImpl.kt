/*
 * Passes the configuration request straight to the auth data source, and returns a null result
 * unchanged.
 */
package torlalia

import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import authdata.AuthDataSource

class TorlaLiaRepositoryImpl(private val dataSource: AuthDataSource) : TorlaLiaConfigUseCase {
    override suspend fun getTorlaLiaConfiguration(): TorlaLiaConfigurationsEntity? = dataSource.getTorlaLiaConfigurations()
}
