/*
 * A material dialog is shown from the fragment for a G7Connect alert. It uses the alert's message,
 * its positive text tied to a PreOrderCancelDialogListener on the fragment, and its negative text.
 */
package app.preorder.update

import extensions.showMaterialDialog
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import app.g7connect.G7ConnectAccessUiModel

class ShowDialogAction(
    private val fragment: PreOrderOverlayFragment,
) : (G7ConnectAccessUiModel.G7ConnectAlert) -> Unit {
    override fun invoke(alert: G7ConnectAccessUiModel.G7ConnectAlert) {
        fragment.showMaterialDialog {
            a.f = alert.message
            e(alert.positiveText, PreOrderCancelDialogListener(fragment))
            a.i = alert.negativeText
            a.j = null
        }
    }
}
