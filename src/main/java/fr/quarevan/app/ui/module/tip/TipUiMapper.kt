/*
 * Builds the starting content for the tip screen. It shows a tip of "0", no loading, no error and
 * no success message, and picks the guide text from the navigation mode.
 */
package fr.quarevan.app.ui.module.tip

import android.content.res.Resources
import fr.quarevan.app.R

class TipUiMapper(
    val resources: Resources
) {

    fun toContent(navArgs: TipNavArgs): TipUiState.Content {
        return TipUiState.Content(
            tipValue = 0.toString(), tipSubInfo = if (navArgs.mode == TipNavArgs.Mode.FIRST_SETUP) {
                resources.getString(R.string.tip_cta_guide_text)
            } else {
                resources.getString(R.string.tip_update_cta_guide_text)
            }, showLoading = false, showError = null, showSuccess = null
        )
    }
}
