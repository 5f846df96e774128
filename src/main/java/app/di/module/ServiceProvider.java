package app.di.module;

import android.content.Context;

import app.logging.Logger2;

/**
 * Each get() creates a new HighlightedTextBuilder. The context comes from field b of
 * contextFactory and the logger from loggerProvider.
 */
public final class ServiceProvider implements pa.d_2 {
    public final pa.e_2 contextFactory;
    public final vi.a_2<Logger2> loggerProvider;

    public ServiceProvider(pa.e_2 contextFactory, vi.a_2 loggerProvider) {
        this.contextFactory = contextFactory;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextFactory.b;
        Logger2 logger2 = this.loggerProvider.get();
        return new HighlightedTextBuilder(context, logger2);
    }
}
