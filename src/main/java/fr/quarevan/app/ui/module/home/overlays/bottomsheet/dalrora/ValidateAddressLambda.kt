package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import account.isGp
import androidx.lifecycle.viewModelScope
import app.booking2.Destination
import app.booking2.OrderCart
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import app.home.ActionHomeToSelectTripDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livedata.postEvent
import app.meetingpoint.MeetingPointPickerArgs
import booking.viewmodel.BookingsNavigationViewModel
import order.OrderType
import app.booking.preorder.CheckoutValidationUseCase
import usecase.onSuccessSuspend
import app.dalrora.BriroTecSelector

/**
 * Coroutine body that records the order type and validates the cart. It then acts on the first
 * problem found, in this order: address outside the service area, missing pickup, drop-off, date,
 * meeting point, taxi operator, waiting option. When nothing is missing, it proceeds to the order.
 */
class ValidateAddressLambda(
    private val viewModel: DalroRaViewModel,
    private val location: OrderCart,
    private val mode: OrderType,
    private val selection: OrderCart.OrderDesiredDate?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The order type is stored before validation, so it stays set even if validation fails or
        // stops early.
        this@ValidateAddressLambda.viewModel.state = this@ValidateAddressLambda.viewModel.state.copyState(
            orderType = this@ValidateAddressLambda.mode
        )
        val req = CheckoutValidationUseCase.Request(
            cart = this@ValidateAddressLambda.location,
            isPreOrder = this@ValidateAddressLambda.mode == OrderType.LATER
        )
        // A failed validation call does nothing here.
        this@ValidateAddressLambda.viewModel.verifyPreOrder(req).onSuccessSuspend { res ->
            if (res.isAddressNotAllowed) {
                val msg = this@ValidateAddressLambda.viewModel.uiMapper.resources.getString(R.string.address_outside_service_area)
                this@ValidateAddressLambda.viewModel.mutableErrorEvent.postEvent(GenericErrorUiModel(msg))
                // After the error is shown, the cart is reset so the rejected address is not kept.
                this@ValidateAddressLambda.viewModel.resetOrderCart()
                return@onSuccessSuspend
            }
            if (res.isMissingPickUpAddress) {
                // With no pickup address there is nothing to route to, so it stops silently.
                return@onSuccessSuspend
            }
            if (res.isMissingDropOffAddress) {
                this@ValidateAddressLambda.viewModel.viewModelScope.launch(
                    block = SearchAddressNavigationCoroutine(this@ValidateAddressLambda.viewModel, true)
                )
            } else {
                if (res.isMissingOrderDate) {
                    val attrs = SelectTripDateArgs(
                        interestPointId = null,
                        isAirport = this@ValidateAddressLambda.viewModel.state.order?.pickUpAddress?.isTransportHub
                    )
                    val action = ActionHomeToSelectTripDate(attrs)
                    BookingsNavigationViewModel.navigate(
                        pair = this@ValidateAddressLambda.viewModel.navigationSharedViewModel,
                        action = action
                    )
                } else {
                    if (res.isMissingMeetingPoint) {
                        val poiId = this@ValidateAddressLambda.location.pickUpAddress
                            .let { if (it is Destination.OnPoi) it.poi.id else null }
                        // The meeting point picker opens only when pickup is on a point of
                        // interest. Otherwise this step does nothing.
                        poiId?.let {
                            this@ValidateAddressLambda.viewModel.mutableOrderResultEvent.postEvent(
                                MeetingPointPickerArgs(
                                    interestPointId = it,
                                    mode = this@ValidateAddressLambda.mode
                                )
                            )
                        }
                    } else {
                        val missingOperator = res.missingTaxiOperator
                        if (missingOperator != null) {
                            this@ValidateAddressLambda.viewModel.mutableErrorEvent.postEvent(
                                this@ValidateAddressLambda.viewModel.errorUiMapper.map(missingOperator.reason)
                            )
                        } else {
                            if (res.isMissingBriroTec) {
                                this@ValidateAddressLambda.viewModel.viewModelScope.launch(
                                    block = BriroTecSelector(
                                        address = this@ValidateAddressLambda.location.pickUpAddress,
                                        viewModel = this@ValidateAddressLambda.viewModel
                                    )
                                )
                            } else {
                                // Prefer the given date, then the cart's own, when it is a scheduled one
                                val finalSelection = ((this@ValidateAddressLambda.selection as? OrderCart.OrderDesiredDate.Later)
                                    ?: (this@ValidateAddressLambda.location.desiredDate as? OrderCart.OrderDesiredDate.Later))
                                // A scheduled date is validated and opened directly, whatever the
                                // brand.
                                if (finalSelection != null) {
                                    this@ValidateAddressLambda.viewModel.navigateToOrder(
                                        location = this@ValidateAddressLambda.location,
                                        desiredDate = finalSelection,
                                        validate = true
                                    )
                                } else {
                                    // Without a scheduled date the order is immediate. This value
                                    // is never null, so the brand alone decides the branch.
                                    val desiredDate: OrderCart.OrderDesiredDate = OrderCart.OrderDesiredDate.Immediate
                                    val isGp = this@ValidateAddressLambda.viewModel.appBrand.isGp
                                    if (isGp && desiredDate != null) {
                                        // The GP brand goes through DalroRaLoadCoroutine
                                        // instead of navigating straight to the order.
                                        this@ValidateAddressLambda.viewModel.viewModelScope.launch(
                                            block = DalroRaLoadCoroutine(
                                                viewModel = this@ValidateAddressLambda.viewModel,
                                                location = this@ValidateAddressLambda.location,
                                                desiredDate = desiredDate
                                            )
                                        )
                                    } else {
                                        this@ValidateAddressLambda.viewModel.navigateToOrder(
                                            location = this@ValidateAddressLambda.location,
                                            desiredDate = desiredDate,
                                            validate = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
