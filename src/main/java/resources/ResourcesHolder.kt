package resources

import android.content.res.Resources
import fr.quarevan.app.R

/**
 * The texts the forgot-password screen shows for an empty or malformed email and once the reset
 * email is sent.
 */
class ResourcesHolder(resources: Resources) {
    val loadTitle: String = resources.getString(R.string.profile_required)
    val invalidEmail: String = resources.getString(R.string.validator_email_address_invalid_text)
    val forgotPasswordEmailSend: String = resources.getString(R.string.forgot_password_email_sent)
}
