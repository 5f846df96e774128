/*
 * Supplies a new PartnerServicePartnerMeetingPointDao on every get(). The logger comes from a
 * typed provider, and the database helper from a raw dagger Provider whose value is cast.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerServicePartnerMeetingPointDaoProvider implements Factory {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final Provider connectionSourceProvider;

    /**
     * The constructor takes the connection provider first, although the fields declare the logger
     * first, so positional wiring must follow this parameter order.
     */
    public PartnerServicePartnerMeetingPointDaoProvider(Provider connectionSourceProvider, javax.inject.Provider<Logger2> loggerProvider) {
        this.loggerProvider = loggerProvider;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public Object get() {
        Logger2 log = loggerProvider.get();
        // This throws ClassCastException if the raw provider returns any other type.
        AppDatabaseHelperImpl appDatabaseHelper = (AppDatabaseHelperImpl)connectionSourceProvider.get();
        return new PartnerServicePartnerMeetingPointDao(log, appDatabaseHelper, PartnerServicePartnerMeetingPointOrmLite.class);
    }
}
