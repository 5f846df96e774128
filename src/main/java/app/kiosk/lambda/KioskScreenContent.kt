/*
 * Composable that forwards the kiosk state, the shared int state and both callbacks to
 * KioskScreen, passing null as its fifth argument.
 */
package app.kiosk.lambda

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.kiosk.KioskScreen
import fr.quarevan.app.ui.module.kiosk.KioskScreenState
import fr.quarevan.app.ui.module.kiosk.KioskTab

@Composable
fun KioskScreenContent(
    kioskState: KioskScreenState,
    state: MutableIntState,
    onBack: () -> Unit,
    onTab: (KioskTab) -> Unit
) {
    KioskScreen(
        kioskState,
        state,
        onBack,
        onTab,
        null
    )
}
