package fr.quarevan.app.ui.module.kiosk

/**
 * Kiosk screen actions. Each carries the id of the target press title.
 */
sealed class KioskAction {
    data class Download(val pressTitleId: Int) : KioskAction()
    data class Read(val pressTitleId: Int) : KioskAction()
    data class DeletePressTitle(val id: Int) : KioskAction()
    data class ReadPressTitle(val id: Int) : KioskAction()
}
