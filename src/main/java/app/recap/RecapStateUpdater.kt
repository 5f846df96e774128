/*
 * Copies a recap state with twelve fields replaced by values captured at construction and leaves
 * every other field as it was. Note the renamings: vehicleOptions goes into travelInfo, eta into
 * addressData, and vehicle into selectedVehicle.
 */
package app.recap

import booking.Eta
import app.booking2.OrderCart
import booking.PassengerInfo
import app.booking2.Referent
import app.booking2.Vehicle2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import usecase.BookingResponse

class RecapStateUpdater(
    val vehicleOptions: RecapViewModel.RecapState.VehicleOptions,
    val eta: Eta,
    val contact: Referent?,
    val order: OrderCart?,
    val canResendOrder: Boolean,
    val passengerInfo: PassengerInfo,
    val canEditPromoAndReference: Boolean,
    val vehicle: Vehicle2,
    val orderReferences: List<OrderCart.OrderReference>,
    val promoCodes: List<OrderCart.PromoCode>,
    val canEditOptions: Boolean,
    val priceInfo: BookingResponse.PriceInfo?
) : Function1<RecapViewModel.RecapState, RecapViewModel.RecapState> {
    override fun invoke(recapState: RecapViewModel.RecapState): RecapViewModel.RecapState {
        // contact, order and priceInfo may be null and are copied as given, so a null here clears
        // the previous value instead of keeping it.
        return recapState.copy(
            travelInfo = vehicleOptions,
            addressData = eta,
            contact = contact,
            order = order,
            canResendOrder = canResendOrder,
            passengerInfo = passengerInfo,
            canEditPromoAndReference = canEditPromoAndReference,
            selectedVehicle = vehicle,
            orderReferences = orderReferences,
            promoCodes = promoCodes,
            canEditOptions = canEditOptions,
            priceInfo = priceInfo
        )
    }
}
