/*
 * Typed repository for CreditCardOrmLite records with String keys. It adds no behaviour to
 * BaseRepository and only forwards the logger, helper and entity class.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.CreditCardOrmLite;

public final class CreditCardDao extends BaseRepository<CreditCardOrmLite, String> {
   public CreditCardDao(Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type) {
      super(logger, connectionSource, type);
   }
}
