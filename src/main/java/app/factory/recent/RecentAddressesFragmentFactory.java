/*
 * Creates a new RecentAddressesFragment on each get call, handing each one the same
 * RecentAddressesFactory held since construction.
 */
package app.factory.recent;

import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment;

public final class RecentAddressesFragmentFactory implements inject.Provider {

    public final RecentAddressesFactory hostFactory;

    public RecentAddressesFragmentFactory(RecentAddressesFactory hostFactory) {
        this.hostFactory = hostFactory;
    }

    @Override
    public final Object get() {
        return new RecentAddressesFragment(hostFactory);
    }

}
