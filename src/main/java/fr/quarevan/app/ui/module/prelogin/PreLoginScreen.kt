/*
 * Shows the signed-out start of sign-in, with a title above two buttons. The buttons only forward
 * an action to PreLoginViewModel.handleEvent, which navigates to the login or registration
 * destination.
 */
package fr.quarevan.app.ui.module.prelogin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text2.StyledText
import fr.quarevan.app.R
import ui.components.FilledButton
import ui.components.OutlinedButton
import ui.theme.AppTheme2

/**
 * The account's title, then the way to the login form and the way to the registration form.
 */
@Composable
fun PreLoginScreen(viewModel: PreLoginViewModel) {
    AppTheme2 {
        // spacedBy with CenterVertically keeps 16dp between the three items and centres the group
        // on the screen.
        Column(
            Modifier.fillMaxSize().background(AppTheme2.ScaleLocal.current.background).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StyledText(text = stringResource(R.string.credential_title))
            FilledButton(text = stringResource(R.string.login_title)) {
                viewModel.handleEvent(PreLoginViewModel.Action.Login)
            }
            // Only this button is stretched to the full width, inside the 24dp padding.
            OutlinedButton(text = stringResource(R.string.login_create_account), modifier = Modifier.fillMaxWidth()) {
                viewModel.handleEvent(PreLoginViewModel.Action.Register)
            }
        }
    }
}
