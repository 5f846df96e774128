/*
 * Calls FieldValidator's static rules directly. validateText is checked against each
 * TextFieldKind's allowed characters, required flag and length limit. validatePhone is checked
 * against each PhoneFieldKind and its two overrides. Limits are pinned at their edges where the
 * code tests both sides: a first name passes at 30 letters and fails at 31.
 */
package app.ui2

import app.ui2.FieldValidator.FieldKind.PhoneFieldKind
import app.ui2.FieldValidator.FieldKind.TextFieldKind
import app.ui2.FieldValidator.ValidationError
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** The form rules the sign-up and booking screens rely on: name characters/lengths and the mobile-only phone check. */
class FieldValidatorTest {
    private fun text(s: String?, kind: TextFieldKind) = FieldValidator.validateText(s, kind)

    @Test
    fun nameFieldsAcceptOnlyLettersAndTheirExtrasUpToTheirLimit() {
        // A hyphen, an apostrophe and a space are accepted in a first name.
        assertEquals(emptyList<ValidationError>(), text("Jean-Luc O'Neil", TextFieldKind.FirstName))
        // A single digit is enough to give UnauthorizedChar.
        assertEquals(listOf(ValidationError.UnauthorizedChar), text("Jean2", TextFieldKind.FirstName))
        // An empty last name reports only MandatoryField, with no character or length error added.
        assertEquals(listOf(ValidationError.MandatoryField), text("", TextFieldKind.LastName))
        assertEquals(emptyList<ValidationError>(), text("a".repeat(30), TextFieldKind.FirstName))
        assertEquals(listOf(ValidationError.TooMuchCharacters), text("a".repeat(31), TextFieldKind.FirstName))
        // 50 letters are within the last-name limit.
        assertEquals(emptyList<ValidationError>(), text("b".repeat(50), TextFieldKind.LastName))
        // The booking name also takes digits; an optional comment may be left out but not run long.
        assertEquals(emptyList<ValidationError>(), text("Taxi 42", TextFieldKind.BookingName))
        assertEquals(emptyList<ValidationError>(), text(null, TextFieldKind.AddressComment))
        // 33 characters already exceed the address comment's limit.
        assertEquals(listOf(ValidationError.TooMuchCharacters), text("c".repeat(33), TextFieldKind.AddressComment))
    }

    @Test
    fun requiredPhoneMustBeAMobileUnlessTheKindAllowsLandlines() {
        val util = PhoneNumberUtil.getInstance()
        // Both numbers are parsed for France: the +33 6 number is a mobile and the +33 1 number a
        // landline.
        val mobile = util.parse("+33612345678", "FR")
        val landline = util.parse("+33142685300", "FR")
        // allow and req feed overrideAllow and overrideRequired; both default to false, so each
        // kind's own rules apply unless a case sets them.
        fun check(n: com.google.i18n.phonenumbers.Phonenumber.PhoneNumber?, kind: PhoneFieldKind, allow: Boolean = false, req: Boolean = false) =
            FieldValidator.validatePhone(n, kind, overrideAllow = allow, overrideRequired = req)

        assertEquals(emptyList<ValidationError>(), check(mobile, PhoneFieldKind.GpPhone))
        // GpPhone takes only mobiles and cannot be left empty.
        assertEquals(listOf(ValidationError.OnlyMobilePhoneAccepted), check(landline, PhoneFieldKind.GpPhone))
        assertEquals(listOf(ValidationError.MandatoryField), check(null, PhoneFieldKind.GpPhone))
        // AboPhone accepts a landline and may be left empty.
        assertEquals(emptyList<ValidationError>(), check(landline, PhoneFieldKind.AboPhone))
        assertEquals(emptyList<ValidationError>(), check(null, PhoneFieldKind.AboPhone))
        // With overrideAllow set, AboPhone rejects the landline, and with overrideRequired it
        // becomes mandatory.
        assertEquals(listOf(ValidationError.OnlyMobilePhoneAccepted), check(landline, PhoneFieldKind.AboPhone, allow = true))
        assertEquals(listOf(ValidationError.MandatoryField), check(null, PhoneFieldKind.AboPhone, req = true))
    }
}
