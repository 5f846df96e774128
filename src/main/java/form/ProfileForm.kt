package form

/** The profile form's fields, as the keys of its errors. */
object ProfileForm {
    object Fields {
        enum class FormField { FirstName, LastName, Email, Phone }
    }
}
