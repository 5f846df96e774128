/*
 * On cancellation, reports CANCELLED to the pending operation's callback twice, first through
 * update and then through finish, in that order. A null operation makes the listener do nothing,
 * and each call is skipped on its own when the callback field is null at that moment.
 */
package app.ui.util;

import android.os.CancellationSignal;

import callback.OperationCallback;
import pending.PendingOperation;
import status.OperationStatus;

public final class OperationCancelListener implements CancellationSignal.OnCancelListener {
    public final PendingOperation operation;

    public OperationCancelListener(PendingOperation pendingOperation) {
        this.operation = pendingOperation;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        PendingOperation operation = this.operation;
        if (operation != null) {
            OperationCallback callback = operation.callback;
            if (callback != null) {
                callback.update(OperationStatus.CANCELLED);
            }
            // the callback is read again before the second notification
            OperationCallback callback1 = operation.callback;
            if (callback1 != null) {
                callback1.finish(OperationStatus.CANCELLED);
            }
        }
    }
}
