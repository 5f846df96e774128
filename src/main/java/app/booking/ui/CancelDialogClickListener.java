/*
 * Forwards a click from an Android dialog to the fragment's view model as a ConfirmCancel event.
 */
package app.booking.ui;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public final BookingsFragment fragment;

    public CancelDialogClickListener(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both dialog and which are ignored, so any button using this listener sends the same
     * ConfirmCancel event.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getViewModel().handleEvent(BookingsUiState.ConfirmCancel.INSTANCE);
    }
}
