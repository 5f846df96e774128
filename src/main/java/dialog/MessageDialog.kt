package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.textinput.DialogActions
import fr.quarevan.app.R

/** A message with a confirm button; [dialogActionsLambda] gets the confirm and the dismissal. */
@Composable
fun showDialog(message: String, dialogActionsLambda: DialogActions) =
    app.ui.textinput.showDialog(
        description = message,
        titleSecondary = stringResource(R.string.button_confirm),
        actions = dialogActionsLambda,
    )
