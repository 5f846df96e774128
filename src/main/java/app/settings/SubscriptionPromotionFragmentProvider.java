/*
 * Builds a SubscriptionPromotionFragment on every get call. It takes an IntentLauncherFactory out
 * of the wrapped InstanceFactory and passes it to the fragment together with the
 * DiscoverViewModelProvider.
 */
package app.settings;

import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment;
import navigation.IntentLauncher;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class SubscriptionPromotionFragmentProvider implements Factory {

    public final InstanceFactory instanceFactory;
    /**
     * The provider itself is passed to the fragment, not a view model that it has already built.
     */
    public final DiscoverViewModelProvider viewModelProvider;

    public SubscriptionPromotionFragmentProvider(InstanceFactory instanceFactory, DiscoverViewModelProvider viewModelProvider) {
        this.instanceFactory = instanceFactory;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        // Field b must hold an IntentLauncher.IntentLauncherFactory. Each get() returns a new fragment, and all
        // of them share one viewModelProvider.
        IntentLauncher.IntentLauncherFactory intentLauncherFactory = (IntentLauncher.IntentLauncherFactory) this.instanceFactory.get();
        // If the InstanceFactory holds another type, the cast just above throws ClassCastException
        // before any fragment is built.
        return new SubscriptionPromotionFragment(intentLauncherFactory, this.viewModelProvider);
    }
}
