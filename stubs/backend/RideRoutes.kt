// Part of the backend stand-in (see BackendServer): places, POIs, service levels, taxis around,
// estimates, bookings and their tracking, cards, kiosk and referent routes.
package backend

import backend.BackendServer.Answer
import backend.BackendServer.Call
import backend.BackendServer.Failure
import backend.BackendState.Account
import backend.BackendState.Booking
import backend.BackendState.Place
import fr.quarevan.app.data.net.entity.RMsgId
import fr.quarevan.app.data.net.entity.address.RestUserAddress
import fr.quarevan.app.data.net.entity.booking.RestBookingHistoryPage
import fr.quarevan.app.data.net.entity.booking.RestBookingResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponseWithToken
import fr.quarevan.app.data.net.entity.booking.RestBookings
import fr.quarevan.app.data.net.entity.booking.RestConnectResponse
import fr.quarevan.app.data.net.entity.booking.RestFollow
import fr.quarevan.app.data.net.entity.kiosk.RestIsKioskOpenResponse
import fr.quarevan.app.data.net.entity.location.AddressValidResponse
import fr.quarevan.app.data.net.entity.location.PoiListRsp
import fr.quarevan.app.data.net.entity.location.RAddressValid
import fr.quarevan.app.data.net.entity.location.RPos
import fr.quarevan.app.data.net.entity.partner.ListPartnerAroundResponse
import fr.quarevan.app.data.net.entity.referent.ReferentResponse
import fr.quarevan.app.data.net.entity.servicelevels.RAvailabilities
import fr.quarevan.app.data.net.entity.servicelevels.RAvailable
import fr.quarevan.app.data.net.entity.servicelevels.ROptionList
import fr.quarevan.app.data.net.entity.servicelevels.RServiceLevel
import fr.quarevan.app.data.net.entity.servicelevels.RServiceLevels
import fr.quarevan.app.data.net.entity.servicelevels.RVehicles
import fr.quarevan.app.data.net.entity.servicelevels.ServiceLevelsResponse
import fr.quarevan.app.data.net.entity.taxi.EtaResponse
import fr.quarevan.app.data.net.entity.taxi.ListTaxiAroundResponse
import fr.quarevan.app.data.net.entity.taxi.PartnersG7Response
import fr.quarevan.app.data.net.entity.taxi.RCompatibility
import fr.quarevan.app.data.net.entity.taxi.RDiscountCode
import fr.quarevan.app.data.net.entity.taxi.REtas
import fr.quarevan.app.data.net.entity.taxi.REtasItem
import fr.quarevan.app.data.net.entity.taxi.RTaxi
import fr.quarevan.app.data.net.entity.taxi.RTaxiServiceLevel
import fr.quarevan.app.data.net.entity.taxi.TaxiDispoResponse
import fr.quarevan.app.data.net.entity.user.ROptDesc
import fr.quarevan.app.data.net.entity.user.RVehicle
import fr.quarevan.app.data.net.entity.vehicle.VehicleHzResponse
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixResponse
import kotlinx.serialization.KSerializer
import java.time.ZonedDateTime
import kotlin.math.roundToInt

class RideRoutes(private val routes: Routes) {
    private val state = routes.state

    fun answer(call: Call): Answer? = when (call.method to call.at(0)) {
        "GET" to "address" -> if (call.at(1) == "poiList") poiList(call) else validateAddress(call)
        "POST" to "userAddress", "PUT" to "userAddress" -> saveAddress(call)
        "DELETE" to "userAddress" -> { routes.owner(call).addresses.removeIf { it.key == call.at(3) }; BackendServer.text("") }
        "GET" to "serviceLevels" -> { routes.owner(call); BackendServer.simple(serviceLevels()) }
        "GET" to "taxi" -> if (call.at(1) == "eta") eta(call.shifted()) else radar(call.shifted(), ListTaxiAroundResponse())
        "GET" to "partners" -> when (call.at(1)) {
            "g7" -> partnersG7(call.shifted())
            else -> radar(call.shifted(), null)
        }
        "GET" to "dispo" -> dispo(call)
        "GET" to "discountCode" -> { routes.owner(call); BackendServer.simple(discount(call.query["discount_code"]) ?: throw Failure(400, "tws.discount_code.errors.unknown", "Code promo inconnu.")) }
        "PUT" to "booking" -> if (call.segments.size == 3) createBooking(call) else updateBooking(call)
        "GET" to "booking" -> if (call.at(1) == "acsAuthentication") acsPage(call.shifted()) else bookingState(call)
        "POST" to "booking" -> if (call.at(1) == "acsAuthentication") bookingCardAuthenticated(call) else null
        "DELETE" to "booking" -> cancelBooking(call)
        "GET" to "bookingList" -> bookingList(call)
        "GET" to "courseHistory" -> history(call)
        "GET" to "follow" -> follow(call)
        "GET" to "vehiclehz" -> { routes.owner(call); BackendServer.xmlutil(VehicleHzResponse(state.taxis.any { it.code == call.at(3) && it.hz })) }
        "GET" to "kiosk" -> kiosk(call)
        "GET" to "contactInt" -> referent(routes.owner(call))
        "GET" to "g7pay" -> cardPage(call)
        "POST" to "examplepay" -> addCard(call)
        "DELETE" to "g7pay" -> deleteCard(call)
        "GET" to "hailMatch" -> cardAuthenticationPage(call.shifted())
        "POST" to "hailMatch" -> if (call.at(1) == "acsAuthentication") cardAuthenticated(call) else hailMatch(call)
        "GET" to "rating" -> ratingPage(call)
        "POST" to "rating" -> rate(call)
        else -> null
    }

