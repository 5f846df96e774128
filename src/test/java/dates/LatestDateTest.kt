/*
 * Checks User.findLatest on the user's credit cards: null when there is no card, otherwise the
 * card that expires last.
 */
package dates

import app.booking2.CreditCard
import app.booking2.User
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.time.LocalDate

/** findLatest picks the card that expires last (the one the payment screen defaults to). */
class LatestDateTest {
    private fun card(id: String, expiry: String) = CreditCard(id, "4111", LocalDate.parse(expiry), CreditCard.CardType.VISA)

    @Test
    fun latestExpiryWinsFirstOnTiesNullWhenNoCard() {
        val user = User("u")
        assertNull(user.findLatest())
        val may27 = card("b", "2027-05-31")
        val dec27 = card("c", "2027-12-31")
        // This card shares the latest expiry with dec27 but comes later in the list, and
        // assertSame requires the earlier instance.
        val dec27bis = card("d", "2027-12-31")
        user.creditCards = listOf(card("a", "2026-01-31"), dec27, may27, dec27bis)
        assertSame(dec27, user.findLatest())
    }
}
