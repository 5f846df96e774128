/*
 * Collects sign-up data: title, names, credentials, a libphonenumber PhoneNumber, a newsletter
 * choice, and an accepted terms version that may be null.
 */
package app.booking2

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class RegistrationInfo(
    val title: Title,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val phone: PhoneNumber,
    val termsOfUseAcceptedVersion: SemanticVersion?,
    val acceptNewsletter: Boolean
)
