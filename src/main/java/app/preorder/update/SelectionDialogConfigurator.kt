/*
 * A dialog builder is filled from a location information alert. It gets the message, a positive
 * button that hands the fragment and the alert to PreOrderConfirmDialogListener, and a negative
 * button with no listener, which only dismisses.
 */
package app.preorder.update

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel

class SelectionDialogConfigurator(
    private val fragment: PreOrderOverlayFragment,
    private val item: PreOrderOverlayUiModel.LocationInformationAlert,
) : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(item.message)
        builder.setPositiveButton(item.positive, PreOrderConfirmDialogListener(fragment, item))
        builder.setNegativeButton(item.negative, null)
    }
}
