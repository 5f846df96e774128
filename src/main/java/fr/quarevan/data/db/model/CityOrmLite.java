/*
 * Maps a city's name and its country onto the CITY table, extending LocationEntityOrmLite.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = CityOrmLite.TABLE)
public class CityOrmLite extends LocationEntityOrmLite {
    public static final String TABLE = "CITY";
    /**
     * Private, so queries outside this class cannot reuse these column names.
     */
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_COUNTRY = "country";

    public CityOrmLite() {
        // constructor for ORM lite
    }

    public CityOrmLite(String id) {
        super(id);
    }

    /**
     * foreignAutoRefresh makes ORMLite run an extra query for the country each time a city is
     * loaded, so its fields are filled rather than only its id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = COLUMN_COUNTRY)
    private CountryOrmLite country;

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    public CountryOrmLite getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public void setCountry(CountryOrmLite country) {
        this.country = country;
    }

    public void setName(String name) {
        this.name = name;
    }
}
