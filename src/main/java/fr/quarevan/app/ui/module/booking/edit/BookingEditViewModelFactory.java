package fr.quarevan.app.ui.module.booking.edit;

import app.booking.edit.ScreenDataHolder;

import navigation.IntentLauncher;

import androidx.fragment.app.t_2;

public final class BookingEditViewModelFactory implements EditNavigator.Factory {
    public final ScreenDataHolder dependencies;

    public BookingEditViewModelFactory(ScreenDataHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call pairs the given host with the intent launcher factory, creating a new
     * EditNavigator.
     */
    @Override
    public final EditNavigator create(t_2 host) {
        IntentLauncher.Factory intentLauncherFactory =
                (IntentLauncher.Factory) dependencies.intentLauncherFactoryProvider.b;
        return new EditNavigator(intentLauncherFactory, host);
    }
}
