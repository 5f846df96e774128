/*
 * Maps the PARTNER table: a partner's name, type, main city, country reference, whether a
 * destination is mandatory, and its time zone. It also holds two collections of rows that point
 * back to the partner. The time zone is kept in the column as a zone id string, and the getter and
 * setter convert it to and from java.util.TimeZone. Both constructors set a default id.
 */
package fr.quarevan.data.db.model;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.TimeZone;

@DatabaseTable(tableName = "PARTNER")
public class PartnerOrmLite extends EntityOrmLite {
    public static final String TABLE = "PARTNER";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_MAIN_CITY = "main_city";
    private static final String COLUMN_TIMEZONE = "timezone";
    private static final String COLUMN_DESTINATION_MANDATORY = "destination_mandatory";
    /**
     * Every partner built in code starts with this zone id rather than null.
     */
    private static final String TIMEZONE_DEFAULT_VALUE = "Europe/Paris";

    /**
     * Link rows from PARTNER_CITY that refer to this partner, which ORMLite loads.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerCityOrmLite> cities;

    @DatabaseField(columnName = COLUMN_COUNTRY, foreign = true, foreignAutoRefresh = true)
    private CountryOrmLite country;

    @DatabaseField(columnName = COLUMN_DESTINATION_MANDATORY)
    private boolean destinationMandatory;

    @DatabaseField(columnName = COLUMN_MAIN_CITY)
    private String mainCity;

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    @ForeignCollectionField
    private ForeignCollection<UserPartnerServiceOrmLite> partnerServices;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    @DatabaseField(columnName = COLUMN_TIMEZONE)
    @NonNull
    private String timeZone;

    public ForeignCollection<PartnerCityOrmLite> getCities() {
        return cities;
    }

    public CountryOrmLite getCountry() {
        return country;
    }

    public String getMainCity() {
        return mainCity;
    }

    public String getName() {
        return name;
    }

    public ForeignCollection<UserPartnerServiceOrmLite> getPartnerServices() {
        return partnerServices;
    }

    /**
     * Builds a new TimeZone from the stored id on each call. TimeZone.getTimeZone returns GMT for
     * an id it does not recognise, rather than throwing.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(this.timeZone);
    }

    public String getType() {
        return type;
    }

    public boolean isDestinationMandatory() {
        return destinationMandatory;
    }

    public void setCountry(CountryOrmLite country) {
        this.country = country;
    }

    public void setDestinationMandatory(boolean destinationMandatory) {
        this.destinationMandatory = destinationMandatory;
    }

    public void setMainCity(String mainCity) {
        this.mainCity = mainCity;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores only the zone's id; for example, a zone for Europe/Paris is saved as that string. A
     * null zone throws NullPointerException here.
     */
    public void setTimeZone(TimeZone zone) {
        this.timeZone = zone.getID();
    }

    public void setType(String type) {
        this.type = type;
    }

    public PartnerOrmLite() {
        this.timeZone = TIMEZONE_DEFAULT_VALUE;
    }

    public PartnerOrmLite(String id) {
        super(id);
        timeZone = TIMEZONE_DEFAULT_VALUE;
    }
}
