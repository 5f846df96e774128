/*
 * ORMLite entity for the VEHICLE table that stores a vehicle's passenger-count bounds, its type
 * and all its options in one string column. The fields are reached only through final getters and
 * setters. The two passenger-count column names are public, so code outside this class can use
 * them in queries; the other column names stay private.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = VehicleOrmLite.TABLE)
public class VehicleOrmLite extends EntityOrmLite {

    public static final String TABLE = "VEHICLE";

    private static final String COLUMN_OPTIONS = "options";

    public static final String COLUMN_MIN_PASSENGER_COUNT = "minPassengerCount";

    public static final String COLUMN_MAX_PASSENGER_COUNT = "maxPassengerCount";

    private static final String COLUMN_TYPE = "type";

    /**
     * These are plain ints, so on an object built by the no-argument constructor both counts are 0
     * until they are set.
     */
    @DatabaseField(columnName = COLUMN_MIN_PASSENGER_COUNT)
    private int minPassengerCount;

    @DatabaseField(columnName = COLUMN_MAX_PASSENGER_COUNT)
    private int maxPassengerCount;

    /**
     * Every option is packed into this single text column rather than stored as separate rows.
     */
    @DatabaseField(columnName = COLUMN_OPTIONS)
    private String optionsCanon;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    /**
     * ORMLite calls this no-argument constructor to build objects from rows it reads.
     */
    public VehicleOrmLite() {
    }

    public final int getMaxPassengerCount() {
        return maxPassengerCount;
    }

    public final int getMinPassengerCount() {
        return minPassengerCount;
    }

    public final String getOptionsCanon() {
        return optionsCanon;
    }

    public final String getType() {
        return type;
    }


    public final void setMaxPassengerCount(int maxPassengerCount) {
        this.maxPassengerCount = maxPassengerCount;
    }


    public final void setMinPassengerCount(int minPassengerCount) {
        this.minPassengerCount = minPassengerCount;
    }

    public final void setOptionsCanon(String optionsCanon) {
        this.optionsCanon = optionsCanon;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Only forwards the value to EntityOrmLite's constructor; none of the vehicle fields are set
     * here.
     */
    public VehicleOrmLite(String email) {
        super(email);
    }

}
