/*
 * Builds a new BookingsFragment on each get from an IntentLauncherFactory held in an
 * InstanceFactory, plus a BookingsFactory and BookingsModule fixed at construction.
 */
package app.booking.ui;

import navigation.IntentLauncher;

import fr.quarevan.app.ui.module.booking.bookings.BookingsFactory;
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment;
import fr.quarevan.app.ui.module.booking.bookings.BookingsModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class BookingsFragmentProvider implements Factory {
    public final BookingsFactory bookingsFactory;
    public final BookingsModule bookingsModule;
    public final InstanceFactory holder;

    public BookingsFragmentProvider(InstanceFactory holder, BookingsFactory bookingsFactory, BookingsModule bookingsModule) {
        this.holder = holder;
        this.bookingsFactory = bookingsFactory;
        this.bookingsModule = bookingsModule;
    }

    @Override
    public final Object get() {
        // The value in holder's field b is cast here; anything other than an IntentLauncherFactory
        // fails with ClassCastException.
        IntentLauncher.IntentLauncherFactory intentLauncher = (IntentLauncher.IntentLauncherFactory) holder.b;
        BookingsFactory factory = this.bookingsFactory;
        BookingsModule module = this.bookingsModule;
        // No caching: two get calls give two distinct fragments sharing the same factory and
        // module.
        return new BookingsFragment(intentLauncher, factory, module);
    }
}
