/*
 * Builds one of two objects on each get call, chosen by id: id 0 makes a PickUpMapper from
 * resources and an address formatter, and any other id makes a UserPoiDao bound to UserPoiOrmLite.
 * Nothing is cached, so each get returns a new instance.
 */
package address;

import android.content.res.Resources;

import app.db.user.UserPoiDao;
import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;

import fr.quarevan.app.data.db.model.UserPoiOrmLite;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FactoryProvider implements Factory {
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final Provider secondProvider;


    public FactoryProvider(
            final javax.inject.Provider firstProvider,
            final Provider secondProvider,
            final int id
    ) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }


    @Override
    public final Object get() {
        switch (this.id) {
            // The casts in this branch require firstProvider to be an InstanceFactory and
            // secondProvider to be a ContextProvider; any other provider class throws
            // ClassCastException here.
            case 0: {
                return new PickUpMapper(
                        (Resources) ((InstanceFactory) this.firstProvider).get(),
                        (AddressFormatter) ((ContextProvider) this.secondProvider).get()
                );
            }

            default: {
                return new UserPoiDao(
                        (Logger2) this.firstProvider.get(),
                        (AppDatabaseHelperImpl) this.secondProvider.get(),
                        UserPoiOrmLite.class
                );
            }
        }
    }
}
