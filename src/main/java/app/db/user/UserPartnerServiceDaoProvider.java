package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite;

/**
 * Builds a new DAO on every get(). The logger provider is declared first, matching the DAO
 * constructor's order.
 */
public final class UserPartnerServiceDaoProvider implements pa.d_2 {
   public final vi.a_2<Logger2> databaseHelper;
   public final vi.a_2<AppDatabaseHelperImpl> connectionSource;

   public UserPartnerServiceDaoProvider(
      vi.a_2<Logger2> databaseHelper, vi.a_2<AppDatabaseHelperImpl> connectionSource
   ) {
      this.databaseHelper = databaseHelper;
      this.connectionSource = connectionSource;
   }

   @Override
   public final Object get() {
      return new UserPartnerServiceDao(
         this.databaseHelper.get(),
         this.connectionSource.get(),
         UserPartnerServiceOrmLite.class
      );
   }
}
