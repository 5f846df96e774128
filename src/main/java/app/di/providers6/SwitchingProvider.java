/*
 * Serves two bindings from one Factory class, picked by caseIndex. Case 0 builds a
 * RefreshConnectUseCase from the logger and local repository its two providers give. Any other
 * index builds a BrandStringResolver; for that case the provider objects themselves must be a
 * ServiceSwitchProvider and a GreenSkinCheckerProvider, since they are cast directly.
 */
package app.di.providers6;

import brand.AppBrand;
import app.brand.labels.BrandStringResolver;
import app.brand.labels.GreenSkinChecker;
import app.brand.labels.GreenSkinCheckerProvider;
import app.logging.Logger2;
import app.repository2.LocalRepository;
import app.services.ServiceSwitchProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchingProvider implements Factory {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int caseIndex;
    public final Provider firstProvider;

    public final Provider secondProvider;

    public SwitchingProvider(Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                Logger2 logger = (Logger2) this.firstProvider.get();
                LocalRepository localRepository = (LocalRepository) this.secondProvider.get();
                return new RefreshConnectUseCase(logger, localRepository);
            }
            default: {
                ServiceSwitchProvider switchProvider = (ServiceSwitchProvider) this.firstProvider;
                switchProvider.get();
                // The resolver always gets AppBrand.GP along with the checker.
                AppBrand gp = AppBrand.GP;
                GreenSkinChecker checker = (GreenSkinChecker) ((GreenSkinCheckerProvider) this.secondProvider).get();
                return new BrandStringResolver(gp, checker);
            }
        }
    }
}
