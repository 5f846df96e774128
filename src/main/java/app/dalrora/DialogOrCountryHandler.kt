/*
 * The kind value picks the behaviour. Kind 0 fills a MaterialAlertDialogBuilder for a
 * DalroRaFragment, and any other kind sends a picked country code to a PickCountryFragment's view
 * model. The owner's runtime type must match the kind, or the cast throws.
 */
package app.dalrora

import ui.base.ViewModelDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.ui.module.common.country.PickCountryFragment
import fr.quarevan.app.ui.module.common.country.ViewAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

class DialogOrCountryHandler(
    private val owner: ViewModelDialog<*>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val build = value as MaterialAlertDialogBuilder
            with(build) {
                // The dialog is not cancelable, so a back press or outside tap does not close it
                // and one of the two buttons must be chosen.
                setCancelable(false)
                setMessage(2132018512)
                val fragment = owner as DalroRaFragment
                setPositiveButton(2132017925, DalroRaSearchClickListener(fragment))
                setNegativeButton(2132017924, DalroRaAcceptClickListener(fragment))
            }
            Unit
        }
        else -> {
            val countryIso = value as String
            (owner as PickCountryFragment).viewModel.onAction(ViewAction.PickCountry(countryIso))
            Unit
        }
    }
}