    /** The same call with its first segment dropped (routes such as taxi/radar/{app_key}/{account_id}). */
    private fun Call.shifted() = Call(method, listOf(segments[0]) + segments.drop(2), query, form, authorization)

    // ---- places

    private fun validateAddress(call: Call): Answer {
        val lat = call.query["lat"]?.toDoubleOrNull() ?: throw Failure(400, "tws.errors.address.pos", "Position manquante.")
        val lon = call.query["lon"]?.toDoubleOrNull() ?: throw Failure(400, "tws.errors.address.pos", "Position manquante.")
        val place = state.place(
            call.query["str_num"].orEmpty(), call.query["str_name"].orEmpty(), call.query["city"].orEmpty(),
            call.query["zip_code"].orEmpty(), lat, lon,
        )
        return BackendServer.simple(AddressValidResponse().apply { address = listOf(addressValid(place)) })
    }

    private fun addressValid(place: Place) = RAddressValid().apply {
        identifier = place.id
        canon = place.display
        num = place.number
        street = place.street
        postalCode = place.zipCode
        city = place.city
        isIdf = if (place.zipCode.take(2) in setOf("75", "77", "78", "91", "92", "93", "94", "95")) "Y" else "N"
        pos = RPos().apply { latitude = place.lat.toString(); longitude = place.lon.toString() }
    }

    private fun poiList(call: Call): Answer {
        routes.signedIn(call)
        // The app asks for every type (no type) with their meeting points (meeting_points=Y).
        val wantedType = call.query["type"]
        val withMeetingPoints = call.query["meeting_points"] != "N"
        val types = state.pois.filter { wantedType == null || it.type == wantedType }.groupBy { it.type }.map { (type, pois) ->
            PoiListRsp.Type(
                type, type,
                pois.map { poi ->
                    PoiListRsp.Type.Poi(
                        poi.id, poi.display, poi.id, PoiListRsp.Type.Poi.Pos(poi.lat, poi.lon),
                        // A POI that names no meeting point has one at its own address, for no kind of booking.
                        if (!withMeetingPoints) PoiListRsp.Type.Poi.MPs(emptyList()) else PoiListRsp.Type.Poi.MPs(
                            poi.meetingPoints.ifEmpty { listOf(BackendState.MeetingPoint("${poi.id}-1", poi.display, "Point de rendez-vous")) }.map { mp ->
                                val allowed = mp.bookingTypes.map { PoiListRsp.Type.Poi.MPs.MP.AllowedBookings.AllowedBooking(it, false) }
                                PoiListRsp.Type.Poi.MPs.MP(mp.id, mp.rdv, mp.label, null, null, allowed.takeIf { it.isNotEmpty() }?.let { PoiListRsp.Type.Poi.MPs.MP.AllowedBookings(it) }, null)
                            },
                        ),
                    )
                },
            )
        }
        return BackendServer.xmlutil(PoiListRsp(types))
    }

    private fun saveAddress(call: Call): Answer {
        val account = routes.owner(call)
        val request = with(routes) { xml(call) }
        fun field(name: String) = with(routes) { request.field(name) }
        val key = call.at(3).ifEmpty { state.nextId("U") }
        val place = state.places[field("id").orEmpty()]
        if (call.at(3).isEmpty() && place == null) throw Failure(404, "tws.errors.address.unknown", "Adresse inconnue : ${field("id")}")
        val address = account.addresses.firstOrNull { it.key == key }
            ?: BackendState.Address(key, null, "", "", "", "", 0.0, 0.0, null).also { account.addresses += it }
        address.apply {
            label = field("label") ?: label
            number = field("nbr")?.takeIf { it != "null" } ?: place?.number ?: number
            street = place?.street ?: street
            city = place?.city ?: city
            zipCode = place?.zipCode ?: zipCode
            lat = place?.lat ?: lat
            lon = place?.lon ?: lon
            tag = field("addressTagKey") ?: tag
            comment = field("comment") ?: comment
        }
        state.places[key] = Place(key, address.number, address.street, address.city, address.zipCode, address.lat, address.lon)
        return BackendServer.xmlutil(RestUserAddress.serializer(), routes.restAddress(address))
    }

    // ---- service levels, taxis around, estimates

