package booking.request

import app.booking2.User

/**
 * The Basic authorization header of [user], in the two-argument form the repositories call.
 */
fun toBasicAuthHeader(authorization: BasicAuth, user: User): String = authorization.toBasicAuthHeader(user)
