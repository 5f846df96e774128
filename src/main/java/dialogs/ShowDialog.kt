package dialogs

import androidx.compose.runtime.Composable
import app.ui.textinput.DialogActions

/**
 * The alert dialog in the form the personal data screen calls it: [confirm] labels the confirm
 * button, [cancel] (when given) the dismiss button, and [message] is the body.
 */
@Composable
fun showDialog(title: String, message: String? = null, confirm: String, cancel: String? = null, actions: DialogActions) =
    app.ui.textinput.showDialog(description = message.orEmpty(), title = title, titleSecondary = confirm, body = cancel, actions = actions)
