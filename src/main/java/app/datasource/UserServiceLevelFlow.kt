package app.datasource

import app.booking2.ServiceLevel
import app.booking2.User
import app.data.repository.ServiceLevelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Emits the user's entry of the data source's service level cache on every cache change: the
 * localized levels once they are stored or loaded, null before that (not loaded).
 */
internal class UserServiceLevelFlow(
    private val upstream: StateFlow<Map<String?, List<ServiceLevel>>>,
    private val user: User,
    private val dataSource: ServiceLevelRepository
) : Flow<List<ServiceLevel>?> {

    override suspend fun collect(collector: FlowCollector<List<ServiceLevel>?>) {
        upstream.collect { cache -> collector.emit(cache[user.id]) }
    }
}
