/*
 * Builds an HTTP Basic authorization header value from a login and password, Base64-encoded on a
 * single line with NO_WRAP.
 */
package booking.request

import android.util.Base64

object BasicAuth {
    fun createHeader(login: String, password: String): String {
        val valueToBase64 = "$login:$password"
        return "Basic " + Base64.encodeToString(valueToBase64.toByteArray(), Base64.NO_WRAP)
    }
}
