/*
 * Holds the state of an address search screen that moves from a starting city to partner cities
 * within a region. The constructor builds the first city choice from the brand and the navigation
 * arguments, and stores the choice list and tab list for later actions. `onAction` then switches
 * between city selection, region lookups and mode changes. Every lookup goes through
 * `fetchPartnerCities`, which maps the mode to a POI type, calls the use case and publishes an
 * empty-region or city-list state. Errors are sent separately as one-shot events.
 */
package app.menu3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.isAbo
import app.booking2.Poi
import brand.AppBrand
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import event.Event
import app.listing.PartnerCitiesUseCase
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.DorleNexState
import poi.panel.CityUiModel
import poi.panel.PoiMode

/**
 * Dependencies come from the constructor, and `navArgs` is read only during `init` to pick the
 * starting city.
 */
internal class SearchAddressViewModel(
    logger: Logger2,
    navArgs: SearchAddressNavArgs,
    private val appBrand: AppBrand,
    private val uiMapper: MenuBuilder,
    private val errorUiMapper: ErrorMessageMapper,
    private val getPartnerCities: PartnerCitiesUseCase,
) : BaseNavigationViewModel<MenuAction, DorleNexState>(logger) {

    /**
     * Holds the current screen state; `init` sets it, so it always has a value once the view model
     * exists.
     */
    private val mutableUiState = MutableLiveData<SearchUiState>()
    val uiState: LiveData<SearchUiState> = mutableUiState

    /**
     * Failed lookups arrive here wrapped in `Event`, separate from `uiState`, so the last screen
     * state stays in place when an error is shown.
     */
    private val mutableResults = MutableLiveData<Event<GenericErrorUiModel>>()
    val results: LiveData<Event<GenericErrorUiModel>> = mutableResults

    private val mutableFilterEnabled = MutableLiveData(false)
    val filterEnabled: LiveData<Boolean> = mutableFilterEnabled

    /**
     * Starts as null, so the first `ChangeMode` always counts as a change, even for the default
     * mode.
     */
    private var currentMode: PoiMode? = null

    /**
     * Only one region lookup is kept. Starting a new one cancels the previous one, so an
     * older response cannot overwrite a newer selection.
     */
    private var loadingJob: Job? = null

    /**
     * Keeps the choice list built in `init`, so a later `SelectCity` can show the same choices
     * again without rebuilding them.
     */
    private var currentChoices : List<MenuItem2.CityItem> = emptyList()

    /**
     * Tabs shown when the mode switches to `OTHER_SITES`.
     */
    private var currentTabs : List<MenuItem2.Landmark> = emptyList()

    /**
     * Without the Abo brand, the screen opens on the Paris title with no choices. With it, the
     * starting city comes from the navigation arguments.
     */
    init {
        val aboMode = uiMapper.appBrand.isAbo()
        val parisItem = uiMapper.paris
        mutableUiState.value =
            if (!aboMode) {
                SearchUiState.CitySelected(
                    currentCity = AddressUiMapper.AddressType(parisItem.title),
                    choiceTitle = "",
                    choices = emptyList(),
                )
            } else {
                val currentCity = navArgs.locationContext.associatedCity
                // A city id equal to this fixed value is handled as the Paris case and shown with
                // the Paris item's title, not as a geolocated city.
                val isParis = currentCity?.cityId == "0075"
                val cityUi = if (currentCity != null && !isParis) {
                    CityUiModel(
                        id = currentCity.cityId,
                        name = currentCity.cityName,
                        address = null,
                    )
                } else {
                    null
                }

                // `listOfNotNull` drops the geolocation entry when there is no usable city. In
                // that case the list starts with the Paris item.
                val choices = listOfNotNull(
                    cityUi?.let {
                        MenuItem2.CityItem.Geolocation(
                            city = cityUi
                        )
                    },
                    parisItem,
                    uiMapper.france,
                    uiMapper.international,
                )
                // Example: a city with a non-Paris id becomes a `CartAction` with the hint title.
                // No city gives `CustomAction`. The Paris id gives `AddressType`, which is the
                // only case that uses the message title.
                val currentCityToDisplay = when {
                    isParis -> AddressUiMapper.AddressType(address = parisItem.title)
                    cityUi != null -> AddressUiMapper.CartAction(cityUi = cityUi)
                    else -> AddressUiMapper.CustomAction
                }
                SearchUiState.CitySelected(
                    currentCity = currentCityToDisplay,
                    choiceTitle = if (currentCityToDisplay is AddressUiMapper.AddressType) uiMapper.message else uiMapper.hint,
                    choices = choices,
                )
            }
                .also {
                    currentChoices = it.choices
                }
        currentTabs = listOfNotNull(
            uiMapper.laDefense,
            uiMapper.event,
        )
    }

    /**
     * Entry point for all user actions. State changes happen on the caller's thread through
     * `value`, so calls must come from the main thread.
     */
    fun onAction(action: MenuAction) {
        when (action) {
            is MenuAction.SelectCity -> {
                // Returns to the city view with the chosen city. It reuses `currentChoices`, even
                // if a region state was shown in between.
                mutableUiState.value = SearchUiState.CitySelected(
                    AddressUiMapper.CartAction(action.city),
                    choiceTitle = uiMapper.hint,
                    choices = currentChoices,
                )
            }
            is MenuAction.SelectChoice -> {
                loadingJob?.cancel()
                loadingJob = viewModelScope.launch {
                    when(val choice = action.choice) {
                        is MenuItem2.CityItem.Geolocation -> {
                            fetchPartnerCities(action.mode, choice)
                        }
                        is MenuItem2.CityItem.FranceItem, is MenuItem2.CityItem.InternationalItem -> {
                            fetchPartnerCities(action.mode, choice as MenuItem2.CityItem)
                        }
                        else -> Unit
                    }
                }
            }
            is MenuAction.ChangeMode -> {
                val mode = action.mode
                // Repeating the same mode does nothing. This avoids a second lookup that would
                // cancel the one already running.
                if (mode!=currentMode) {
                    currentMode = mode
                    // Example: with the Abo brand, `TGV` enables the filter and `LA_DEFENSE`
                    // disables it. Without the Abo brand, it is always false.
                    mutableFilterEnabled.value = appBrand.isAbo() && mode != PoiMode.LA_DEFENSE
                    val currentUiState = mutableUiState.value
                    // `OTHER_SITES` swaps in the tab choice screen. Other modes re-query only when
                    // a region is already shown, and they reuse that region.
                    if (mode == PoiMode.OTHER_SITES) {
                        mutableUiState.value = uiMapper.createChoiceScreen(currentTabs)
                    } else if (currentUiState is SearchUiState.RegionSearchUiState) {
                        loadingJob?.cancel()
                        loadingJob = viewModelScope.launch {
                            fetchPartnerCities(mode, currentUiState.currentRegion)
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspends on the use case. It writes state only when the mode maps to a POI type and the
     * region is France or international; otherwise nothing is published.
     */
    private suspend fun fetchPartnerCities(mode: PoiMode, region: MenuItem2.CityItem) {
        val poiType = when (mode) {
            PoiMode.TGV -> Poi.PoiType.TRAIN_STATION
            PoiMode.AIRPORT -> Poi.PoiType.AIRPORT
            PoiMode.LA_DEFENSE, PoiMode.OTHER_SITES -> Poi.PoiType.LA_DEFENSE
            PoiMode.EVENEMENTS -> Poi.PoiType.EVENT
            // These modes have no POI type, so they return before any request is made.
            PoiMode.BOTTOM_SHEET, PoiMode.CAMPFINDER -> return
        }
        // Only France and international regions can be queried for partner cities
        val partnerRegion = when (region) {
            is MenuItem2.CityItem.FranceItem -> PartnerCitiesUseCase.Request.Region.FRANCE
            is MenuItem2.CityItem.InternationalItem -> PartnerCitiesUseCase.Request.Region.INTERNATIONAL
            else -> null
        } ?: return

        // The result is an either-style value: the left side becomes an error event, and the right
        // side becomes a new region state.
        getPartnerCities
            .execute(
                PartnerCitiesUseCase.Request(
                    poiType = poiType,
                    region = partnerRegion,
                )
            )
            .foldSuspend(
                ifLeft = { error ->
                    mutableResults.value = Event(errorUiMapper.mapError(error))
                },
                ifRight = { response ->
                    if (response.isEmpty()) {
                        // The choice list is cleared, and the region's own title is used as the
                        // choice title.
                        mutableUiState.value = SearchUiState.RegionSearchUiState.Empty(
                            currentRegion = region,
                            emptyMessage = uiMapper.regionEmpty(region),
                            choiceTitle = region.title,
                            choices = emptyList(),
                        )
                    } else {
                        // Cities are grouped by city id before mapping. The indices are the
                        // distinct first characters of the labels, and labels that are empty are
                        // skipped. Example: "Lyon", "Lille" and "Metz" give {'L', 'M'}.
                        mutableUiState.value = SearchUiState.RegionSearchUiState.WithCities(
                            region,
                            choiceTitle = uiMapper.message,
                            choices = uiMapper.allRegions,
                            cities = uiMapper.mapCities(response.groupBy(Poi::getCityId)),
                            alphabeticIndices = response.map(Poi::getCityLabel)
                                .mapNotNull(String::firstOrNull)
                                .toSet(),
                        )
                    }
                },
            )
    }

    /**
     * Builds the view model from navigation arguments, so each screen gets its own start city.
     */
    internal interface SearchAddressViewModelFactory {
        fun create(navArgs: SearchAddressNavArgs): SearchAddressViewModel
    }
}
