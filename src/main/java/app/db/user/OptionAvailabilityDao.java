/*
 * Repository for OptionAvailabilityOrmLite entities, which AssociationRepository relates to
 * OptionOrmLite on one side and AvailabilityOrmLite on the other. The constructor only passes the
 * logger, database helper and entity class to the superclass.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.AvailabilityOrmLite;
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite;
import fr.quarevan.app.data.db.model.OptionOrmLite;

public final class OptionAvailabilityDao
   extends AssociationRepository<OptionAvailabilityOrmLite, OptionOrmLite, AvailabilityOrmLite> {
   public OptionAvailabilityDao(
      Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type
   ) {
      super(logger, connectionSource, type);
   }
}
