package launch

import dialog.AppDialog
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewState

/** Fills the alert that lists the vehicles no longer available for the order. */
class UnavailableVehiclesDialogConfigurer(
    private val alert: RecapViewState.UnavailableVehiclesAlert,
    private val kind: Int
) : (AppDialog.Builder) -> Unit {
    override fun invoke(builder: AppDialog.Builder) {
        builder.setContent(alert.vehicleLabels.joinToString("\n"))
        builder.attributes.positiveButton = builder.context.getString(android.R.string.ok)
    }
}
