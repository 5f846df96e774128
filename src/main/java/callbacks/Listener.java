/*
 * A single-method callback that receives a non-null BookingAction.
 */
package callbacks;

import androidx.annotation.NonNull;

import fr.quarevan.app.ui.module.booking.bookings.BookingAction;

public interface Listener {
    void accept(@NonNull BookingAction action);
}
