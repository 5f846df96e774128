// Stand-in for the press kiosk SDK's manager, which the app creates once at startup
// (KioskInitializer); the SDK and its press server are not available. It holds the SDK server's
// catalogue in memory: a download marks a title as downloaded (Finished at once), a removal marks
// it as not downloaded again, reading opens no reader.
package app.kiosk

import app.model.press.Category
import app.model.press.DownloadStatus
import app.model.press.PressTitle
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

class KioskManager {
    private val status = MutableStateFlow<DownloadStatus>(DownloadStatus.Finished)

    private val daily = Category("Quotidiens", 0)
    private val weekly = Category("Magazines", 1)

    private val catalogue = mutableListOf(
        title(1, "Le Quotidien du Matin", daily, 0),
        title(2, "L'Edition du Soir", daily, 1),
        title(3, "Hebdo Economie", weekly, 0),
    )

    private val states = mutableMapOf<Int, MutableStateFlow<DownloadStatus>>()

    fun observeStatus(): MutableStateFlow<DownloadStatus> = status

    /** The server's titles, each with its download state on this device. */
    @Synchronized
    fun fetchPressTitles(): List<PressTitle> = catalogue.toList()

    /** The titles downloaded on this device. */
    @Synchronized
    fun getPressTitles(): List<PressTitle> = catalogue.filter { it.isAcquired }

    @Synchronized
    fun download(id: Int): MutableStateFlow<DownloadStatus> {
        val index = catalogue.indexOfFirst { it.id == id }
        require(index >= 0) { "unknown press title $id" }
        catalogue[index] = catalogue[index].copy(isAcquired = true, downloadStatus = DownloadStatus.Finished)
        return states.getOrPut(id) { MutableStateFlow(DownloadStatus.Finished) }.also { it.value = DownloadStatus.Finished }
    }

    @Synchronized
    fun delete(id: Int) {
        val index = catalogue.indexOfFirst { it.id == id }
        require(index >= 0) { "unknown press title $id" }
        catalogue[index] = catalogue[index].copy(isAcquired = false)
        states.remove(id)
    }

    fun read(id: Int) {
        require(catalogue.any { it.id == id && it.isAcquired }) { "press title $id is not downloaded" }
    }

    private fun title(id: Int, name: String, category: Category, priority: Int) =
        PressTitle(id, name, category, Date(), priority, null, false, DownloadStatus.Finished)
}
