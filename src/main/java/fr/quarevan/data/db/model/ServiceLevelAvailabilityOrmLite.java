/*
 * Link row in SERVICELEVEL_AVAILABILITY that joins a service level to an availability;
 * ServiceLevelOrmLite's availabilities collection is built from these rows.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SERVICELEVEL_AVAILABILITY")
public class ServiceLevelAvailabilityOrmLite extends AssociationOrmLite<ServiceLevelOrmLite, AvailabilityOrmLite> {
    public static final String TABLE = "SERVICELEVEL_AVAILABILITY";

    /**
     * Both references use foreignAutoRefresh, so reading a link also loads the full service level
     * and availability.
     */
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private AvailabilityOrmLite availability;

    public AvailabilityOrmLite getAvailability() {
        return availability;
    }

    public ServiceLevelOrmLite getServiceLevel() {
        return serviceLevel;
    }

    /**
     * Both ends go to the superclass and to these typed fields, which are the ones mapped to
     * first_id and second_id.
     */
    public ServiceLevelAvailabilityOrmLite(ServiceLevelOrmLite serviceLevel, AvailabilityOrmLite availability) {
        super(serviceLevel, availability);

        this.serviceLevel = serviceLevel;
        this.availability = availability;
    }

    public ServiceLevelAvailabilityOrmLite() {
    }
}
