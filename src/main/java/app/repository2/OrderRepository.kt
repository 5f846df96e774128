package app.repository2

import app.booking.preorder.ExecuteContinuation
import app.booking2.CreditCard
import app.booking2.OrderCart
import app.booking2.Schedule
import app.booking2.SemanticVersion
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import app.errors.OrderCreationException
import app.errors.OrderSubmitException
import app.errors.OrderValidationException
import Si.l0_2
import java.io.Serializable

interface OrderRepository : Resettable {
    /**
     * Synchronous read of the cart; cartFlow() gives the observable form.
     */
    fun cart(): OrderCart

    /**
     * Typed l0_2, matching ConnectRepository.stateFlow rather than X_2.
     */
    fun cartFlow(): l0_2

    /**
     * Takes the same nullable selection type as selectAddress.
     */
    suspend fun changeAddress(param1: OrderCart.OrderAddressSelection?): Any?

    suspend fun clearCart(): Any?

    @Throws(OrderSubmitException::class)
    fun execute(param1: app.booking2.User, param2: OrderCart, param3: ExecuteContinuation): Any?

    suspend fun fetchPrice(): Serializable?

    suspend fun validate(): Any?

    suspend fun acceptTerms(param1: SemanticVersion?): Any?

    @Throws(OrderCreationException::class, OrderValidationException::class)
    suspend fun placeOrder(param1: app.booking2.User, param2: Boolean, param3: Schedule, param4: String, param5: String?, param6: Vehicle2, param7: VehicleOption?, param8: Int, param9: String?, param10: CreditCard.CardStatus?, param11: OrderCart.PaymentMethod?, param12: BriroTec?): Any?

    suspend fun selectAddress(param1: OrderCart.OrderAddressSelection?): Any?

    suspend fun setDesiredDate(param1: OrderCart.OrderDesiredDate?): Any?

    suspend fun setDriverComment(param1: OrderCart.DriverComment?): Any?

    suspend fun setOption(param1: VehicleOption?): Any?

    suspend fun setPassenger(param1: OrderCart.Passenger?): Any?

    suspend fun setPassengerCount(param1: Int): Any?

    suspend fun setPaymentMethod(param1: OrderCart.PaymentMethod?): Any?

    suspend fun setReference(param1: OrderCart.OrderReference?): Any?

    suspend fun setTaxiAvailability(param1: OrderCart.TaxiAvailability?): Any?

    suspend fun setTaxiOperator(param1: OrderCart.TaxiOperator?): Any?

    suspend fun setVehicle(param1: Vehicle2?): Any?

    suspend fun setWaiting(param1: BriroTec?): Any?

    suspend fun loadCart(): Any?
}
