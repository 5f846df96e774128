/*
 * Dagger factory for UserDao. It constructs a new DAO for UserOrmLite.class on each get call. The
 * helper comes from an untyped dagger.internal.Provider, so a value of another type fails the
 * AppDatabaseHelperImpl cast with ClassCastException.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.UserOrmLite;

public final class UserDaoProvider implements dagger.internal.Factory {
   public final dagger.internal.Provider connectionSourceProvider;
   public final javax.inject.Provider<Logger2> loggerProvider;

   public UserDaoProvider(dagger.internal.Provider connectionSourceProvider, javax.inject.Provider loggerProvider) {
      this.connectionSourceProvider = connectionSourceProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      AppDatabaseHelperImpl helper = (AppDatabaseHelperImpl)this.connectionSourceProvider.get();
      Logger2 logger = this.loggerProvider.get();
      return new UserDao(logger, helper, UserOrmLite.class);
   }
}
