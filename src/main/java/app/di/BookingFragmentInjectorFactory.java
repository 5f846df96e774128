/*
 * Creates a BookingFragmentInjector for an ElraRoFragment host after checking that the argument
 * has that type and is not null.
 */
package app.di;

import app.elraro.ElraRoFragment;

public final class BookingFragmentInjectorFactory implements androidinjection.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BookingFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector<Object> create(Object hostActivity) {
        ElraRoFragment fragment;
        fragment = (ElraRoFragment) hostActivity;
        // getClass throws NullPointerException on a null host and its result is discarded; the
        // fragment is not passed on to the injector.
        fragment.getClass();
        return new BookingFragmentInjector(this.component);
    }
}
