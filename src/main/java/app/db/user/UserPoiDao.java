/*
 * Repository for UserPoiOrmLite entities relating UserOrmLite to PoiOrmLite through
 * AssociationRepository. The constructor just forwards the logger, helper and entity class.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PoiOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;
import fr.quarevan.app.data.db.model.UserPoiOrmLite;

public final class UserPoiDao extends AssociationRepository<UserPoiOrmLite, UserOrmLite, PoiOrmLite> {
   public UserPoiDao(Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type) {
      super(logger, connectionSource, type);
   }
}
