/*
 * Maps the OPTION table. Each row holds one option with a tag, label, info text, price and booking
 * POI type, all stored as plain strings and read and written through matching getters and setters.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "OPTION")
public class OptionOrmLite extends EntityOrmLite {
    public static final String TABLE = "OPTION";
    /**
     * This constant is public, like the booking POI type constant, so code outside the class can
     * name the column; the tag, label and info names are private.
     */
    public static final String COLUMN_PRICE = "price";
    private static final String COLUMN_TAG = "tag";
    private static final String COLUMN_LABEL = "label";
    private static final String COLUMN_INFO = "info";
    public static final String COLUMN_BOOKING_POI_TYPE = "booking_poi_type";

    @DatabaseField(columnName = COLUMN_BOOKING_POI_TYPE)
    private String bookingPoiType;

    @DatabaseField(columnName = COLUMN_INFO)
    private String info;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    /**
     * Kept as a String, so no numeric parsing or rounding happens at this layer, and whatever text
     * is stored comes back unchanged.
     */
    @DatabaseField(columnName = COLUMN_PRICE)
    private String price;

    @DatabaseField(columnName = COLUMN_TAG)
    private String tag;

    public String getBookingPoiType() {
        return bookingPoiType;
    }

    public String getInfo() {
        return info;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public void setBookingPoiType(String bookingPoiType) {
        this.bookingPoiType = bookingPoiType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public OptionOrmLite() {
    }

    public OptionOrmLite(String id) {
        super(id);
    }
}
