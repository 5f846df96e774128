/*
 * Drives the address search screen by keeping one SearchAddressUiModel as the single replayed
 * value of a shared flow; each change reads that value, copies it with new tabs or a new panel,
 * and emits the copy. handleAction turns each user action into a panel switch, a one-shot message
 * on events, or navigation. The panel and the highlighted tab stay in step through currentPanel.
 */
package fr.quarevan.app.ui.module.searchaddress

import account.update.CurrentUserUseCase
import app.address5.GetUserAddressesUseCase
import app.address5.LoadSuggestionsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import app.booking2.Place
import brand.AppBrand
import app.account2.isGp
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ui.destination.RoutePoint
import event.Event
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import navigation.DorleNexState
import poi.panel.PoiMode
import app.searchaddress.AddressCategory
import app.searchaddress.AddFavoriteAddressAction as FavoriteAddressDestination
import app.searchaddress.SearchAddressUiModel
import app.useraddress.SearchMode
import app.factory.repository.IsBriroTecEnabled
import app.ui.navigation2.ResultHandler

class SearchAddressViewModel @AssistedInject constructor(
  private val appBrand: AppBrand,
  @Assisted private val selectionContext: SearchAddressNavArgs.SelectionContext,
  @Assisted private val addressSource: Place?,
  private val logger: Logger2,
  private val getCurrentUserInteractor: CurrentUserUseCase,
  private val getFavoriteAddressesInteractor: GetUserAddressesUseCase,
  private val getUserAddressSuggestionsInteractor: LoadSuggestionsUseCase,
  private val isBriroTecEnabledInteractor: IsBriroTecEnabled,
  private val briroTecEnabled: Boolean,
  private val uiMapper: SearchAddressUiMapper
) : BaseNavigationViewModel<SearchAddressAction2, DorleNexState>(logger) {
  /**
   * With a replay of one, replayCache holds the latest model; every update copies its firstOrNull,
   * so an empty cache skips the update.
   */
  private val actionChannel = MutableSharedFlow<SearchAddressUiModel>(1)

  val state: LiveData<SearchAddressUiModel> = actionChannel.distinctUntilChanged().asLiveData()
  /**
   * One-shot texts for the screen to show, such as the later-order notice.
   */
  private val resultEvents = MutableLiveData<Event<String>>()
  val events: LiveData<Event<String>> get() = resultEvents

  var isFirstLoad = true


  /**
   * Starts on the suggestions list, which highlights no tab.
   */
  private var currentPanel: SearchAddressAction = SearchAddressAction.UserAddress(SearchMode.SUGGESTIONS)
  private val isDropOff = selectionContext.isDropOff
  /**
   * Stays null until the check launched in init returns; selectTab blocks a tab only on true, so a
   * pending or failed check leaves tabs open.
   */
  private var laterOrderConfirmed: Boolean? = null

  init {
    viewModelScope.launch {
      laterOrderConfirmed = isBriroTecEnabledInteractor(Unit).getOrNull() is IsBriroTecEnabled.BriroTecState.BriroTecEnabled
    }
    // The first model: the panel the screen opens on, so that later panel and tab changes copy it.
    actionChannel.tryEmit(SearchAddressUiModel(uiMapper.resources.getString(fr.quarevan.app.R.string.text_field_clear), SearchAddressTabs(null, emptyList()), Event(currentPanel)))
    // Then the category tabs, once it is known whether a user is signed in (the saved addresses' tab needs one).
    viewModelScope.launch {
      // A failed lookup gives null and so counts as signed out, which leaves the saved addresses'
      // tab disabled.
      val isSignedIn = getCurrentUserInteractor.executeSafely(Unit).getOrNull()?.user != null
      // Keeps the tab already highlighted, since the user may have picked one before this lookup
      // ended.
      actionChannel.replayCache.firstOrNull()?.let { model ->
        actionChannel.tryEmit(model.copy(tabs = SearchAddressTabs(model.tabs.currentTab, uiMapper.tabs(isSignedIn))))
      }
    }
  }

  fun handleAction(action: SearchAddressAction2) {
    when (action) {
      is SearchAddressAction2.Back -> close()
      is SearchAddressAction2.TabSelected -> if (action.tab != AddressCategory.FAVORITE) {
        selectTab(action.tab)
      } else {
        showTabPanel(action.tab)
      }
      is SearchAddressAction2.QueryEdited -> if (currentPanel !is SearchAddressAction.Completion) {
        setPanel(SearchAddressAction.Completion)
      }
      is SearchAddressAction2.ResetQuery -> setPanel(SearchAddressAction.UserAddress(SearchMode.SUGGESTIONS))
      is SearchAddressAction2.DisabledTabClicked -> if (action.tab != AddressCategory.FAVORITE) {
        selectTab(action.tab)
      } else {
        resultEvents.postEvent(uiMapper.resources.getString(2132018674))
      }
      is SearchAddressAction2.AddressSelected -> navigate(null, if (isDropOff) RoutePoint.DropOff(action.address) else RoutePoint.PickUp(action.address))
      is SearchAddressAction2.AddAddressToFavorites -> navigate(
        FavoriteAddressDestination(
          FavoriteAddressArgs(
            null,
            launchContext = FavoriteAddressArgs.LaunchContext.FAVORITE_ADDRESSES,
            userAddressType = action.addressType,
            proposedAddress = addressSource,
            isNewAddress = true,
            navigationStackMode = NavigationStackMode.MODAL
          )
        ),
        null
      )
    }
  }

  private fun selectTab(category: AddressCategory) {
    when {
      // A later order on this brand, choosing the pickup once the check has confirmed, gets the
      // notice instead of the tab: the current panel is re-emitted unchanged and the highlight is
      // reset to match it, undoing the pressed tab.
      selectionContext.isLaterOrder && appBrand.isGp() && !selectionContext.isDropOff && laterOrderConfirmed == true -> {
        resultEvents.value = Event(uiMapper.noLaterOrderText)
        actionChannel.replayCache.firstOrNull()?.let { model ->
          actionChannel.tryEmit(model.copy(panel = Event(currentPanel)))
          refreshPanelTabs()
        }
      }
      else -> showTabPanel(category)
    }
  }

  private fun setPanel(panel: SearchAddressAction) {
    // Assigned first because refreshPanelTabs derives the tab from it; the panel emit then copies
    // the model that already carries the new tab.
    currentPanel = panel
    refreshPanelTabs()
    actionChannel.replayCache.firstOrNull()?.let { model ->
      actionChannel.tryEmit(model.copy(panel = Event(panel)))
    }
  }

  private fun showTabPanel(category: AddressCategory) = when (category) {
    AddressCategory.FAVORITE -> setPanel(SearchAddressAction.UserAddress(SearchMode.FAVORITES))
    AddressCategory.TRAIN_STATION -> setPanel(SearchAddressAction.Poi(PoiMode.TRAIN_STATION))
    AddressCategory.AIRPORT -> setPanel(SearchAddressAction.Poi(PoiMode.AIRPORT))
    AddressCategory.LA_DEFENSE -> setPanel(SearchAddressAction.Poi(PoiMode.LA_DEFENSE))
    AddressCategory.OTHER_SITES -> setPanel(SearchAddressAction.Poi(PoiMode.OTHER_SITES))
    AddressCategory.EVENT -> setPanel(SearchAddressAction.Poi(PoiMode.EVENT))
  }

  /**
   * Poi(AIRPORT) selects AIRPORT and UserAddress(FAVORITES) selects FAVORITE, while suggestions
   * and completion highlight no tab; the tab list itself is kept.
   */
  private fun refreshPanelTabs() {
    actionChannel.replayCache.firstOrNull()?.let { model ->
      val selectedTab = when (currentPanel) {
        is SearchAddressAction.Poi -> when ((currentPanel as SearchAddressAction.Poi).mode) {
          PoiMode.TRAIN_STATION -> AddressCategory.TRAIN_STATION
          PoiMode.AIRPORT -> AddressCategory.AIRPORT
          PoiMode.LA_DEFENSE -> AddressCategory.LA_DEFENSE
          PoiMode.OTHER_SITES -> AddressCategory.OTHER_SITES
          PoiMode.EVENT -> AddressCategory.EVENT
        }
        is SearchAddressAction.UserAddress -> if ((currentPanel as SearchAddressAction.UserAddress).mode != SearchMode.SUGGESTIONS) AddressCategory.FAVORITE else null
        else -> null
      }
      actionChannel.tryEmit(model.copy(tabs = SearchAddressTabs(selectedTab, model.tabs.tabs)))
    }
  }

  @AssistedFactory
  interface Factory {
    /**
     * The two navigation arguments come from the caller and the rest from injection.
     */
    fun create(
      selectionContext: SearchAddressNavArgs.SelectionContext,
      @Assisted addressSource: Place?
    ): SearchAddressViewModel
  }

  // The nearby map answers with the place it confirms; it goes on to the search's own caller.
  override fun getNavigator(): ResultHandler = object : ResultHandler {
    override fun onResult(result: Any?) {
      // Any other result, null included, is ignored.
      if (result is RoutePoint) navigate(null, result)
    }
  }
}
