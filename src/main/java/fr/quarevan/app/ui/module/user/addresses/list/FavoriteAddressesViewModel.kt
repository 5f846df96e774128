package fr.quarevan.app.ui.module.user.addresses.list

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
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState

class FavoriteAddressesViewModel(
    private val logger: Logger2,
    private val args: FavoriteAddressesArgs,
    private val getUserAddresses: FilterAddressesUseCase,
    private val showOnlyAccountAddressesInteractor: CheckUserUseCase,
    private val deleteUserAddress: DeleteAddress,
    private val uiMapper: AddressUiMapper
) : BaseNavigationViewModel<AddressListEvents, DorleNexState>(logger) {

    /**
     * Starts as Loading, and each render replaces it with Content.
     */
    private val state: MutableStateFlow<FavoriteAddressesState> =
        MutableStateFlow(FavoriteAddressesState.Loading)
    val stateView: StateFlow<FavoriteAddressesState> = state
    val events = MutableLiveData<Event<Unit>>()
    private var currentAddresses: List<UserAddress> = emptyList()
    private var showOnlyAccount = false
    private var pendingDeletion: PendingDeletion? = null

    init {
        // The first load always forces a server fetch.
        loadAddressesAndUpdateUi(forceLoadFromServer = true)
    }

    private fun openAddressDetail(addressType: AddressType, fromView: View) {
        // The view's transition name becomes the shared-element key, so the detail screen can
        // animate from the tapped row.
        val args = FavoriteAddressArgs(
            null,
            addressType = addressType,
            isFirstAccountAddress = true,
            sharedElementKey = fromView.transitionName,
            stackMode = this.args.navigationStackMode,
            launchContext = FavoriteAddressArgs.LaunchContext.FAVORITE_ADDRESSES
        )
        navigate(NavigateToFavoriteAction(args), null)
    }

    private suspend fun confirmPendingDeletion() {
        // The event is sent even when nothing is pending, so observers always hear about it.
        events.value = Event(Unit)
        pendingDeletion?.let {
            deleteUserAddress(DeleteAddress.DeleteRequest(it.addressKey))
            // Cleared after deleting so that a later Back cannot delete the same address again.
            pendingDeletion = null
        }
    }

    fun onAction(action: AddressListEvents) {
        when (action) {
            AddressListEvents.Refresh -> loadAddressesAndUpdateUi(forceLoadFromServer = false)
            is AddressListEvents.InitiateDelete -> viewModelScope.launch {

            }
            AddressListEvents.CancelDelete -> {
                // Restores the list captured before the deletion began. Nothing happens if no
                // deletion is pending.
                pendingDeletion?.let {
                    renderAddresses(it.userAddressesBeforeDeletion, showOnlyAccount, false)
                    pendingDeletion = null
                }
            }
            AddressListEvents.ConfirmDelete -> {
                state.value = FavoriteAddressesState.Loading
                pendingDeletion?.let {
                    // The key is read now, so the coroutine deletes the address that was pending
                    // at confirm time.
                    val addressKey = it.addressKey
                    viewModelScope.launch {
                        deleteUserAddress(DeleteAddress.DeleteRequest(addressKey))
                        pendingDeletion = null
                        // Reloads without forcing the server once the delete call returns.
                        loadAddressesAndUpdateUi(forceLoadFromServer = false)
                    }
                }
            }
            is AddressListEvents.HandleCellClick -> viewModelScope.launch {
                when (action.cell) {
                    is AddressListItem.AddressRow.HomeRow,
                    is AddressListItem.AddressRow.AddHomeRow -> {
                        openAddressDetail(AddressType.HOME, action.sharedElementView)
                    }
                    is AddressListItem.AddressRow.WorkRow,
                    is AddressListItem.AddressRow.AddWorkRow -> {
                        openAddressDetail(AddressType.WORK, action.sharedElementView)
                    }
                    else -> Unit
                }
            }
            AddressListEvents.Back -> viewModelScope.launch {
                // A pending deletion is committed before leaving, so going back does not undo it.
                confirmPendingDeletion()
                navigateBack()
            }
        }
    }

    private fun loadAddressesAndUpdateUi(
        forceLoadFromServer: Boolean
    ) = viewModelScope.launch {

    }

    private fun renderAddresses(
        addresses: List<UserAddress>,
        showOnlyAccount: Boolean,
        isUserLoggedIn: Boolean
    ) {
        // Kept as the latest list shown on screen.
        currentAddresses = addresses
        state.value = FavoriteAddressesState.Content(uiMapper.mapToUiModel(addresses, showOnlyAccount))
    }

    /**
     * Holds the key to delete and the list snapshot that CancelDelete puts back.
     */
    private data class PendingDeletion(
        val addressKey: String,
        val userAddressesBeforeDeletion: List<UserAddress>
    )

    interface ViewModelFactory {
        fun create(args: FavoriteAddressesArgs): FavoriteAddressesViewModel
    }
}
