/*
 * Holds two InstanceFactory references and a Logger2 provider as given at construction, with no
 * behavior of its own.
 */
package app.booking.ui;

import app.logging.Logger2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BookingsComponentHolder {
    public final InstanceFactory firstHolder;
    public final InstanceFactory secondHolder;
    public final Provider<Logger2> loggerProvider;
    /**
     * The raw Provider parameter is stored in a Provider<Logger2> field, so a wrong element type
     * fails only where get is used.
     */
    public BookingsComponentHolder(InstanceFactory firstHolder, InstanceFactory secondHolder, Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }
}
