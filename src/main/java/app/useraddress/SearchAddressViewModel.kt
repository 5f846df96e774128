/*
 * Builds the address-picker list for a search panel and turns taps on its rows into selection
 * events, favorite-creation events or navigation to a map screen. The assisted mode picks one of
 * two loaders: a suggestions list (saved addresses, add-shortcuts, recents) or a saved-addresses
 * list. Both loaders post a complete list into the same ui-state LiveData. An init coroutine fills
 * the user and a feature flag in the background, and onAction reads them when handling shortcut
 * and map actions.
 */
package app.useraddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.update.CurrentUserUseCase
import app.account2.isAbo
import app.address5.GetUserAddressesUseCase
import app.address5.LoadSuggestionsUseCase
import autocomplete.AutocompleteItems
import autocomplete.AutocompleteItems.ActionItem
import autocomplete.AutocompleteItems.AutocompleteItem
import autocomplete.AutocompleteItems.FooterItem as Divider
import app.booking2.AddressType
import app.booking2.Favorite
import app.booking2.User
import app.booking2.UserAddress
import brand.AppBrand
import app.brand.labels.BrandStringResolver
import app.contact.blankToNull
import event.Event
import app.factory.repository.IsBriroTecEnabled
import app.location.LocationSource
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.searchaddress.ActionSearchAddressToJalnoFen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.jalnofen.JalnoFenNavArgs
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState

/**
 * Mode, selection context and location context come from the caller through Factory at creation
 * time. Every other dependency is injected.
 */
