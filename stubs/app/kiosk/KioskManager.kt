// Stand-in for the press kiosk SDK's manager, which the app creates once at startup
// (KioskInitializer); the SDK itself is not available. It holds no titles and downloads nothing.
package app.kiosk

import app.model.press.DownloadStatus
import app.model.press.PressTitle
import kotlinx.coroutines.flow.MutableStateFlow

class KioskManager {
    private val status = MutableStateFlow<DownloadStatus>(DownloadStatus.Finished)

    fun observeStatus(): MutableStateFlow<DownloadStatus> = status

    suspend fun getPressTitles(): List<PressTitle> = emptyList()
}
