/*
 * Dagger factory for CreditCardDao. It builds a new DAO for CreditCardOrmLite.class on each get
 * call. The helper comes from an untyped dagger.internal.Provider and is cast to
 * AppDatabaseHelperImpl.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.CreditCardOrmLite;

public final class CreditCardDaoProvider implements dagger.internal.Factory {
   public final dagger.internal.Provider connectionSourceProvider;
   public final javax.inject.Provider<Logger2> loggerProvider;

   public CreditCardDaoProvider(dagger.internal.Provider connectionSourceProvider, javax.inject.Provider loggerProvider) {
      this.connectionSourceProvider = connectionSourceProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      // If the untyped provider yields anything other than an AppDatabaseHelperImpl, this cast
      // throws ClassCastException before the logger is even requested.
      AppDatabaseHelperImpl helper = (AppDatabaseHelperImpl)this.connectionSourceProvider.get();
      Logger2 logger = this.loggerProvider.get();
      return new CreditCardDao(logger, helper, CreditCardOrmLite.class);
   }
}
