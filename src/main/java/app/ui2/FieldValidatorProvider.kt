package app.ui2

import app.booking.message.RegexValidator
import dagger.internal.Factory

/** Emails are checked by the email pattern. */
class FieldValidatorProvider : Factory<FieldValidator> {
    override fun get(): FieldValidator = FieldValidator(RegexValidator())
}
