/*
 * Shows the loading dialog while isLoading is true and dismisses it otherwise.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeFragment

fun HomeFragment.handleLoading(isLoading: Boolean) {
    if (isLoading) loadingDialogHelper.show2(
        context = requireContext(),
    ) else loadingDialogHelper.dismiss()
}
