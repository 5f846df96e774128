package recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import ixdelix.AuthSource

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showPaymentIxdeLix.
 */
class ShowPaymentCardAuthenticationFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (AuthSource) -> Unit {
    override fun invoke(p1: AuthSource) {
        (receiver as OrderRecapFragment).showPaymentIxdeLix(p1)
    }
}
