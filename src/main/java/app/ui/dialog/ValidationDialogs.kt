package app.ui.dialog

import androidx.annotation.StringRes
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Объект для окна подтверждения, которое содержит только верстку.
 */
object ValidationDialogs {

    /**
     * Окно подтверждения: верхняя панель с кнопкой закрытия, нижняя панель с кнопкой подтверждения
     * и прокручиваемое содержимое.
     *
     * @param titleResId идентификатор строкового ресурса для текста в содержимом
     * @param onClose лямбда, вызываемая кнопкой верхней панели
     * @param onValidate лямбда, вызываемая кнопкой нижней панели
     * @param modifier дополнительный `Modifier`
     */
    @Composable
    fun Content(
        @StringRes titleResId: Int,
        onClose: () -> Unit,
        onValidate: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Scaffold passes the bars' space as paddingValue, and the content must apply it or it
        // slides under the bars. The top bar calls onClose and the bottom bar calls onValidate.
        Scaffold(
            modifier = modifier,
            topBar = { ConfirmDialogContent(onConfirm = onClose) },
            bottomBar = { SubtitleContent(onClick = onValidate) },
        ) { paddingValue ->
            ContentColumnLambda(titleResId, paddingValue)
        }
    }
}
