/*
 * Holds a status description's drawable icon id and its text.
 */
package app.ui.booking

import androidx.annotation.DrawableRes

data class BookingMainInfoStatusDescriptionUiModel(
    @DrawableRes val iconRes: Int,
    val text: String
)
