/*
 * Dependency factory that builds one of two objects, chosen by the id given at construction, and
 * takes both constructor arguments from the two providers it was given. Each get call creates a
 * new instance and does not cache it.
 */
package cache.factory;

import app.database2.AppDatabaseHelperImpl;
import app.db.user.UserPoiMeetingPointDao;
import app.logging.Logger2;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite;

public final class CacheFactory implements Factory {
    // Selects which binding this factory provides.
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public CacheFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Only id 0 builds the password helper mapper. Every other id, including negative ones,
        // falls to the default and builds the meeting-point DAO, so the providers must hold the
        // types that branch expects or the casts throw ClassCastException.
        switch (this.id) {
            case 0: {
                // This branch also casts both providers to InstanceFactory. The first must hold
                // Resources and the second a Context, which is the reverse of the mapper's
                // argument order.
                Resources resources = (Resources) ((InstanceFactory) this.firstProvider).get();
                Context context = (Context) ((InstanceFactory) this.secondProvider).get();
                return new PasswordHelperMapper(context, resources);
            }
            default: {
                Logger2 appLogger = (Logger2) this.firstProvider.get();
                AppDatabaseHelperImpl appDatabaseHelperImpl = (AppDatabaseHelperImpl) this.secondProvider.get();
                return new UserPoiMeetingPointDao(appLogger, appDatabaseHelperImpl, UserPoiMeetingPointOrmLite.class);
            }
        }
    }
}
