/*
 * Supplies OptionAvailabilityDao instances for dependency injection. Each get() reads a Logger2
 * and an AppDatabaseHelperImpl from the injected providers and builds a new DAO around them, so
 * every call returns a separate instance.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite;
import dagger.internal.Factory;

public final class OptionAvailabilityDaoProvider implements Factory {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider;

    public OptionAvailabilityDaoProvider(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public Object get() {
        Logger2 log = loggerProvider.get();
        AppDatabaseHelperImpl appDatabaseHelper = connectionSourceProvider.get();
        // The class token is passed explicitly because the generic type is erased at run time.
        return new OptionAvailabilityDao(log, appDatabaseHelper, OptionAvailabilityOrmLite.class);
    }
}
