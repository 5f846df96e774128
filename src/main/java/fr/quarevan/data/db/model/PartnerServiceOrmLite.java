/*
 * Maps PARTNER_SERVICE: two flags for whether the service can be used immediately and in advance,
 * plus the schedule restrictions and vehicle links that refer to it.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PARTNER_SERVICE")
public class PartnerServiceOrmLite extends EntityOrmLite {
    private static final String COLUMN_IMMEDIATE = "immediate";
    private static final String COLUMN_ADVANCE = "advance";
    public static final String TABLE = "PARTNER_SERVICE";

    /**
     * The Java field is availableAdvance but the column is advance, so queries must use the column
     * name.
     */
    @DatabaseField(columnName = COLUMN_ADVANCE)
    private boolean availableAdvance;

    @DatabaseField(columnName = COLUMN_IMMEDIATE)
    private boolean availableImmediate;

    /**
     * Loaded from SCHEDULE_RESTRICTION rows whose partner_service column points at this service.
     */
    @ForeignCollectionField
    private ForeignCollection<ScheduleRestrictionOrmLite> scheduleRestrictions;

    /**
     * PARTNERSERVICE_VEHICLE link rows whose first_id is this service; each one gives a vehicle
     * through getVehicle.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerServiceVehicleOrmLite> vehicles;

    public ForeignCollection<ScheduleRestrictionOrmLite> getScheduleRestrictions() {
        return scheduleRestrictions;
    }

    public ForeignCollection<PartnerServiceVehicleOrmLite> getVehicles() {
        return vehicles;
    }

    public boolean isAvailableAdvance() {
        return availableAdvance;
    }

    public boolean isAvailableImmediate() {
        return availableImmediate;
    }

    public void setAvailableAdvance(boolean availableAdvance) {
        this.availableAdvance = availableAdvance;
    }

    public void setAvailableImmediate(boolean availableImmediate) {
        this.availableImmediate = availableImmediate;
    }

    public PartnerServiceOrmLite() {
    }

    public PartnerServiceOrmLite(String id) {
        super(id);
    }
}
