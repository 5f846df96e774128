/*
 * Loads the user's POIs from PoiRepository as soon as it is built, keeps those whose type matches
 * its PoiMode, and exposes Loading, Empty, PoiSelection or Error through state. A Refresh action
 * reloads; SelectPoi posts the chosen id to results as a Favorite.PoiId with two nulls, and other
 * actions are ignored.
 */
package poi.panel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.Favorite
import app.core.BaseError
import app.booking2.Poi
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.repository2.PoiRepository
import autocomplete.AutocompleteItems.AutocompleteItem
import fr.quarevan.app.R
import kotlinx.coroutines.launch
import navigation.DorleNexState

/**
 * Backs the POI panel: lists the places of the panel's category among the user's POIs, and hands
 * a tapped one back as the search's choice.
 */
class PanelPoiViewModel(
    logger: Logger2,
    private val mode: PoiMode,
    private val messages: PanelPoiMessages,
    private val poiRepository: PoiRepository,
) : BaseNavigationViewModel<PanelPoiAction, DorleNexState>(logger) {

    fun interface Factory {
        fun create(mode: PoiMode): PanelPoiViewModel
    }

    private val errorMapper = ErrorMessageMapper(messages)

    private val mutableState = MutableLiveData<PanelPoiUiState>(PanelPoiUiState.Loading)
    val state: LiveData<PanelPoiUiState> = mutableState

    private val mutableResults = MutableLiveData<PanelPoiResult>()
    val results: LiveData<PanelPoiResult> = mutableResults

    /**
     * Loading starts at construction, so state leaves Loading without any action.
     */
    init {
        loadPois()
    }

    fun onAction(action: PanelPoiAction) {
        when (action) {
            is PanelPoiAction.Refresh -> loadPois()
            is PanelPoiAction.SelectPoi -> mutableResults.value = PanelPoiResult(Favorite.PoiId(action.poi.id, null, null))
            else -> Unit
        }
    }

    private fun loadPois() {
        val type = when (mode) {
            PoiMode.TRAIN_STATION -> Poi.PoiType.TRAIN_STATION
            PoiMode.AIRPORT -> Poi.PoiType.AIRPORT
            // Both modes read LA_DEFENSE POIs, so they show the same list.
            PoiMode.LA_DEFENSE, PoiMode.OTHER_SITES -> Poi.PoiType.LA_DEFENSE
            PoiMode.EVENT -> Poi.PoiType.EVENT
        }
        // State is reset to Loading before each fetch, so a Refresh shows progress again.
        mutableState.value = PanelPoiUiState.Loading
        viewModelScope.launch {
            // A BaseError is turned into a state by errorMapper; any other failure shows
            // messages.errorMessage. For example, in AIRPORT mode three POIs with one airport give
            // a one-item PoiSelection, and no airport gives Empty.
            mutableState.value = runCatching { poiRepository.fetchUser() }.fold(
                onSuccess = { pois ->
                    val items = pois.filter { it.type == type }.mapTo(ArrayList()) { poi ->
                        AutocompleteItem(poi.id, null, poi.label.orEmpty(), iconOf(poi.type), AutocompleteItem.ItemType.POI)
                    }
                    if (items.isEmpty()) PanelPoiUiState.Empty(messages.emptyMessage) else PanelPoiUiState.PoiSelection(items)
                },
                onFailure = { error -> if (error is BaseError) errorMapper(error) else PanelPoiUiState.Error(messages.errorMessage) },
            )
        }
    }

    /**
     * Only airports and train stations get their own pin; every other type uses the plain one.
     */
    private fun iconOf(type: Poi.PoiType) = when (type) {
        Poi.PoiType.AIRPORT -> R.drawable.ic_pin_plane
        Poi.PoiType.TRAIN_STATION -> R.drawable.ic_pin_train
        else -> R.drawable.ic_pin
    }
}
