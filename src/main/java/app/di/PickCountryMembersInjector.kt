package app.di

import app.country.picker.CountryPickerUseCase
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import androidinjection.b_2

class PickCountryMembersInjector(val component: AppComponentImpl) : b_2<PickCountryDialogFragment> {
    override fun a(instance: PickCountryDialogFragment) {
        with(instance) {
            // Each injection builds a new screen factory and view model; only the logger comes
            // from component.
            fragmentFactory = AppComponentImpl.createScreenFactory(component)
            viewModel = CountryPickerUseCase(component.loggerProvider.get())
        }
    }
}
