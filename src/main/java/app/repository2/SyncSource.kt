package app.repository2

import app.booking2.AccountInfo
import kotlinx.coroutines.flow.StateFlow

interface SyncSource {
    val refreshState: StateFlow<AccountInfo>

    suspend fun sync()

    /**
     * Suspends for as long as the loading state is collected.
     */
    suspend fun collectLoading()
}
