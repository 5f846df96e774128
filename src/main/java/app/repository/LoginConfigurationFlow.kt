/*
 * Adapts a flow of LoginConfigurationWithRelations into a flow of LoginConfiguration. Each collect
 * call subscribes to the upstream again. Every upstream value becomes one emission: a null entity
 * passes through as null, and any other entity is rebuilt from its loginConfiguration's four zoned
 * dates.
 */
package app.repository

import app.content.LoginConfigurationWithRelations
import app.login.config.LoginConfiguration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginConfigurationFlow constructor(
    private val flow: Flow<LoginConfigurationWithRelations?>,
    private val repository: app.repository2.LoginConfigurationRepository,
)  : Flow<LoginConfiguration?> {
    override suspend fun collect(collector: FlowCollector<LoginConfiguration?>) {
    flow.collect(object : FlowCollector<LoginConfigurationWithRelations?> {
        override suspend fun emit(loginConfigurationWithRelations: LoginConfigurationWithRelations?) {
            collector.emit(loginConfigurationWithRelations?.let { entity ->
                // Missing dates fall back to the epoch in the system time zone
                val epoch = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
                val configuration = entity.loginConfiguration
                // The arguments follow the constructor's order: hub partner, hub POI, service
                // levels, then POI. With a UTC+1 system zone, a null date becomes
                // 1970-01-01T01:00+01:00.
                LoginConfiguration(
                    configuration.hubPartnerDateTz ?: epoch,
                    configuration.hubPoiDateTz ?: epoch,
                    configuration.serviceLevelsDateTz ?: epoch,
                    configuration.poiDateTz ?: epoch,
                )
            })
        }
    })
    }
}
