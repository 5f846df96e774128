/*
 * Composable content that shows only a close button wired to onBack.
 */
package app.country.picker

import androidx.compose.runtime.Composable

class CountryPickerContent(
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        CloseButton(onBack)
    }
}
