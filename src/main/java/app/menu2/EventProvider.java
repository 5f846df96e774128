package app.menu2;

import app.logging.Logger2;
import inject.Provider;

public final class EventProvider implements Provider {
    public final provider.Provider<Logger2> eventSource;

    public EventProvider(provider.Provider<Logger2> loggerProvider) {
        this.eventSource = loggerProvider;
    }

    @Override
    public final Object get() {
        // Builds a new MenuViewModel2 per call and fetches the logger each time.
        return new MenuViewModel2(this.eventSource.get());
    }
}
