/*
 * Maps the VEHICLE table: a passenger range, an options string and a type, each read and written
 * through plain getters and setters.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = VehicleOrmLite.TABLE)
public class VehicleOrmLite extends EntityOrmLite {

    public static final String TABLE = "VEHICLE";
    /**
     * These two column names are public and in camelCase, unlike the private options and type
     * names, so code outside the class can refer to them.
     */
    public static final String COLUMN_MAX_PASSENGER_COUNT = "maxPassengerCount";
    public static final String COLUMN_MIN_PASSENGER_COUNT = "minPassengerCount";

    private static final String COLUMN_OPTIONS = "options";
    private static final String COLUMN_TYPE = "type";

    /**
     * The setters store any int as given, with no range check against each other; both counts are
     * 0 until set.
     */
    @DatabaseField(columnName = COLUMN_MAX_PASSENGER_COUNT)
    private int maxPassengerCount;
    @DatabaseField(columnName = COLUMN_MIN_PASSENGER_COUNT)
    private int minPassengerCount;
    /**
     * Uses the same options column name as UserServiceLevelVehicleOrmLite and is held as an
     * unparsed string, null until set.
     */
    @DatabaseField(columnName = COLUMN_OPTIONS)
    private String optionsCanon;
    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    public VehicleOrmLite() {

    }

    public int getMaxPassengerCount() {
        return maxPassengerCount;
    }

    public int getMinPassengerCount() {
        return minPassengerCount;
    }

    public String getOptionsCanon() {
        return optionsCanon;
    }

    public String getType() {
        return type;
    }

    public void setMaxPassengerCount(int maxPassengerCount) {
        this.maxPassengerCount = maxPassengerCount;
    }

    public void setMinPassengerCount(int minPassengerCount) {
        this.minPassengerCount = minPassengerCount;
    }

    public void setOptionsCanon(String optionsCanon) {
        this.optionsCanon = optionsCanon;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Hands the id to EntityOrmLite; the other fields keep their defaults until their setters run.
     */
    public VehicleOrmLite(String id) {
        super(id);
    }
}
