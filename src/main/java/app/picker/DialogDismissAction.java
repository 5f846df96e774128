/*
 * Android dismiss listener that forwards every dismissal of the dialog it is attached to to the
 * captured DateDismissCallback, ignoring the DialogInterface argument.
 */
package app.picker;

import android.content.DialogInterface;

import app.address.lambda.DateDismissCallback;

public final class DialogDismissAction implements DialogInterface.OnDismissListener {
    public final DateDismissCallback callback;

    public DialogDismissAction(DateDismissCallback dateDismissCallback) {
        this.callback = dateDismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
