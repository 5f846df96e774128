/*
 * Shows one centered, full-width text button under a divider spacer, whose label and callback
 * switch on isLogin: true gives the credential_link label wired to onLogin, false gives
 * credential_create wired to onRegister.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.components.TextButton
import app.ui.spacing.DividerSpacer

@Composable
fun ModeSwitch(
    enabled: Boolean,
    isLogin: Boolean,
    onRegister: () -> Unit,
    onLogin: () -> Unit,
    modifier: Modifier
) {
    val switchText = stringResource(if (isLogin) R.string.credential_link else R.string.credential_create)
    val switchAction = if (isLogin) onLogin else onRegister
    // Only login mode honours enabled; in register mode the button stays clickable even when
    // enabled is false.
    val switchEnabled = if (isLogin) enabled else true

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        DividerSpacer()
        TextButton(switchText, modifier = Modifier.fillMaxWidth(), enabled = switchEnabled, onClick = switchAction)
    }
}
