/*
 * Fills a country picker dialog fragment: its fragmentFactory comes from a new
 * NavigationActivityComponent built over the component on each inject, and its viewModel is a
 * CountryPickerUseCase with the component's logger.
 */
package app.di

import app.country.picker.CountryPickerUseCase
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import androidinjection.AndroidInjector

class PickCountryMembersInjector(val component: AppComponent) : AndroidInjector<PickCountryDialogFragment> {
    override fun inject(instance: PickCountryDialogFragment) {
        with(instance) {
            fragmentFactory = NavigationActivityComponent(component).fragmentFactory()
            viewModel = CountryPickerUseCase(component.loggerProvider.get())
        }
    }
}
