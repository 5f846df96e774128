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
        val addresses = mutableListOf<Address>()
        val cards = mutableListOf<Card>()
        val bookings = mutableListOf<Booking>()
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
    ) {
        val display get() = "$number $street, $zipCode $city".trim()
    }

    class Card(val id: String, val number: String, val validThru: String, val type: String, var active: Boolean)

    class Booking(val id: String, val accountId: String, var xml: String) {
        var state: String = "OPEN"
        var rating: Int? = null
        var tip: Float? = null
    }

    val accounts = mutableListOf<Account>()
    private var counter = 1000

    fun nextId(prefix: String) = "$prefix${++counter}"

    fun now(): String = ZonedDateTime.now().format(DATE_FORMAT)

    fun account(login: String) = accounts.firstOrNull { it.login.equals(login, ignoreCase = true) }

    /** Files under uploads/, by name: the terms of use text among them. */
    val uploads = mutableMapOf<String, String>()

    var pings = 0

    var configuration: RestConfiguration

    var resources: RestResources

    var tutorials: List<RestTutorialSection>

    var walkingGuides: List<RestWalkingGuide>

    init {
        val started = now()
        accounts += Account(
            nextId("A"), "K" + DEMO_LOGIN.hashCode().toUInt(), DEMO_LOGIN, DEMO_PASSWORD, "M.", "Jean", "Dupont",
            "+33612345678", "N", TERMS_VERSION, null,
        ).apply {
            termsAcceptedAt = started
            addresses += Address(nextId("U"), "Maison", "12", "Rue de Rivoli", "Paris", "75004", 48.8556, 2.3580, "HOME")
            cards += Card(nextId("C"), "XXXX XXXX XXXX 4242", "12/30", "VISA", true)
        }
        uploads["terms-$TERMS_VERSION.html"] = "<h1>Conditions générales d'utilisation</h1><p>Version $TERMS_VERSION.</p>"
        configuration = Seeds.configuration(started, TERMS_VERSION, "terms-$TERMS_VERSION", ".html")
        resources = Seeds.resources()
        tutorials = Seeds.tutorials()
        walkingGuides = Seeds.walkingGuides()
    }

    companion object {
        const val DEMO_LOGIN = "jean.dupont@example.com"
        const val DEMO_PASSWORD = "Secret123"
        const val TERMS_VERSION = "3.1.0"
        /** The date format of the app's configuration and account dates (IsoDateTimeFormatterProvider). */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
