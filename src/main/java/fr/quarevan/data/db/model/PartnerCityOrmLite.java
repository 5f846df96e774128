/*
 * Link row in PARTNER_CITY that joins a partner to a city; PartnerOrmLite's cities collection is
 * filled from these rows.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PARTNER_CITY")
public class PartnerCityOrmLite extends AssociationOrmLite<PartnerOrmLite, CityOrmLite> {
    public static final String TABLE = "PARTNER_CITY";

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private PartnerOrmLite partner;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private CityOrmLite city;

    public CityOrmLite getCity() {
        return city;
    }

    public PartnerOrmLite getPartner() {
        return partner;
    }

    /**
     * Stores both ends in the superclass and in the typed fields mapped to first_id and second_id,
     * so reads return them without casts.
     */
    public PartnerCityOrmLite(PartnerOrmLite partner, CityOrmLite city) {
        super(partner, city);

        this.partner = partner;
        this.city = city;
    }

    public PartnerCityOrmLite() {
    }
}
