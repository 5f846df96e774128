/*
 * Repository for PartnerCityOrmLite rows, built on AssociationRepository with PartnerOrmLite and
 * CityOrmLite as its other two type arguments. It adds no behaviour of its own.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.CityOrmLite;
import fr.quarevan.app.data.db.model.PartnerCityOrmLite;
import fr.quarevan.app.data.db.model.PartnerOrmLite;

public final class PartnerCityDao extends AssociationRepository<PartnerCityOrmLite, PartnerOrmLite, CityOrmLite> {
    public PartnerCityDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerCityOrmLite> clazz) {
        // Logger, helper and class token all go straight to the base class.
        super(log, appDatabaseHelper, clazz);
    }
}
