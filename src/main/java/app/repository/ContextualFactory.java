package app.repository;

import app.logging.Logger2;

public final class ContextualFactory implements pa.d_2 {
    public final vi.a_2<Logger2> contextProvider;
    public final pa.h_2 clockProvider;

    /**
     * The clock comes first in the parameters and context second, the reverse of the field order.
     */
    public ContextualFactory(pa.h_2 clockProvider, vi.a_2 contextProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        Logger2 contextLogger = this.contextProvider.get();
        // Cast because clockProvider has no type argument.
        Pi.H_2 coroutineScope = (Pi.H_2) this.clockProvider.get();
        return new DeviceIdProvider(contextLogger, coroutineScope);
    }
}
