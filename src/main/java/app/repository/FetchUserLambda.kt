/*
 * Picks the service-level stream for a user and forwards it to the collector. A non-null user gets
 * the data source's cached levels wrapped in UserServiceLevelFlow with consecutive repeats
 * dropped, while a null user gets the flow built by NoUserFlowLambda.
 */
package app.repository

import app.booking2.User
import app.datasource.UserServiceLevelFlow
import app.repository.ServiceLevelRepositoryImpl as ServiceLevelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FetchUserLambda(repository: ServiceLevelRepository, collector: FlowCollector<Any?>, user: User?) {
    val serviceLevels: Flow<Any?> = if (user != null) {
        val dataSource = repository.serviceLevelDbDataSource
        // asStateFlow hands the wrapper a read-only view, so it cannot write to the cached levels.
        UserServiceLevelFlow(dataSource.cachedServiceLevels.asStateFlow(), user, dataSource).distinctUntilChanged()
    } else {
        flow { NoUserFlowLambda(this) }
    }
    collector.emitAll(serviceLevels)
}
