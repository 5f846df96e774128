/*
 * Sends a read action for the given press title's id to the fragment's kiosk view model and
 * returns nothing.
 */
package app.kiosk.lambda

import app.download.model.PressTitleUiModel
import fr.quarevan.app.ui.module.kiosk.KioskAction
import fr.quarevan.app.ui.module.kiosk.KioskFragment

class KioskPressTitleLambda(val fragment: KioskFragment) : Function1<PressTitleUiModel, Unit> {
    override fun invoke(item: PressTitleUiModel) {
        fragment.viewModel.emitUiEvent(KioskAction.ReadAction(item.id))
    }
}