class SearchAddressViewModel @AssistedInject constructor(
    logger: Logger2,
    private val appBrand: AppBrand,
    @Assisted private val mode: SearchMode,
    @Assisted private val selectionContext: SearchAddressNavArgs.SelectionContext,
    @Assisted private val locationContext: SearchAddressNavArgs.LocationContext,
    private val suggestionsInteractor: LoadSuggestionsUseCase,
    private val favoriteAddressesInteractor: GetUserAddressesUseCase,
    private val getUserInteractor: CurrentUserUseCase,
    private val geoLocator: LocationSource,
    private val isBriroTecEnabledInteractor: IsBriroTecEnabled,
    private val uiMapper: AddressTextMapper,
    private val themeUiMapper: BrandStringResolver,
) : BaseNavigationViewModel<PanelUserAddressAction, DorleNexState>(logger) {

    /**
     * Callers create the view model through this factory, because the three assisted values differ
     * on each screen opening.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            mode: SearchMode,
            selectionContext: SearchAddressNavArgs.SelectionContext,
            locationContext: SearchAddressNavArgs.LocationContext,
        ): SearchAddressViewModel
    }

    /**
     * Both loaders post a whole new list here, so each post replaces the previous content rather
     * than adding to it.
     */
    private val uiState = MutableLiveData<PanelUserAddressUiModel>()
    val uiStateLiveData: LiveData<PanelUserAddressUiModel> = uiState

    /**
     * A plain LiveData keeps the latest selected address, so an observer that attaches later
     * receives that value again.
     */
    private val selectedAddressEvents = MutableLiveData<Favorite>()
    val selectedAddressEventsLiveData: LiveData<Favorite> = selectedAddressEvents

    private val shortcutEvents = MutableLiveData<Event<AddToFavoritesArgs>>()
    val shortcutEventsLiveData: LiveData<Event<AddToFavoritesArgs>> = shortcutEvents

    /**
     * Read by the add-address shortcuts to choose a message resource. It can still be null there
     * if the lookup failed.
     */
    private var user: User? = null

    private var isBriroTecEnabled: Boolean? = null

    /**
     * Set only in SUGGESTIONS mode, so a refresh can cancel the suggestions load that is still
     * running.
     */
    private var suggestionsJob: Job? = null

    init {
        loadAddresses()
        // user and isBriroTecEnabled stay null until this coroutine finishes, so actions that
        // arrive first see null values.
        viewModelScope.launch {
            // executeSafely plus getOrNull turns a failed lookup into null, and user then stays
            // null.
            val currentUser = getUserInteractor.executeSafely(Unit).getOrNull()
            user = currentUser?.user
            // A failed lookup yields false rather than null, because a null result is not
            // BriroTecEnabled.
            isBriroTecEnabled = isBriroTecEnabledInteractor.executeSafely(Unit)
                .getOrNull() is IsBriroTecEnabled.BriroTecState.BriroTecEnabled
        }
    }

    /**
     * Entry point for all panel interactions. Action types with no matching branch are dropped
     * without any effect.
     */
    fun onAction(action: PanelUserAddressAction) {
        when (action) {

            is PanelUserAddressAction.RefreshContent -> loadAddresses()

            is PanelUserAddressAction.SelectResult -> when (action.model.itemType) {
                // Only saved-address rows emit a selection. Every other item type is ignored here.
                AutocompleteItem.ItemType.USER_ADDRESS -> {
                    // The row's id is wrapped as an AddressId inside Favorite.FavoriteId. The
                    // selection carries only that id, not the row's text.
                    selectedAddressEvents.postValue(Favorite.FavoriteId(app.booking2.AddressId(action.model.id)))
                }
                else -> {}
            }

            is PanelUserAddressAction.SelectAction -> when (action.model.actionType) {
                // All three add-shortcuts share one path that differs only in the address type
                // sent with the event.
                ActionItem.ActionType.ADD_HOME_ADDRESS,
                ActionItem.ActionType.ADD_WORK_ADDRESS,
                ActionItem.ActionType.ADD_FAVORITE_ADDRESS -> {
                    // User can be null here when the action arrives before the init lookup
                    // finishes, and the mapper receives that null.
                    val errorMessage: Int = themeUiMapper.getErrorMessageRes(user)
                    // The else branch is needed only because this when is an expression over the
                    // enum. The outer branch already limits the values to these three.
                    val favorite = when (action.model.actionType) {
                        ActionItem.ActionType.ADD_HOME_ADDRESS -> AddressType.HOME
                        ActionItem.ActionType.ADD_WORK_ADDRESS -> AddressType.WORK
                        ActionItem.ActionType.ADD_FAVORITE_ADDRESS -> AddressType.FAVORITE
                        else -> AddressType.OTHER
                    }
                    // Delivered through postEvent on an Event wrapper, separate from the plain
                    // LiveData used for address selections.
                    shortcutEvents.postEvent(
                        AddToFavoritesArgs(
                            addressType = favorite,
                            themeRes = errorMessage,
                        )
                    )
                }
                ActionItem.ActionType.LOOK_ON_MAP -> {
                    // Coordinates from the navigation arguments take precedence. Otherwise the
                    // current value of the location flow is used.
                    val location = locationContext.coordinates ?: geoLocator.locationFlow.value.updatedLocation
                    // Any one condition asks for a meeting point. For example, with isAbo false,
                    // not drop-off, a later order and the flag still null, the result is false.
                    // The same inputs with isLaterOrder false give true. Comparing with true
                    // treats a flag that has not loaded yet as off.
                    val isABoOrSettingsRequestingMeetingPoint =
                        appBrand.isAbo || selectionContext.isDropOff ||
                            !selectionContext.isLaterOrder || isBriroTecEnabled == true
                    // Navigation goes through the base class with null as the second argument.
                    navigate(
                        ActionSearchAddressToJalnoFen(
                            JalnoFenNavArgs(
                                selectionContext.isDropOff,
                                selectionContext.isLaterOrder,
                                shouldAskForMeetingPoint = isABoOrSettingsRequestingMeetingPoint,
                                initialLocation = location,
                                isAllowedToChoosePoi = selectionContext.shouldAskForMeetingPointIfNeeded,
                            )
                        ),
                        null,
                    )
                }
            }
        }
    }

    /**
     * Runs at init and again on every RefreshContent action.
     */
    private fun loadAddresses() {
        if (mode == SearchMode.SUGGESTIONS) {
            // only one suggestions load at a time
            suggestionsJob?.cancel()
            suggestionsJob = loadSuggestions()
        } else {
            // This branch has no job tracking, so back-to-back refreshes start independent loads,
            // and each of them posts its own result.
            loadFavoritesAndAddresses()
        }
    }

    /**
     * If the lookup fails, the coroutine returns without posting, so the panel keeps whatever list
     * it showed before.
     */
    private fun loadFavoritesAndAddresses() = viewModelScope.launch {
        val userAddressesResult =
            favoriteAddressesInteractor.executeSafely(Unit).getOrNull() ?: return@launch

        // Row order is home, work, account addresses, an optional divider, then personal
        // addresses.
        val favoritesList = ArrayList<AutocompleteItems>().apply {
            var hasItems = false

            // add home and work
            userAddressesResult.homeAddress?.also { homeAddress ->
                val displayName = uiMapper.getDisplayName(homeAddress)
                // The mapper's subtitle is used as the row title and its display name as the row
                // subtitle. The work row and the personal rows do the same.
                val subtitle = uiMapper.getSubtitle(homeAddress)
                add(
                    AutocompleteItem(
                        id = homeAddress.id,
                        title = subtitle,
                        subtitle = displayName,
                        iconRes = R.drawable.ic_home_menu,
                        itemType = AutocompleteItem.ItemType.USER_ADDRESS,
                    )
                )
                // hasItems records whether anything sits above the personal section, which decides
                // whether the divider is needed.
                hasItems = true
            }

            userAddressesResult.workAddress?.also { workAddress ->
                val subtitle = uiMapper.getSubtitle(workAddress)
                val displayName = uiMapper.getDisplayName(workAddress)
                add(
                    AutocompleteItem(
                        id = workAddress.id,
                        title = subtitle,
                        subtitle = displayName,
                        iconRes = R.drawable.ic_briefcase,
                        itemType = AutocompleteItem.ItemType.USER_ADDRESS,
                    )
                )
                hasItems = true
            }

            // add account addresses
            val accountAddresses: List<UserAddress> = userAddressesResult.accountAddresses
            if (accountAddresses.isNotEmpty()) {
                // Account addresses use the mapper's own row model instead of the row built inline
                // here.
                addAll(accountAddresses.map(uiMapper::toUiModel))
                hasItems = true
            }

            // add favorite addresses
            val favoriteAddresses: List<UserAddress> = userAddressesResult.personalAddresses

            // Example: with no home, no work and no account addresses but two personal ones, no
            // divider is added, so the list doesn't start with a separator.
            if (hasItems && favoriteAddresses.isNotEmpty()) {
                add(Divider)
            }

            // Personal addresses use the pin icon and stay in the order the use case returned
            // them.
            addAll(favoriteAddresses.map {

                AutocompleteItem(
                    id = it.id,
                    title = uiMapper.getSubtitle(it),
                    subtitle = uiMapper.getDisplayName(it),
                    iconRes = R.drawable.ic_pin,
                    itemType = AutocompleteItem.ItemType.USER_ADDRESS,
                )
            })
        }

        // postValue is used because the list is built inside a coroutine.
        uiState.postValue(
            PanelUserAddressUiModel(favoritesList)
        )
    }

    /**
     * Returns the launched Job so loadAddresses can cancel it on the next refresh. A failed lookup
     * posts nothing.
     */
    private fun loadSuggestions() = viewModelScope.launch {
        val autocompleteSuggestions = suggestionsInteractor.executeSafely(Unit).getOrNull() ?: return@launch
        val resources = uiMapper.resources
        val suggestions = ArrayList<AutocompleteItems>()
        // add nearby shortcut
        if (selectionContext.canJalnoFen && !selectionContext.isBookingUpdate) {
            suggestions.add(
                ActionItem(
                    text = resources.getString(R.string.autocomplete_suggestions_nearby_title),
                    iconRes = R.drawable.ic_nearby,
                    selectionIcon = 2130968874,
                    actionType = ActionItem.ActionType.LOOK_ON_MAP,
                )
            )
        }

        // Account addresses come first after the map shortcut, ahead of home and work.
        val accountAddressItems = autocompleteSuggestions.accountAddresses
        if (accountAddressItems.isNotEmpty()) {
            suggestions.addAll(accountAddressItems.map(uiMapper::toUiModel))
        }

        // add favorites and home and work addresses
        if (autocompleteSuggestions.canAddFavorite) {

            // also returns the non-null address, so the elvis add below runs only when no home
            // address exists. In that case an add-home action takes the row's place.
            autocompleteSuggestions.homeAddress?.also { homeAddress ->
                suggestions.add(
                    AutocompleteItem(
                        id = homeAddress.id,
                        title = uiMapper.getSubtitle(homeAddress),
                        subtitle = uiMapper.getDisplayName(homeAddress),
                        iconRes = R.drawable.ic_home_menu,
                        itemType = AutocompleteItem.ItemType.USER_ADDRESS,
                    )
                )
            } ?: suggestions.add(
                ActionItem(
                    text = resources.getString(
                        R.string.autocomplete_suggestions_favorite_add,
                        resources.getString(R.string.account_favorite_home),
                    ),
                    iconRes = R.drawable.ic_home_menu,
                    backIcon = R.drawable.ic_plus_circle,
                    selectionIcon = 2130968875,
                    actionType = ActionItem.ActionType.ADD_HOME_ADDRESS,
                ),
            )

            // Same pattern as home: an existing work address becomes a selectable row, otherwise
            // an add-work action is shown.
            autocompleteSuggestions.workAddress?.also { workAddress ->
                suggestions.add(
                    AutocompleteItem(
                        id = workAddress.id,
                        title = uiMapper.getSubtitle(workAddress),
                        subtitle = uiMapper.getDisplayName(workAddress),
                        iconRes = R.drawable.ic_briefcase,
                        itemType = AutocompleteItem.ItemType.USER_ADDRESS,
                    ),
                )
            } ?: suggestions.add(
                ActionItem(
                    text = resources.getString(
                        R.string.autocomplete_suggestions_favorite_add,
                        resources.getString(R.string.account_favorite_work),
                    ),
                    iconRes = R.drawable.ic_briefcase,
                    backIcon = R.drawable.ic_plus_circle,
                    selectionIcon = 2130968875,
                    actionType = ActionItem.ActionType.ADD_WORK_ADDRESS,
                ),
            )

            // add create favorite shortcut (+ Add favorite_address)
            suggestions.add(
                ActionItem(
                    text = resources.getString(R.string.autocomplete_suggestions_favorite_add_no_placeholder),
                    iconRes = R.drawable.ic_pin,
                    backIcon = R.drawable.ic_plus_circle,
                    selectionIcon = 2130968875,
                    actionType = ActionItem.ActionType.ADD_FAVORITE_ADDRESS,
                ),
            )
        }

        // The divider is added unconditionally, including when the recent list below is empty.
        suggestions.add(Divider)

        // add recently used
        suggestions.addAll(autocompleteSuggestions.recent.map { recent ->
            AutocompleteItem(
                id = recent.id,
                title = null,
                subtitle = recent.label.blankToNull() ?: recent.place.name.blankToNull() ?: resources.getString(
                    R.string.autocomplete_suggestions_fallback,
                ),
                iconRes = R.drawable.ic_history,
                itemType = AutocompleteItem.ItemType.USER_ADDRESS,
            )
        })

        // Posts the finished suggestion list in one update.
        uiState.postValue(
            PanelUserAddressUiModel(
                suggestions,
            ),
        )
    }
}
