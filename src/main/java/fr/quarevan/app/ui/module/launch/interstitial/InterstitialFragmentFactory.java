package fr.quarevan.app.ui.module.launch.interstitial;

import navigation.IntentLauncher;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Creates an InterstitialFragment on each get(). It passes in the IntentLauncher.Factory and the
 * InterstitialViewModel.Factory read from field b of the two holders.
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
        IntentLauncher.Factory args = (IntentLauncher.Factory) this.argsProvider.b;
        InterstitialViewModel.Factory factory = (InterstitialViewModel.Factory) this.presenterProvider.b;
        return new InterstitialFragment(args, factory);
    }
}
