/*
 * Wraps the option sheet content in the shared bottom sheet template and routes option taps and
 * the button to the caller.
 */
package app.ui.brirotec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.components.BottomSheetTemplate
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecUiModel

@Composable
fun BriroTecSelectSheet(
    uiModel: SelectOrderBriroTecUiModel,
    onOptionSelected: (Boolean) -> Unit,
    onValidate: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetTemplate(
        onDismiss = onDismissBottomSheet,
        modifier = modifier
    ) {
        // this is the template's ColumnScope, passed on explicitly because the content is a class
        // with an invoke operator.
        BriroTecSheetContent(
            uiModel = uiModel,
            onDismiss = onValidate,
            onOptionSelected = onOptionSelected
        ).invoke(this)
    }
}
