/*
 * Wraps the Material AlertDialog with the app's theme colors and text styles. showDialog maps its
 * strings and a DialogActions bundle onto the dialog's slots. The description fills the text slot
 * and the title fills the optional title slot. The remaining strings label buttons whose clicks go
 * to the matching callback.
 */
package app.ui.textinput

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import ui.theme.AppTheme2 as AppTheme
import app.ui.button.DialogButton
import app.ui.text2.StyledText as BodyText
import app.ui.text2.PrimaryUpperText as TitleText

@Composable
fun bodyText(text: String) {
    BodyText(text, color = AppTheme.colors.onBackground)
}

@Composable
fun titleText(text: String) {
    TitleText(text, color = AppTheme.colors.onBackground)
}

@Composable
fun showDialog(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleSecondary: String? = null,
    body: String? = null,
    bodySecondary: String? = null,
    actions: DialogActions,
    properties: DialogProperties = DialogProperties()
) {
    // The dialog only gets a title slot when a title is given
    val titleContent: (@Composable () -> Unit)? = if (title != null) {
        { titleText(title) }
    } else {
        null
    }
    // Dismissing the dialog from outside and pressing the body button both call actions.onDismiss.
    AlertDialog(
        onDismissRequest = actions.onDismiss,
        confirmButton = {
            Column {
                // The confirm slot stacks its buttons in a column: first the titleSecondary
                // button, which calls onConfirm, then, only when bodySecondary is set, a button
                // that calls onNeutral.
                DialogButton(text = titleSecondary, onClick = actions.onConfirm)
                bodySecondary?.let { bodySecondary ->
                    DialogButton(text = bodySecondary, onClick = actions.onNeutral)
                }
            }
        },
        modifier = modifier,
        dismissButton = {
            body?.let { body ->
                DialogButton(text = body, onClick = actions.onDismiss)
            }
        },
        title = titleContent,
        text = {
            bodyText(description)
        },
        backgroundColor = AppTheme.colors.background,
        properties = properties
    )
}
