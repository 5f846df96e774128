package app.booking2

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.time.ZonedDateTime
import java.util.Date

open class User(val id: String?) {
    data class Profile(
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val phone: PhoneNumber? = null,
        val email: String? = null,
    )

    data class CguAcceptance(val version: String? = null, val date: ZonedDateTime? = null)

    data class TermsAcceptance(val version: String? = null, val date: ZonedDateTime? = null)

    data class IdentityCheckStatus(val scanState: Int, val validThru: Date?)

    var profile: Profile = Profile()
    var login: String? = null
    var password: String? = null
    var accountId: String? = null
    var appKey: String? = null
    var bookingName: String? = null
    var cgu: CguAcceptance = CguAcceptance()
    var terms: TermsAcceptance = TermsAcceptance()
    var lastCnx: ZonedDateTime? = null
    var nBookings: Int = 0
    var nRatable: Int = 0
    var prefVeh: String? = null
    var prefOpt: String? = null
    var creditCards: List<CreditCard> = emptyList()
    var bookingsToNotRatableDialog: List<String>? = null
    var connectAllowed: Boolean = false
    var identityCheckStatus: IdentityCheckStatus? = null
    var tipAmount: Float? = null
    var username: String? = null
    var loginDate: ZonedDateTime? = null
    var sessionData: String? = null

    open val userId: String get() = id.orEmpty()
    open val isAnonymous: Boolean = false
    open val isBlocked: Boolean = false
    open val isDriver: Boolean = false
    open val isStaff: Boolean = false
    open val isPremium: Boolean = false
    open val isAdmin: Boolean = false
    open val isVerified: Boolean = false
    open fun isSubscriptionActive(): Boolean = false
}
