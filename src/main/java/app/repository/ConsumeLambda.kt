/*
 * Wraps one configuration insert as a suspending function object that runs when invoked.
 */
package app.repository

import app.content.ConfigurationRoomEntity
import kotlinx.coroutines.CoroutineScope

class ConsumeLambda(
    val owner: ConfigurationRepositoryImpl,
    private val request: ConfigurationRoomEntity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each call inserts the same request again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.roomDatabase.configurationDao().insertConfiguration(request)
    }
}