    private fun serviceLevels() = ServiceLevelsResponse().apply {
        optionList = ROptionList().apply {
            optDescList = Seeds.options.map { (id, label) ->
                ROptDesc().apply { this.id = id; lbl = RMsgId().apply { value = label; msgId = id }; tag = id }
            } + Seeds.waitingOptions.map { (id, label, price) ->
                ROptDesc().apply {
                    this.id = id; lbl = RMsgId().apply { value = label; msgId = id }; tag = id; this.price = price
                    availabilities = RAvailabilities().apply {
                        bookingPOIType = "A;G"
                        availableList = listOf("imm", "adv").map { RAvailable().apply { bookingType = it } }
                    }
                }
            }
        }
        serviceLevels = RServiceLevels().apply {
            serviceLevelList = Seeds.levels.map { level ->
                RServiceLevel().apply {
                    id = level.code
                    lbl = level.label
                    msgId = level.code
                    radarZoomLevel = "15"
                    defaultOffer = level.code in state.defaultOffers
                    vehicles = RVehicles().apply {
                        vehicleList = level.vehicleTypes.map { type ->
                            RVehicle().apply {
                                vType = type; minPassengerCount = 1
                                // A van takes the passengers its type names (5P: five).
                                maxPassengerCount = if (level.code == "G7VAN") type.removeSuffix("P").toInt() else 4
                                options = (state.levelOptions[level.code] ?: Seeds.options.map { it.first }).joinToString(";")
                            }
                        }
                    }
                    availabilities = RAvailabilities().apply {
                        availableList = listOf("imm", "adv").map { RAvailable().apply { bookingType = it } }
                    }
                }
            }
        }
    }

    /** Position of the origin: an address id the backend issued, or lat/lon values. */
    private fun origin(call: Call): Pair<Double, Double> {
        call.query["orig"]?.let { id ->
            val place = state.places[id] ?: state.meetingPointPlace(id) ?: throw Failure(404, "tws.errors.address.unknown", "Adresse inconnue : $id")
            return place.lat to place.lon
        }
        val lat = call.query["lat"]?.toDoubleOrNull()
        val lon = call.query["lon"]?.toDoubleOrNull()
        if (lat == null || lon == null) throw Failure(400, "tws.errors.address.pos", "Position manquante.")
        return lat to lon
    }

    /**
     * Whether G7 takes a ride from a point: it does where its taxis are on duty; elsewhere a partner
     * takes it, and a partner needs the destination.
     */
    private fun partnersG7(call: Call): Answer {
        routes.owner(call)
        val (lat, lon) = origin(call)
        val byG7 = state.taxis.any { distance(lat, lon, it.lat, it.lon) <= SERVICE_RADIUS }
        return BackendServer.simple(PartnersG7Response().apply { this.byG7 = byG7; destinationMandatory = if (byG7) "N" else "Y" })
    }

    /** "[G7,*2]" to the service level and the vehicle key. */
    private fun wanted(call: Call): Pair<String, String>? =
        call.query["service_lvls"]?.removePrefix("[")?.removeSuffix("]")?.split(",", limit = 2)?.takeIf { it.size == 2 }?.let { it[0] to it[1] }

    private fun near(call: Call): List<Pair<BackendState.Taxi, Int>> {
        val (lat, lon) = origin(call)
        val max = call.query["dMax"]?.toIntOrNull() ?: 10_000
        val wanted = wanted(call)
        return state.taxis
            .filter { wanted == null || it.level == wanted.first }
            .map { it to distance(lat, lon, it.lat, it.lon) }
            .filter { it.second <= max }
            .sortedBy { it.second }
            .take(call.query["nMax"]?.toIntOrNull() ?: 30)
    }

    private fun radar(call: Call, taxiAnswer: ListTaxiAroundResponse?): Answer {
        routes.owner(call)
        val wanted = wanted(call)
        val taxis = near(call).map { (taxi, distance) ->
            RTaxi().apply {
                taxiClass = taxi.vehicleType
                codeTaxi = taxi.code
                pos = RPos().apply { latitude = taxi.lat.toString(); longitude = taxi.lon.toString() }
                drvSate = "available"
                gpsTime = BackendState.isoNow()
                this.distance = distance
                compatibility = RCompatibility().apply {
                    serviceLevelList = listOf(RTaxiServiceLevel().apply { id = taxi.level; vehicles = wanted?.second ?: taxi.vehicleType })
                }
            }
        }
        val eta = taxis.firstOrNull()?.let { minutes(it.distance).toString() }
        return if (taxiAnswer != null) {
            BackendServer.simple(taxiAnswer.apply { listTaxi = taxis; this.eta = eta })
        } else {
            BackendServer.simple(ListPartnerAroundResponse().apply { listVehicles = taxis; this.eta = eta })
        }
    }

    private fun eta(call: Call): Answer {
        routes.owner(call)
        val nearest = near(call).firstOrNull()
        return BackendServer.simple(EtaResponse().apply {
            eta = nearest?.let { minutes(it.second).toString() }
            etas = REtas().apply {
                etasItemList = listOfNotNull(nearest?.let { (taxi, distance) ->
                    REtasItem().apply { serviceLevel = taxi.level; eta = minutes(distance).toString() }
                })
            }
        })
    }

