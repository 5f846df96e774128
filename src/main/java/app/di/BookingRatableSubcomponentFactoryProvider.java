/*
 * Creates the injector for BookingRatableDialogFragment. Each call checks that the argument is a
 * non-null instance of that type and returns a new BookingRatableMembersSetup, which builds its
 * view-model graph in its constructor.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;
import java.util.Objects;

public final class BookingRatableSubcomponentFactoryProvider implements AndroidInjector.Factory {
    public final AppComponent component;

    public BookingRatableSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((BookingRatableDialogFragment) o);
        return new BookingRatableMembersSetup(this.component);
    }
}
