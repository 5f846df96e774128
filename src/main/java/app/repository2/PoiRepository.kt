package app.repository2

import java.io.Serializable

/**
 * Also Resettable, so implementations must provide reset() beside the suspending calls.
 */
interface PoiRepository : Resettable {
    suspend fun savePoi(param1: String): Serializable?

    suspend fun clearCache(): Any?

    suspend fun fetchAll(): Serializable?

    suspend fun refresh(): Any?

    suspend fun sync(): Any?

    suspend fun getPoi(param1: String): Serializable?

    fun launchSyncs()
}
