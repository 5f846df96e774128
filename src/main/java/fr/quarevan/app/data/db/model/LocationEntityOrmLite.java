/*
 * Adds latitude and longitude columns to an entity. They are boxed Doubles, so a row can have no
 * position at all, which primitive doubles could not express.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public abstract class LocationEntityOrmLite extends EntityOrmLite {

    /**
     * These constants are private, so subclasses and other code can't name the lat and lon columns
     * in queries.
     */
    private static final String COLUMN_LAT = "lat";
    private static final String COLUMN_LON = "lon";

    @DatabaseField(columnName = COLUMN_LAT)
    private Double latitude;
    @DatabaseField(columnName = COLUMN_LON)
    private Double longitude;

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public LocationEntityOrmLite() {}

    public LocationEntityOrmLite(String id) {
        super(id);
    }
}
