package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adaptation.TaxiEstimateInteractor
import app.navigation2.BaseNavigationViewModel as BaseViewModel
import booking.BookingAssignmentChecks as BookingFilterHelper
import app.booking.GetBookingsUseCase
import brand.AppBrand
import app.booking2.ConnectionState
import app.booking2.Destination
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.User
import app.errors2.ErrorMessageMapper as ErrorUiMapper
import app.errors2.GenericErrorUiModel
import event.Event as LiveEvent
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import app.home.state.HomeStateViewModel as HomeStateOrchestratorViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import app.logging.Logger2
import account.update.ObserveUsersUseCase
import app.account.NetworkMonitor
import booking.viewmodel.BookingsNavigationViewModel as NavigationSharedViewModel
import app.booking.preorder.PreOrderAvailabilityInteractor as CreatePreOrder
import app.booking.preorder.PaymentMethodUseCase as GetDefaultOrderPayment
import app.booking.preorder.OrderCartVehicleInjector as GetOrderCartState
import app.booking.preorder.CityByOperator as GetTaxiOperatorCity
import app.booking.preorder.CartProcessor as UpdateOrderCart
import app.booking.preorder.CheckoutValidationUseCase as VerifyPreOrder
import app.location.permission.LocationPermissionHelper as PermissionHelper
import app.injection.viewmodels.PoiFetchUseCase as GetPoiInteractor
import app.streetnumber.StreetNumberViewModel as StreetNumberHandler
import app.analytics.AnalyticsTracker as Tracker
import app.brirotec.BriroTecViewModel as BriroTecResultViewModel
import app.factory.repository.FilterOptionsByPoiUseCase as GetWaitingOptions

/**
 * Drives the order launcher sheet. It keeps the order cart, the area support check, the street
 * number prompts and pre-order creation in step, and it publishes one UI model plus one-shot
 * events.
 */
class DalroRaViewModel(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    val appBrand: AppBrand,
    val logger: Logger2,
    val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
    val navigationSharedViewModel: NavigationSharedViewModel,
    val briroTecResultViewModel: BriroTecResultViewModel,
    val getOrderCartState: GetOrderCartState,
    val updateOrderCart: UpdateOrderCart,
    val isAreaIsSupported: TaxiEstimateInteractor,
    val getPoiInteractor: GetPoiInteractor,
    val createPreOrder: CreatePreOrder,
    val verifyPreOrder: VerifyPreOrder,
    val getDefaultOrderPayment: GetDefaultOrderPayment,
    val getTaxiOperatorCity: GetTaxiOperatorCity,
    val getWaitingOptions: GetWaitingOptions,
    val getUpComingBookings: GetBookingsUseCase,
    val bookingFilterHelper: BookingFilterHelper,
    val errorUiMapper: ErrorUiMapper,
    val permissionHelper: PermissionHelper,
    val tracker: Tracker,
    val monitor: NetworkMonitor,
    val uiMapper: DalroRaUiMapper,
    val streetNumberHandler: StreetNumberHandler,
) : BaseViewModel<DalroRaAction, HomeMapNavigator.MapAction>(logger) {
    /**
     * A single snapshot that is replaced by copy and never changed in place. Each change is
     * followed by publishing uiMapper.buildUiModel(state).
     */
    var state = DalroRaState()

    val mutableStateLiveData = MutableLiveData(uiMapper.buildUiModel(state))
    val stateLiveData: LiveData<DalroRaUiModel> = mutableStateLiveData

    val mutableErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val errorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableErrorEvent

    val mutableBookingErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val bookingErrorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableBookingErrorEvent


    init {
        // Addresses are re-mapped only when a selection changes, not on every cart change. Pick-up
        // is mapped with false and drop-off with true.
        viewModelScope.launch {
            getOrderCartState.orderFlow
                .distinctUntilChangedBy { it.pickUpAddressSelection to it.dropOffAddressSelection }
                .collect { orderCart ->
                    state = state.copy(
                        orderCart = orderCart,
                        pickUpAddress = DalroRaUiMapper.buildAddressState(orderCart.pickUpAddressSelection, false),
                        dropOffAddress = DalroRaUiMapper.buildAddressState(orderCart.dropOffAddressSelection, true),
                    )
                    mutableStateLiveData.value = uiMapper.buildUiModel(state)
                }
        }
        viewModelScope.launch {
            getOrderCartState.orderFlow
                .distinctUntilChangedBy { it.taxiOperator }
                .collect { orderCart ->
                    state = state.copy(orderCart = orderCart, taxiOperator = orderCart.taxiOperator)
                    mutableStateLiveData.value = uiMapper.buildUiModel(state)
                }
        }
        viewModelScope.launch {
            // On every login state change, including logout, the user shown by the sheet follows.
            val loginStates = requireLoginStateFlowInteractor.executeSafely(Unit).rightOrNull() ?: return@launch
            loginStates.distinctUntilChanged().collect { loginState ->
                val user = when (loginState) {
                    is ConnectionState.Connected -> loginState.user
                    is ConnectionState.Disconnected, is ConnectionState.Initializing -> null
                }
                state = state.copy(user = user)
                mutableStateLiveData.value = uiMapper.buildUiModel(state)
            }
        }
    }

    fun onAction(action: DalroRaAction) {
        when (action) {
            is DalroRaAction.OnSearch -> {
                viewModelScope.launch(block = SearchAddressSheetLambda(this, !action.isDropOff))
            }
            is DalroRaAction.OnPickUpAction -> {
                viewModelScope.launch { navigateToFavoriteAddress() }
            }
            is DalroRaAction.OnDropOffAction -> {
                viewModelScope.launch { refreshDalroRa() }
            }
            is DalroRaAction.SelectPickUp -> {
                val address = action.address
                viewModelScope.launch {
                    updateOrderCart.executeSafely(
                        UpdateOrderCart.Requests(listOf(UpdateOrderCart.Request.UpdatePickUpAddress(address, MapFocus.AddressSelection)))
                    )
                }
            }
            is DalroRaAction.SelectDropOff -> {
                val address = action.address
                viewModelScope.launch {
                    updateOrderCart.executeSafely(
                        UpdateOrderCart.Requests(listOf(UpdateOrderCart.Request.UpdateDropOffAddress(address, MapFocus.AddressSelection)))
                    )
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * NotFound and null both give null. Only a valid lookup carries an address.
         */
        fun extractValidAddress(addressState: DalroRaState.AddressLookupResult?): Destination? =
            (addressState as? DalroRaState.AddressLookupResult.ValidResult)?.orderAddress
    }

    interface DalroRaFactory {
        fun createPresenter(
            homeStateViewModel: HomeStateOrchestratorViewModel,
            bookingsNavigationViewModel: NavigationSharedViewModel,
            briroTecViewModel: BriroTecResultViewModel,
        ): DalroRaViewModel
    }

    data class DalroRaState(
        val user: User? = null,
        val pickUpAddress: AddressLookupResult? = null,
        val dropOffAddress: AddressLookupResult? = null,
        val taxiOperator: OrderCart.TaxiOperator? = null,
        val orderCart: OrderCart? = null,
        val isLoading: Boolean = false,
    ) {
        /**
         * Valid addresses carry the cart's address; NotFound tells the sheet the address could
         * not be found.
         */
        sealed class AddressLookupResult {
            sealed class NotFoundResult : AddressLookupResult() {
                data object NOT_FOUND : NotFoundResult()
            }

            data class ValidResult(
                val orderAddress: Destination,
                val canBeFavorite: Boolean,
            ) : AddressLookupResult()
        }
    }
}
