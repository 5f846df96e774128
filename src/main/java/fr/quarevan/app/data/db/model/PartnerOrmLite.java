/*
 * Maps a PARTNER row: a name, a main city, a type, a destination-mandatory flag, and a foreign
 * country that loads together with the partner. The time zone is kept as its ID string. Both
 * constructors set that string to the default zone, setTimeZone replaces it with a zone's ID, and
 * getTimeZone turns it back into a TimeZone on each call. Cities and partner services are foreign
 * collections that ORMLite fills from the join rows pointing back to this partner.
 */
package fr.quarevan.app.data.db.model;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

import java.util.TimeZone;

@DatabaseTable(tableName = PartnerOrmLite.TABLE)
public class PartnerOrmLite extends EntityOrmLite {

    /**
     * Used by both constructors.
     */
    private static final String TIMEZONE_DEFAULT_VALUE = "Europe/Paris";

    public static final String TABLE = "PARTNER";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_MAIN_CITY = "main_city";
    private static final String COLUMN_TIMEZONE = "timezone";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_DESTINATION_MANDATORY = "destination_mandatory";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    @DatabaseField(columnName = COLUMN_MAIN_CITY)
    private String mainCity;

    @DatabaseField(columnName = COLUMN_COUNTRY, foreign = true, foreignAutoRefresh = true)
    private CountryOrmLite country;

    @DatabaseField(columnName = COLUMN_TIMEZONE)
    @NonNull
    private String timeZone;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    @DatabaseField(columnName = COLUMN_DESTINATION_MANDATORY)
    private boolean destinationMandatory;

    @ForeignCollectionField private ForeignCollection<PartnerCityOrmLite> cities;

    @ForeignCollectionField private ForeignCollection<UserPartnerServiceOrmLite> partnerServices;

    public final ForeignCollection<PartnerCityOrmLite> getCities() {
        return cities;
    }

    public final CountryOrmLite getCountry() {
        return country;
    }

    public final String getMainCity() {
        return mainCity;
    }

    public final String getName() {
        return name;
    }

    public final java.util.TimeZone getTimeZone() {
        // TimeZone.getTimeZone returns GMT for an ID it doesn't recognise instead of failing, so
        // an unknown string stored in the column yields GMT here.
        return TimeZone.getTimeZone(timeZone);
    }

    public final String getType() {
        return type;
    }

    public final boolean getDestinationMandatory() {
        return destinationMandatory;
    }

    public final void setCountry(CountryOrmLite country) {
        this.country = country;
    }

    public final void setDestinationMandatory(boolean destinationMandatory) {
        this.destinationMandatory = destinationMandatory;
    }

    public final void setMainCity(String mainCity) {
        this.mainCity = mainCity;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTimeZone(TimeZone timeZone) {
        // Passing null throws a NullPointerException here. Only the ID is kept, so setting the
        // Europe/Paris zone stores exactly the string "Europe/Paris".
        this.timeZone = timeZone.getID();
    }

    public final void setType(String type) {
        this.type = type;
    }

    public PartnerOrmLite() {
        timeZone = TIMEZONE_DEFAULT_VALUE;
    }

    /**
     * Like the no-arg constructor, this applies the default time zone.
     */
    public PartnerOrmLite(String id) {
        super(id);
        timeZone = TIMEZONE_DEFAULT_VALUE;
    }
}
