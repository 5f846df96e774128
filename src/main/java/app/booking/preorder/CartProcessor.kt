/*
 * Applies a batch of cart edits to the order held in OrderRepository and reports whether the cart
 * ended up different. doExecute snapshots the repository state and lets refreshCart fill in a
 * missing vehicle, option and payment method. It then runs each Request in list order through
 * applyRequest, which reads the current cart afresh and writes changes back through the
 * repository's update calls. Helpers turn favorites into destinations, pick vehicles from service
 * levels or a partner offer, and build a passenger from the user profile. All cart state lives in
 * the repository; the class itself keeps only its collaborators.
 */
package app.booking.preorder

import app.account2.isAbo
import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.Destination.OnAddress
import app.booking2.Destination.OnPoi
import app.booking2.Destination.OnUserAddress
import app.booking2.OrderCart.OrderAddressSelection
import app.booking2.OrderCart
import app.booking2.OrderCart.TaxiAvailability as OrderMode
import app.booking2.Favorite.PoiId as PoiFavorite
import app.booking2.Favorite.SimpleAddress as AddressFavorite
import app.booking2.Favorite.FavoriteId
import app.booking2.OrderCart.Passenger
import app.booking2.OrderCart.Passenger.Abo as NamedPassenger
import app.booking2.OrderCart.Passenger.Gp as DetailedPassenger
import app.booking2.OrderCart.PaymentMethod
import app.booking2.OrderCart.PaymentMethod.OnBoard as OnBoardPayment
import app.booking2.PreOrderInfo
import app.booking2.OrderCart.TaxiOperator
import app.booking2.OrderCart.TaxiOperator.Partner as PartnerOperator
import app.booking2.OrderCart.TaxiOperator.Cabco as FleetOperator
import app.booking2.OrderCart.TaxiOperator.None as NoOperator
import app.booking2.VehicleOption
import app.booking2.Vehicle2
import app.booking2.BriroTec
import app.booking2.SemanticVersion as TermsVersion
import app.booking2.OrderCart.DriverComment
import app.booking2.OrderCart.OrderDesiredDate
import app.booking2.OrderCart.Reference as OrderReference
import app.booking2.VehicleUtils
import app.booking2.extractDetails as toPreOrderInfo
import app.booking2.toTiming
import app.core.UnexpectedError
import app.flow.firstValue
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.AddressRepository
import app.repository2.OrderRepository
import app.repository2.PoiRepository
import app.repository2.ServiceLevelRepository
import app.repository2.UserRepository
import app.repository2.VehicleRepository
import app.rules.matches
import app.service.ServiceLevelSelector
import app.ui.title.TitleFormatter
import app.usecase.UseCase
import brand.AppBrand
import kotlinx.coroutines.flow.first

