/*
 * Renders the user's profile as labelled name, email and phone lines from string resources, with
 * each missing value shown as empty.
 */
package app.booking.message

import fr.quarevan.app.R
import android.content.res.Resources
import app.booking2.User
import phone.formatInternationalOrNull

class ResourceUserDescriber(
    private val resources: Resources
) : UserDescriber {

    override fun describe(type: MessageFormatter.MessageType, user: User): String = with(user.profile) {
        // The parts are joined in first, last, middle order with single spaces even when a part is
        // empty, so "Ana" alone gives "Ana" plus two trailing spaces.
        val name = "${firstName.orEmpty()}" + " " + "${lastName.orEmpty()}" + " " + "${middleName.orEmpty()}"
        val email = email.orEmpty()
        // A phone number that cannot be formatted becomes empty.
        val phone = phone.formatInternationalOrNull().orEmpty()

        buildString {
            appendLine(resources.getString(R.string.booking_message_info_user_name, name))
            appendLine(resources.getString(R.string.booking_message_info_user_email_short, email))
            appendLine(resources.getString(R.string.booking_message_info_user_phone, phone))
        }
    }
}
