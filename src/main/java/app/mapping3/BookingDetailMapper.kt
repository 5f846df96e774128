/*
 * Converts a REST booking payload into the domain `Booking` and, in the other direction, derives
 * flight or train details for a booking update request. `map` checks the required fields and
 * throws `MappingError` when one is missing. It then builds a base `Booking`, and afterwards
 * overlays club data (notification and wait options, bill reference, transport) with `copy`.
 * `mapWithVehicles` first resolves the vehicle through `findVehicle` and then delegates to `map`.
 * `flightDetails` and `trainDetails` prefer the pick-up carried by the edited input and only fall
 * back to the transport stored on the booking.
 */
package app.mapping3

import app.booking.CafeNameFormatter
import app.booking2.Booking
import app.booking2.Booking.BookingDetailInput
import app.booking2.Booking.BookingPartner
import app.booking2.Booking.BookingPrice
import app.booking2.Booking.BookingStatus
import app.booking2.BookingRating
import app.booking2.Destination.OnPoi
import app.booking2.Destination.OnPoi.TransportInfo.Flight as FlightInfo
import app.booking2.Destination.OnPoi.TransportInfo.Train as TrainInfo
import app.booking2.DiscountCode
import app.booking2.Passenger
import app.booking2.ServiceLevelType
import app.booking2.Transport
import app.booking2.TransportType
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import brand.AppBrand
import app.contact.blankToNull
import app.core.MappingError
import app.mapping3.BookingAddressMapper.toBookingAddress
import app.payment.PaymentMapper
import app.serialization.Converter
import text.parsing.YesNoCodec
import fr.quarevan.app.data.net.entity.booking.RestBaseBooking
import fr.quarevan.app.data.net.entity.booking.RestUpdateBookingRequest

