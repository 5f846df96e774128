/*
 * Creates an EditNavigator for a given host Fragment, pairing it with an intent launcher factory
 * fetched through get() from the holder's dataSource on every call.
 */
package fr.quarevan.app.ui.module.booking.edit;

import app.booking.edit.ScreenDataHolder;

import navigation.IntentLauncher;

import androidx.fragment.app.Fragment;

public final class BookingEditViewModelFactory implements EditNavigator.Factory {
    public final ScreenDataHolder dependencies;

    public BookingEditViewModelFactory(ScreenDataHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final EditNavigator create(Fragment host) {
        // Unchecked cast: dataSource must yield an IntentLauncher.IntentLauncherFactory, or create
        // throws.
        IntentLauncher.IntentLauncherFactory intentLauncherFactory =
                (IntentLauncher.IntentLauncherFactory) dependencies.dataSource.get();
        return new EditNavigator(intentLauncherFactory, host);
    }
}
