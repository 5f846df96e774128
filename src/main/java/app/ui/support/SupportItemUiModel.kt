/*
 * UI data for one support entry: a SupportType id, a drawable resource icon, texts and optional
 * showcased information.
 */
package app.ui.support

import androidx.annotation.DrawableRes

data class SupportItemUiModel(
    val id: SupportType,
    @DrawableRes val iconRes: Int,
    val textMain: String,
    val textSecondary: String,
    val showcasedInformation: String?,
    val textAction: String,
)
