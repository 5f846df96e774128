/*
 * Reacts to a text change in the booking edit form in two steps. It first calls
 * ViewCompatUtils.applyFlags with 16 on the held ComposeView, then sends a Validate event to the
 * fragment's view model.
 */
package app.booking.edit;

import androidx.compose.ui.platform.ComposeView;

import app.view.ViewCompatUtils;

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent;
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.reflect.KProperty;

public final class ComposeTextChangeListener implements OnValueChangedListener {
    public final ComposeView composeView;
    public final BookingEditionFragment fragment;

    public ComposeTextChangeListener(ComposeView composeView, BookingEditionFragment bookingEditionFragment) {
        this.composeView = composeView;
        this.fragment = bookingEditionFragment;
    }

    @Override
    public final void onValueChanged(String str, boolean z) {
        ViewCompatUtils.applyFlags(16, this.composeView);
        // Validate takes the boolean first and the text second, the reverse of this method's
        // parameter order.
        this.fragment.getViewModel().onAction(new BookingEditEvent.Validate(z, str));
    }
}
