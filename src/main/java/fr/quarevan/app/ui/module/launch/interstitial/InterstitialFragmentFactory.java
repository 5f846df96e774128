package fr.quarevan.app.ui.module.launch.interstitial;

import navigation.IntentLauncher;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Creates an InterstitialFragment on each get(). It passes in the IntentLauncher.IntentLauncherFactory and the
 * InterstitialViewModel.Factory read from the two holders.
 */
public final class InterstitialFragmentFactory implements Factory {
    public final InstanceFactory argsProvider;
    public final InstanceFactory presenterProvider;

    public InterstitialFragmentFactory(InstanceFactory argsProvider, InstanceFactory presenterProvider) {
        this.argsProvider = argsProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        IntentLauncher.IntentLauncherFactory args = (IntentLauncher.IntentLauncherFactory) this.argsProvider.get();
        InterstitialViewModel.Factory factory = (InterstitialViewModel.Factory) this.presenterProvider.get();
        return new InterstitialFragment(args, factory);
    }
}
