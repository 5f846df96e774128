/*
 * Joins a UserOrmLite (first_id) to a PartnerServiceOrmLite (second_id) in USER_PARTNERSERVICE,
 * and also records a PartnerOrmLite under partner. The constructor fills both ends and passes them
 * to AssociationOrmLite too, while the partner is set separately through setPartner before the row
 * is saved.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserPartnerServiceOrmLite.TABLE)
public class UserPartnerServiceOrmLite extends AssociationOrmLite<UserOrmLite, PartnerServiceOrmLite> {
    public static final String TABLE = "USER_PARTNERSERVICE";
    private static final String COLUMN_PARTNER = "partner";

    /**
     * The constructor does not fill this, so it stays null on a new link until setPartner is
     * called. On read, the full partner is loaded.
     */
    @DatabaseField(columnName = COLUMN_PARTNER, foreign = true, foreignAutoRefresh = true)
    private PartnerOrmLite partner;

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    public UserPartnerServiceOrmLite() {
    }

    public UserPartnerServiceOrmLite(UserOrmLite user, PartnerServiceOrmLite partnerService) {
        super(user, partnerService);
        this.user = user;
        this.partnerService = partnerService;
    }

    public final PartnerOrmLite getPartner() {
        return this.partner;
    }

    public final PartnerServiceOrmLite getPartnerService() {
        return this.partnerService;
    }

    public final void setPartner(PartnerOrmLite partner) {
        this.partner = partner;
    }
}
