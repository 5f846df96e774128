/*
 * Bottom bar slot of MenuScreen's Scaffold. It forwards the model and the three footer callbacks
 * to RegisterFormContent with a plain Modifier and adds no layout of its own.
 */
package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.promo.RegisterFormSections.RegisterFormContent

class MenuFooterContent(
    val uiModel: MenuUiModel,
    val onPersonalData: () -> Unit,
    val onCredits: () -> Unit,
    val onTerms: () -> Unit
) {
    @Composable
    operator fun invoke() {
        RegisterFormContent(
            uiModel = uiModel,
            onPersonalData = onPersonalData,
            onCredits = onCredits,
            onTerms = onTerms,
            modifier = Modifier
        )
    }
}
