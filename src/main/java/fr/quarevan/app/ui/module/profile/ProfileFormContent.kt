package fr.quarevan.app.ui.module.profile

/**
 * The profile form's phone field ([phone] as typed, national digits, in the country [countryCode])
 * and its error; [FormFields] are the fields the form sends together.
 */
data class ProfileFormContent(
    val phone: String = "",
    val phoneError: String? = null,
    val countryCode: String = "FR",
) {
    data class FormFields(
        val firstName: String = "",
        val lastName: String = "",
        val gender: Gender? = null,
        val email: String = "",
    ) {
        enum class Gender { MALE, FEMALE }
    }

    data class FieldError(val message: String?)
}
