package referent

import android.content.res.Resources
import app.booking2.User
import fr.quarevan.app.R

/**
 * Builds the e-mail the user sends to the account's referent from the support screen.
 */
class ReferentUiMapper(private val resources: Resources) {

    data class MailContent(val subject: String, val body: String)

    fun map(user: User, referentEmail: String): MailContent =
        MailContent(resources.getString(R.string.referent_question_enquiry_title), "")
}
