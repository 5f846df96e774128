/*
 * Maps a PARTNER_SERVICE row through ORMLite: two flags for immediate and advance availability,
 * and two lazily loaded child collections, linked vehicles and schedule restrictions. Child rows
 * point back at a service through their own foreign columns, so ORMLite fills the collections, and
 * this class has no setters for them.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.dao.ForeignCollection;

@DatabaseTable(tableName = PartnerServiceOrmLite.TABLE)
public class PartnerServiceOrmLite extends EntityOrmLite {
    public static final String TABLE = "PARTNER_SERVICE";
    private static final String COLUMN_IMMEDIATE = "immediate";
    private static final String COLUMN_ADVANCE = "advance";

    /**
     * Holds the PartnerServiceVehicleOrmLite rows whose first_id refers to this service; iterating
     * it queries the database.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerServiceVehicleOrmLite> vehicles;

    /**
     * Holds the ScheduleRestrictionOrmLite rows whose partner_service column refers to this
     * service, which ScheduleRestrictionOrmLite.setPartnerService sets on each row.
     */
    @ForeignCollectionField
    private ForeignCollection<ScheduleRestrictionOrmLite> scheduleRestrictions;

    /**
     * Both flags are primitive, so they read false until set or loaded.
     */
    @DatabaseField(columnName = COLUMN_IMMEDIATE)
    private boolean availableImmediate;
    @DatabaseField(columnName = COLUMN_ADVANCE)
    private boolean availableAdvance;

    public PartnerServiceOrmLite() {
    }

    public PartnerServiceOrmLite(String id) {
        super(id);
    }

    public final ForeignCollection<ScheduleRestrictionOrmLite> getScheduleRestrictions() {
        return scheduleRestrictions;
    }

    public final ForeignCollection<PartnerServiceVehicleOrmLite> getVehicles() {
        return vehicles;
    }

    public final boolean getAvailableAdvance() {
        return availableAdvance;
    }

    public final boolean getAvailableImmediate() {
        return availableImmediate;
    }

    public final void setAvailableAdvance(boolean availableAdvance) {
        this.availableAdvance = availableAdvance;
    }

    public final void setAvailableImmediate(boolean availableImmediate) {
        this.availableImmediate = availableImmediate;
    }
}
