/*
 * Suspending action that reads sheetState once and reports whether it equals SheetState.Opened.
 */
package paymentchoice

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import view.SheetState

// Reports whether the sheet is currently opened.
class SheetOpenedObserver(
    val sheetState: MutableState<*>,
    val onOpenedChange: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or non-Opened value reports false; a value that is not a SheetState throws
        // ClassCastException.
        val isOpened = (sheetState.value as SheetState?) == SheetState.Opened
        onOpenedChange(isOpened)
    }
}
