/*
 * Maps each field validation error to its localized label from string resources. The when
 * expression has no else branch, so it must cover every ValidationError case. Adding a new case
 * will not compile until a string is chosen for it.
 */
package app.ui2

import android.content.res.Resources
import fr.quarevan.app.R

class ItemLabelMapper(private val resources: Resources) {

    fun toLabel(first: FieldValidator.ValidationError): String {
        return when (first) {
            FieldValidator.ValidationError.EmailAddressInvalid -> {
                resources.getString(R.string.validator_email_address_invalid_text)
            }

            FieldValidator.ValidationError.InvalidField -> {
                resources.getString(R.string.validator_invalid_field_text)
            }

            FieldValidator.ValidationError.MandatoryField -> {
                resources.getString(R.string.validator_mandatory_field_text)
            }

            FieldValidator.ValidationError.OnlyMobilePhoneAccepted -> {
                resources.getString(R.string.validator_only_mobile_phone_accepted_text)
            }

            // Shares the generic invalid-field text with InvalidField rather than using a
            // password-specific string.
            FieldValidator.ValidationError.PasswordWithBadFormat -> {
                resources.getString(R.string.validator_invalid_field_text)
            }

            FieldValidator.ValidationError.PhoneNumberNotValid -> {
                resources.getString(R.string.validator_phone_number_not_valid_text)
            }

            FieldValidator.ValidationError.TooMuchCharacters -> {
                resources.getString(R.string.validator_too_much_characters_text)
            }

            // Uses the item-invalid text rather than a character-specific string.
            FieldValidator.ValidationError.UnauthorizedChar -> {
                resources.getString(R.string.validator_item_invalid_text)
            }
        }
    }
}
