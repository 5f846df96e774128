/*
 * Shows the fragment's loading dialog while loading and dismisses it otherwise. Showing needs an
 * attached fragment because requireContext throws when it is detached.
 */
package app.profile

import fr.quarevan.app.ui.module.profile.GpProfileFragment

internal class LoadingDialogToggle(
    private val fragment: GpProfileFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        when {
            isLoading -> {
                fragment.loadingDialogHelper.show(fragment.requireContext())
            }
            else -> {
                fragment.loadingDialogHelper.dismiss()
            }
        }
    }
}
