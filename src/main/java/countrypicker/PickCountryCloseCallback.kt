package countrypicker

import fr.quarevan.app.ui.module.common.country.PickCountryFragment
import fr.quarevan.app.ui.module.common.country.ViewAction

/** The picker's close button: leaves the picker through its view model. */
class PickCountryCloseCallback(private val fragment: PickCountryFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAction(ViewAction.Back)
    }
}
