package app.home

import fr.quarevan.app.ui.module.home.HomeFragment
import sync.MinimalDataSynchronizationParams
import sync.createSyncDialog

/**
 * Replaces the fragment's current dialog with a new one built for the given params.
 */
class ShowDialogFunction(private val fragment: HomeFragment) : Function1<MinimalDataSynchronizationParams, Unit> {
    override fun invoke(params: MinimalDataSynchronizationParams) {
        // Any earlier dialog is dismissed first, so only one is shown at a time.
        fragment.dialog?.dismiss()

        val orderDetailsDialog = createSyncDialog(
            fragment,
            ItemClickAction(fragment, params),
            SwitchingAction(0, fragment, params),
        )
        orderDetailsDialog.show()

        // Stored so the next call can dismiss it.
        fragment.dialog = orderDetailsDialog
    }
}
