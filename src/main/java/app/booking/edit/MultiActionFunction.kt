/*
 * Runs one action on a value, picked by kind, and each action casts owner to a different type.
 * Kind 0 posts the value as the edited-booking fragment result. Kind 1 shows a country picker
 * preselected with the value as its region code. Any other kind launches the recap search panel
 * and logs the failure.
 */
package app.booking.edit

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.F_2
import builders.BundleBuilder
import app.core.BaseError
import app.elraro.ElraRoFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

// kind selects which owner type and action this instance handles
class MultiActionFunction(
    private val owner: F_2,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A kind that doesn't match the owner's real type fails with a ClassCastException at the
        // cast.
        when (this.kind) {
            0 -> (this.owner as BookingEditionFragment).setFragmentResult("BOOKING_EDITED_REQUEST_KEY", BundleBuilder.build("BOOKING_EDITED_BUNDLE_KEY" to value as String))
            1 -> {
                val regionCode = value as String
                val fragment = PickCountryDialogFragment()
                val bundle = Bundle()
                bundle.putString("EXTRA_DEFAULT_COUNTRY_ID", regionCode)
                bundle.putBoolean("EXTRA_FORCE_G7_CONNECT_THEME", false)
                fragment.arguments = bundle
                fragment.show((this.owner as ElraRoFragment).childFragmentManager, "")
            }
            else -> {
                value as BaseError
                RecapViewModel.launchSearchPanel(this.owner as RecapViewModel)
                (this.owner as RecapViewModel).logger.error("Unable to launch search panel due to failure during city retrieve : $value")
            }
        }
    }
}
