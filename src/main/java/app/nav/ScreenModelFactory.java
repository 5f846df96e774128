/*
 * Dagger factory whose mode chooses between two products built from the same three providers.
 * Non-zero mode builds a VehicleEtaUseCase from a Logger2, OrderRepository and VehicleRepository.
 * Zero mode builds a G7ConnectUiModelMapper from the fixed GP brand, the Resources held by an
 * InstanceFactory, and a ResourceHolder.
 */
package app.nav;

import android.content.res.Resources;

import app.booking.preorder.VehicleEtaUseCase;
import brand.AppBrand;
import app.repository2.OrderRepository;
import app.repository2.VehicleRepository;
import app.logging.Logger2;
import app.service.ui.ResourceHolder;
import app.service.ui.ResourceHolderProvider;
import app.services.ServiceSwitchProvider;
import fr.quarevan.app.ui.module.g7connect.G7ConnectUiModelMapper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ScreenModelFactory implements Factory {
    /**
     * Zero requires the first, second and third providers to be a ServiceSwitchProvider, an
     * InstanceFactory and a ResourceHolderProvider. Any other value requires providers of the
     * three use-case dependencies. A mismatch throws ClassCastException in get.
     */
    public final int mode;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider firstProvider;

    /**
     * The provider parameters are untyped, so nothing checks at construction that they fit the
     * chosen mode.
     */
    public ScreenModelFactory(Provider vp, Provider vp2, Provider vp3, int i) {
        this.mode = i;
        this.firstProvider = vp;
        this.secondProvider = vp2;
        this.thirdProvider = vp3;
    }

    @Override
    public Object get() {
        if (this.mode != 0) {
            return new VehicleEtaUseCase(
                    (Logger2) this.firstProvider.get(),
                    (OrderRepository) this.secondProvider.get(),
                    (VehicleRepository) this.thirdProvider.get()
            );
        }
        ((ServiceSwitchProvider) this.firstProvider).get();
        return new G7ConnectUiModelMapper(
                AppBrand.GP,
                (Resources) ((InstanceFactory) this.secondProvider).b,
                (ResourceHolder) ((ResourceHolderProvider) this.thirdProvider).get()
        );
    }

}
