/*
 * Wraps one BookingEditionFragment reference in a final field and adds no behaviour.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

public final class FragmentHolder {
    public final BookingEditionFragment fragment;

    public FragmentHolder(BookingEditionFragment bookingEditionFragment) {
        this.fragment = bookingEditionFragment;
    }
}
