/*
 * Holds the order cart being built in a MutableStateFlow and changes it one field at a time, each
 * update replacing the whole value with a modified copy while the mutex is held. Callers read the
 * latest snapshot through currentState or observe it through stateFlow. observeUserChanges
 * launches a collector in the application scope that clears the cart on each emission of the
 * filtered user state; every call launches one more collector. Validation and submission pass user
 * and cart data to the remote source, and submission adds the first emitted schedule list. The
 * remaining methods read single values from the configuration.
 */
package app.repository

import address.search.TaxiBookingRemoteSource
import app.booking2.CreditCard
import app.booking2.OrderCart
import app.booking2.Schedule
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import app.booking2.BookingConfirmation
import app.booking2.PreOrderInfo
import app.flow.FilteredStateFlow
import app.repository2.ConfigurationRepository
import app.repository2.OrderRepository
import app.repository2.ScheduleRepository
import app.repository2.UserRepository
import java.time.Duration
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * OrderRepository implementation holding the current order state in memory.
 * Mutex-protected for thread safety.
 */
class OrderSyncManager(
    val configurationRepository: ConfigurationRepository,
    val orderRemoteDataSource: TaxiBookingRemoteSource,
    val scheduleRepository: ScheduleRepository,
    val userRepository: UserRepository,
    val applicationCoroutineScope: CoroutineScope,
) : OrderRepository {
    /**
     * Starts as a default OrderCart(). Writes replace the value rather than mutating it, so
     * collectors see a new value; StateFlow skips values equal to the current one, so setting a
     * field to its present value emits nothing.
     */
    private val state = MutableStateFlow(OrderCart())
    /**
     * Serializes each read-copy-write; without it two coroutines could copy the same old cart and
     * one change would be lost.
     */
    private val mutex = Mutex()

    /**
     * Read without the lock, so a caller may see the cart between two separate updates.
     */
    override val currentState: OrderCart get() = state.value

    override val stateFlow: StateFlow<OrderCart> get() = state

    override fun observeUserChanges() {
        // The launched job is not kept, so it runs until applicationCoroutineScope is cancelled;
        // collectLatest cancels a reset still waiting on the lock when a newer emission arrives.
        applicationCoroutineScope.launch {
            FilteredStateFlow(userRepository.userState)
                .collectLatest { resetState() }
        }
    }

    override suspend fun resetState() {
        // Drops every field at once, including the accepted terms version and payment method.
        mutex.withLock { state.value = OrderCart() }
    }

    /**
     * Each update method follows this pattern: a null argument clears only that field and keeps
     * the rest, so updatePickUpAddress(a) then updateDropOffAddress(b) leaves both set.
     */
    override suspend fun updateVehicle(ad: Vehicle2?): Unit = mutex.withLock {
        state.value = state.value.copy(vehicle = ad)
    }

    override suspend fun updatePassengerCount(quantity: Int): Unit = mutex.withLock {
        state.value = state.value.copy(passengerCount = quantity)
    }

    override suspend fun updatePassenger(request: OrderCart.Passenger?): Unit = mutex.withLock {
        state.value = state.value.copy(passenger = request)
    }

    override suspend fun updateDropOffAddress(address: OrderCart.OrderAddressSelection?): Unit = mutex.withLock {
        state.value = state.value.copy(dropOffAddressSelection = address)
    }

    override suspend fun updatePickUpAddress(departure: OrderCart.OrderAddressSelection?): Unit = mutex.withLock {
        state.value = state.value.copy(pickUpAddressSelection = departure)
    }

    override suspend fun updateReference(time: OrderCart.Reference?): Unit = mutex.withLock {
        state.value = state.value.copy(reference = time)
    }

    override suspend fun updateBriroTec(schedule: BriroTec?): Unit = mutex.withLock {
        state.value = state.value.copy(briroTec = schedule)
    }

    override suspend fun updateDriverInstructions(code: OrderCart.DriverComment?): Unit = mutex.withLock {
        state.value = state.value.copy(driverInstruction = code)
    }

    override suspend fun updateDesiredDate(note: OrderCart.OrderDesiredDate?): Unit = mutex.withLock {
        state.value = state.value.copy(desiredDate = note)
    }

    override suspend fun updateTaxiOperator(details: OrderCart.TaxiOperator?): Unit = mutex.withLock {
        state.value = state.value.copy(taxiOperator = details)
    }

    override suspend fun updateOrderMode(info: OrderCart.TaxiAvailability?): Unit = mutex.withLock {
        state.value = state.value.copy(orderInfo = info)
    }

    override suspend fun updateOption(discount: VehicleOption?): Unit = mutex.withLock {
        state.value = state.value.copy(option = discount)
    }

    override suspend fun updatePaymentMethod(choice: OrderCart.PaymentMethod?): Unit = mutex.withLock {
        state.value = state.value.copy(paymentMethod = choice)
    }

    override suspend fun updateTermsOfUseAccepted(version: SemanticVersion?) {
        mutex.withLock { state.value = state.value.copy(termsOfUserVersionAccepted = version) }
    }

    /**
     * Works on the cart passed in, which may differ from currentState; the stored state is not
     * changed.
     */
    override suspend fun validateOrder(taxiOrder: User, orderCart: OrderCart): BookingConfirmation {
        return orderRemoteDataSource.updateBooking(taxiOrder, orderCart)
    }

    override suspend fun submitOrder(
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
    ): PreOrderInfo {
        // Waits for the first emission only and suspends until one arrives; an empty list is sent
        // only if the flow completes without emitting.
        val plans = scheduleRepository.scheduleFlow().firstOrNull() ?: emptyList()
        return orderRemoteDataSource.fetchTaxiDispo(
            customer,
            emailOptOut,
            newCartState,
            currency,
            code,
            selectedLocation,
            msg,
            storeType,
            storeStatus,
            selectedMethod,
            itemCount,
            plans,
            briroTec,
        )
    }

    override suspend fun getCurrentConfigValue(): Boolean {
        // The configuration is fetched again on every call.
        return configurationRepository.getConfiguration().feature.passengerNbFilter.isEnabled
    }

    override suspend fun getRetentionPeriod(): Period {
        val time: Duration = configurationRepository.getConfiguration().booking.advanceMaxWindow
        // toDays drops partial days, so a 36-hour window gives a one-day period.
        return Period.ofDays(time.toDays().toInt())
    }

    override suspend fun getRefreshInterval(): Duration? {
        val configDuration = configurationRepository.getConfiguration().rideFollow.posRefresh
        // A zero or negative setting turns refresh off, e.g. -5 gives null, while 30 gives a
        // 30-second Duration.
        if (configDuration <= 0) {
            return null
        }
        return Duration.ofSeconds(configDuration.toLong())
    }

}
