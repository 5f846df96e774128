/*
 * Maps an OPTION row with a tag, a label, a price, an info text and a booking POI type, all stored
 * as strings. OptionAvailabilityOrmLite links options to availabilities through this table's id.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = OptionOrmLite.TABLE)
public class OptionOrmLite extends EntityOrmLite {

    public static final String TABLE = "OPTION";
    /**
     * Only price and booking POI type have public column constants, so these are the only two
     * columns other code can name in queries. Tag, label and info stay private.
     */
    private static final String COLUMN_TAG = "tag";
    private static final String COLUMN_LABEL = "label";
    public static final String COLUMN_PRICE = "price";
    private static final String COLUMN_INFO = "info";
    public static final String COLUMN_BOOKING_POI_TYPE = "booking_poi_type";

    @DatabaseField(columnName = COLUMN_TAG)
    private String tag;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    /**
     * The price is kept as text, so arithmetic on it must parse it first, and an ORDER BY on this
     * column compares strings: "10" sorts before "9".
     */
    @DatabaseField(columnName = COLUMN_PRICE)
    private String price;

    @DatabaseField(columnName = COLUMN_INFO)
    private String info;

    @DatabaseField(columnName = COLUMN_BOOKING_POI_TYPE)
    private String bookingPoiType;

    /**
     * ORMLite uses this no-arg constructor to build options it reads from the database.
     */
    public OptionOrmLite() {}

    public OptionOrmLite(String id) {
        super(id);
    }

    public final String getBookingPoiType() {
        return bookingPoiType;
    }

    public final String getInfo() {
        return info;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPrice() {
        return price;
    }

    public final String getTag() {
        return tag;
    }

    public final void setBookingPoiType(String bookingPoiType) {
        this.bookingPoiType = bookingPoiType;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
