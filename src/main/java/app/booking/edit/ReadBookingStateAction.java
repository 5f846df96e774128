/*
 * No-argument function that defers building a result. On invoke it asks the stored
 * BookingEditionViewModel.Factory to create one for the stored fragment and returns it.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ReadBookingStateAction implements Function0 {
    public final fr.quarevan.app.ui.module.booking.edit.BookingEditionViewModel.Factory provider;
    public final BookingEditionFragment fragment;

    public ReadBookingStateAction(fr.quarevan.app.ui.module.booking.edit.BookingEditionViewModel.Factory provider, BookingEditionFragment bookingEditionFragment) {
        this.provider = provider;
        this.fragment = bookingEditionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = BookingEditionFragment.propertyDelegates;
        // Each invoke call runs create again, because nothing in this class caches the result.
        return this.provider.create(this.fragment);
    }
}
