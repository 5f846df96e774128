/*
 * Checks an order cart before checkout and reports each missing or disallowed item as a flag in
 * one Response, leaving the caller to decide what to show. doExecute first reads whether the
 * BriroTec feature is on, then derives each flag from the cart fields, the request's isOrderLater
 * flag and the app brand. Two private helpers limit the waiting rules to GP-brand later orders
 * picked up at a train station or airport POI.
 */
package app.booking.preorder

import app.account2.isGp
import app.booking2.Destination.OnPoi
import app.booking2.OrderCart
import app.booking2.OrderCart.OrderDesiredDate
import app.booking2.OrderCart.TaxiOperator
import app.booking2.Poi.PoiType
import app.core.BaseError
import app.core.UnexpectedError
import app.factory.repository.IsBriroTecEnabled
import app.factory.repository.IsBriroTecEnabled.BriroTecState
import app.logging.Logger2
import app.usecase.UseCase
import brand.AppBrand

class CheckoutValidationUseCase(
    logger: Logger2,
    private val isBriroTecEnabled: IsBriroTecEnabled,
    private val appBrand: AppBrand

) : UseCase<CheckoutValidationUseCase.Request, CheckoutValidationUseCase.Response>(logger) {

    data class Request(
        val orderCart: OrderCart,
        val isOrderLater: Boolean
    )

    data class Response(
        val isMissingOrderDate: Boolean = false,
        val missingTaxiOperator: MissingTaxiOperator? = null,
        val isMissingPickUpAddress: Boolean = false,
        val isMissingDropOffAddress: Boolean = false,
        val isMissingMeetingPoint: Boolean = false,
        val isAddressNotAllowed: Boolean = false,
        val isMissingBriroTec: Boolean = false
    ) {
        data class MissingTaxiOperator(val reason: BaseError = UnexpectedError())
    }

    override suspend fun doExecute(parameters: Request): Response {
        val orderCart = parameters.orderCart
        // A failed lookup gives no right value, and null is not BriroTecEnabled, so any error
        // counts as disabled.
        val isWaitingEnabled =
            isBriroTecEnabled.executeSafely(Unit).rightOrNull() is BriroTecState.BriroTecEnabled
        with(parameters) {
            // isAddressNotAllowed and isMissingBriroTec split on isWaitingEnabled, so at most one
            // of them is true. Because && binds tighter than ||, isMissingDropOffAddress is true
            // when the operator requires a drop-off or on a GP later order from a transport hub,
            // in both cases only if no drop-off address is set.
            return Response(
                isMissingOrderDate = orderCart.desiredDate.let { it is OrderDesiredDate.Later && it.date == null },
                isAddressNotAllowed =
                isEligibleForGpWaiting(parameters, orderCart) && !isWaitingEnabled,
                isMissingBriroTec =
                isEligibleForGpWaiting(parameters, orderCart) && isWaitingEnabled && orderCart.briroTec == null && orderCart.isTrainOrAirportPickup(),
                isMissingPickUpAddress = orderCart.pickUpAddress == null,

                missingTaxiOperator = orderCart.taxiOperator.let {
                    // A null taxiOperator fails this check too, which leaves missingTaxiOperator
                    // null.
                    if (it is TaxiOperator.None)
                        Response.MissingTaxiOperator(it.reason)
                    else null
                },

                isMissingMeetingPoint = orderCart.pickUpAddress.let {
                    // Only POI pickups that offer meeting points need one chosen, so a POI with an
                    // empty list passes.
                    it is OnPoi &&
                            it.poi.meetingPoints.isNotEmpty() &&
                            it.meetingPoint == null
                },

                isMissingDropOffAddress = orderCart.taxiOperator?.isDropOffRequired == true &&
                        orderCart.dropOffAddress == null ||
                        (orderCart.pickUpAddress?.isTransportHub == true &&
                                orderCart.desiredDate is OrderDesiredDate.Later &&
                                appBrand.isGp &&
                                orderCart.dropOffAddress == null)
            )
        }
    }

    /**
     * Uses the request's isOrderLater flag rather than the cart's desired date. For example, a GP
     * order marked later with pickup at an airport POI qualifies, while the same order from a
     * plain address does not.
     */
    private fun isEligibleForGpWaiting(parameters: Request, orderCart: OrderCart) =
        appBrand == AppBrand.GP && parameters.isOrderLater
                && orderCart.pickUpAddress is OnPoi && orderCart.isTrainOrAirportPickup()

    /**
     * A pickup that is not an OnPoi, or a POI with no type, yields false.
     */
    private fun OrderCart.isTrainOrAirportPickup() =
        (pickUpAddress as? OnPoi)?.poi?.type
            ?.let { type -> type == PoiType.TRAIN_STATION || type == PoiType.AIRPORT }
            ?: false
}
