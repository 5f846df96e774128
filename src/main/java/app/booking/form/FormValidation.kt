package app.booking.form

import app.ui2.FieldValidator

/** The form's text rules, as FieldValidator's companion checks them. */
internal fun FieldValidator.validateText(input: String?, fieldKind: FieldValidator.FieldKind.TextFieldKind) =
    FieldValidator.validateText(input, fieldKind)

/**
 * The phone rules of the field's kind; [regionCodeRequired] and [requireValid] hand on to FieldValidator's
 * mobile-only and required overrides (the form passes neither).
 */
internal fun FieldValidator.validatePhone(
    input: com.google.i18n.phonenumbers.Phonenumber.PhoneNumber?,
    fieldKind: FieldValidator.FieldKind.PhoneFieldKind,
    regionCodeRequired: Boolean,
    requireValid: Boolean,
) = FieldValidator.validatePhone(input, fieldKind, regionCodeRequired, requireValid)
