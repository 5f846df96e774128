/*
 * Checks that the argument is a non-null SelectTripDateDialogFragment and returns a new
 * SelectTripDateMembersSetup, whose constructor builds the whole trip-date graph, on each call.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment;
import java.util.Objects;

public final class SelectTripDateSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SelectTripDateSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((SelectTripDateDialogFragment) o);
        return new SelectTripDateMembersSetup(this.component);
    }
}
