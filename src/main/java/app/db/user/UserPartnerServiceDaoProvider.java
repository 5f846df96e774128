/*
 * Dagger factory for UserPartnerServiceDao. Because Java evaluates arguments left to right, each
 * get call reads the logger before the database helper. It then constructs a new DAO bound to
 * UserPartnerServiceOrmLite.class, caching nothing.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite;

public final class UserPartnerServiceDaoProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Logger2> loggerProvider;
   public final javax.inject.Provider<AppDatabaseHelperImpl> connectionSource;

   public UserPartnerServiceDaoProvider(
      javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<AppDatabaseHelperImpl> connectionSource
   ) {
      this.loggerProvider = loggerProvider;
      this.connectionSource = connectionSource;
   }

   @Override
   public final Object get() {
      return new UserPartnerServiceDao(
         this.loggerProvider.get(),
         this.connectionSource.get(),
         UserPartnerServiceOrmLite.class
      );
   }
}
