/*
 * Checks form input and returns every problem found as a list of ValidationError values, which is
 * empty when the input passes. Each text field kind carries its own rules as overridable
 * properties: required flag, character class, extra characters and maximum length. validateText
 * reads these rules generically for any kind. validateEmail and validateEmailField add one more
 * check on top of validateText, and validatePhone checks an already parsed PhoneNumber with
 * libphonenumber.
 */
package app.ui2

import app.booking2.Place3
import app.filter.StringPredicate
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import phone.isMobileNumber

/**
 * Only validateEmail uses emailChecker, which is why it is the one validator that needs an
 * instance.
 */
class FieldValidator(private val emailChecker: StringPredicate) {

    /**
     * One input can yield several errors at once, e.g. a 31-character FirstName containing a digit
     * gives TooMuchCharacters and UnauthorizedChar.
     */
    sealed interface ValidationError {
        data object MandatoryField : ValidationError
        data object PasswordWithBadFormat : ValidationError
        data object UnauthorizedChar : ValidationError
        data object InvalidField : ValidationError
        data object TooMuchCharacters : ValidationError
        data object EmailAddressInvalid : ValidationError
        data object PhoneNumberNotValid : ValidationError
        data object OnlyMobilePhoneAccepted : ValidationError
    }

    /**
     * Any kind that does not override required reports MandatoryField when its input is missing.
     */
    sealed interface FieldKind {
        open val required get() = true

        sealed interface TextFieldKind : FieldKind {
            open val allowed: CharacterClass get() = CharacterClass.AllSymbols
            open val maxLength: Int? get() = null
            open val extraChars: Set<Char> get() = emptySet()

            data object FirstName : TextFieldKind {
                override val allowed get() = CharacterClass.Letters
                override val maxLength get() = 30
                override val extraChars get() = setOf('\'', '-', ' ')
            }

            data object LastName : TextFieldKind {
                override val allowed get() = CharacterClass.Letters
                override val maxLength get() = 50
                override val extraChars get() = setOf('\'', '-', ' ')
            }

            data object AddressLabel : TextFieldKind {
                override val required get() = false
                override val maxLength get() = 50
            }

            data object AddressComment : TextFieldKind {
                override val required get() = false
                override val maxLength get() = 32
            }

            data object Address : TextFieldKind {
                override val required get() = true
            }

            data object TransportFrom : TextFieldKind {
                override val required get() = false
                override val maxLength get() = 18
            }

            data object TransportNumber : TextFieldKind {
                override val maxLength get() = 8
            }

            data object CabCode : TextFieldKind {
                val lengthRange = 4..5
            }

            data object Email : TextFieldKind {
                override val maxLength get() = 50
            }

            data object BookingName : TextFieldKind {
                override val allowed get() = CharacterClass.LettersAndNumbers
                override val maxLength get() = 50
                override val extraChars get() = setOf('\'', '-', ' ')
            }

            data object DriverInstruction : TextFieldKind {
                override val required get() = false
                override val maxLength get() = 32
            }

            data object Password : TextFieldKind {
            }

            data object Reference : TextFieldKind {
                override val required get() = false
            }
        }

        /**
         * Here allowed is a flag: when true, only mobile numbers are accepted. GpPhone keeps both
         * defaults, while AboPhone is optional and accepts any valid number.
         */
        sealed interface PhoneFieldKind : FieldKind {
            open val allowed get() = true
            data object GpPhone : PhoneFieldKind
            data object AboPhone : PhoneFieldKind {
                override val required get() = false
                override val allowed get() = false
            }
        }

        sealed interface TermsFieldKind : FieldKind {
            data object Terms : TermsFieldKind
        }
    }

    sealed interface CharacterClass {
        data object Letters : CharacterClass
        data object LettersAndNumbers : CharacterClass
        data object AllSymbols : CharacterClass
    }

