package dates

import app.booking2.CreditCard
import app.booking2.User

fun User.findLatest(): CreditCard? {
    val list = h

    // Null when h is null or empty; on ties the first maximum wins.
    return list?.maxByOrNull { it.c }
}
