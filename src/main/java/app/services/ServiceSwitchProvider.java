/*
 * One factory class serving two bindings, picked by the constructor used: the ServicesModule one
 * sets id 0 and the no-argument one sets id 1. Each get for id 1 builds a new MapperDependencies
 * from the AddressCleaner and YesNoCodec singletons.
 */
package app.services;

import app.address4.AddressCleaner;
import app.mapping3.MapperDependencies;
import brand.AppBrand;
import dagger.internal.Factory;
import text.parsing.YesNoCodec;

public final class ServiceSwitchProvider implements Factory {
    // 0 provides the brand, any other id a new MapperDependencies
    public final int id;

    public ServiceSwitchProvider(ServicesModule module) {
        id = 0;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return AppBrand.GP;
            default:
                {
                    AddressCleaner addressCleaner = AddressCleaner.INSTANCE;
                    YesNoCodec yesNoCodec = YesNoCodec.INSTANCE;
                    return new MapperDependencies(addressCleaner, yesNoCodec);
                }
        }
    }

    public ServiceSwitchProvider() {
        id = 1;
    }
}
