package app.ui2

import app.booking.message.RegexValidator
import app.ui2.FieldValidator.ValidationError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** validateEmail with the app's own email checker: required vs optional, format and the 50-char limit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EmailFieldValidationTest {
    private val validator = FieldValidator(RegexValidator())

    @Test
    fun emailIsCheckedForPresenceFormatAndLength() {
        assertEquals(emptyList<ValidationError>(), validator.validateEmail("jane.doe@example.fr", optional = false))
        assertEquals(listOf(ValidationError.EmailAddressInvalid), validator.validateEmail("jane.doe@", optional = false))
        // The whole text must be an address, not merely contain one.
        assertEquals(listOf(ValidationError.EmailAddressInvalid), validator.validateEmail("mail jane@example.fr", optional = false))
        assertEquals(
            listOf(ValidationError.MandatoryField, ValidationError.EmailAddressInvalid),
            validator.validateEmail("", optional = false),
        )
        assertEquals(emptyList<ValidationError>(), validator.validateEmail(null, optional = true))
        assertEquals(emptyList<ValidationError>(), validator.validateEmail(" ", optional = true))
        // An optional email that is filled in must still be valid.
        assertEquals(listOf(ValidationError.EmailAddressInvalid), validator.validateEmail("nope", optional = true))
        val long = "a".repeat(40) + "@example.fr" // 51 chars
        assertEquals(listOf(ValidationError.TooMuchCharacters), validator.validateEmail(long, optional = false))
    }
}
