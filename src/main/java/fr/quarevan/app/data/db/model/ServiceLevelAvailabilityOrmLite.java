/*
 * Joins a ServiceLevelOrmLite (first_id) to an AvailabilityOrmLite (second_id) in
 * SERVICELEVEL_AVAILABILITY; these are the rows ServiceLevelOrmLite.getAvailabilities returns. The
 * constructor passes both ends to AssociationOrmLite and keeps them in its own mapped fields.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ServiceLevelAvailabilityOrmLite.TABLE)
public class ServiceLevelAvailabilityOrmLite extends AssociationOrmLite<ServiceLevelOrmLite, AvailabilityOrmLite> {
    public static final String TABLE = "SERVICELEVEL_AVAILABILITY";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;
    /**
     * Auto-refreshed on read, so getAvailability returns the whole AvailabilityOrmLite, not one
     * filled in with only its id.
     */
    @SuppressWarnings("unused")
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private AvailabilityOrmLite availability;

    public ServiceLevelAvailabilityOrmLite() {
    }

    public ServiceLevelAvailabilityOrmLite(ServiceLevelOrmLite serviceLevel, AvailabilityOrmLite availability) {
        super(serviceLevel, availability);
        this.serviceLevel = serviceLevel;
        this.availability = availability;
    }

    public final AvailabilityOrmLite getAvailability() {
        return this.availability;
    }
}
