package app.repository

import kotlinx.coroutines.CoroutineScope

// Stores the collected items through the repository's DAO
class FlushBatchLambda(
    private val repository: UserDataRepository,
    private val items: ArrayList<*>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the whole list is handed to insertAll in a single call, even when it is
     * empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.itemDao().insertAll(items)
    }
}
