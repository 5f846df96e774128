/*
 * Renders an always-expanded collapsible sheet as a top bar whose close action calls onConfirm,
 * titled from a fixed string resource.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.composables.CollapsibleSheet

/**
 * Верхняя панель диалога с кнопкой закрытия.
 */
@Composable
internal fun ConfirmDialogContent(onConfirm: () -> Unit) {
    CollapsibleSheet(
        title = stringResource(2132017506),
        onClose = onConfirm,
        isExpanded = true,
    )
}
