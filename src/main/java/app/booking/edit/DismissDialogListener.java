/*
 * Dialog button handler that sends OnConfirmVehicleChange to the booking edit fragment's view
 * model whichever button was pressed. It leaves dismissing the dialog to the dialog itself.
 */
package app.booking.edit;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.reflect.KProperty;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final BookingEditionFragment fragment;

    public DismissDialogListener(BookingEditionFragment bookingEditionFragment) {
        this.fragment = bookingEditionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The view model is looked up through the fragment on every click, not once when the
        // listener is built.
        this.fragment.getViewModel().onAction(BookingEditEvent.OnConfirmVehicleChange.INSTANCE);
    }
}