    private fun dispo(call: Call): Answer {
        val account = routes.owner(call)
        val (lat, lon) = origin(call)
        val destination = call.query["dest"]?.let { state.places[it] }
        val level = call.query["partner_svc"] ?: call.query["attr"] ?: Seeds.levels.first().code
        val offer = Seeds.levels.firstOrNull { it.code == level } ?: throw Failure(400, "tws.errors.dispo.service_level", "Offre inconnue : $level")
        val nearest = state.taxis.filter { it.level == offer.code }.minOfOrNull { distance(lat, lon, it.lat, it.lon) }
        val code = call.query["discount_code"]?.let { discount(it) ?: throw Failure(400, "tws.errors.discount.unknown", "Code promo inconnu.") }
        if (call.query["chk_duplicates"] == "Y" && account.bookings.any { it.open && it.pickup.lat == lat && it.pickup.lon == lon }) {
            return BackendServer.simple(TaxiDispoResponse().apply {
                msg = RMsgId().apply { msgId = "availabilities_controller.messages.duplicate"; value = "Une course identique est déjà en cours." }
            })
        }
        val waitingOption = call.query["paid_option"]?.let { tag ->
            Seeds.waitingOptions.firstOrNull { it.first == tag }?.first ?: throw Failure(400, "tws.errors.dispo.paid_option", "Option d'attente inconnue : $tag")
        }
        val token = state.nextId("T")
        state.dispos[token] = BackendState.Dispo(
            call.query["orig"]?.let { state.meetingPointPlace(it) ?: state.places[it] } ?: Place("", "", "", "", "", lat, lon), destination, offer.code, call.query["t"], call.query["card_id"], code?.code,
            waitingOption,
            // The vehicle selection names the vehicle type, then its option and waiting option.
            call.query["service_lvl"]?.split(";")?.firstOrNull { tag -> Seeds.options.any { it.first == tag } },
            call.query["passenger_count"]?.toIntOrNull(),
            call.query["service_lvl"]?.split(";")?.firstOrNull()?.takeIf { it in offer.vehicleTypes },
        )
        val km = destination?.let { distance(lat, lon, it.lat, it.lon) / 1000.0 }
        return BackendServer.simple(TaxiDispoResponse().apply {
            this.token = token
            delay = nearest?.let { minutes(it).toFloat() }
            reason = if (nearest == null) "Aucun taxi disponible à proximité." else null
            serviceLevel = offer.code
            rideDuration = km?.let { (it * 3).roundToInt().toString() }
            isCardMandatory = "N"
            discountCode = code
            prices = km?.let {
                TaxiDispoResponse.RidePrices().apply {
                    estimatedMeterPrice = TaxiDispoResponse.RidePrices.EstimatedMeter().apply {
                        min = (offer.offPeak + it * 1.2).roundToInt().toString()
                        max = (offer.peak + it * 1.6).roundToInt().toString()
                    }
                }
            }
        })
    }

    private fun discount(code: String?) = code?.uppercase()?.let { state.discountCodes[it] }?.let { (label, amount) ->
        RDiscountCode().apply { this.code = code.uppercase(); name = label; this.label = label; this.amount = amount }
    }

    // ---- bookings

    private fun createBooking(call: Call): Answer {
        val account = routes.owner(call)
        val request = with(routes) { xml(call) }
        fun field(name: String) = with(routes) { request.field(name) }
        val token = field("dispoToken").orEmpty()
        val dispo = state.dispos.remove(token)
            ?: throw Failure(400, "tws.errors.booking.token", "Estimation expirée, recommencez la commande.")
        val pickup = field("address")?.let { state.places[it] } ?: dispo.pickup
        val booking = Booking(state.nextId("B"), account.accountId, pickup, dispo.destination, dispo.level).apply {
            reference = "R" + id.drop(1)
            passengerName = field("name") ?: "${account.firstName} ${account.lastName}"
            passengerPhone = field("tel") ?: account.telephone
            comment = field("bookingComment")
            rdvTime = dispo.time
            status = if (dispo.time == null) "PENDING" else "BOOKED"
            cardId = dispo.cardId
            discountCode = dispo.discountCode
            waitingOption = dispo.waitingOption
            option = dispo.option
            passengerCount = dispo.passengerCount
            vehicleType = dispo.vehicleType
        }
        // A card whose bank asks for authentication books nothing until its holder has authenticated
        // on the bank's page, which the app asks for with the estimate's token.
        if (account.cards.firstOrNull { it.id == dispo.cardId }?.authenticationCode != null) {
            state.bookingAuthentications[token] = booking
            throw Failure(402, "paybox.errors.acs_needed", "Authentification de la carte requise.", "dispoToken", token)
        }
        account.bookings += booking
        if (booking.status == "PENDING") state.assign(booking)
        return BackendServer.xmlutil(RestBookingResponse(booking.id, booking.reference, booking.tpkId, booking.eta?.toString(), booking(booking)))
    }

