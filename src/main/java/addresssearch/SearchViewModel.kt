/*
 * Runs address autocomplete and selection for a search field. Typed queries pass through a
 * throttle to searchAddresses, which cancels the previous search, fetches up to five suggestions
 * with the current session token, and replaces uiState. Choosing a suggestion launches
 * fetchDetails. On success it posts a one-time Event to details and hides the list. On failure it
 * logs the error and emits it on queryChannel. Either way it renews the session token, so each
 * pick closes one autocomplete session.
 */
package addresssearch

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.SelectedAddress
import app.address2.AddressUiModel
import app.address5.AddressAutocompleteUseCase
import app.address5.GetAddressUseCase
import app.booking2.Suggestion
import app.core.BaseError
import event.Event
import app.logging.Logger2
import app.timed.throttle
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.time.Duration
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import util.simpleNameOf

class SearchViewModel(
    val logger: Logger2,
    private val searchAddresses: AddressAutocompleteUseCase,
    private val getAddressDetails: GetAddressUseCase,
    private val uiMapper: EditState
) : ViewModel() {

    /**
     * The uiState initializer reads this at once, so the flow is created during construction.
     */
    private val uiStateHolder = lazy {
        MutableStateFlow(SearchUiModel())
    }
    val uiState: StateFlow<SearchUiModel> = uiStateHolder.value.asStateFlow()

    // One slot of buffer so tryEmit reaches active collectors instead of being dropped
    val queryChannel = MutableSharedFlow<BaseError>(extraBufferCapacity = 1)
    val queryFlow: SharedFlow<BaseError> = queryChannel.asSharedFlow()

    /**
     * Each SelectedAddress is wrapped in an Event; event below drops any for which
     * getContentIfNotHandled returns null.
     */
    private val detailsLiveData = MutableLiveData<Event<SelectedAddress>>()
    val details: MutableLiveData<Event<SelectedAddress>> = detailsLiveData

    /**
     * Shared by every autocomplete request until a details lookup ends, then replaced at the end
     * of fetchDetails.
     */
    private var sessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Holds the latest search coroutine so a new query or a clear can cancel it.
     */
    private var searchJob: Job? = null

    // Limits how often typed queries trigger a search
    val debouncer = viewModelScope.throttle(
        interval = THROTTLE_INTERVAL,
        func = { query: String -> searchAddresses(query) }
    )

    /**
     * Every call replaces the whole UI state and cancels the previous search, so only the latest
     * query's result lands.
     */
    private fun searchAddresses(query: String) {
        logger.info(this.simpleNameOf, "searchAddresses: $query")
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // maxItemCount = 5 caps the suggestions requested per query.
            val addresses = fetchAddresses(query, maxItemCount = 5)
            // Checks cancellation after the suspending fetch, so a superseded search cannot
            // overwrite newer state.
            ensureActive()
            // Visibility follows the list: an empty result, including the empty list returned on
            // error, hides it.
            uiStateHolder.value.value = SearchUiModel(
                addresses = addresses.map {
                    // 2131232418 is the drawable resource shown beside each suggestion
                    AddressUiModel(it.getPlaceId2(), 2131232418, it.getFullText2(StyleSpan(Typeface.BOLD)))
                },
                isVisible = addresses.isNotEmpty()
            )
        }
    }

    private suspend fun fetchAddresses(
        query: String,
        maxItemCount: Int
    ): List<Suggestion> {
        // Captures the token at call time, because fetchDetails may replace the field while the
        // request runs.
        val currentSessionToken = sessionToken
        return searchAddresses.execute(
            AddressAutocompleteUseCase.Request(
                query = query,
                sessionToken = currentSessionToken,
                maxItemCount = maxItemCount
            )
        ).fold(
            { error ->
                logger.error(error, "Couldn't fetch addresses")
                // Failures become an empty list, so the search never throws here and the list ends
                // up hidden.
                listOf<Suggestion>()
            },
            AddressAutocompleteUseCase.Response::addresses
        )
    }

    suspend fun fetchDetails(address: AddressUiModel) {
        // The error branch returns null so the let block is skipped; the success branch maps the
        // response with AddressMapLambda(0).
        getAddressDetails.execute(
            GetAddressUseCase.Request(
                addressId = address.addressId
            )
        ).fold(
            { error ->
                logger.error(error, "Cannot get address details.")
                queryChannel.tryEmit(error)
                null
            },
            AddressMapLambda(0)
        )?.let { selectedAddress ->
            detailsLiveData.setValue(
                Event(selectedAddress as SelectedAddress)
            )
            // Hides the suggestions only after a successful pick; after an error the list stays as
            // it was.
            uiStateHolder.value.value = uiState.value.copy(
                isVisible = false
            )
        }
        // Runs after both success and failure, so the next search starts a fresh session.
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    /** The suggestions shown under the address field. */
    val location: StateFlow<SearchUiModel> get() = uiState

    /** Each address chosen among the suggestions, once its details are known. */
    val event: Flow<SelectedAddress> get() = details.asFlow().mapNotNull { it.getContentIfNotHandled() }

    /**
     * Hands the query to the throttled wrapper instead of searching directly.
     */
    fun onQueryChanged(query: String) = debouncer(query)

    fun onQueryCleared() {
        // Cancelling first stops an in-flight search from restoring suggestions after the reset.
        searchJob?.cancel()
        uiStateHolder.value.value = SearchUiModel()
    }

    fun onSuggestionSelected(address: AddressUiModel, index: Int) {
        // Launched in viewModelScope, so the lookup is cancelled when the view model is cleared.
        viewModelScope.launch { fetchDetails(address) }
    }

    private companion object {
        /**
         * Interval passed to throttle for typed queries.
         */
        val THROTTLE_INTERVAL: Duration = Duration.ofMillis(300L)
    }
}
