/*
 * Dagger-style factory that builds a HighlightedTextBuilder on demand and pulls both dependencies
 * at call time rather than at construction.
 */
package app.di.module;

import android.content.Context;

import app.logging.Logger2;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Each get() creates a new HighlightedTextBuilder. The context comes from
 * contextFactory and the logger from loggerProvider.
 */
public final class ServiceProvider implements Factory {
    public final InstanceFactory contextFactory;
    public final Provider<Logger2> loggerProvider;

    public ServiceProvider(InstanceFactory contextFactory, Provider loggerProvider) {
        this.contextFactory = contextFactory;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The context factory is typed as a raw InstanceFactory, so its value is cast here; a
        // value that is not a Context fails with ClassCastException.
        Context context = (Context) this.contextFactory.get();
        Logger2 logger2 = this.loggerProvider.get();
        return new HighlightedTextBuilder(context, logger2);
    }
}
