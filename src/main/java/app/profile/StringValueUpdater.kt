/*
 * Replaces a form field's content with the held value, or with an empty string when that value is
 * null or not a String.
 */
package app.profile

import fr.quarevan.app.ui.module.profile.ProfileFormContent

class StringValueUpdater(private val value: Any?) : (ProfileFormContent.FormFields) -> ProfileFormContent.FormFields {
    override fun invoke(formFields: ProfileFormContent.FormFields): ProfileFormContent.FormFields {
        return formFields.copy(content = value as? String ?: "")
    }
}
