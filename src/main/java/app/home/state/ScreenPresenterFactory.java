/*
 * Builds a new HomeStateViewModel on each get, taking a Logger2 from the injected provider and a
 * CartProcessor from the settings provider at that moment.
 */
package app.home.state;

import app.booking.preorder.CartProcessor;
import app.booking.preorder.SettingsProvider;
import app.logging.Logger2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final SettingsProvider settingsProvider;

    public ScreenPresenterFactory(Provider loggerProvider, SettingsProvider settingsProvider) {
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        // The cast assumes settingsProvider returns a CartProcessor; any other type fails here
        // with ClassCastException.
        CartProcessor cartProcessor = (CartProcessor) this.settingsProvider.get();
        return new HomeStateViewModel(logger2, cartProcessor);
    }
}
