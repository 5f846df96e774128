/*
 * Persists a booking time and a booking type as plain strings in the availability table, with no
 * parsing or validation in the accessors.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = AvailabilityOrmLite.TABLE)
public class AvailabilityOrmLite extends EntityOrmLite {

    /**
     * Protected, unlike the public TABLE constants of the other entities, so only this package and
     * subclasses can refer to the table name.
     */
    protected static final String TABLE = "availability";

    public static final String COLUMN_BOOKING_TIME = "booking_time";
    public static final String COLUMN_BOOKING_TYPE = "booking_type";

    public AvailabilityOrmLite() {/* ORM */}

    public AvailabilityOrmLite(String id) {
        super(id);
    }

    @DatabaseField(columnName = COLUMN_BOOKING_TIME)
    private String bookingTime;

    @DatabaseField(columnName = COLUMN_BOOKING_TYPE)
    private String bookingType;

    public String getBookingTime() {
        return bookingTime;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

}
