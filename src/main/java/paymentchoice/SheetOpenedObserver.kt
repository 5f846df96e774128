package paymentchoice

import Pi.H_2
import androidx.compose.runtime.MutableState
import sheet.SheetStatus

// Reports whether the sheet is currently opened.
class SheetOpenedObserver(
    val sheetState: MutableState<*>,
    val onOpenedChange: (Boolean) -> Unit
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        // A null status, or any status other than Opened, reports false.
        val isOpened = (sheetState.value as SheetStatus?) == SheetStatus.Opened
        onOpenedChange(isOpened)
    }
}
