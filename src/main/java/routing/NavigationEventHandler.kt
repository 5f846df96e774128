/*
 * Reacts to each event by opening the dialer from the recap fragment's context, with no number
 * filled in.
 */
package routing

import android.content.Intent
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/** The error layout's call link: opens the phone's dialer. */
class NavigationEventHandler(private val fragment: OrderRecapFragment, private val kind: Int) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        val intent = Intent(Intent.ACTION_DIAL)
        // With no app that handles ACTION_DIAL, startActivity would throw, so the call is skipped.
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
