package app.home.state;

import app.booking.preorder.CartProcessor;
import app.booking.preorder.SettingsProvider;
import app.logging.Logger2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory {
    public final Provider<Logger2> configProvider;
    public final SettingsProvider settingsProvider;

    public ScreenPresenterFactory(Provider configProvider, SettingsProvider settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = this.configProvider.get();
        CartProcessor cartProcessor = (CartProcessor) this.settingsProvider.get();
        return new HomeStateViewModel(logger2, cartProcessor);
    }
}
