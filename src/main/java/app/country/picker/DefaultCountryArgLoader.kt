/*
 * Creates the picker view model through its factory. It passes the default country id from the
 * fragment arguments and the fragment's shared view model. The SavedStateHandle is ignored.
 */
package app.country.picker

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.common.country.PickCountryFragment
import fr.quarevan.app.ui.module.common.country.PickCountryViewModel
import java.util.Locale

class DefaultCountryArgLoader(
    private val selectionHandler: PickCountryViewModel.PickCountryViewModelFactory,
    private val fragment: PickCountryFragment,
) : Function1<SavedStateHandle, Any> {
    override fun invoke(p1: SavedStateHandle): Any {
        // With no EXTRA_DEFAULT_COUNTRY_ID argument, the default locale's country code is used;
        // requireArguments throws if the fragment has no arguments.
        return selectionHandler.create(
            fragment.requireArguments().getString(
                "EXTRA_DEFAULT_COUNTRY_ID",
                Locale.getDefault().country
            ),
            fragment.sharedViewModel,
        )
    }
}
