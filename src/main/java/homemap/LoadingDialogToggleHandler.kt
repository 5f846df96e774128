/*
 * Shows the fragment's loading dialog when the flag is true and dismisses it when false, using the
 * fragment's current context.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapFragment

internal class LoadingDialogToggleHandler(private val receiver: HomeMapFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            receiver.loadingDialogHelper
                .show(receiver.requireContext())
        } else {
            receiver.loadingDialogHelper.dismiss()
        }
    }
}
