/*
 * Supplies PartnerCityDao instances for dependency injection. Each get() takes a logger and a
 * database helper from the injected providers and returns a new DAO, never a cached one.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerCityOrmLite;
import dagger.internal.Factory;

public final class PartnerCityDaoProvider implements Factory {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider;

    public PartnerCityDaoProvider(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public Object get() {
        Logger2 log = loggerProvider.get();
        AppDatabaseHelperImpl appDatabaseHelper = connectionSourceProvider.get();
        // The PartnerCityOrmLite token must match the DAO's type argument, because the compiler
        // checks it against the constructor.
        return new PartnerCityDao(log, appDatabaseHelper, PartnerCityOrmLite.class);
    }
}
