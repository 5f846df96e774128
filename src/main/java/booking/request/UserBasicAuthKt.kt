package booking.request

import app.booking2.User

/**
 * Extension on the BasicAuth object, so callers write BasicAuth.toBasicAuthHeader(user).
 */
fun BasicAuth.toBasicAuthHeader(user: User): String {
    return createHeader(user.login, user.password)
}

/** The same header, for callers that hand the BasicAuth in as an argument. */
@JvmName("basicAuthHeaderOf")
fun toBasicAuthHeader(basicAuth: BasicAuth, user: User): String = basicAuth.toBasicAuthHeader(user)
