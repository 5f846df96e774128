package app.recap2

import app.errors2.GenericErrorUiModel
import dialog.AppDialog
import usecase.BookingResponse

/*
 * The recap overlay's informative dialogs, each filling the dialog builder it is called on.
 */

/**
 * A service level's warning popup. Acknowledging a dismissable popup asks not to show it again.
 */
internal fun AppDialog.Builder.InformativeDialogBuilder(
    warningPopup: BookingResponse.WarningPopup,
    onPositiveButtonClick: (neverAskAgain: Boolean) -> Unit,
) {
    attributes.title = warningPopup.title
    setContent(warningPopup.text)
    attributes.positiveButton = context.getString(android.R.string.ok)
    attributes.positiveButtonListener = android.view.View.OnClickListener {
        onPositiveButtonClick(warningPopup.isDismissable)
    }
}

internal fun AppDialog.Builder.InformativeDialogBuilder(alert: InformationAlertUiModel) {
    attributes.title = alert.title
    setContent(alert.text)
    attributes.positiveButton = alert.positiveMessage
}

internal fun AppDialog.Builder.InformativeDialogBuilder(error: GenericErrorUiModel) {
    setContent(error.message)
    attributes.positiveButton = context.getString(android.R.string.ok)
}
