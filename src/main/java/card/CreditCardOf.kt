package card

import app.booking2.CreditCard
import app.booking2.User

/**
 * The card the user pays with: the first one the account holds, null when it holds none.
 */
fun creditCardOf(user: User): CreditCard? = user.creditCards.firstOrNull()
