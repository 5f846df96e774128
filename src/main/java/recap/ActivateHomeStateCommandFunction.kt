package recap

import app.home.state.HomeStateViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's activateHomeStateCommand.
 */
class ActivateHomeStateCommandFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (HomeStateViewModel.HomeCommand) -> Unit {
    override fun invoke(p1: HomeStateViewModel.HomeCommand) {
        (receiver as OrderRecapFragment).activateHomeStateCommand(p1)
    }
}
