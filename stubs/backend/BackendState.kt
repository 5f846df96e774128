// Part of the backend stand-in (see BackendServer): the data it holds in memory. A fresh server starts
// with the seed below (one active account, the configuration, resources, tutorials and walking
// guides); every route reads and changes this state.
package backend

import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import fr.quarevan.app.data.net.entity.resources.RestResources
import fr.quarevan.app.data.net.entity.tutorial.RestTutorialSection
import fr.quarevan.app.data.net.entity.walkingguide.RestWalkingGuide
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class BackendState {

    class Account(
        val accountId: String,
        val appKey: String,
        var login: String,
        var password: String,
        var title: String,
        var firstName: String,
        var lastName: String,
        var telephone: String,
        var newsletters: String,
        var termsVersionAccepted: String?,
        /** The code sent by SMS at registration; the account is active once it has been given back. */
        var validationCode: String?,
    ) {
        val active get() = validationCode == null
        var termsAcceptedAt: String? = null
        var lastConnection: String? = null
        var tipAmount: Float? = null
        var notifyBy: String? = null
        var maxWait: String? = null
        /** Whether the account may pay from the app in the taxi it is in (G7 Connect): "Y" or "N". */
        var hailMatchOk = "Y"
        val addresses = mutableListOf<Address>()
        val cards = mutableListOf<Card>()
        val bookings = mutableListOf<Booking>()
        /** The contact at the account's company (a business account's referent), if it has one. */
        var referent: Referent? = null
        /** Mails and texts the backend sent to this account (password recovery, validation codes). */
        val messages = mutableListOf<String>()
    }

    class Address(
        val key: String,
        var label: String?,
        var number: String,
        var street: String,
        var city: String,
        var zipCode: String,
        var lat: Double,
        var lon: Double,
        var tag: String?,
        var comment: String? = null,
        /** An address of the account's history (one it rode from or to), listed with type "H". */
        val history: Boolean = false,
    ) {
        val display get() = "$number $street, $zipCode $city".trim()
    }

    class Referent(val name: String, val phone: String?, val email: String?, val fax: String?)

    /** A payment card; its number is masked as the server shows it, first and last four digits ("4242..4242"). */
    class Card(val id: String, val number: String, val validThru: String, val type: String, var active: Boolean) {
        /**
         * The code the card's bank sends its holder when a payment with it must be authenticated
         * (3-D Secure); null when the bank asks for no authentication.
         */
        var authenticationCode: String? = null
    }

    /** A G7 Connect ride waiting for its card's authentication: the account, the taxi and the card to pay with. */
    class CardAuthentication(val accountId: String, val taxiCode: String, val cardId: String)

    /**
     * A place the backend knows by id: a validated address, a saved address or a POI (its [type] the
     * app's POI type code: A airport, G train station, D business district, E event).
     */
    class Place(val id: String, val number: String, val street: String, val city: String, val zipCode: String, val lat: Double, val lon: Double, val type: String = "") {
        val display get() = listOf("$number $street".trim(), "$zipCode $city".trim()).filter { it.isNotEmpty() }.joinToString(", ")

        /** Where at this place the driver meets the passenger (a station's exit), if it has one. */
        var meetingPoint: MeetingPoint? = null

        /** The spots of a POI where drivers meet passengers, as the POI list serves them. */
        val meetingPoints = mutableListOf<MeetingPoint>()
    }

    /** A meeting point: its id (the walking guides name it), label and the spot the driver waits at. */
    class MeetingPoint(val id: String, val label: String, val rdv: String, val bookingTypes: List<String> = emptyList())

    /** The POI a meeting point belongs to, as a place picked up at that meeting point. */
    fun meetingPointPlace(id: String): Place? = pois.firstNotNullOfOrNull { poi ->
        poi.meetingPoints.firstOrNull { it.id == id }?.let { mp ->
            Place(poi.id, poi.number, poi.street, poi.city, poi.zipCode, poi.lat, poi.lon, poi.type).also { it.meetingPoint = mp }
        }
    }

    class Taxi(
        val code: String, val level: String, val vehicleType: String, var lat: Double, var lon: Double,
        val brand: String, val color: String, val plate: String, val driver: String, val hz: Boolean = false,
    ) {
        /** The driver's number, which the app offers to call while the taxi comes. */
        val phone = "+3361" + code.padStart(7, '0')
    }

    /** An estimate (dispo) the app may turn into a booking with its token. */
    class Dispo(
        val pickup: Place, val destination: Place?, val level: String, val time: String?, val cardId: String?, val discountCode: String?, val waitingOption: String? = null,
        val option: String? = null, val passengerCount: Int? = null,
        /** The vehicle type the estimate asked for, one of its service level's (a van's size). */
        val vehicleType: String? = null,
    )

    class Booking(val id: String, val accountId: String, var pickup: Place, var destination: Place?, var level: String) {
        var reference = id
        val tpkId = "P" + id.drop(1)
        val token = "F" + id.drop(1)
        val createdAt: String = isoNow()
        var status = "PENDING"
        var passengerName: String? = null
        var passengerPhone: String? = null
        var comment: String? = null
        /** The time of a booking for later, as the app sent it. */
        var rdvTime: String? = null
        var cardId: String? = null
        /** The promo code of the booking's order. */
        var discountCode: String? = null
        /** The waiting option of the booking's order (its id), at an airport or a station. */
        var waitingOption: String? = null
        /** The vehicle option of the booking's order (its id) and its passenger count, as the estimate asked for them. */
        var option: String? = null
        var passengerCount: Int? = null
        /** The vehicle type of the booking's order (a van's size), when its estimate named one of its service level's. */
        var vehicleType: String? = null
        var taxi: Taxi? = null
        var assignedAt: String? = null
        var eta: Int? = null
        var fare: Float? = null
        var tip: Float? = null
        var rating: Int? = null
        val open get() = status in setOf("PENDING", "BOOKED", "ASSIGNED", "UNASSIGNED", "ABOARD")
        val editable get() = status in setOf("PENDING", "BOOKED", "UNASSIGNED")
        val cancellable get() = status in setOf("PENDING", "BOOKED", "ASSIGNED", "UNASSIGNED")
    }

    val accounts = mutableListOf<Account>()
    private var counter = 1000

    fun nextId(prefix: String) = "$prefix${++counter}"

    fun now(): String = ZonedDateTime.now().format(DATE_FORMAT)

    fun account(login: String) = accounts.firstOrNull { it.login.equals(login, ignoreCase = true) }

    /** Files under uploads/, by name: the terms of use text among them. */
    val uploads = mutableMapOf<String, String>()

    var pings = 0

    /** Card forms handed out by the card pages, by their one-time token: the account and the card they change. */
    val cardForms = mutableMapOf<String, Pair<String, String?>>()

    /** The G7 Connect rides waiting for their card's authentication, by the token the server gave for it. */
    val cardAuthentications = mutableMapOf<String, CardAuthentication>()

    /** The bookings waiting for their card's authentication, by their estimate's token: made once the holder has authenticated. */
    val bookingAuthentications = mutableMapOf<String, Booking>()

    /** While in maintenance the backend answers every call with a 403 error. */
    var maintenance = false

    /** The service levels (their codes) the server offers by default; its other levels are offered on request. */
    val defaultOffers = mutableSetOf("G7")

    /** The options (their ids) a service level takes, where it takes fewer than all. */
    val levelOptions = mutableMapOf<String, List<String>>()

    /** The customer service's number, given with each booking. */
    var clientServicePhone = "+33100000000"

    /** The base URL the app reaches this server at (rating pages are under it). */
    var baseUrl = "http://127.0.0.1:8080/"

    val places = mutableMapOf<String, Place>()

    val pois = mutableListOf<Place>()

    /** The taxis on duty; the radar, estimates and bookings read their positions. */
    val taxis = mutableListOf<Taxi>()

    val dispos = mutableMapOf<String, Dispo>()

    /** Discount codes by code: their label and amount in euros. */
    val discountCodes = mutableMapOf("BIENVENUE" to ("Bienvenue" to "5"))

    fun place(number: String, street: String, city: String, zipCode: String, lat: Double, lon: Double): Place {
        places.values.firstOrNull { it.lat == lat && it.lon == lon && it.street == street && it.number == number }?.let { return it }
        return Place(nextId("P"), number, street, city, zipCode, lat, lon).also { places[it.id] = it }
    }

    /** Gives a PENDING booking the nearest free taxi of its service level, if any. */
    fun assign(booking: Booking) {
        val busy = accounts.flatMap { it.bookings }.filter { it.open }.mapNotNull { it.taxi }.toSet()
        val taxi = taxis.filter { it.level == booking.level && it !in busy }
            .minByOrNull { RideRoutes.distance(booking.pickup.lat, booking.pickup.lon, it.lat, it.lon) } ?: return
        booking.taxi = taxi
        booking.status = "ASSIGNED"
        booking.assignedAt = isoNow()
        booking.eta = RideRoutes.minutes(RideRoutes.distance(booking.pickup.lat, booking.pickup.lon, taxi.lat, taxi.lon))
    }

    var configuration: RestConfiguration

    var resources: RestResources

    /**
     * The server publishes new resources: it serves [published] from now on and moves their date in
     * the configuration, which is how the app learns to fetch them again.
     */
    fun publishResources(published: RestResources) {
        resources = published
        configuration = configuration.copy(lastUpdate = configuration.lastUpdate.copy(resourcesTz = now()))
    }

    var tutorials: List<RestTutorialSection>

    var walkingGuides: List<RestWalkingGuide>

    init {
        val started = now()
        accounts += Account(
            nextId("A"), "K" + DEMO_LOGIN.hashCode().toUInt(), DEMO_LOGIN, DEMO_PASSWORD, "M.", "Jean", "Dupont",
            "+33612345678", "N", TERMS_VERSION, null,
        ).apply {
            termsAcceptedAt = started
            addresses += Address(nextId("U"), "Maison", "12", "Rue de Rivoli", "Paris", "75004", 48.8556, 2.3580, "home")
            cards += Card(nextId("C"), "4242..4242", "12/30", "VISA", true)
        }
        uploads["terms-$TERMS_VERSION.html"] = "<h1>Conditions générales d'utilisation</h1><p>Version $TERMS_VERSION.</p>"
        configuration = Seeds.configuration(started, TERMS_VERSION, "terms-$TERMS_VERSION", ".html")
        resources = Seeds.resources()
        tutorials = Seeds.tutorials()
        walkingGuides = Seeds.walkingGuides()
        pois += Seeds.pois
        pois.forEach { places[it.id] = it }
        Seeds.streets.forEach { places[it.id] = it }
        accounts.flatMap { it.addresses }.forEach { places[it.key] = Place(it.key, it.number, it.street, it.city, it.zipCode, it.lat, it.lon) }
        taxis += Seeds.taxis()
    }

    companion object {
        /** Now, as the app's booking and tracking entities read dates (ISO with offset). */
        fun isoNow(): String = ZonedDateTime.now().withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        const val DEMO_LOGIN = "jean.dupont@example.com"
        const val DEMO_PASSWORD = "Secret123"
        const val TERMS_VERSION = "3.1.0"
        /** The date format of the app's configuration and account dates (IsoDateTimeFormatterProvider). */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