    private fun updateBooking(call: Call): Answer {
        val account = routes.owner(call)
        val booking = ownBooking(call)
        val request = with(routes) { xml(call) }
        fun field(name: String) = with(routes) { request.field(name) }
        if (!booking.editable) throw Failure(409, "tws.errors.booking.not_editable", "Cette course ne peut plus être modifiée.")
        field("name")?.let { booking.passengerName = it }
        field("tel")?.let { booking.passengerPhone = it }
        field("bookingComment")?.let { booking.comment = it }
        field("address")?.let { state.places[it] }?.let { booking.pickup = it }
        // Terms accepted with an edit become the account's, as with a profile change.
        field("termsVersionAccepted")?.let { account.termsVersionAccepted = it; account.termsAcceptedAt = state.now() }
        // An edit re-places its order: the new estimate's time becomes the booking's.
        field("dispoToken")?.let { state.dispos.remove(it) }?.let { dispo ->
            dispo.time?.let { booking.rdvTime = it }
            // An order placed at one of a POI's meeting points moves the pick-up to that meeting point.
            dispo.pickup.meetingPoint?.let { booking.pickup = dispo.pickup }
            // An order placed from or to another known place moves the pick-up or the destination there.
            dispo.pickup.takeIf { it.id.isNotEmpty() }?.let { booking.pickup = it }
            dispo.destination?.let { booking.destination = it }
            // The re-placed order's payment becomes the booking's: a card, or none when paid in the vehicle.
            booking.cardId = dispo.cardId
            booking.discountCode = dispo.discountCode
            booking.waitingOption = dispo.waitingOption
            booking.option = dispo.option
            // The re-placed order's vehicle (its service level and type) becomes the booking's.
            booking.level = dispo.level
            booking.vehicleType = dispo.vehicleType
        }
        return BackendServer.xmlutil(RestBookingResponse(booking.id, booking.reference, booking.tpkId, booking.eta?.toString(), booking(booking)))
    }

    private fun ownBooking(call: Call): Booking {
        val account = routes.owner(call)
        // A push names its booking by the dispatcher's id (tpkId), which the app then asks for.
        return account.bookings.firstOrNull { it.id == call.at(3) || it.token == call.at(3) || it.tpkId == call.at(3) }
            ?: throw Failure(404, "tws.errors.booking.not_found", "Course inconnue.")
    }

    private fun bookingState(call: Call): Answer {
        val booking = ownBooking(call)
        return Answer(200, BackendServer.XML_TYPE, "<stateRsp>" + bookingXml(booking, "booking", withToken = true) + "</stateRsp>")
            .also { BackendServer.decodeXmlutil(RestBookingStateResponse.serializer(), it.body) }
            .also { BackendServer.decodeXmlutil(RestBookingStateResponseWithToken.serializer(), it.body) }
    }

    private fun cancelBooking(call: Call): Answer {
        val booking = ownBooking(call)
        if (!booking.cancellable) throw Failure(409, "tws.errors.booking.not_cancelable", "Cette course ne peut plus être annulée.")
        booking.status = "CANCELLED"
        booking.taxi = null
        return BackendServer.text("")
    }

    private fun bookingList(call: Call): Answer {
        val account = routes.owner(call)
        // The app asks with ratable=std (home's list) or include (the refresh): the open bookings and
        // the finished ones still to be rated; N leaves those out.
        val ratable = call.query["ratable"] != "N"
        val bookings = account.bookings.filter { it.open || ratable && it.status == "FINISHED" && it.rating == null }
        return checked(RestBookings.serializer(), "<bookingListRsp>" + bookings.joinToString("") { bookingXml(it, "booking") } + "</bookingListRsp>")
    }

    private fun history(call: Call): Answer {
        val account = routes.owner(call)
        val perPage = call.query["per_page"]?.toIntOrNull() ?: 20
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val done = account.bookings.filterNot { it.open }.asReversed()
        val shown = done.drop((page - 1) * perPage).take(perPage)
        return checked(
            RestBookingHistoryPage.serializer(),
            "<courseHistoryRsp entries=\"${shown.size}\" entriesTot=\"${done.size}\" current_page=\"$page\">" +
                shown.joinToString("") { bookingXml(it, "course") } + "</courseHistoryRsp>",
        )
    }

    private fun follow(call: Call): Answer {
        val booking = ownBooking(call)
        val taxi = booking.taxi
        return BackendServer.json(
            RestFollow::class.java,
            RestFollow(
                RestFollow.Ride(booking.status, taxi?.let { if (booking.status == "ASSIGNED") "ETA" else null }, null, booking.eta?.toLong(), booking.assignedAt),
                taxi?.let { RestFollow.Vehicle(it.code.filter(Char::isDigit).toIntOrNull() ?: 0, it.brand, it.color, it.plate) },
                taxi?.let { RestFollow.Position(it.lat, it.lon) },
                RestFollow.Call(true, taxi != null),
            ),
        )
    }

