/*
 * Supplies a new PartnerMeetingPointDao on every get(). The database helper comes from an untyped
 * dagger Provider and the logger from a typed one.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerMeetingPointDaoProvider implements Factory {
    /**
     * Raw Provider, so its value needs a cast when it is read in get().
     */
    public final Provider connectionSourceProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;

    public PartnerMeetingPointDaoProvider(Provider connectionSourceProvider, javax.inject.Provider<Logger2> loggerProvider) {
        this.connectionSourceProvider = connectionSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // If the provider yields anything other than an AppDatabaseHelperImpl, this cast throws
        // ClassCastException.
        AppDatabaseHelperImpl appDatabaseHelper = (AppDatabaseHelperImpl)connectionSourceProvider.get();
        Logger2 log = loggerProvider.get();
        return new PartnerMeetingPointDao(log, appDatabaseHelper, PartnerMeetingPointOrmLite.class);
    }
}
