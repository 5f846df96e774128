/*
 * Picks the booking call-to-action text: the for-me label when a user is given, and the book-now
 * label when the user is null.
 */
package app.tripdate.labels

import fr.quarevan.app.R
import android.content.res.Resources
import app.booking2.User

class StringResolver(private val resources: Resources) {
    fun resolveLabel(user: User?): String {
        return when (user != null) {
            true -> resources.getString(R.string.book_cta_for_me)
            else -> resources.getString(R.string.book_cta_book_now)
        }
    }
}
