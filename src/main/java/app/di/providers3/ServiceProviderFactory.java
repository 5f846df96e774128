/*
 * Makes a FollowWarningUseCase for id 0 and a PartnerServiceDao bound to PartnerServiceOrmLite for
 * any other id, creating a new object on every get.
 */
package app.di.providers3;

import app.database2.AppDatabaseHelperImpl;
import app.db.user.PartnerServiceDao;
import app.logging.Logger2;
import app.repository2.WarningFollowRepository;

import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;


    public ServiceProviderFactory(
            final Provider firstProvider,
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
            case 0: {
                // In this branch firstProvider supplies the logger and secondProvider supplies the
                // warning follow repository.
                return new FollowWarningUseCase((Logger2) firstProvider.get(), (WarningFollowRepository) secondProvider.get());
            }

            default: {
                // The roles swap here: firstProvider must yield the database helper and
                // secondProvider the logger, so the providers must be passed in the order that
                // matches the id or the casts fail.
                final AppDatabaseHelperImpl databaseHelper = (AppDatabaseHelperImpl) firstProvider.get();
                final Logger2 logger = (Logger2) secondProvider.get();
                return new PartnerServiceDao(
                        logger,
                        databaseHelper,
                        PartnerServiceOrmLite.class
                );
            }
        }
    }
}