    private fun hailMatch(call: Call): Answer {
        val account = routes.owner(call)
        val request = with(routes) { xml(call) }
        val code = with(routes) { request.field("taxi") ?: request.field("code") }
        val taxi = state.taxis.firstOrNull { it.code == code } ?: throw Failure(404, "taxipak.errors.vehicle.not_found", "Taxi introuvable.")
        // The ride is paid with the card the request names, else with the account's active card; a card
        // whose bank asks for authentication books nothing until its holder has authenticated.
        val cardId = with(routes) { request.field("creditCard") }
        val card = account.cards.firstOrNull { it.id == cardId } ?: account.cards.firstOrNull { it.active }
        if (card?.authenticationCode != null) {
            val token = state.nextId("S")
            state.cardAuthentications[token] = BackendState.CardAuthentication(account.accountId, taxi.code, card.id)
            throw Failure(402, "paybox.errors.acs_needed", "Authentification de la carte requise.", "dispoToken", token)
        }
        val booking = connectedRide(account, taxi)
        val body = "<hailMatchRsp><bookingId>${booking.id}</bookingId><id>${booking.reference}</id><tpkId>${booking.tpkId}</tpkId>" +
            vehicleXml(taxi) + bookingXml(booking, "booking") + "</hailMatchRsp>"
        return checked(RestConnectResponse.serializer(), body)
    }

    /** The ride of [account] in [taxi], booked by G7 Connect: the passenger is aboard. */
    private fun connectedRide(account: Account, taxi: BackendState.Taxi): Booking {
        val booking = Booking(state.nextId("B"), account.accountId, Place("", "", "", "", "", taxi.lat, taxi.lon), null, taxi.level).apply {
            reference = "R" + id.drop(1)
            passengerName = "${account.firstName} ${account.lastName}"
            status = "ABOARD"
            this.taxi = taxi
        }
        account.bookings += booking
        return booking
    }

    /** The authentication page of a G7 Connect ride's card: the bank's form, where the holder gives the code the bank sent. */
    private fun cardAuthenticationPage(call: Call): Answer {
        val account = routes.owner(call)
        val token = call.query["dispoToken"].orEmpty()
        state.cardAuthentications[token]?.takeIf { it.accountId == account.accountId }
            ?: throw Failure(404, "paybox.errors.acs_unknown", "Authentification inconnue.")
        return bankForm("/hailMatch/acsAuthentication/$token")
    }

    /**
     * The code sent back from the authentication page (the web view posts it with its token): the right
     * code books the ride. The answer page's script hands the outcome to the app (its WebAppInterface),
     * written with the app's own IxdeLixResponse.
     */
    private fun cardAuthenticated(call: Call): Answer {
        val pending = state.cardAuthentications.remove(call.at(2)) ?: throw Failure(403, "paybox.errors.acs_unknown", "Authentification expirée.")
        val account = state.accounts.first { it.accountId == pending.accountId }
        val card = account.cards.firstOrNull { it.id == pending.cardId }
        val taxi = state.taxis.first { it.code == pending.taxiCode }
        val response = if (card?.authenticationCode != null && call.form["code"] == card.authenticationCode) {
            val booking = connectedRide(account, taxi)
            IxdeLixResponse(200, IxdeLixResponse.Success(booking.id, booking.reference, booking.tpkId, booking.eta, IxdeLixResponse.Success.Vehicle(taxi.code, taxi.brand, taxi.color)), null)
        } else {
            IxdeLixResponse(402, null, IxdeLixResponse.Failure("paybox.errors.acs_refused", "Code incorrect, paiement refusé."))
        }
        return authenticationAnswer(response)
    }

    /** The bank's form of a card authentication page: the holder gives the code the bank sent, posted to [action]. */
    private fun bankForm(action: String) = Answer(200, "text/html; charset=utf-8",
        "<html><body><form method=\"post\" action=\"$action\">" +
            "<input name=\"code\"/><input type=\"submit\"/></form></body></html>")

    /** The page answering a card authentication: its script hands the outcome to the app (its WebAppInterface). */
    private fun authenticationAnswer(response: IxdeLixResponse): Answer {
        val message = BackendServer.json(IxdeLixResponse::class.java, response).body.replace("\\", "\\\\").replace("'", "\\'")
        return Answer(200, "text/html; charset=utf-8", "<html><body><script>WebAppInterface.postMessage('$message');</script></body></html>")
    }

    /** The authentication page of a booking's card: the bank's form, where the holder gives the code the bank sent. */
    private fun acsPage(call: Call): Answer {
        val account = routes.owner(call)
        val token = call.query["dispoToken"].orEmpty()
        state.bookingAuthentications[token]?.takeIf { it.accountId == account.accountId }
            ?: throw Failure(404, "paybox.errors.acs_unknown", "Authentification inconnue.")
        return bankForm("/booking/acsAuthentication/$token")
    }

