/*
 * Dagger factory for VehicleDao. Each get call reads the database helper and then the logger, and
 * constructs a new VehicleDao bound to VehicleOrmLite.class. It stores no instance between calls.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.VehicleOrmLite;

public final class VehicleDaoProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<AppDatabaseHelperImpl> connectionSource;
   public final javax.inject.Provider<Logger2> loggerProvider;

   public VehicleDaoProvider(
      javax.inject.Provider<AppDatabaseHelperImpl> connectionSource, javax.inject.Provider<Logger2> loggerProvider
   ) {
      this.connectionSource = connectionSource;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      AppDatabaseHelperImpl helper = this.connectionSource.get();
      Logger2 logger = this.loggerProvider.get();
      return new VehicleDao(logger, helper, VehicleOrmLite.class);
   }
}
