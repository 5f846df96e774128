package dates

import app.booking2.CreditCard
import app.booking2.User

fun User.findLatest(): CreditCard? {
    val list = creditCards

    // Null when the list is empty; on ties the first maximum wins.
    return list.maxByOrNull { it.expirationDate }
}