    /**
     * The code sent back from a booking's authentication page: the right code makes the booking, whose
     * ids the answer page's script hands to the app; a wrong one drops it.
     */
    private fun bookingCardAuthenticated(call: Call): Answer {
        val booking = state.bookingAuthentications.remove(call.at(2)) ?: throw Failure(403, "paybox.errors.acs_unknown", "Authentification expirée.")
        val account = state.accounts.first { it.accountId == booking.accountId }
        val card = account.cards.firstOrNull { it.id == booking.cardId }
        val response = if (card?.authenticationCode != null && call.form["code"] == card.authenticationCode) {
            account.bookings += booking
            if (booking.status == "PENDING") state.assign(booking)
            val taxi = booking.taxi
            IxdeLixResponse(200, IxdeLixResponse.Success(booking.id, booking.reference, booking.tpkId, booking.eta, taxi?.let { IxdeLixResponse.Success.Vehicle(it.code, it.brand, it.color) }), null)
        } else {
            IxdeLixResponse(402, null, IxdeLixResponse.Failure("paybox.errors.acs_refused", "Code incorrect, paiement refusé."))
        }
        return authenticationAnswer(response)
    }

    private fun ratingPage(call: Call): Answer {
        val booking = state.accounts.flatMap { it.bookings }.firstOrNull { it.id == call.at(1) }
            ?: throw Failure(404, "tws.errors.booking.not_found", "Course inconnue.")
        if (call.at(2) == "evaluation") return Answer(200, "text/html; charset=utf-8", "<html><body><p>Merci pour votre note.</p></body></html>")
        return Answer(200, "text/html; charset=utf-8",
            "<html><body><form method=\"post\" action=\"/rating/${booking.id}\"><input name=\"rate\"/><input type=\"submit\"/></form></body></html>")
    }

    private fun rate(call: Call): Answer {
        val booking = state.accounts.flatMap { it.bookings }.firstOrNull { it.id == call.at(1) }
            ?: throw Failure(404, "tws.errors.booking.not_found", "Course inconnue.")
        booking.rating = call.form["rate"]?.toIntOrNull()?.coerceIn(1, 5) ?: throw Failure(400, "tws.errors.rating.value", "Note manquante.")
        // The page the app's rating screen takes for a rating sent (its address reads evaluation?success).
        return Answer(303, "text/html; charset=utf-8", "", "/rating/${booking.id}/evaluation?success=1")
    }

    // ---- cards, kiosk

    /** The add or modify card page: a form whose one-time token names the account and the card it changes. */
    private fun cardPage(call: Call): Answer {
        val target = if (call.at(1) == "add" || call.at(1) == "modify") call.shifted() else call
        val account = routes.owner(target)
        val cardId = target.at(3).ifEmpty { null }
        if (cardId != null && account.cards.none { it.id == cardId }) throw Failure(404, "tws.errors.card.not_found", "Carte inconnue.")
        val token = state.nextId("F")
        state.cardForms[token] = account.accountId to cardId
        return Answer(200, "text/html; charset=utf-8",
            "<html><body><form method=\"post\" action=\"/examplepay/card_status/$token\">" +
                "<input name=\"cardNum\"/><input name=\"validThru\"/><input type=\"submit\"/></form></body></html>")
    }

    /** The card form sent back from the page (no authorization header: the web view posts it with its token); its answer is the card status page. */
    private fun addCard(call: Call): Answer {
        val (accountId, cardId) = state.cardForms[call.at(2)] ?: throw Failure(403, "tws.errors.card.form", "Formulaire expiré.")
        val account = state.accounts.firstOrNull { it.accountId == accountId } ?: throw Failure(403, "tws.errors.card.form", "Formulaire expiré.")
        val number = call.form["cardNum"]?.filter(Char::isDigit)?.takeIf { it.length in 12..19 }
            ?: throw Failure(400, "tws.errors.card.number", "Numéro de carte invalide.")
        val validThru = call.form["validThru"] ?: throw Failure(400, "tws.errors.card.validity", "Date de validité manquante.")
        state.cardForms -= call.at(2)
        account.cards.removeIf { it.id == cardId }
        account.cards.forEach { it.active = false }
        account.cards += BackendState.Card(cardId ?: state.nextId("C"), number.take(4) + ".." + number.takeLast(4), validThru,
            if (number.startsWith("5")) "MASTERCARD" else "VISA", true)
        return Answer(200, "text/html; charset=utf-8", "<html><body><p>Carte enregistrée.</p></body></html>")
    }

    private fun deleteCard(call: Call): Answer {
        val account = routes.owner(call)
        if (!account.cards.removeIf { it.id == call.at(3) }) throw Failure(404, "tws.errors.card.not_found", "Carte inconnue.")
        return BackendServer.text("")
    }

    private fun kiosk(call: Call): Answer {
        val account = routes.owner(call)
        val open = account.bookings.any { it.status == "ABOARD" }
        return BackendServer.simple(RestIsKioskOpenResponse().also { it.javaClass.getDeclaredField("isKioskOpen").apply { isAccessible = true }.set(it, open) })
    }