/** Mappage REST → modèle `Booking` (détail). */
class BookingDetailMapper(
    val appBrand: AppBrand,
    val taxiMapper: TaxiMapper,
    val addressMapper: LocationMapperHolder,
    val paymentMapper: PaymentMapper,
    val optionMapper: YesNoCodec,
    val commentMapper: CafeNameFormatter,
    val serviceLevelTypeMapper: ServiceLevelTypeMapper,
    val serializationAdapter: Converter,
) {
    /**
     * Builds the booking in two stages: a `Booking` with every club-dependent field set to null,
     * then overrides from `clubg7` and `clubgp` when present. Throws `MappingError` if the payload
     * itself, or its id, cancel flag, edit flag, passenger name or departure, is null.
     */
    fun map(
        restBaseBooking: RestBaseBooking?,
        user: User,
        vehicle: Vehicle2?,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>,
    ): Booking {
        val rawComment = (restBaseBooking?.bookingComment).blankToNull()
        val serviceLevelId = restBaseBooking?.serviceLevel?.id
        val serviceLevelType =
            serviceLevelId?.let { serviceLevelTypeMapper.parseServiceLevel(it) }

        // A missing or unparsable service level gives a null type, so both flags are then false
        // rather than an error.
        val isConnect = serviceLevelType == ServiceLevelType.G7_CONNECT
        // The coffee flag needs both the PREMIUM level and a comment starting with "CAFE "
        // including the space, e.g. "CAFE sans sucre" matches while "CAFE" or "cafe x" do not.
        val isCoffee = serviceLevelType == ServiceLevelType.PREMIUM &&
            rawComment.orEmpty().startsWith("CAFE ")

        val rating = restBaseBooking?.rating

        // Evaluated before the null check below, which is why the safe call is needed here.
        val date = restBaseBooking?.commandDate?.parseZonedDateTime()

        val b =
            when (restBaseBooking) {
                // A null payload is reported with the same "null id" message as a null id field.
                null -> throw MappingError("RestBookingDetailMapper : null id")
                else -> {
                    val id = restBaseBooking.id ?: throw MappingError("RestBookingDetailMapper : null id")
                    val isCancellable =
                        restBaseBooking.isCancelable ?: throw MappingError(
                            "RestBookingDetailMapper : null isCancellable",
                        )
                    val isEditable =
                        restBaseBooking.isEditable ?: throw MappingError(
                            "RestBookingDetailMapper : null isEditable",
                        )
                    val passengerName =
                        restBaseBooking.passengerName ?: throw MappingError(
                            "RestBookingDetailMapper : null passengerName",
                        )
                    val departure =
                        restBaseBooking.departure ?: throw MappingError("RestBookingDetailMapper : null departure")
                    // The first `;` segment is dropped because `findVehicle` reads it as the
                    // vehicle type; the rest are option ids, e.g. "BERLINE;A;B" gives ["A", "B"].
                    val options = restBaseBooking.options?.split(";")?.drop(1)
                    // Amounts that do not parse become null instead of failing, e.g. "12,5" yields
                    // null because of the comma.
                    val fareAmount = restBaseBooking.fareAmount?.toFloatOrNull()
                    val fareTotal = restBaseBooking.invoice?.totalAmount?.toFloatOrNull()
                    val tip = restBaseBooking.tipAmount?.toFloatOrNull()
                    val fareDue = restBaseBooking.invoice?.dueAmount?.toFloatOrNull()
                    val tripFareRef = restBaseBooking.invoicePdfUrl
                    val payment = restBaseBooking.payment
                    val optionAmount = restBaseBooking.optionAmount?.amount?.toFloatOrNull()
                    // Only the first paid option amount is kept; any further entries are ignored.
                    val paidOptionAmount =
                        restBaseBooking.paidOptionAmounts?.paidOptionAmounts?.firstOrNull()?.amount?.toFloatOrNull()
                    // The structured `payment` object wins; otherwise `paymentType` is used with
                    // no card id and no payment type. With neither present the payment, and
                    // therefore `payementLabel`, is null.
                    val paiment =
                        if (payment != null) {
                            paymentMapper.toPayment(
                                payment.lbl.msgId,
                                payment.lbl.value,
                                payment.cardId,
                                fareAmount,
                                tip,
                                fareTotal,
                                fareDue,
                                tripFareRef,
                                restBaseBooking.invoice?.state,
                                optionAmount,
                                paidOptionAmount,
                                payment.paymentType,
                            )
                        } else {
                            restBaseBooking.paymentType?.let {
                                paymentMapper.toPayment(
                                    it.id,
                                    it.value,
                                    cardId = null,
                                    fareAmount,
                                    tip,
                                    fareTotal,
                                    fareDue,
                                    tripFareRef,
                                    restBaseBooking.invoice?.state,
                                    optionAmount,
                                    paidOptionAmount,
                                    null,
                                )
                            }
                        }
                    // The "CAFE " prefix only marks the coffee request and is not part of the comment
                    val comment =
                        if (isCoffee) {
                            // Only a leading occurrence is removed, so "CAFE CAFE x" becomes "CAFE
                            // x".
                            rawComment?.let { Regex("^CAFE ").replace(it, "") }
                        } else {
                            rawComment
                        }

                    // Declared `var` because the club blocks below replace it with modified
                    // copies.
                    var booking =
                        Booking(
                            id = id,
                            departureBookingAddress = departure.toBookingAddress(addressMapper),
                            destinationBookingAddress =
                            restBaseBooking.destination?.let {
                                it.toBookingAddress(addressMapper)
                            },
                            vehicle = vehicle,
                            additionalOptions =
                            options?.mapNotNull { optId ->
                                allOptions.find { it.id == optId }
                            },
                            briroTec = allWaitingOptions.find { it.id == restBaseBooking.briroTec }?.let {
                                BriroTec(it.id, it.label, it.tag, it.info, it.price, it.bookingPoiTypes, it.availabilities)
                            },
                            taxi = restBaseBooking.vehicle?.toTaxi(taxiMapper, serviceLevelId),
                            passenger =
                            Passenger(
                                name = passengerName,
                                phone = restBaseBooking.passengerPhone,
                            ),
                            eta = restBaseBooking.eta?.toIntOrNull() ?: -1,
                            tripDate = restBaseBooking.tripDate?.parseZonedDateTime(),
                            prebookedDate =
                            restBaseBooking.rdvTime?.let {
                                BookingPrice.ScheduledStatus(scheduledDate = it.parseZonedDateTime())
                            } ?: BookingPrice.Unknown,
                            commandDate = date,
                            status = restBaseBooking.state.parseStatus(),
                            payementLabel = paiment?.label,
                            tripId = restBaseBooking.tripId,
                            isEditable = isEditable,
                            isCancellable = isCancellable,
                            comment = comment,
                            note = restBaseBooking.addressComment,
                            reference = restBaseBooking.reference,
                            clientServicePhone = restBaseBooking.clientServicePhone,
                            driverPhone = restBaseBooking.driverPhone,
                            rating =
                            rating?.let {
                                BookingRating(
                                    url = rating.url,
                                    key = rating.key,
                                )
                            },
                            paiment = paiment,
                            isConnect = isConnect,
                            discountCode =
                            restBaseBooking.discountCode?.takeIf {
                                it.name != null &&
                                    it.label != null
                            }?.let {
                                DiscountCode(
                                    code = it.code.orEmpty(),
                                    name = it.name.orEmpty(),
                                    amount = it.amount?.toFloatOrNull(),
                                    label = it.label,
                                )
                            },
                            partnerDetails =
                            restBaseBooking.handledBy?.let {
                                BookingPartner.Known(
                                    name = it.partnerSvc,
                                    isActive = it.partnerType == "partnerLive",
                                )
                            } ?: BookingPartner.Unknown,
                            isCoffeeRequested = isCoffee,
                            billReference = null,
                            cptUrl = null,
                            cptAmount = null,
                            transportInfo = null,
                        )

                    // The club notify-by option is stored in `cptUrl` and the max-wait option in
                    // `cptAmount`.
                    restBaseBooking.clubg7?.let {
                        // An option already known for the user wins over the mapped one
                        val notifyBy = it.notifyBy?.let { opt ->
                            val optMap = opt.toUserOption(optionMapper)
                            user.notifyByOptions.toMutableList().find { option -> option.id == opt.id } ?: optMap
                        }
                        val maxWait = it.maxWait?.let { opt ->
                            val optMap = opt.toUserOption(optionMapper)
                            user.maxWaitOptions.toMutableList().find { option -> option.id == opt.id } ?: optMap
                        }
                        // A bill reference is only ever set through this club block; without it
                        // the field stays null.
                        val billReference = it.ref.blankToNull()
                        val flight = it.flight
                        val train = it.train
                        booking = booking.copy(
                            billReference = billReference,
                            cptUrl = notifyBy,
                            cptAmount = maxWait,
                            transportInfo =
                            when {
                                // If both flight and train are present, the flight wins and the
                                // train is ignored.
                                flight != null -> Transport(flight.nbr, flight.from, TransportType.FLIGHT)
                                train != null -> Transport(train.nbr, train.from, TransportType.TRAIN)
                                else -> null
                            },
                        )
                    }
                    // Applied after the `clubg7` block, so its transport replaces any set there,
                    // and it clears it to null when it carries neither flight nor train. The bill
                    // reference and options are kept.
                    restBaseBooking.clubgp?.let {
                        val flight = it.flight
                        val train = it.train
                        booking = booking.copy(
                            transportInfo =
                            when {
                                flight != null -> Transport(flight.nbr, flight.from, TransportType.FLIGHT)
                                train != null -> Transport(train.nbr, train.from, TransportType.TRAIN)
                                else -> null
                            },
                        )
                    }
                    booking
                }
            }

        return b
    }

    /**
     * Unlike `map`, passes the full `;` split including the first segment, which `findVehicle`
     * treats as the vehicle type.
     */
    fun mapWithVehicles(
        restBaseBooking: RestBaseBooking,
        user: User,
        vehicles: List<Vehicle2>,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>,
    ): Booking {
        return map(
            restBaseBooking = restBaseBooking,
            user = user,
            vehicle = findVehicle(restBaseBooking, vehicles, restBaseBooking.options?.split(";")),
            allOptions = allOptions,
            allWaitingOptions = allWaitingOptions,
        )
    }

    /**
     * For the five listed levels, several vehicles share a service level and are told apart by
     * matching `vehicleType` against the first option segment. For example, level "G7VAN" with
     * options "BERLINE;X" selects the G7VAN vehicle of type "BERLINE". Other levels take the first
     * vehicle with the same service level id. The result is null when nothing matches.
     */
    fun findVehicle(
        booking: RestBaseBooking,
        vehicles: List<Vehicle2>,
        options: List<String>?,
    ): Vehicle2? {
        return when {
            booking.serviceLevel?.id == "G7VAN" ||
                booking.serviceLevel?.id == "G7VANVIP" ||
                booking.serviceLevel?.id == "G7VANPRO" ||
                booking.serviceLevel?.id == "G7FAMILLEPLUS" ||
                booking.serviceLevel?.id == "G7VELOPLUS" -> {
                vehicles.filter { it.serviceLevelId == booking.serviceLevel?.id }
                    .find { it.vehicleType == options?.firstOrNull() }
            }
            else -> vehicles.find { it.serviceLevelId == booking.serviceLevel?.id }
        }
    }

    /**
     * Matching is exact and case-sensitive; null or any unlisted string, e.g. "pending", maps to
     * `UNKNOWN`.
     */
    fun String?.parseStatus(): BookingStatus {
        return when (this) {
            "PENDING" -> {
                BookingStatus.PENDING
            }

            "ASSIGNED" -> {
                BookingStatus.ASSIGNED
            }

            "UNASSIGNED" -> {
                BookingStatus.UNASSIGNED
            }

            "ABOARD" -> {
                BookingStatus.ABOARD
            }

            "FINISHED" -> {
                BookingStatus.FINISHED
            }

            "CANCELLED" -> {
                BookingStatus.CANCELLED
            }

            "NO_SHOW" -> {
                BookingStatus.NO_SHOW
            }

            "ERROR" -> {
                BookingStatus.ERROR
            }

            "BOOKED" -> {
                BookingStatus.BOOKED
            }

            "NO_TAXI" -> {
                BookingStatus.NO_TAXI
            }

            else -> {
                BookingStatus.UNKNOWN
            }
        }
    }

    /**
     * With no pick-up in the input, reuses the stored transport only when the departure is a
     * transport hub and the stored type is FLIGHT. An `OnPoi` pick-up uses its own flight info.
     * Every other case gives null.
     */
    fun flightDetails(booking: Booking, input: BookingDetailInput): RestUpdateBookingRequest.FlightDetails? {
        return when (val dest = input.pickUp) {
            null ->
                when {
                    // A stored transport on a departure that is not a transport hub is not sent.
                    booking.departureBookingAddress.isTransportHub() -> {
                        when (val t = booking.transportInfo) {
                            null -> {
                                null
                            }

                            else -> {
                                if (t.type == TransportType.FLIGHT) {
                                    RestUpdateBookingRequest.FlightDetails(
                                        flightId = t.reference,
                                        flightOrigin = t.from,
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    else -> {
                        null
                    }
                }

            is OnPoi -> {
                // An `OnPoi` with train info or no transport info yields no flight details, even
                // if the booking stored a flight.
                when (val transport = dest.transportInformation) {
                    is FlightInfo ->
                        RestUpdateBookingRequest.FlightDetails(
                            flightId = transport.number,
                            flightOrigin = transport.origin,
                        )

                    else -> null
                }
            }

            else -> {
                // Other pick-up kinds never fall back to the stored transport.
                null
            }
        }
    }

    /**
     * Mirrors `flightDetails` for trains: the input's `OnPoi` train info wins, and the stored
     * transport is reused only without a pick-up, at a transport hub, and with type TRAIN.
     */
    fun trainDetails(booking: Booking, input: BookingDetailInput): RestUpdateBookingRequest.TrainDetails? {
        return when (val dest = input.pickUp) {
            null ->
                when {
                    booking.departureBookingAddress.isTransportHub() -> {
                        when (val t = booking.transportInfo) {
                            null -> {
                                null
                            }

                            else -> {
                                if (t.type == TransportType.TRAIN) {
                                    RestUpdateBookingRequest.TrainDetails(
                                        trainId = t.reference,
                                        trainOrigin = t.from,
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    else -> {
                        // A stored train is ignored unless the departure is a transport hub.
                        null
                    }
                }

            is OnPoi ->
                when (val transport = dest.transportInformation) {
                    is TrainInfo ->
                        RestUpdateBookingRequest.TrainDetails(
                            trainId = transport.number,
                            trainOrigin = transport.origin,
                        )

                    else -> null
                }

            else -> {
                // As for flights, other pick-up kinds produce no train details.
                null
            }
        }
    }
}
