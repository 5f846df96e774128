/*
 * Maps an availability row that holds a booking type and a booking time, both as strings, on top
 * of the string id from EntityOrmLite.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = AvailabilityOrmLite.TABLE)
public class AvailabilityOrmLite extends EntityOrmLite {

    /**
     * This is protected rather than public, so only subclasses and code in the same package can
     * name this table.
     */
    protected static final String TABLE = "availability";

    public static final String COLUMN_BOOKING_TYPE = "booking_type";
    public static final String COLUMN_BOOKING_TIME = "booking_time";

    @DatabaseField(columnName = COLUMN_BOOKING_TYPE) private String bookingType;
    @DatabaseField(columnName = COLUMN_BOOKING_TIME) private String bookingTime;

    public final String getBookingType() {
        return bookingType;
    }

    public final void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public AvailabilityOrmLite(String id) {
        super(id);
    }

    /**
     * ORMLite uses this no-arg constructor to instantiate availabilities it reads from the
     * database.
     */
    public AvailabilityOrmLite() {
    }
}
