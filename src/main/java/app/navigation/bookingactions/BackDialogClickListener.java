/*
 * Dialog button handler that sends BookingDetailAction.ConfirmRemove to the fragment's view model
 * and then closes the dialog.
 */
package app.navigation.bookingactions;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment;

public final class BackDialogClickListener implements DialogInterface.OnClickListener {
    public final BookingDetailFragment fragment;

    public BackDialogClickListener(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener sends the same
        // action.
        fragment.getViewModel().onAction(fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.ConfirmRemove.INSTANCE);
        dialog.dismiss();
    }
}