class CartProcessor(
    logger: Logger2,
    private val appBrand: AppBrand,
    private val getDefaultOrderPayment: PaymentMethodUseCase,
    private val userRepository: UserRepository,
    private val poiRepository: PoiRepository,
    private val addressRepository: AddressRepository,
    private val orderRepository: OrderRepository,
    private val passengerNameMapper: TitleFormatter,
    private val serviceLevelRepository: ServiceLevelRepository,
    private val vehicleRepository: VehicleRepository,
    private val defaultVehicleComputer: ServiceLevelSelector,
) : UseCase<CartProcessor.Requests, CartProcessor.Result2>(logger) {

    /**
     * Order matters: applyRequest reads the cart left by the previous request, so a later request
     * sees the effects of earlier ones.
     */
    data class Requests(
        val requests: List<Request>,
    )

    /**
     * Every subtype has its own branch in applyRequest's exhaustive when, so a new subtype needs a
     * matching branch there.
     */
    sealed class Request {
        data class OnPreOrder(
            val preOrderInfo: PreOrderInfo,
        ) : Request()

        /**
         * When shouldKeepDropOff is false the reset cart has no drop-off; the pick-up is kept
         * either way.
         */
        data class Reset(val shouldKeepDropOff: Boolean) : Request()

        data object ReturnTrip : Request()

        data object TaxiNotAvailable : Request()

        data object UpdateDefaultVehicle : Request()

        data class UpdateDesiredDate(val desiredDate: OrderDesiredDate) : Request()

        data class UpdateDriverInstructions(val driverInstructions: DriverComment) : Request()

        /**
         * If cartAddress resolves to a destination, mode must be non-null, or resolveDropOff
         * throws IllegalArgumentException.
         */
        data class UpdateDropOffAddress(val cartAddress: Favorite?, val mode: MapFocus?) : Request()

        data class UpdateOption(val option: VehicleOption?) : Request()

        data class UpdatePassengerCount(val passengerCount: Int) : Request()

        data class UpdatePassengerInformation(val passenger: Passenger) : Request()

        data class UpdatePaymentMethod(val paymentMethod: PaymentMethod?) : Request()

        /**
         * Same rules as for drop-off; in addition, a favorite that resolves to no destination also
         * clears the taxi operator.
         */
        data class UpdatePickUpAddress(val cartAddress: Favorite?, val mode: MapFocus?) : Request()

        data class UpdateReference(val reference: OrderReference?) : Request()

        data class UpdateTaxiOperator(val taxiOperator: TaxiOperator?) : Request()

        data class UpdateTermsOfUseAccepted(val version: TermsVersion?) : Request()

        data class UpdateVehicle(val vehicle: Vehicle2) : Request()

        data class UpdateBriroTec(val briroTec: BriroTec?) : Request()
    }

    /**
     * HasChanged carries the cart read after all requests ran.
     */
    sealed class Result2 {
        data class HasChanged(val newCart: OrderCart) : Result2()

        data object NoChange : Result2()
    }

    /**
     * The comparison uses OrderCart equality. Changes made by refreshCart count too: an empty
     * request list still yields HasChanged if the cart lacked a payment method or vehicle.
     */
    override suspend fun doExecute(params: Requests): Result2 {
        val initialCart = orderRepository.stateFlow.value

        refreshCart()

        for (event in params.requests) {
            applyRequest(event)
        }

        val currentCart = orderRepository.stateFlow.value

        return if (initialCart != currentCart) {
            Result2.HasChanged(currentCart)
        } else {
            Result2.NoChange
        }
    }

    /**
     * Falls back to OnBoardPayment when the use case fails or yields no payment method.
     */
    private suspend fun fetchDefaultPayment(): PaymentMethod {
        return getDefaultOrderPayment.executeSafely(Unit).rightOrNull()?.paymentMethod ?: OnBoardPayment
    }

    /**
     * Only a partner operator gets a partner offer. Fleet, none and null all go through the
     * service-level selector, which is given the passenger count and the cart's timing. An empty
     * or null service-level emission becomes an empty list.
     */
    private suspend fun computeVehicleOptions(cart: OrderCart): Vehicle2 {
        return when (val taxiOperator = cart.taxiOperator) {
            is PartnerOperator -> {
                vehicleRepository.buildVehicleOffer(taxiOperator.partnerId)
            }
            else -> {
                val serviceLevels = serviceLevelRepository.getServiceLevels().first().orEmpty()
                defaultVehicleComputer.selectServiceLevel(
                    serviceLevels = serviceLevels,
                    passengerCount = cart.passengerCount,
                    cartContext = cart.toTiming(),
                )
            }
        }
    }

    /**
     * Throws IllegalArgumentException unless the operator is the fleet one. It returns the first
     * vehicle built from the service levels whose isZenServiceLevel is true, or null.
     */
    private suspend fun findValidPaymentMethodOrNull(cart: OrderCart): Vehicle2? {
        require(cart.taxiOperator is FleetOperator)

        return VehicleUtils.getVehicles(serviceLevelRepository.getServiceLevels().first().orEmpty())
            .firstOrNull(Vehicle2::isZenServiceLevel)
    }

    /**
     * An unknown user-address id gives null rather than an error. A POI meeting-point id with no
     * match leaves meetingPoint null while the POI itself is still used.
     */
    private suspend fun resolveAddress(favorite: Favorite?): Destination? {
        return when (favorite) {
            is AddressFavorite -> {
                OnAddress(favorite.value)
            }
            is FavoriteId -> {
                val userAddress = addressRepository.getUserAddressById(favorite.value.value)
                    ?: return null
                OnUserAddress(userAddress)
            }
            is PoiFavorite -> {
                val poi = poiRepository.getPoi(favorite.poiId)
                val meetingPoint = if (favorite.meetingPointId == null) {
                    null
                } else {
                    poi.meetingPoints.firstOrNull { meetingPoint ->
                        meetingPoint.id == favorite.meetingPointId
                    }
                }

                OnPoi(
                    poi = poi,
                    meetingPoint = meetingPoint,
                    transportInformation = favorite.transportInformation,
                )
            }
            null -> {
                null
            }
        }
    }

    /**
     * When the favorite does not resolve, null is returned and mode is ignored, so a null mode is
     * only fatal for a real address.
     */
    private suspend fun resolveDropOff(favorite: Favorite?, mode: MapFocus?): OrderAddressSelection? {
        val dropOffAddress = resolveAddress(favorite)
            ?: return null

        return OrderAddressSelection(dropOffAddress, requireNotNull(mode))
    }

    /**
     * An existing passenger is kept unchanged. Otherwise the brand decides the shape: non-Abo
     * brands copy the profile fields, which stay null when there is no user. Abo brands use the
     * formatted title, or an empty name when the formatter returns null.
     */
    private suspend fun resolvePassenger(cart: OrderCart): Passenger {
        val passenger = cart.passenger
        if (passenger != null) {
            return passenger
        }

        val user = userRepository.userState.firstValueOrNull()
        val phone = user?.profile?.phone

        return if (!appBrand.isAbo()) {
            DetailedPassenger(
                title = user?.profile?.title,
                firstName = user?.profile?.firstName,
                lastName = user?.profile?.lastName,
                phoneNumber = phone,
            )
        } else {
            val title = passengerNameMapper.titleFor(userRepository.userState.firstValue()).orEmpty()
            NamedPassenger(
                passengerName = title,
                phoneNumber = phone,
            )
        }
    }

    /**
     * A pre-order with isG7Zen takes precedence over the cart's vehicle, but only when such a
     * vehicle exists. Because findValidPaymentMethodOrNull requires a fleet operator, this path
     * throws for any other operator.
     */
    private suspend fun findVehicle(cart: OrderCart, preOrderInfo: PreOrderInfo?): Vehicle2? {
        if (preOrderInfo != null && preOrderInfo.isG7Zen) {
            findValidPaymentMethodOrNull(cart)?.let { zenVehicle ->
                return zenVehicle
            }
        }

        // An existing vehicle is kept. For fleet, the choice is the first vehicle from
        // default-offer service levels that match the timing and whose passenger range holds the
        // count. For example, with 5 passengers and ranges 1..4 then 1..6, the second vehicle
        // wins.
        return cart.vehicle ?: when (val operator = cart.taxiOperator) {
            is FleetOperator -> {
                VehicleUtils.getVehicles(
                    serviceLevelRepository.getServiceLevels().first().orEmpty()
                        .filter {
                            it.isDefaultOffer && it.matches(cart.toTiming())
                        }
                )
                    .filter { vehicle ->
                        cart.passengerCount in vehicle.minPassengerCount..vehicle.maxPassengerCount
                    }
                    .distinctBy(Vehicle2::serviceLevelId)
                    .firstOrNull()
            }
            is PartnerOperator -> {
                vehicleRepository.buildVehicleOffer(operator.partnerId)
            }
            is NoOperator -> {
                // With no vehicle in the cart, a cart without a usable operator cannot yield one,
                // so both cases throw.
                throw UnexpectedError()
            }
            null -> {
                throw UnexpectedError()
            }
        }
    }

    /**
     * A fleet-to-fleet update only stores the new operator, keeping vehicle and drop-off. Every
     * other case replaces the vehicle with the partner offer, or with null when the new operator
     * is not a partner.
     */
    private suspend fun applyTaxiOperator(cart: OrderCart, taxiOperator: TaxiOperator?) {
        val old = cart.taxiOperator

        if (old is FleetOperator && taxiOperator is FleetOperator) {
            orderRepository.updateTaxiOperator(taxiOperator)
            return
        }

        val defaultVehicle = if (taxiOperator is PartnerOperator) {
            vehicleRepository.buildVehicleOffer(taxiOperator.partnerId)
        } else {
            null
        }

        // Only switches between two distinct partners, or between fleet and partner, count as a
        // change. Moving from null or none to a partner keeps the drop-off.
        val hasTaxiOperatorChanged =
            (old is PartnerOperator && taxiOperator is PartnerOperator && old.partnerId != taxiOperator.partnerId) ||
            (old is FleetOperator && taxiOperator is PartnerOperator) ||
            (old is PartnerOperator && taxiOperator is FleetOperator)

        // A drop-off chosen for another operator is no longer valid
        if (hasTaxiOperatorChanged) {
            orderRepository.updateDropOffAddress(null)
        }

        orderRepository.updateTaxiOperator(taxiOperator)
        orderRepository.updateVehicle(defaultVehicle)
    }

    /**
     * Only the vehicle is replaced; the selected option is left as it was.
     */
    private suspend fun syncVehicle(cart: OrderCart) {
        val vehicle = computeVehicleOptions(cart)
        orderRepository.updateVehicle(vehicle)
    }

    /**
     * For a POI destination the meeting point and transport information are dropped. Other
     * destinations, and null, pass through untouched.
     */
    private fun stripOptionalFields(selection: OrderAddressSelection?): OrderAddressSelection? {
        return when (val destination = selection?.orderAddress) {
            is OnPoi -> {
                OrderAddressSelection(
                    orderAddress = destination.copy(
                        meetingPoint = null,
                        transportInformation = null,
                    ),
                    mode = selection.mode,
                )
            }
            else -> {
                selection
            }
        }
    }

    /**
     * Works from one snapshot, so the option is taken from the freshly computed vehicle, for
     * example its first option or null if it has none. An existing payment method is never
     * overwritten here.
     */
    private suspend fun refreshCart() {
        val cart = orderRepository.stateFlow.value

        if (cart.vehicle == null) {
            val vehicle = computeVehicleOptions(cart)

            orderRepository.updateVehicle(vehicle)
            orderRepository.updateOption(vehicle.options.firstOrNull())
        }

        if (cart.paymentMethod != null) {
            return
        }

        orderRepository.updatePaymentMethod(fetchDefaultPayment())
    }

    /**
     * Both the isG7Zen replacement and the fleet requirement apply here. A missing vehicle throws
     * IllegalStateException with the given message.
     */
    private suspend fun applyVehicle(cart: OrderCart, vehicle: Vehicle2) {
        val preOrderInfo = cart.toPreOrderInfo()

        // A Zen pre-order always replaces the requested vehicle
        val selectedVehicle = if (preOrderInfo != null && preOrderInfo.isG7Zen) {
            checkNotNull(findValidPaymentMethodOrNull(cart)) {
                "EXAMPLEPLUS is required but was not found"
            }
        } else {
            vehicle
        }

        val previousOption = cart.option

        // The previous option survives only if the new vehicle offers an option with the same id.
        // Otherwise the first option is used, or null. For example, previous option 7 is kept if
        // the new vehicle lists option 7, and replaced by option 3 if the list is only [3, 5].
        val defaultOptionId = if (previousOption != null) {
            selectedVehicle.options.firstOrNull { it.id == previousOption.id }
        } else {
            null
        }

        val option = defaultOptionId ?: selectedVehicle.options.firstOrNull()

        orderRepository.updateVehicle(selectedVehicle)
        orderRepository.updateOption(option)
    }

    private suspend fun applyRequest(request: Request) {
        // This snapshot is taken once. Branches that write several fields build their values from
        // it, not from the partly updated state.
        val cart = orderRepository.stateFlow.value

        when (request) {
            is Request.OnPreOrder -> {
                orderRepository.updateOrderMode(OrderMode.TaxiAvailable(request.preOrderInfo))
                // Passenger and vehicle are derived from the snapshot taken before the order mode
                // changed.
                orderRepository.updatePassenger(resolvePassenger(cart))
                orderRepository.updateVehicle(findVehicle(cart, request.preOrderInfo))
            }
            is Request.Reset -> {
                // Stripped addresses and the payment method are captured before resetState wipes
                // the cart, then written back afterwards.
                val pickUp = stripOptionalFields(cart.pickUpAddressSelection)
                val dropOff = if (request.shouldKeepDropOff) {
                    stripOptionalFields(cart.dropOffAddressSelection)
                } else {
                    null
                }
                val paymentMethod = fetchDefaultPayment()

                orderRepository.resetState()
                orderRepository.updateDropOffAddress(dropOff)
                orderRepository.updatePickUpAddress(pickUp)
                orderRepository.updateTaxiOperator(cart.taxiOperator)
                orderRepository.updatePaymentMethod(paymentMethod)
                // Receives the pre-reset snapshot, so the vehicle is computed from the earlier
                // operator, passenger count and timing.
                syncVehicle(cart)
            }
            is Request.ReturnTrip -> {
                // Swaps pick-up and drop-off after stripping POI details, then restores payment,
                // option, vehicle and passenger onto the reset cart.
                val pickUp = stripOptionalFields(cart.dropOffAddressSelection)
                val dropOff = stripOptionalFields(cart.pickUpAddressSelection)

                orderRepository.resetState()
                orderRepository.updateDropOffAddress(dropOff)
                orderRepository.updatePickUpAddress(pickUp)
                orderRepository.updatePaymentMethod(cart.paymentMethod)
                orderRepository.updateOption(cart.option)
                orderRepository.updateVehicle(cart.vehicle)
                orderRepository.updatePassenger(cart.passenger)
            }
            is Request.TaxiNotAvailable -> {
                orderRepository.updateOrderMode(OrderMode.TaxiNotAvailable)
                // Same steps as OnPreOrder, with no pre-order info, so the isG7Zen path is
                // skipped.
                orderRepository.updatePassenger(resolvePassenger(cart))
                orderRepository.updateVehicle(findVehicle(cart, null))
            }
            is Request.UpdateDefaultVehicle -> {
                syncVehicle(cart)
            }
            is Request.UpdateDesiredDate -> {
                orderRepository.updateDesiredDate(request.desiredDate)
            }
            is Request.UpdateDriverInstructions -> {
                orderRepository.updateDriverInstructions(request.driverInstructions)
            }
            is Request.UpdateDropOffAddress -> {
                orderRepository.updateDropOffAddress(
                    resolveDropOff(request.cartAddress, request.mode)
                )
            }
            is Request.UpdateOption -> {
                orderRepository.updateOption(request.option)
            }
            is Request.UpdatePassengerCount -> {
                orderRepository.updatePassengerCount(request.passengerCount)
            }
            is Request.UpdatePassengerInformation -> {
                orderRepository.updatePassenger(request.passenger)
            }
            is Request.UpdatePaymentMethod -> {
                orderRepository.updatePaymentMethod(request.paymentMethod)
            }
            is Request.UpdatePickUpAddress -> {
                // Pick-up resolves through the same helper as drop-off. No update has run yet in
                // this branch, so the live operator equals the snapshot's.
                val pickUp = resolveDropOff(request.cartAddress, request.mode)
                val taxiOperator = if (pickUp != null) {
                    orderRepository.stateFlow.value.taxiOperator
                } else {
                    null
                }

                orderRepository.updatePickUpAddress(pickUp)
                orderRepository.updateTaxiOperator(taxiOperator)
            }
            is Request.UpdateReference -> {
                orderRepository.updateReference(request.reference)
            }
            is Request.UpdateTaxiOperator -> {
                applyTaxiOperator(cart, request.taxiOperator)
            }
            is Request.UpdateTermsOfUseAccepted -> {
                orderRepository.updateTermsOfUseAccepted(request.version)
            }
            is Request.UpdateVehicle -> {
                applyVehicle(
                    cart = cart,
                    vehicle = request.vehicle,
                )
            }
            is Request.UpdateBriroTec -> {
                orderRepository.updateBriroTec(request.briroTec)
            }
        }
    }
}
