/*
 * Waits for timestamp, then validates the field of the given kind.
 */
package app.elraro

import app.ui2.FieldValidator
import kotlinx.coroutines.delay

internal suspend fun PhoneNumberViewModel.delayedShow(kind: FieldValidator.FieldKind) {
    delay(timestamp)
    validateField(kind)
}
