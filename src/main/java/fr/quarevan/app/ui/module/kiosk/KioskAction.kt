/*
 * Sealed set of kiosk user actions, each carrying only the id of the press title it targets.
 */
package fr.quarevan.app.ui.module.kiosk

sealed class KioskAction {
    data class DownloadAction(val pressTitleId: Int) : KioskAction()
    data class ReadAction(val pressTitleId: Int) : KioskAction()
    data class DeletePressTitleAction(val pressTitleId: Int) : KioskAction()
    data class ReadPressTitleAction(val pressTitleId: Int) : KioskAction()
}
