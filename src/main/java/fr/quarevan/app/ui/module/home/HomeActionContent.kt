/*
 * Renders the favorite action through HomeConfirmButton; each press builds a new ShowStepTwoAction
 * and invokes it at once.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable
import app.home.ShowStepTwoAction

internal class HomeActionContent(
    private val content: AddressUiMapper.FavoriteAction,
    private val fragment: HomeFragment,
) {
    @Composable
    operator fun invoke() {
        HomeConfirmButton(
            content = content,
            onCallAction = { app.home.ShowStepTwoAction().invoke() },
        )
    }
}
