/*
 * Drives the address list screen. It loads the user's addresses on creation, maps them through
 * AddressUiMapper into a state flow, and handles each AddressListEvents action. Deletion runs in
 * two steps: pendingDeletion keeps the key and the list as it was, so Cancel can restore it, while
 * Confirm or leaving the screen sends the delete request. Home and work rows open the detail
 * screen, and other rows do nothing here.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address5.CheckUserUseCase
import app.address5.DeleteAddress
import app.address5.FilterAddressesUseCase
import app.booking2.AddressType
import app.booking2.UserAddress
import event.Event
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui.addresses.NavigateToFavoriteAction
import app.ui.addresses.loadAddresses
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState

class FavoriteAddressesViewModel(
    private val logger: Logger2,
    private val args: FavoriteAddressesArgs,
    internal val getUserAddresses: FilterAddressesUseCase,
    internal val showOnlyAccountAddressesInteractor: CheckUserUseCase,
    private val deleteUserAddress: DeleteAddress,
    private val uiMapper: AddressUiMapper
) : BaseNavigationViewModel<AddressListEvents, DorleNexState>(logger) {

    private val state: MutableStateFlow<FavoriteAddressesState> =
        MutableStateFlow(FavoriteAddressesState.Loading)
    val stateView: StateFlow<FavoriteAddressesState> = state
    /**
     * Fires once each time confirmPendingDeletion runs, whether or not a deletion is pending.
     */
    val events = MutableLiveData<Event<Unit>>()
    /**
     * Last list passed to renderAddresses.
     */
    internal var currentAddresses: List<UserAddress> = emptyList()
    internal var showOnlyAccount = false
    internal var pendingDeletion: PendingDeletion? = null

    init {
        // The first load forces a server read, while later refreshes pass false.
        loadAddressesAndUpdateUi(forceLoadFromServer = true)
    }

    private fun openAddressDetail(addressType: AddressType, fromView: View) {
        // Always opened as a new address of the given type, even from an existing home or work
        // row.
        val args = FavoriteAddressArgs(
            null,
            userAddressType = addressType,
            isNewAddress = true,
            sharedElementTransitionName = fromView.transitionName,
            navigationStackMode = this.args.navigationStackMode,
            launchContext = FavoriteAddressArgs.LaunchContext.FAVORITE_ADDRESSES
        )
        navigate(NavigateToFavoriteAction(args), null)
    }

    internal suspend fun confirmPendingDeletion() {
        events.value = Event(Unit)
        pendingDeletion?.let {
            deleteUserAddress(DeleteAddress.Request(it.addressKey))
            pendingDeletion = null
        }
    }

    fun onAction(action: AddressListEvents) {
        when (action) {
            AddressListEvents.Refresh -> loadAddressesAndUpdateUi(forceLoadFromServer = false)
            is AddressListEvents.InitiateDelete -> viewModelScope.launch {
                RemoveAddressLambda(this@FavoriteAddressesViewModel, action.key).invoke()
            }
            AddressListEvents.CancelDelete -> {
                pendingDeletion?.let {
                    // Restores the list saved when the delete began, using the current
                    // showOnlyAccount flag, and nothing is sent to the server.
                    renderAddresses(it.userAddressesBeforeDeletion, showOnlyAccount, false)
                    pendingDeletion = null
                }
            }
            AddressListEvents.ConfirmDelete -> {
                pendingDeletion?.let {
                    // The list is replaced by the loading state before the request is sent.
                    state.value = FavoriteAddressesState.Loading
                    // The key is copied before launching, so the request uses it even if
                    // pendingDeletion changes before the coroutine runs.
                    val addressKey = it.addressKey
                    viewModelScope.launch {
                        deleteUserAddress(DeleteAddress.Request(addressKey))
                        pendingDeletion = null
                        // After the delete the list is read again without forcing the server.
                        loadAddressesAndUpdateUi(forceLoadFromServer = false)
                    }
                }
            }
            is AddressListEvents.HandleCellClick -> viewModelScope.launch {
                // Any other row, such as favorite or account rows, is ignored.
                when (action.cell) {
                    is AddressUiState.DetailSection.Home,
                    is AddressUiState.DetailSection.AddHome -> {
                        openAddressDetail(AddressType.HOME, action.sharedElementView)
                    }
                    is AddressUiState.DetailSection.Work,
                    is AddressUiState.DetailSection.AddWork -> {
                        openAddressDetail(AddressType.WORK, action.sharedElementView)
                    }
                    else -> Unit
                }
            }
            AddressListEvents.Back -> viewModelScope.launch {
                // A deletion still waiting for confirmation is sent before the screen closes.
                confirmPendingDeletion()
                close()
            }
        }
    }

    private fun loadAddressesAndUpdateUi(
        forceLoadFromServer: Boolean
    ) = viewModelScope.launch {
        loadAddresses(forceLoadFromServer)
    }

    internal fun renderAddresses(
        addresses: List<UserAddress>,
        showOnlyAccount: Boolean,
        isUserLoggedIn: Boolean
    ) {
        currentAddresses = addresses
        state.value = FavoriteAddressesState.Content(uiMapper.mapToUiModel(addresses, showOnlyAccount))
    }

    /**
     * Snapshot of a deletion awaiting confirmation: the key to delete and the list to restore on
     * cancel.
     */
    internal data class PendingDeletion(
        val addressKey: String,
        val userAddressesBeforeDeletion: List<UserAddress>
    )

    /** The detail screen saved or removed an address: the list is read again. */
    fun onFavoriteAddressResult(bundle: Bundle) = onAction(AddressListEvents.Refresh)

    interface ViewModelFactory {
        /**
         * Builds the view model for one screen's arguments, whose navigationStackMode is passed on
         * to the detail screen.
         */
        fun create(args: FavoriteAddressesArgs): FavoriteAddressesViewModel
    }
}
