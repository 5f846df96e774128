/*
 * Builds a PartnerDbMapper when kind is 0 and a PickCountrySharedViewModel for any other kind,
 * using the one provider differently in each case.
 */
package app.db.mapper;

import app.logging.Logger2;

public final class ResourceProviderFactory implements dagger.internal.Factory {
    public final int kind;
    public final javax.inject.Provider provider;

    /**
     * Arguments come in the order provider, then kind, which is the reverse of the field order.
     */
    public ResourceProviderFactory(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // kind selects which object this factory builds
        switch (kind) {
            case 0:
                {
                    CountryDbMapper countryDbMapper = new CountryDbMapper();
                    // For kind 0 the provider must be a StoreProviderFactory, whose get() builds
                    // the CityDbMapper; any other type fails the cast.
                    CityDbMapper cityDbMapper = (CityDbMapper) ((StoreProviderFactory) provider).get();
                    return new PartnerDbMapper(countryDbMapper, cityDbMapper);
                }
            default:
                {
                    Logger2 logger2 = (Logger2) provider.get();
                    return new fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel(logger2);
                }
        }
    }
}
