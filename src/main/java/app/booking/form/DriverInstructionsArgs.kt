/*
 * Parcelable screen arguments carrying the form to pre-fill the sheet.
 */
package app.booking.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverInstructionsArgs(
    val preFilledForm: DriverInstructionsForm
) : Parcelable
