package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.CreditCardOrmLite;

/**
 * Builds a new CreditCardDao on every get().
 */
public final class CreditCardDaoProvider implements pa.d_2 {
   public final pa.h_2 connectionSourceProvider;
   public final vi.a_2<Logger2> databaseHelper;

   public CreditCardDaoProvider(pa.h_2 connectionSourceProvider, vi.a_2 databaseHelper) {
      this.connectionSourceProvider = connectionSourceProvider;
      this.databaseHelper = databaseHelper;
   }

   @Override
   public final Object get() {
      // The helper provider is untyped, so this cast throws ClassCastException if it yields
      // another type.
      AppDatabaseHelperImpl helper = (AppDatabaseHelperImpl)this.connectionSourceProvider.get();
      Logger2 logger = this.databaseHelper.get();
      return new CreditCardDao(logger, helper, CreditCardOrmLite.class);
   }
}
