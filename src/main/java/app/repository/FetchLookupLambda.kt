/*
 * Streams the login configuration stored under the given key into the collector, passing a value
 * on only when it differs from the previous one; emitAll suspends until the source flow completes.
 */
package app.repository

import app.content.LoginConfigurationWithRelations
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal suspend fun FetchLookupLambda(repository: LoginConfigurationRepository, collector: FlowCollector<LoginConfigurationWithRelations?>, key: String) {
    collector.emitAll(repository.database.tutorialSectionSource().observeLoginConfiguration(key).distinctUntilChanged())
}
