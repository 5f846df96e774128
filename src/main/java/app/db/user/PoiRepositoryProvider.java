/*
 * Dagger factory that builds one of two unrelated objects depending on its id: a PoiDao over
 * PoiOrmLite, or a PhoneNumberUseCase. Both providers are untyped, and the type each one must
 * supply changes with the id. A new object is constructed on every get call.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import app.phonenumber.PhoneNumberUseCase;
import app.repository2.ResourceRepository;
import fr.quarevan.app.data.db.model.PoiOrmLite;

public final class PoiRepositoryProvider implements dagger.internal.Factory {
   public final int id;
   public final javax.inject.Provider connectionSourceProvider;
   public final javax.inject.Provider databaseHelperProvider;

   public PoiRepositoryProvider(javax.inject.Provider connectionSourceProvider, javax.inject.Provider databaseHelperProvider, int id) {
      this.id = id;
      this.connectionSourceProvider = connectionSourceProvider;
      this.databaseHelperProvider = databaseHelperProvider;
   }

   @Override
   public final Object get() {
      // The id selects which binding this provider builds; the providers hold different types per binding.
      switch (this.id) {
         // With id 0, the first provider must yield an AppDatabaseHelperImpl and the second a
         // Logger2. A mismatch throws ClassCastException.
         case 0: {
            AppDatabaseHelperImpl connectionSource = (AppDatabaseHelperImpl)this.connectionSourceProvider.get();
            Logger2 logger = (Logger2)this.databaseHelperProvider.get();
            return new PoiDao(logger, connectionSource, PoiOrmLite.class);
         }
         // Any other id, for example 1 or -1, swaps the roles. The first provider must give the
         // Logger2 and the second a ResourceRepository, and the two are passed to
         // PhoneNumberUseCase in repository-then-logger order.
         default: {
            Logger2 logger = (Logger2)this.connectionSourceProvider.get();
            ResourceRepository repository = (ResourceRepository)this.databaseHelperProvider.get();
            return new PhoneNumberUseCase(repository, logger);
         }
      }
   }
}
