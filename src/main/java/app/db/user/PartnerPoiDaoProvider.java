/*
 * Supplies a new PartnerPoiDao on every get(). The database helper is read from a raw dagger
 * Provider and cast, and the logger comes from a typed provider.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerPoiDaoProvider implements Factory {
    public final Provider connectionSourceProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;

    public PartnerPoiDaoProvider(Provider connectionSourceProvider, javax.inject.Provider<Logger2> loggerProvider) {
        this.connectionSourceProvider = connectionSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // The cast fails with ClassCastException unless the raw provider returns an
        // AppDatabaseHelperImpl.
        AppDatabaseHelperImpl appDatabaseHelper = (AppDatabaseHelperImpl) connectionSourceProvider.get();
        Logger2 log = loggerProvider.get();
        return new PartnerPoiDao(log, appDatabaseHelper, PartnerPoiOrmLite.class);
    }
}
