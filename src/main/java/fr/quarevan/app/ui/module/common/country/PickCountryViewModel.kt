/*
 * Loads all countries once and keeps them, with the default country, in private state. It
 * publishes a UI model built from the default, the full list and the list currently shown. Search
 * narrows the shown list by name, ignoring case. Picking a country hands its id to the shared view
 * model and then asks to navigate back, and Back closes. Until the load succeeds and the default
 * code matches a loaded country, Search and PickCountry do nothing.
 */
package fr.quarevan.app.ui.module.common.country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.Country
import app.countries.CountryLoader
import app.country.picker.CountryContentUiModel
import app.country.picker.CountryListFactory
import event.Event
import kotlinx.coroutines.launch
import app.logging.Logger2 as Logger
import app.navigation2.BaseNavigationViewModel

class PickCountryViewModel(
    logger: Logger,
    private val interactor: CountryLoader,
    private val mapper: CountryListFactory,
    private val defaultCountryCode: String,
    private val sharedViewModel: PickCountrySharedViewModel
) : BaseNavigationViewModel<ViewAction, BackNavigator.NavDestination>(logger) {

    val state: MutableLiveData<CountryContentUiModel> = MutableLiveData()

    /**
     * Replaced through copy rather than changed in place; both fields stay null until the first
     * successful load.
     */
    private var internalState: InternalState = InternalState()

    init {
        // The list is only shown once the default country is among the loaded ones.
        viewModelScope.launch {
            // A failed load gives null and leaves state unset, so the picker stays blank; nothing
            // here retries.
            interactor.executeSafely(Unit).rightOrNull()?.let { interactorOutput ->
                val allCountries = interactorOutput.countries
                // The default is matched by code, while picks are matched by id.
                allCountries.firstOrNull { it.code == defaultCountryCode }?.let { defaultCountry ->
                    internalState = internalState.copy(
                        defaultCountry = defaultCountry,
                        allCountries = allCountries
                    )
                    state.value = mapper.buildCountryUiModel(
                        defaultCountry,
                        allCountries,
                        allCountries
                    )
                }
            }
        }
    }

    fun onAction(action: ViewAction) {
        when (action) {
            is ViewAction.PickCountry -> internalState.allCountries?.firstOrNull { it.id == action.id }?.let { pickedCountry ->
                CountryEffect.CountryPicked(pickedCountry.id).let {
                    // The id is set before the back navigation, so it is already in the shared
                    // live data when the picker closes.
                    sharedViewModel.countryPicked.value = Event(it.countryId)
                    showScreen(BackNavigator.NavDestination.BackDestination)
                }
            }
            is ViewAction.Search -> {
                internalState.defaultCountry?.let { defaultCountry ->
                    internalState.allCountries?.let { allCountries ->
                        val searchedCountries = if (action.query == null) {
                            // A null query shows the full list again; an empty string also keeps
                            // every country, since every name contains it.
                            allCountries
                        } else {
                            // With ignoreCase true, a query of "AN" keeps a country named
                            // "France".
                            allCountries.filter { country ->
                                country.name.contains(action.query, true)
                            }
                        }
                        state.value = mapper.buildCountryUiModel(
                            defaultCountry,
                            allCountries,
                            searchedCountries
                        )
                    }
                }
            }
            is ViewAction.Back -> close()
        }
    }

    interface PickCountryViewModelFactory {

        fun create(defaultCountryCode: String, sharedViewModel: PickCountrySharedViewModel): PickCountryViewModel
    }

    private data class InternalState(
        val defaultCountry: Country? = null,
        val allCountries: List<Country>? = null
    )
}
