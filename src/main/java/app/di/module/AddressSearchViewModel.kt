/*
 * Turns typed queries into autocomplete rows and turns a chosen row into an address result. A
 * query update cancels any search still running, then runs the search use case with the latest
 * location bias and the current Places session token. It keeps the raw results in lastAddresses
 * and publishes a header plus one mapped row per result to state. Selecting a row looks that row
 * up again in lastAddresses by its type and id. Predictions fetch place details, replace the
 * session token, remember the place and emit an event, while POIs and favorites emit an event at
 * once.
 */
package app.di.module

import android.text.style.TextAppearanceSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address5.AddressSearchUseCase
import app.address5.GetAddressUseCase
import app.address5.GetOrderAddressUseCase
import autocomplete.AutocompleteItems
import app.booking2.Poi.PoiType as BookingPoiCategory
import app.booking2.Coordinates
import app.booking2.Favorite
import app.booking2.Place3
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.usecase.Either
import app.core.BaseError
import app.di.module.CompletionEvent
import app.di.module.PanelCompletionAddressResult
import fr.quarevan.app.R
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import navigation.DorleNexState

/**
 * The logger is handed only to the base navigation view model, while the use cases and the text
 * builder are kept for onAction.
 */
class AddressSearchViewModel(
    logger: Logger2,
    private val searchAddressesInteractor: AddressSearchUseCase,
    private val getAddressDetailFromPredictionInteractor: GetAddressUseCase,
    internal val getAddressId: GetOrderAddressUseCase,
    private val uiMapper: HighlightedTextBuilder

) : BaseNavigationViewModel<CompletionEvent, DorleNexState>(logger) {

    /**
     * Stays null until the first LocationUpdated and is read only when the next search request is
     * built, so a new location does not rerun a search that has already started.
     */
    private var locationBias: Coordinates? = null

    /**
     * Holds the search in flight so that the next query can cancel it; awaiting a cancelled
     * Deferred throws, so the older coroutine stops before it writes stale rows to state.
     */
    private var pendingSearch: Deferred<Either<BaseError, AddressSearchUseCase.Response>>? = null

    /**
     * Rows carry only an id and a type, so selection must find the full result here. It is
     * replaced by each successful search but not by an emptied query, so earlier rows can still be
     * resolved.
     */
    private var lastAddresses: List<AddressSearchUseCase.Response.SearchResult>? = null

    /**
     * Set only after a prediction's details load successfully, and read by EmptyEvent.
     */
    private var currentAddress : Place3? = null

    private val mutableState = MutableLiveData<PanelCompletionUiModel>()
    /**
     * This is the same LiveData object as mutableState, so observers receive every value set in
     * onAction.
     */
    val state: MutableLiveData<PanelCompletionUiModel> = mutableState

    internal val mutableEvents = MutableLiveData<PanelCompletionAddressResult>()
    val events: MutableLiveData<PanelCompletionAddressResult> = mutableEvents

    /**
     * Shared by every search until a prediction is selected, at which point a new token starts the
     * next session.
     */
    private var sessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Each event is handled on its own; the query and selection branches do their work in
     * viewModelScope.
     */
    fun onAction(action: CompletionEvent) {
        when (action) {
            is CompletionEvent.QueryUpdated -> {
                val query = action.query

                viewModelScope.launch {
                    // Cancels in the new coroutine before anything else, so only the latest query
                    // can publish rows.
                    pendingSearch?.cancel()

                    // An empty query clears the list without a header and sends no search.
                    if (query.isEmpty()) {
                        /* only emptied query, default state */
                        mutableState.value = PanelCompletionUiModel(
                            items = emptyList()
                        )
                        pendingSearch = null
                        return@launch
                    }

                    val request = AddressSearchUseCase.Request(query, locationBias, sessionToken = sessionToken)
                    val deferredResult = searchAddressesInteractor.executeAsync(viewModelScope, request)
                    pendingSearch = deferredResult

                    // When rightOrNull gives null, the block below is skipped, so the rows already
                    // shown stay and no error is surfaced.
                    val rawResult = deferredResult.await().rightOrNull()

                    if (rawResult != null) {
                        val addresses = rawResult.addresses
                        // Stored before mapping, so a selection always resolves against the list
                        // that produced the shown rows.
                        lastAddresses = addresses
                        val displaySearchResults =
                            when {
                                addresses.isEmpty() -> { emptyList() }
                                else -> {
                                    // We can use a Literal regex here to ignore special chars.
                                    val regex = Regex(query, RegexOption.LITERAL)
                                    // The header always comes first, so three results give four
                                    // items. The query regex is literal, so "a.b" highlights only
                                    // the text "a.b" and not "axb".
                                    listOf<AutocompleteItems>(AutocompleteItems.HeaderItem) + addresses.map { address ->
                                        when (address) {
                                            is AddressSearchUseCase.Response.SearchResult.FavoriteSearchResult ->
                                                AutocompleteItems.AutocompleteItem(
                                                    id = address.favoriteAddress.id.value,
                                                    searchId = null,
                                                    displayText = uiMapper.buildHighlightedText(
                                                        primaryText = address.favoriteAddress.label.orEmpty(),
                                                        secondaryText = address.favoriteAddress.place.label.takeUnless {
                                                            // takeUnless drops the place label when it equals
                                                            // the favorite label, so a favorite labelled "Home"
                                                            // at a place labelled "Home" shows "Home" only once.
                                                            it ==
                                                                address.favoriteAddress.label
                                                        },
                                                        query = regex
                                                    ),
                                                    iconRes = R.drawable.ic_user_address,
                                                    type = AutocompleteItems.AutocompleteItem.ItemType.USER_ADDRESS
                                                )
                                            is AddressSearchUseCase.Response.SearchResult.PoiSearchResult ->
                                                AutocompleteItems.AutocompleteItem(
                                                    id = address.poi.id,
                                                    searchId = null,
                                                    displayText = uiMapper.buildHighlightedText(
                                                        primaryText = address.poi.label.orEmpty(),
                                                        secondaryText = null,
                                                        query = regex
                                                    ),
                                                    iconRes = when (address.poi.type) {
                                                        // This when is used as a value, so every PoiType
                                                        // needs a branch; any new enum value must be added
                                                        // here for the code to compile.
                                                        BookingPoiCategory.LA_DEFENSE -> R.drawable.ic_pin
                                                        BookingPoiCategory.EVENT -> R.drawable.ic_pin
                                                        BookingPoiCategory.AIRPORT -> R.drawable.ic_pin_plane
                                                        BookingPoiCategory.TRAIN_STATION -> R.drawable.ic_pin_train
                                                        BookingPoiCategory.OTHER -> R.drawable.ic_pin
                                                    },
                                                    type = AutocompleteItems.AutocompleteItem.ItemType.POI
                                                )
                                            is AddressSearchUseCase.Response.SearchResult.PredictionSearchResult ->
                                                run {
                                                    // Predictions skip buildHighlightedText. Their full
                                                    // text is logged without a span, then styled as a
                                                    // whole with one TextAppearanceSpan, and the row id
                                                    // is the place id that selection later matches.
                                                    val spannableText = "Prediction: " + address.address.getFullText2(null).toString()
                                            uiMapper.logger.info("AddressSearchViewModel", spannableText)
                                            AutocompleteItems.AutocompleteItem(
                                                    id = address.address.getPlaceId2(),
                                                    searchId = null,
                                                    displayText = address.address.getFullText2(
                                                        TextAppearanceSpan(uiMapper.context, R.style.AutocompleteSimpleStyle)
                                                    ),
                                                    iconRes = R.drawable.ic_pin,
                                                    type = AutocompleteItems.AutocompleteItem.ItemType.PREDICTION
                                            )
                                                }
                                        }
                                    }
                                }
                            }
                        // Replaces the whole list rather than appending to it.
                        mutableState.value = PanelCompletionUiModel(
                            items = displaySearchResults
                        )
                    }
                    // Only a search that finishes gets here; a cancelled one has already thrown at
                    // await.
                    pendingSearch = null
                }
            }

            is CompletionEvent.LocationUpdated -> {
                locationBias = action.location
            }

            is CompletionEvent.SelectResult -> {
                val item = action.model

                when (item.type) {
                    // Each branch below returns from onAction without an event when lastAddresses
                    // is null or holds no match for the row id.
                    AutocompleteItems.AutocompleteItem.ItemType.PREDICTION -> {
                        val prediction = lastAddresses
                            ?.filterIsInstance<AddressSearchUseCase.Response.SearchResult.PredictionSearchResult>()
                            ?.firstOrNull { it.address.getPlaceId2() == item.id }
                            ?: return
                        val id = prediction.address.getPlaceId2()
                        viewModelScope.launch {
                            // The token is renewed before the details call, whose request carries
                            // only the place id, so the next query begins a new session.
                            sessionToken = AutocompleteSessionToken.newInstance() // clear session token after session.
                            // On failure no event is emitted and currentAddress keeps its previous
                            // value.
                            val result  = getAddressDetailFromPredictionInteractor.executeSafely( GetAddressUseCase.Request(id)).rightOrNull()
                            if (result != null) {
                                currentAddress = result.address
                                mutableEvents.value = PanelCompletionAddressResult(
                                    Favorite.SimpleAddress(result.address)
                                )
                            }
                        }
                    }

                    AutocompleteItems.AutocompleteItem.ItemType.POI -> {
                        val poi = lastAddresses
                            ?.filterIsInstance<AddressSearchUseCase.Response.SearchResult.PoiSearchResult>()
                            ?.firstOrNull { it.poi.id == item.id }
                            ?: return
                        // A POI is resolved from the search result with no further lookup; the
                        // other two PoiId arguments are passed as null.
                        mutableEvents.value = PanelCompletionAddressResult(
                            Favorite.PoiId(
                                poiId = poi.poi.id,
                                null, null
                            )
                        )
                    }

                    // The completion list makes no nearby rows.
                    AutocompleteItems.AutocompleteItem.ItemType.NEARBY -> Unit

                    AutocompleteItems.AutocompleteItem.ItemType.USER_ADDRESS -> {
                        val favorite = lastAddresses
                            ?.filterIsInstance<AddressSearchUseCase.Response.SearchResult.FavoriteSearchResult>()
                            ?.firstOrNull { it.favoriteAddress.id.value == item.id }
                            ?: return
                        mutableEvents.value = PanelCompletionAddressResult(
                            Favorite.FavoriteId(favorite.favoriteAddress.id)
                        )
                    }
                }
            }
            is CompletionEvent.EmptyEvent -> {
                // Does nothing until a prediction has been selected successfully; afterwards it
                // passes the remembered place and this view model to ResultPostCoroutine.
                val address = currentAddress
                if (address != null) {
                    viewModelScope.launch {
                        ResultPostCoroutine(this@AddressSearchViewModel, address).post()
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
