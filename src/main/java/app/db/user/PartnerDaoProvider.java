/*
 * Supplies a new PartnerDao on every get(), built from a database helper and a logger taken from
 * the injected providers.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerOrmLite;
import dagger.internal.Factory;

public final class PartnerDaoProvider implements Factory {
    public final javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;

    /**
     * Unlike some sibling factories here, this constructor takes the helper provider first and the
     * logger provider second.
     */
    public PartnerDaoProvider(javax.inject.Provider<AppDatabaseHelperImpl> connectionSourceProvider, javax.inject.Provider<Logger2> loggerProvider) {
        this.connectionSourceProvider = connectionSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        AppDatabaseHelperImpl appDatabaseHelper = connectionSourceProvider.get();
        Logger2 log = loggerProvider.get();
        // Arguments are reordered here to match the DAO constructor's logger-first signature.
        return new PartnerDao(log, appDatabaseHelper, PartnerOrmLite.class);
    }
}
