/*
 * Formats phone input for display with libphonenumber's as-you-type formatter for one region, and
 * maps cursor offsets between the raw and the formatted text. Each filter call resets the
 * formatter, feeds every non-separator character in order and keeps the formatter's last output.
 * It then scans that output to build two offset tables. The returned OffsetMapping reads these
 * tables by index, clamping offsets at their last entry.
 */
package app.ui.field

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberVisualTransformation(countryCode: String) : VisualTransformation {
    val formatter: AsYouTypeFormatter

    data class Transformation(
        val formatted: String?,
        val originalToTransformed: ArrayList<Int>,
        val transformedToOriginal: ArrayList<Int>
    )

    init {
        this.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val cursorPosition = Selection.getSelectionEnd(text as CharSequence)
        // The formatter keeps its input between calls, so without clearing it the digits of the
        // previous text would prefix this one.
        formatter.clear()
        val cursorIndex = cursorPosition - 1
        var formattedNumber: String? = null
        // Holds the pending character, which is fed one step late so the final one can still be
        // fed with its position remembered after the loop. Code 0 means nothing is pending.
        var nextChar: Char = 0.toChar()
        // Set once the cursor has been passed, so the next digit is fed with its position remembered.
        var rememberPosition = false

        for ((index, char) in text.text.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (nextChar.code != 0) {
                    formattedNumber = if (rememberPosition) {
                        formatter.inputDigitAndRememberPosition(nextChar)
                    } else {
                        formatter.inputDigit(nextChar)
                    }
                    rememberPosition = false
                }
                nextChar = char
            }
            if (index == cursorIndex) rememberPosition = true
        }
        // Feeds the last pending character. For "0612" with cursorIndex 3, index 3 feeds '1' and
        // leaves '2' pending with the flag set, so '2' goes in here through
        // inputDigitAndRememberPosition.
        if (nextChar.code != 0) {
            formattedNumber = if (rememberPosition) {
                formatter.inputDigitAndRememberPosition(nextChar)
            } else {
                formatter.inputDigit(nextChar)
            }
        }

        val originalToTransformed = ArrayList<Int>()
        val transformedToOriginal = ArrayList<Int>()

        if (formattedNumber != null) {
            var charsAdded = 0
            // Separators count as added characters. For "06 12", originalToTransformed becomes
            // [0,1,3,4] and transformedToOriginal becomes [0,1,1,2,3]; the end entries then append
            // 5 and 4.
            formattedNumber.forEachIndexed { index, currentChar ->
                if (!PhoneNumberUtils.isNonSeparator(currentChar)) {
                    charsAdded++
                    transformedToOriginal.add(index - charsAdded)
                } else {
                    originalToTransformed.add(index)
                    transformedToOriginal.add(index - charsAdded)
                }
            }
        }

        // Put some sane values for the end range into the mapping arrays.
        originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
        // With no formatted output both tables are just [0], so every offset maps to 0.
        transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

        val mapping = Transformation(formattedNumber, originalToTransformed, transformedToOriginal)
        val offsetMapping = object : OffsetMapping {
            // Offsets past the end of a table are clamped to its last entry, the end value
            // appended above.
            override fun originalToTransformed(offset: Int): Int =
                mapping.originalToTransformed[offset.coerceAtMost(mapping.originalToTransformed.lastIndex)]

            override fun transformedToOriginal(offset: Int): Int =
                mapping.transformedToOriginal[offset.coerceAtMost(mapping.transformedToOriginal.lastIndex)]
        }

        // Null output, which occurs when no non-separator was found, is shown as empty text.
        return TransformedText(AnnotatedString(formattedNumber ?: ""), offsetMapping)
    }
}
