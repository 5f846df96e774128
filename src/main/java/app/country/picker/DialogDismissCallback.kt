/*
 * Back-press handler that dismisses the country dialog and ignores the callback object it
 * receives.
 */
package app.country.picker

import androidx.activity.OnBackPressedCallback
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment

class DialogDismissCallback(private val dialog: PickCountryDialogFragment) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(p1: OnBackPressedCallback) {
        dialog.dismiss()
    }
}
