/*
 * Copies a BookingEditViewModel.State2 with mask 33553407, which is 2^25−1 with only bit 10 (1024)
 * clear, so one field is replaced.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;

import kotlin.jvm.functions.Function1;

public final class EditStateReset implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BookingEditViewModel.State2.copyState$default((BookingEditViewModel.State2) obj, null, null, null, null, null, null, false, null, false, null, false, null, null, null, null, false, null, null, false, false, null, null, null, 33553407);
    }
}
