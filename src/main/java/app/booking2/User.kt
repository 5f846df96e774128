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
        val gender: String? = null,
        val middleName: String? = null,
    )

    data class CguAcceptance(val version: String?, val date: ZonedDateTime?)

    data class TermsAcceptance(val version: String?, val date: ZonedDateTime?)

    data class IdentityCheckStatus(val scanState: Int, val validThru: Date?) {
        /**
         * The scan states, in stored order; UserDbMapper stores 6 when there is no status.
         */
        companion object {
            const val INITIAL = 0
            const val TRIED = 1
            const val LATER = 2
            const val DECLINED = 3
            const val BLOCKED = 4
            const val SCANNED = 5
        }
    }

    var profile: Profile = Profile()
    lateinit var login: String
    lateinit var password: String
    /** The login under the name the auth headers read; stored users only restore login. */
    var username: String
        get() = login
        set(value) { login = value }
    lateinit var accountId: String
    lateinit var appKey: String
    var bookingName: String? = null
    var email: String? = null
    /** The account's name as the account switcher lists it: the one given, else the profile's first and last names. */
    var name: String? = null
        get() = field ?: listOfNotNull(profile.firstName, profile.lastName).joinToString(" ").ifBlank { null }
    var nickname: String? = null
    var sortName: String? = null
    var country: String? = null
    var language: String? = null
    var clientId: String? = null
    val clientCode: String get() = appKey
    val companyCode: String get() = accountId
    var deviceId: String? = null
    var accessToken: String? = null
    var vehicle: Vehicle2? = null
    var vehicleModel: String? = null
    var vehicleColor: String? = null
    var cgu: CguAcceptance? = null
    var terms: TermsAcceptance? = null
    var lastCnx: ZonedDateTime? = null
    var loginDate: ZonedDateTime? = null
    var nBookings: Int = 0
    var nRatable: Int = 0
    var walletBalance: Int = 0
    var prefVeh: String? = null
    var prefOpt: String? = null
    var creditCards: List<CreditCard> = emptyList()
    var bookingsToNotRatableDialog: List<String>? = null
    var connectAllowed: Boolean = false
    var acceptNewsletter: Boolean = false
    var identityCheckStatus: IdentityCheckStatus? = null
    var tipAmount: Float? = null
    var sessionData: String? = null
    var loyaltyProgram: LoyaltyProgram? = null
    var priority: Int = 0
    var tags: List<String> = emptyList()
    /** The flags addUserFlag adds: the rated bookings' ids, kept as bookingsToNotRatableDialog. */
    var flags: List<String>?
        get() = bookingsToNotRatableDialog
        set(value) { bookingsToNotRatableDialog = value }
    var notifyOptions: List<UserOption> = emptyList()
    var waitingOptions: List<UserOption> = emptyList()
    var notifyByOptions: List<UserOption> = emptyList()
    var maxWaitOptions: List<UserOption> = emptyList()
    var addresses: List<UserAddress> = emptyList()
    var places: List<Place> = emptyList()
    var recents: List<Place> = emptyList()
    /** A signed-in account (the server signs in validated accounts only); a guest is not active. */
    val isActive: Boolean get() = !isAnonymous
    var isAssociated: Boolean = false
    var isLinked: Boolean = false
    /** Whether the account may use G7 Connect (the stored connect permission). */
    val isAccountEligible: Boolean get() = connectAllowed

    open val userId: String get() = id.orEmpty()
    open val isAnonymous: Boolean = false
    /** A guest account: one not signed in with its own credentials. */
    open val isGuest: Boolean get() = isAnonymous
    /** An account that manages others' (the company's) rides. */
    open val isManager: Boolean = false
    open val isBlocked: Boolean = false
    open val isDriver: Boolean = false
    open val isStaff: Boolean = false
    open val isPremium: Boolean = false
    open val isAdmin: Boolean = false
    open val isVerified: Boolean = false
    open val isListedCode: Boolean = false
    open val label: String? = null
    open val isCa: Boolean = false
    open val isCap: Boolean = false
    open val isCaOrCap: Boolean = false
    open val isSp: Boolean = false
    open val isPrivileged: Boolean = false
    open val isEnabled: Boolean = false
    open val isShared: Boolean = false

    open fun isSubscriptionActive(): Boolean = false
    open fun isSubscriber(): Boolean = false
    open fun isBusiness(): Boolean = false
    open fun isGpBusiness(): Boolean = false
    open fun isLargeBusiness(): Boolean = false
    open fun isSchedulingEnabled(): Boolean = false
    open fun isNightCabEligible(): Boolean = false
}
