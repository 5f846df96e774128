package app.repository2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import usecase.BookingResponse

interface ResourceRepository {
    /**
     * True while the resources are being synchronized.
     */
    val syncingStateFlow: StateFlow<Boolean>

    /**
     * The first value of resourcesFlow.
     */
    suspend fun fetchRemoteResources(): BookingResponse?

    /**
     * Null while no user is connected.
     */
    fun resourcesFlow(): Flow<BookingResponse?>

    suspend fun fetchAndStoreResources()

    fun startObservingEnvironment()
}
