package app.repository

import app.login.config.LoginConfiguration
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

internal class SelectorFunction(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 expects a LoginConfiguration and any other kind expects an edit state. Any other
     * input fails the cast.
     */
    override fun invoke(p: Any?): Any? = when(kind) {
        0 -> (p as LoginConfiguration).serviceLevelsDateTz
        // Clears the two pending fields of the edit state
        else -> (p as BookingEditViewModel.State).copy(pendingEvent = null, pendingDialog = null)
    }
}
