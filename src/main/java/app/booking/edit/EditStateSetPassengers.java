/*
 * Copies a BookingEditViewModel.State2, giving it a copy of editedProperties that carries the
 * captured VehicleInfo and, when one was given, the captured stop list.
 */
package app.booking.edit;

import java.util.List;

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;

import kotlin.jvm.functions.Function1;

public final class EditStateSetPassengers implements Function1 {
    public final app.booking2.VehicleInfo passengerInfo;
    public final List stopList;

    public EditStateSetPassengers(app.booking2.VehicleInfo passengerInfo, List stopList) {
        this.passengerInfo = passengerInfo;
        this.stopList = stopList;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingEditViewModel.State2 state = (BookingEditViewModel.State2) obj;
        // copyInput mask 16381 is 2^14−1 minus 2, so only bit 1, the position holding
        // passengerInfo, is taken from the arguments.
        app.booking2.Booking.BookingDetailInput inputA = app.booking2.Booking.BookingDetailInput.copyInput(state.editedProperties,
                null, this.passengerInfo, null, null, null, null, null, null,
                null, null, null, null, null, 16381);
        List stops = this.stopList;
        // A null stopList falls back to the state's current vehiclesAvailable; mask 33542143
        // clears bits 12 and 13 (4096 + 8192).
        return BookingEditViewModel.State2.copyState$default(state, null, null, null, null, null, null, false, null, false, null, false, inputA,
                stops != null ? stops : state.vehiclesAvailable, null, null, false, null, null, false, false, null, null, null, 33542143);
    }
}
