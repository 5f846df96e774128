/*
 * Holds a single composable lambda, created once, which SheetContainer uses as its start pane.
 */
package app.factory.home

import C.C0_2
import androidx.compose.runtime.Composable

object SheetComposableHolder {
    val sheetContent = @Composable {
        C0_2.a(i0.Modifier)
    }
}