    /**
     * If optional is true and the address is missing or blank, this returns an empty list at once,
     * because buildList is inline and the return leaves this function. Otherwise the predicate
     * still runs, on an empty string if email is null.
     */
    fun validateEmail(email: String?, optional: Boolean): List<ValidationError> {
        return buildList {
            addAll(validateText(email, FieldKind.TextFieldKind.Email))
            if (optional && contains(ValidationError.MandatoryField)) return emptyList()
            if (!emailChecker.accept(email.orEmpty()))
                add(ValidationError.EmailAddressInvalid)
        }
    }

    companion object {
        /**
         * Each override is OR-ed with the kind's flag, so the overrides can only tighten the
         * rules. Example: AboPhone with null input and both overrides false returns an empty list.
         */
        fun validatePhone(
            input: PhoneNumber?,
            fieldKind: FieldKind.PhoneFieldKind,
            overrideAllow: Boolean,
            overrideRequired: Boolean,
        ): List<ValidationError> {
            return buildList {
                if ((fieldKind.required || overrideRequired) && input == null)
                    add(ValidationError.MandatoryField)
                // Validity is checked only when a number is present, so a null input yields at
                // most MandatoryField.
                input?.let { formatted ->
                    if (!PhoneNumberUtil.getInstance().isValidNumber(formatted))
                        add(ValidationError.PhoneNumberNotValid)
                }
                if ((fieldKind.allowed || overrideAllow) && input != null && !input.isMobileNumber())
                    add(ValidationError.OnlyMobilePhoneAccepted)
            }
        }

        /**
         * Applies the Address text rules and then requires the text to equal the place's label. A
         * null place turns any non-null text into InvalidField, while a null field with a null
         * place passes the match.
         */
        fun validateEmailField(
            field: String?,
            place: Place3?,
        ): List<ValidationError> {
            val tooLongOrInvalidChar = validateText(field, FieldKind.TextFieldKind.Address)
            return tooLongOrInvalidChar + if (field == place?.label)
                emptyList()
            else
                listOf(ValidationError.InvalidField)
        }

        fun validateText(
            input: String?,
            fieldKind: FieldKind.TextFieldKind,
        ): List<ValidationError> {
            return buildList {
                if (fieldKind.required && input.isNullOrBlank())
                    add(ValidationError.MandatoryField)
                // The range U+D800 to U+DFFF holds UTF-16 surrogate halves, which appear only for
                // code points outside the Basic Multilingual Plane, such as most emoji.
                val containsOthrogonalPlane = input?.any { it in ('\uD800' until '\uE000') } ?: false
                if (containsOthrogonalPlane)
                    add(ValidationError.UnauthorizedChar)
                val maxLength = fieldKind.maxLength
                // The length is String.length, which counts UTF-16 units.
                if (input != null && maxLength != null && input.length > maxLength)
                    add(ValidationError.TooMuchCharacters)
                // Null input fails both restricted classes because the elvis operator gives false,
                // so a missing FirstName reports MandatoryField and UnauthorizedChar. An empty
                // string passes, because all is true on empty input. Example: "Anne-Marie O'Neil"
                // passes FirstName, but "Jean2" adds UnauthorizedChar.
                when (fieldKind.allowed) {
                    is CharacterClass.Letters -> {
                        val extraCharsOk = fieldKind.extraChars
                        val isLetters =
                            input?.all { it.isLetter() || (it in extraCharsOk) }
                                ?: false
                        if (!isLetters)
                            add(ValidationError.UnauthorizedChar)
                    }

                    is CharacterClass.LettersAndNumbers -> {
                        val extraCharsOk = fieldKind.extraChars
                        val isLetters =
                            input?.all { it.isLetterOrDigit() || (it in extraCharsOk) }
                                ?: false
                        if (!isLetters)
                            add(ValidationError.UnauthorizedChar)
                    }

                    CharacterClass.AllSymbols -> {}
                }
            }
        }

    }

}
