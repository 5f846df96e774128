package app.repository2

import app.booking2.ServiceLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ServiceLevelRepository {
    /**
     * True while the service levels are being synchronized.
     */
    val isSyncing: StateFlow<Boolean>

    /**
     * Null while none can be read back (nothing synchronized yet for the connected user).
     */
    fun getServiceLevels(): Flow<List<ServiceLevel>?>

    suspend fun loadServiceLevels()

    fun startCollecting()

    suspend fun getServiceLevelById(id: String): ServiceLevel
}
