/*
 * Holds the order cart being built and turns it into an order. The cart is read through
 * currentState or observed through stateFlow. Each updateX suspend call targets one part of it,
 * resetState starts it over, and observeUserChanges ties resets to the user state. validateOrder
 * maps a user and a cart to a BookingConfirmation. submitOrder takes the vehicle, option, payment
 * and schedule data and yields PreOrderInfo.
 */
package app.repository2

import app.booking2.BookingConfirmation
import app.booking2.BriroTec
import app.booking2.CreditCard
import app.booking2.OrderCart
import app.booking2.PreOrderInfo
import app.booking2.Schedule
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import java.time.Duration
import java.time.Period
import kotlinx.coroutines.flow.StateFlow

interface OrderRepository {
    /**
     * Synchronous read of the cart for code outside coroutines. stateFlow carries the same
     * OrderCart type for observers.
     */
    val currentState: OrderCart

    val stateFlow: StateFlow<OrderCart>

    /**
     * Resets the cart whenever the user state lets it through, from now on.
     */
    fun observeUserChanges()

    suspend fun resetState()

    suspend fun updateVehicle(ad: Vehicle2?)

    /**
     * The only update taking a non-null value; every other updateX accepts null.
     */
    suspend fun updatePassengerCount(quantity: Int)

    suspend fun updatePassenger(request: OrderCart.Passenger?)

    suspend fun updateDropOffAddress(address: OrderCart.OrderAddressSelection?)

    suspend fun updatePickUpAddress(departure: OrderCart.OrderAddressSelection?)

    suspend fun updateReference(time: OrderCart.Reference?)

    suspend fun updateBriroTec(schedule: BriroTec?)

    suspend fun updateDriverInstructions(code: OrderCart.DriverComment?)

    suspend fun updateDesiredDate(note: OrderCart.OrderDesiredDate?)

    suspend fun updateTaxiOperator(details: OrderCart.TaxiOperator?)

    suspend fun updateOrderMode(info: OrderCart.TaxiAvailability?)

    suspend fun updateOption(discount: VehicleOption?)

    suspend fun updatePaymentMethod(choice: OrderCart.PaymentMethod?)

    suspend fun updateTermsOfUseAccepted(version: SemanticVersion?)

    /**
     * Takes the cart as a parameter rather than reading currentState, so any cart can be
     * validated.
     */
    suspend fun validateOrder(taxiOrder: User, orderCart: OrderCart): BookingConfirmation

    /**
     * Twelve parameters, hence the suppression. Only customer, emailOptOut, newCartState,
     * currency, selectedLocation and itemCount are non-null; the other six may be null.
     */
    @Suppress("LongParameterList")
    suspend fun submitOrder(
        customer: User,
        emailOptOut: Boolean,
        newCartState: Schedule,
        currency: String,
        code: String?,
        selectedLocation: Vehicle2,
        msg: VehicleOption?,
        itemCount: Int,
        storeType: String?,
        storeStatus: CreditCard.CardStatus?,
        selectedMethod: OrderCart.PaymentMethod?,
        briroTec: BriroTec?,
    ): PreOrderInfo

    suspend fun getCurrentConfigValue(): Boolean

    suspend fun getRetentionPeriod(): Period

    /**
     * Null is a valid result, unlike the flag and period above, so callers must handle it.
     */
    suspend fun getRefreshInterval(): Duration?
}
