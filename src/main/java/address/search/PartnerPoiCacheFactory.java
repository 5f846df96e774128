/*
 * Dagger factory that casts the SwitchingProvider's value to f2.k_2 and passes it to a new
 * PartnerPoiCache on each get().
 */
package address.search;

import preferences.SwitchingProvider;

public final class PartnerPoiCacheFactory implements dagger.internal.Factory {
    public final SwitchingProvider clientProvider;

    public PartnerPoiCacheFactory(SwitchingProvider switchingProvider) {
        this.clientProvider = switchingProvider;
    }

    @Override
    public final Object get() {
        f2.k_2 dataStore = (f2.k_2) clientProvider.get();
        return new PartnerPoiCache(dataStore);
    }
}
