/*
 * Maps a COUNTRY row with a code and a name on top of the string id from EntityOrmLite. Cities and
 * partners point to a country by that id through their foreign country columns.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = CountryOrmLite.TABLE)
public class CountryOrmLite extends EntityOrmLite {

    public static final String TABLE = "COUNTRY";
    /**
     * These column constants are private, so code outside this class can't name these columns when
     * building queries.
     */
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_NAME = "name";

    @DatabaseField(columnName = COLUMN_CODE)
    private String code;

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public CountryOrmLite() {}

    public CountryOrmLite(String id) {
        super(id);
    }
}
