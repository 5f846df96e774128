package booking.request

import app.booking2.User

/**
 * Extension on the BasicAuth object, so callers write BasicAuth.toBasicAuthHeader(user).
 */
fun BasicAuth.toBasicAuthHeader(user: User): String {
    return createHeader(user.login, user.password)
}
