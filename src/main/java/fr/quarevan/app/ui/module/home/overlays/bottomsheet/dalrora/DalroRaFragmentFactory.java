/*
 * Supplies DalroRaFragment instances for injection: each get() pulls an intent-launcher factory
 * and a DalroRaViewModel factory from two instance holders, then passes them to the fragment
 * constructor along with the screen presenter factory fixed at construction and a newly made
 * StreetNumberDialog.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora;

import app.home.state.ScreenPresenterFactory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import navigation.IntentLauncher;
import app.streetnumber.StreetNumberDialog;

/**
 * Builds a new DalroRaFragment on every get() call. Both factories are read from their
 * holders at call time, not at construction.
 */
public final class DalroRaFragmentFactory implements Provider {
    /**
     * Yields the IntentLauncher.IntentLauncherFactory. The cast in get() throws ClassCastException
     * if the holder contains another type.
     */
    public final InstanceFactory dataSourceProvider;
    public final ScreenPresenterFactory navigator;
    public final InstanceFactory interactorFactoryProvider;

    public DalroRaFragmentFactory(InstanceFactory holder, ScreenPresenterFactory screenPresenterFactory, InstanceFactory holder2) {
        this.dataSourceProvider = holder;
        this.navigator = screenPresenterFactory;
        this.interactorFactoryProvider = holder2;
    }

    @Override
    public final Object get() {
        IntentLauncher.IntentLauncherFactory intentLauncherFactory = (IntentLauncher.IntentLauncherFactory) this.dataSourceProvider.get();
        DalroRaViewModel.DalroRaFactory dalroRaFactory = (DalroRaViewModel.DalroRaFactory) this.interactorFactoryProvider.get();
        // Each fragment built here gets its own dialog, so no dialog is shared between them.
        StreetNumberDialog newInstance = new StreetNumberDialog();
        return new DalroRaFragment(intentLauncherFactory, this.navigator, dalroRaFactory, newInstance);
    }
}
