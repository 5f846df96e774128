package app.jalnofen.callbacks;

import app.logging.Logger2;

/**
 * Stores the logger provider without calling get() on it.
 */
public final class ViewModelHolder {
    public final inject.Provider<Logger2> loggerProvider;

    public ViewModelHolder(inject.Provider<Logger2> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
