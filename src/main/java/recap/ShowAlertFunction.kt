package recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showAlert.
 */
class ShowAlertFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as OrderRecapFragment).showAlert(p1)
    }
}
