/*
 * Dialog button handler whose action depends on kind. With 0 it sends OnContactReferent to a
 * fragment's view model without dismissing the dialog. With any other value it dismisses the
 * dialog and then runs a Function0.
 */
package app.booking.edit;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The target must match kind: a BookingEditionFragment for 0, a Function0 otherwise. A
     * mismatch makes the cast in onClick throw ClassCastException.
     */
    public final Object writer;

    public DialogClickAction(Object target, int kind) {
        this.kind = kind;
        this.writer = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.writer;
        switch (this.kind) {
            case 0:
                ((BookingEditionFragment) target).getViewModel().onAction(BookingEditEvent.OnContactReferent.INSTANCE);
                break;
            default:
                dialogInterface.dismiss();
                ((Function0) target).invoke();
                break;
        }
    }
}
