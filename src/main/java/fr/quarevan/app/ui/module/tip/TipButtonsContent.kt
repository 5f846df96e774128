/*
 * Builds the tip screen layout from four slots: a header taken from the content state and a
 * validate bar for confirming. It also adds a refuse action that depends on first setup, and
 * leaves the footer out.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable
import tip.screen.ui.TipScreenActions

@Composable
internal fun TipButtonsContent(
    status: TipUiState.Content,
    actions: TipScreenActions,
    firstSetup: Boolean
) {
    TipContent(
        header = {
            TipHeaderContent(state = status)
        },
        primaryAction = {
            ValidateTipBar(actions.onValidateTip)
        },
        secondaryAction = {
            RefuseTipAction(firstSetup = firstSetup, actions = actions)
        },
        footer = null
    )
}
