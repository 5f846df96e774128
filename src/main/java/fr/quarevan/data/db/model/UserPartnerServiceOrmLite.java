/*
 * Maps the USER_PARTNERSERVICE table, where each row links a user to a partner service and can
 * also point at a partner through a third foreign column.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserPartnerServiceOrmLite.TABLE)
public class UserPartnerServiceOrmLite extends AssociationOrmLite<UserOrmLite, PartnerServiceOrmLite> {
    public final static String TABLE = "USER_PARTNERSERVICE";
    private static final String COLUMN_PARTNER = "partner";
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;
    /**
     * Neither constructor sets this, so it stays null, and is saved as null, unless setPartner is
     * called before the row is written.
     */
    @DatabaseField(columnName = COLUMN_PARTNER, foreign = true, foreignAutoRefresh = true)
    private PartnerOrmLite partner;

    /**
     * Only the user and the partner service go to the parent; the partner is added later through
     * setPartner.
     */
    public UserPartnerServiceOrmLite(UserOrmLite user, PartnerServiceOrmLite partnerService) {
        super(user, partnerService);
        this.user = user;
        this.partnerService = partnerService;
    }

    /**
     * Because of foreignAutoRefresh, a partner read back from the database arrives fully loaded,
     * or null when its column is empty.
     */
    public PartnerOrmLite getPartner() {
        return partner;
    }

    public PartnerServiceOrmLite getPartnerService() {
        return partnerService;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public void setPartner(PartnerOrmLite partner) {
        this.partner = partner;
    }

    public UserPartnerServiceOrmLite() {

    }
}
