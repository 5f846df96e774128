package app.ui.textinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text2.StyledText
import fr.quarevan.app.R

/**
 * The alert dialog as a form shows it: the back button cancels, the message sits above the
 * content, and one button confirms.
 */
@Composable
fun showAlertDialog(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    onOk: () -> Unit,
    title: String?,
    message: String?,
    content: @Composable () -> Unit,
) {
    showAlertDialog(
    modifier = modifier,
    title = title,
    onTitleClick = onCancel,
    text = stringResource(R.string.global_ok),
    onTextClick = onOk,
    ) {
        message?.let { StyledText(text = it) }
        content()
    }
}