    /** The contact at the account's company, if it names one; the contact element is left out otherwise. */
    private fun referent(account: Account): Answer {
        val body = "<contactRsp>" + (account.referent?.let {
            "<contact>" + el("name", it.name) + el("tel", it.phone) + el("email", it.email) + el("fax", it.fax) + "</contact>"
        } ?: "") + "</contactRsp>"
        return Answer(200, BackendServer.XML_TYPE, body).also { BackendServer.decodeSimple(ReferentResponse::class.java, body) }
    }

    // ---- the booking element, as the app's RestBaseBooking reads it

    private fun <T> checked(serializer: KSerializer<T>, body: String) =
        Answer(200, BackendServer.XML_TYPE, body).also { BackendServer.decodeXmlutil(serializer, body) }

    private fun booking(booking: Booking) =
        BackendServer.decodeXmlutil(fr.quarevan.app.data.net.entity.booking.RestBooking.serializer(), bookingXml(booking, "booking"))

    private fun bookingXml(booking: Booking, tag: String, withToken: Boolean = false): String {
        val taxi = booking.taxi
        return "<$tag Id=\"${booking.id}\">" +
            el("state", booking.status) + el("id", booking.reference) + el("tpkId", booking.tpkId) +
            el("dateCmd", booking.createdAt) + el("dateCourse", booking.rdvTime ?: booking.createdAt) + el("rdvTime", booking.rdvTime) +
            el("eta", booking.eta?.toString()) + (taxi?.let(::vehicleXml) ?: "") +
            el("editable", booking.editable.toString()) + el("cancelable", booking.cancellable.toString()) +
            // The passenger is the account holder unless the booking names another.
            el("passenger", booking.passengerName ?: state.accounts.firstOrNull { it.accountId == booking.accountId }?.let { "${it.firstName} ${it.lastName}" }) +
            el("tel", booking.passengerPhone) +
            el("phoneClickToCall", state.clientServicePhone) + el("phoneClickToCallDrv", taxi?.phone) +
            // The attributes name the vehicle type, then the booking's option.
            el("attributes", listOfNotNull(booking.vehicleType ?: Seeds.levels.firstOrNull { it.code == booking.level }?.vehicleTypes?.first(), booking.option).joinToString(";")) +
            placeXml("address", booking.pickup) + el("bookingComment", booking.comment) + el("paidOptions", booking.waitingOption) +
            (booking.destination?.let { placeXml("destination", it) } ?: "") +
            (if (booking.status == "FINISHED") "<rating>" + el("url", "${state.baseUrl}rating/${booking.id}") + el("key", booking.id) + "</rating>" else "") +
            "<serviceLevel id=\"${booking.level}\">${esc(booking.level)}</serviceLevel>" +
            el("fareAmount", booking.fare?.toString()) + el("tipAmount", booking.tip?.toString()) +
            // A ride paid in the app names the card it is paid with.
            (booking.cardId?.let { "<payment><lbl msgId=\"CB\">Carte bancaire</lbl>" + el("paymentType", "CB") + el("cardId", it) + "</payment>" } ?: "") +
            (if (withToken) el("tokenCourse", booking.token) else "") +
            "</$tag>"
    }

    private fun vehicleXml(taxi: BackendState.Taxi) = "<vehicle>" + el("subState", "ETA") +
        "<brand msgId=\"${esc(taxi.brand)}\">${esc(taxi.brand)}</brand><color msgId=\"${esc(taxi.color)}\">${esc(taxi.color)}</color>" +
        el("taxi", taxi.code) + el("plate", taxi.plate) + el("vehClass", taxi.vehicleType) +
        "<vehPos>" + el("Lat", taxi.lat.toString()) + el("Lon", taxi.lon.toString()) + "</vehPos>" +
        el("driverFirstName", taxi.driver) + "</vehicle>"

    // A POI's kind is the address's type attribute, its type code: A for an airport, G for a station.
    private fun placeXml(tag: String, place: Place) = "<$tag${place.type.takeIf { it == "A" || it == "G" }?.let { " type=\"$it\"" } ?: ""}>" + el("id", place.id) + el("disp", place.display) +
        "<pos>" + el("Lat", place.lat.toString()) + el("Lon", place.lon.toString()) + "</pos>" +
        el("strNum", place.number) + el("strName", place.street) + el("city", place.city) + el("zipCode", place.zipCode) +
        (place.meetingPoint?.let { "<mP>" + el("id", it.id) + el("rdv", it.rdv) + el("aLbl", it.label) + "</mP>" } ?: "") + "</$tag>"

    private fun el(name: String, value: String?) = if (value == null) "" else "<$name>${esc(value)}</$name>"

    private fun esc(value: String) = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        /** Metres between two positions (equirectangular, enough at a city's scale). */
        fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
            val x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
            val y = Math.toRadians(lat2 - lat1)
            return (Math.sqrt(x * x + y * y) * 6_371_000).roundToInt()
        }

        /** Minutes a taxi needs for that many metres at 20 km/h, at least one. */
        fun minutes(metres: Int) = maxOf(1, (metres / 333.0).roundToInt())

        /** How far from a taxi on duty G7 still takes a ride itself (metres). */
        const val SERVICE_RADIUS = 30_000
    }
}
