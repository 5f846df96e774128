/*
 * Composable wrapper that shows a CollapsibleSheet titled with the profile save string and
 * forwards its click to the stored onClick callback.
 */
package fr.quarevan.app.ui.module.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import composables.CollapsibleSheet
import fr.quarevan.app.R

class ProfileSubmitButtonLambda(
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CollapsibleSheet(
            title = stringResource(
                R.string.profile_button_save
            ),
            onClick = onClick,
        )
    }
}
