/*
 * Dagger factory that builds a new MenuViewModel2 from the current Logger2 on every get(). The
 * typed get(Class) throws ClassCastException when the asked class cannot hold a MenuViewModel2.
 */
package app.menu2;

import app.logging.Logger2;
import dagger.internal.Factory;

public final class EventProvider implements Factory {
    public final javax.inject.Provider<Logger2> eventSource;

    public EventProvider(javax.inject.Provider<Logger2> loggerProvider) {
        this.eventSource = loggerProvider;
    }

    @Override
    public final Object get() {
        return new MenuViewModel2(this.eventSource.get());
    }

    /** The view model of the asked class, built by get(). */
    public final <T> T get(Class<T> modelClass) {
        return modelClass.cast(get());
    }
}
