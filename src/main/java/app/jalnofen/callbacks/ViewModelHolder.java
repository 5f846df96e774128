/*
 * Stores one logger factory; nothing here calls get, so no logger is built yet.
 */
package app.jalnofen.callbacks;

import app.logging.Logger2;

public final class ViewModelHolder {
    public final dagger.internal.Factory<Logger2> loggerProvider;

    public ViewModelHolder(dagger.internal.Factory<Logger2> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
