/*
 * Android dismiss listener that forwards every dismissal of the dialog it is attached to to the
 * captured TimeDismissCallback, ignoring the DialogInterface argument.
 */
package app.picker;

import android.content.DialogInterface;

import dropoff.TimeDismissCallback;

public final class DialogDismissCallback implements DialogInterface.OnDismissListener {
    public final TimeDismissCallback callback;

    public DialogDismissCallback(TimeDismissCallback timeDismissCallback) {
        this.callback = timeDismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
