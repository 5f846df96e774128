/*
 * Join table that links a partner to a city. AssociationOrmLite builds its id from the partner id
 * followed by the city id, and both foreign columns auto-refresh, so a loaded row carries full
 * partner and city objects.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PartnerCityOrmLite.TABLE)
public class PartnerCityOrmLite extends AssociationOrmLite<PartnerOrmLite, CityOrmLite> {

    public static final String TABLE = "PARTNER_CITY";

    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true) private PartnerOrmLite partner;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true) private CityOrmLite city;

    public final CityOrmLite getCity() {
        return city;
    }

    public PartnerCityOrmLite() {}

    public PartnerCityOrmLite(PartnerOrmLite partner, CityOrmLite city) {
        super(partner, city);
        this.partner = partner;
        this.city = city;
    }
}
