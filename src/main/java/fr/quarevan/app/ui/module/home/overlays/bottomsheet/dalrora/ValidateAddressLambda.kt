/*
 * Validates an order cart before ordering and routes the user to whatever step is still missing.
 * It records the requested order type in state and runs the verifyPreOrder use case. It then
 * checks the result flags in a fixed order: address outside the service area, missing pickup,
 * missing drop-off, missing date, missing meeting point, missing taxi operator and missing
 * BriroTec. It acts only on the first flag that is set. When nothing is missing, it either
 * navigates to the order or, for the GP brand with an immediate date, hands off to loadDalroRa.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.account2.isGp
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
import app.usecase.onSuccessSuspend
import app.dalrora.selectBriroTec

class ValidateAddressLambda(
    private val viewModel: DalroRaViewModel,
    private val location: OrderCart,
    private val mode: OrderType,
    private val selection: OrderCart.OrderDesiredDate?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The pending order type is stored before validation, so it is in state even when
        // validation stops early or fails.
        this@ValidateAddressLambda.viewModel.state = this@ValidateAddressLambda.viewModel.state.copy(
            pendingOrderType = this@ValidateAddressLambda.mode
        )
        val req = CheckoutValidationUseCase.Request(
            orderCart = this@ValidateAddressLambda.location,
            isOrderLater = this@ValidateAddressLambda.mode == OrderType.LATER
        )
        this@ValidateAddressLambda.viewModel.verifyPreOrder.executeSafely(req).onSuccessSuspend { res ->
            if (res.isAddressNotAllowed) {
                val msg = this@ValidateAddressLambda.viewModel.uiMapper.resources.getString(R.string.address_outside_service_area)
                this@ValidateAddressLambda.viewModel.mutableErrorEvent.postEvent(GenericErrorUiModel(msg))
                this@ValidateAddressLambda.viewModel.handleCancelOrder()
                return@onSuccessSuspend
            }
            // A missing pickup address ends handling here, with no navigation and no event.
            if (res.isMissingPickUpAddress) {
                return@onSuccessSuspend
            }
            if (res.isMissingDropOffAddress) {
                this@ValidateAddressLambda.viewModel.viewModelScope.launch {
                    SearchAddressNavigationCoroutine(this@ValidateAddressLambda.viewModel, true)()
                }
            } else {
                // The date picker opens with no initial date. The transport-hub flag comes from
                // the cart in state, not from location, and is null when state has no cart or no
                // pickup.
                if (res.isMissingOrderDate) {
                    val attrs = SelectTripDateArgs(
                        initialDate = null,
                        isTrainStationOrAirportPoi = this@ValidateAddressLambda.viewModel.state.orderCart?.pickUpAddress?.isTransportHub
                    )
                    val action = ActionHomeToSelectTripDate(attrs)
                    this@ValidateAddressLambda.viewModel.navigationSharedViewModel.navigate(action)
                } else {
                    if (res.isMissingMeetingPoint) {
                        // Only a pickup on a POI yields an id. For any other pickup, no meeting
                        // point event is posted and the flow stops without feedback.
                        val poiId = this@ValidateAddressLambda.location.pickUpAddress
                            .let { if (it is Destination.OnPoi) it.poi.id else null }
                        poiId?.let {
                            this@ValidateAddressLambda.viewModel.mutableOrderResultEvent.postEvent(
                                MeetingPointPickerArgs(
                                    poiId = it,
                                    orderType = this@ValidateAddressLambda.mode
                                )
                            )
                        }
                    } else {
                        val missingOperator = res.missingTaxiOperator
                        // The operator's reason is turned into an error model by errorUiMapper and
                        // posted as an error event.
                        if (missingOperator != null) {
                            this@ValidateAddressLambda.viewModel.mutableErrorEvent.postEvent(
                                this@ValidateAddressLambda.viewModel.errorUiMapper.toErrorUiModel(missingOperator.reason)
                            )
                        } else {
                            if (res.isMissingBriroTec) {
                                this@ValidateAddressLambda.viewModel.viewModelScope.launch {
                                    // Assumes pickUpAddress is non-null at this point; the !!
                                    // throws inside the launched coroutine otherwise.
                                    this@ValidateAddressLambda.viewModel.selectBriroTec(this@ValidateAddressLambda.location.pickUpAddress!!)
                                }
                            } else {
                                // Prefer the given date, then the cart's own, when it is a scheduled one
                                val finalSelection = ((this@ValidateAddressLambda.selection as? OrderCart.OrderDesiredDate.Later)
                                    ?: (this@ValidateAddressLambda.location.desiredDate as? OrderCart.OrderDesiredDate.Later))
                                // For example, a selection of Immediate with a cart dated Later
                                // still navigates with the cart's Later date, because the cast of
                                // the selection fails and falls back to the cart. Only when
                                // neither date is Later does the immediate branch below run.
                                if (finalSelection != null) {
                                    this@ValidateAddressLambda.viewModel.navigateToOrder(
                                        orderCart = this@ValidateAddressLambda.location,
                                        desiredDate = finalSelection,
                                        true
                                    )
                                } else {
                                    // Without a scheduled date, the order is treated as immediate.
                                    val desiredDate: OrderCart.OrderDesiredDate = OrderCart.OrderDesiredDate.Immediate
                                    val isGp = this@ValidateAddressLambda.viewModel.appBrand.isGp
                                    if (isGp && desiredDate != null) {
                                        // The GP brand goes through DalroRaLoadCoroutine
                                        // instead of navigating straight to the order.
                                        this@ValidateAddressLambda.viewModel.viewModelScope.launch {
                                            this@ValidateAddressLambda.viewModel.loadDalroRa(
                                                order = this@ValidateAddressLambda.location,
                                                currentDesiredDate = desiredDate as OrderCart.OrderDesiredDate.Immediate
                                            )
                                        }
                                    } else {
                                        // Non-GP brands navigate straight to the order with the
                                        // immediate date and the same true flag as the scheduled
                                        // case.
                                        this@ValidateAddressLambda.viewModel.navigateToOrder(
                                            orderCart = this@ValidateAddressLambda.location,
                                            desiredDate = desiredDate,
                                            true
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
