package app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal suspend fun FetchLookupLambda(repository: LoginConfigurationRepository, collector: FlowCollector<Any?>, key: String) {
    // Room re-emits whenever the table changes, so unchanged rows for this key are dropped here.
    collector.emitAll(repository.database.remoteConfigDao().findByKey(key).distinctUntilChanged())
}
