package app.mapping3

import app.booking2.CreditCard
import app.booking2.User
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import fr.quarevan.app.data.net.entity.user.RestProfile
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Builds the User of a login response. UserRemoteDataSource fills the rest of the profile, then
 * calls applyProfile.
 */
class UserEntityMapper {

    /**
     * The user id is the account id, as for a stored user. The login (username) is set by the
     * caller from the credentials.
     */
    fun toUser(response: RestLoginResponse): User =
        User(response.accountId).apply {
            email = response.profile.email
        }

    /**
     * Copies the tip amount and the night cab scan state. The scan state is stored as its index
     * among the IdentityCheckStatus states; an unknown one gives no status.
     */
    fun applyProfile(profile: RestProfile, user: User) {
        user.tipAmount = profile.tip?.tipAmount
        user.identityCheckStatus = profile.nightCabProfile?.scanState
            ?.let { SCAN_STATES.indexOf(it.lowercase()) }
            ?.takeIf { it >= 0 }
            ?.let { User.IdentityCheckStatus(it, null) }
        user.creditCards = profile.wallet?.cards.orEmpty().mapNotNull { card -> toCreditCard(card) }
    }

    /**
     * A wallet card as the payment screens read it: valid to the end of its "MM/yy" month; a card
     * without an id, a number or a readable date is left out.
     */
    private fun toCreditCard(card: fr.quarevan.app.data.net.entity.user.RestCard): CreditCard? {
        val id = card.cardId ?: return null
        val number = card.cardNum ?: return null
        val validThru = card.validThru
            ?.let { runCatching { YearMonth.parse(it, DateTimeFormatter.ofPattern("MM/yy")) }.getOrNull() }
            ?: return null
        val type = when (card.type?.uppercase()) {
            "VISA" -> CreditCard.CardType.VISA
            "MASTERCARD", "MC" -> CreditCard.CardType.MC
            "AMEX", "AE" -> CreditCard.CardType.AE
            "DISCOVER", "D" -> CreditCard.CardType.D
            "DINERS" -> CreditCard.CardType.DINERS_DISCOVER
            else -> CreditCard.CardType.OTHER
        }
        return CreditCard(id, number, validThru.atEndOfMonth(), type)
    }

    private companion object {
        val SCAN_STATES = listOf("initial", "tried", "later", "declined", "blocked", "scanned")
    }
}
