/*
 * Copies the RatablePresenterFactory set by RatingSubcomponentFactory onto a RatableComponent's
 * presenter field, passing the same object rather than a new one.
 */
package app.di;

import androidinjection.AndroidInjector;
import rating.RatableComponent;
import rating.RatablePresenterFactory;

public final class RatingMembersInjectorAlt implements AndroidInjector {
    public RatablePresenterFactory presenterProvider;

    @Override
    public final void inject(Object o) {
        ((RatableComponent) o).presenter = this.presenterProvider;
    }
}
