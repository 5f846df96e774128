package countrypicker

import fr.quarevan.app.ui.module.common.country.PickCountryFragment
import fr.quarevan.app.ui.module.common.country.ViewAction

/** A tapped row of the picker: its country id goes to the view model. */
class CountryPickHandler(private val fragment: PickCountryFragment) : (String) -> Unit {
    override fun invoke(countryId: String) {
        fragment.viewModel.onAction(ViewAction.PickCountry(countryId))
    }
}
