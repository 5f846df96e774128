/*
 * Repository for UserPartnerServiceOrmLite entities, which AssociationRepository relates to
 * UserOrmLite and PartnerServiceOrmLite. The constructor only hands the logger, database helper
 * and entity class to the superclass.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite;

public final class UserPartnerServiceDao
   extends AssociationRepository<UserPartnerServiceOrmLite, UserOrmLite, PartnerServiceOrmLite> {
   public UserPartnerServiceDao(
      Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type
   ) {
      super(logger, connectionSource, type);
   }
}
