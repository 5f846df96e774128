/*
 * Assembles a UserMapper from a brand, a UserDbBuilder, a CreditCardDbMapper, EncryptionUtils and
 * a Logger2, calling its five providers once per get() in field order.
 */
package app.db.mapper;

import brand.AppBrand;
import app.logging.Logger2;
import security.EncryptionUtils;
import security.EncryptionUtilsProvider;
import app.services.ServiceSwitchProvider;
import terms.TermsProvider;

public final class ViewModelProviderFactory implements dagger.internal.Factory {
    public final ServiceSwitchProvider configProvider;
    public final TermsProvider bridgeProvider;
    public final ContextProviderFactory moduleProvider;
    public final EncryptionUtilsProvider timerProvider;
    public final javax.inject.Provider<Logger2> repositoryProvider;

    /**
     * repositoryProvider arrives as a raw Provider and is stored in the Provider<Logger2> field
     * without a check, so its get() must really return a Logger2.
     */
    public ViewModelProviderFactory(ServiceSwitchProvider configProvider, TermsProvider bridgeProvider, ContextProviderFactory moduleProvider, EncryptionUtilsProvider timerProvider, javax.inject.Provider repositoryProvider) {
        this.configProvider = configProvider;
        this.bridgeProvider = bridgeProvider;
        this.moduleProvider = moduleProvider;
        this.timerProvider = timerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        configProvider.get();
        AppBrand appBrand = AppBrand.GP;
        UserDbBuilder userDbBuilder = (UserDbBuilder) bridgeProvider.get();
        // moduleProvider must be a ContextProviderFactory with kind 0; for any other kind it
        // returns a CountryListFactory and this cast throws ClassCastException.
        CreditCardDbMapper creditCardDbMapper = (CreditCardDbMapper) moduleProvider.get();
        EncryptionUtils encryptionUtils = (EncryptionUtils) timerProvider.get();
        Logger2 logger2 = repositoryProvider.get();
        return new UserMapper(appBrand, userDbBuilder, creditCardDbMapper, encryptionUtils, logger2);
    }
}
