package recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showContent.
 */
class ShowContentFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (RecapViewState) -> Unit {
    override fun invoke(p1: RecapViewState) {
        (receiver as OrderRecapFragment).showContent(p1)
    }
}
