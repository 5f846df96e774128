package fr.quarevan.app.ui.module.launch.interstitial;

import navigation.IntentLauncher;

/**
 * Creates an InterstitialFragment on each get(). It passes in the IntentLauncher.Factory and the
 * InterstitialViewModel.Factory read from field b of the two holders.
 */
public final class InterstitialFragmentFactory implements pa.d_2 {
    public final pa.e_2 argsProvider;
    public final pa.e_2 presenterProvider;

    public InterstitialFragmentFactory(pa.e_2 argsProvider, pa.e_2 presenterProvider) {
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
