/*
 * Holds two fixed composable lambdas: one passes the current composer and a bare Modifier to
 * C0_2.a, and the other draws the app logo icon.
 */
package app.launch.interstitial

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import C.C0_2
import fr.quarevan.app.R
import ui.theme.AppTheme2 as AppTheme

object InterstitialComposables {
    val screenComposable: @Composable () -> Unit = {
        C0_2.a(currentComposer, Modifier)
    }

    /**
     * The logo is 50 dp and tinted with onPrimaryContainer; a null contentDescription marks the
     * icon as decorative, so screen readers skip it.
     */
    val logoComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
            tint = AppTheme.colors.onPrimaryContainer
        )
    }
}
