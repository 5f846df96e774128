package recap

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showError.
 */
class ShowErrorFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (GenericErrorUiModel) -> Unit {
    override fun invoke(p1: GenericErrorUiModel) {
        (receiver as OrderRecapFragment).showError(p1)
    }
}
