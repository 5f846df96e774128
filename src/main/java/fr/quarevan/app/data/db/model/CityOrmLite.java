/*
 * Maps a CITY row: a name and a foreign reference to its country, plus the latitude and longitude
 * columns it gets from LocationEntityOrmLite.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = CityOrmLite.TABLE)
public class CityOrmLite extends LocationEntityOrmLite {

    public static final String TABLE = "CITY";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_NAME = "name";

    /**
     * foreignAutoRefresh makes ORMLite load the full country row whenever a city is read, so
     * getCountry returns filled-in fields rather than an object holding only the id.
     */
    @DatabaseField(columnName = COLUMN_COUNTRY, foreign = true, foreignAutoRefresh = true)
    private CountryOrmLite country;

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    public final CountryOrmLite getCountry() {
        return country;
    }

    public final String getName() {
        return name;
    }

    public final void setCountry(CountryOrmLite country) {
        this.country = country;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public CityOrmLite() {}

    public CityOrmLite(String id) {
        super(id);
    }
}
