/*
 * Maps the USER_POI table, which links a user to a POI, and exposes as a foreign collection the
 * meeting-point rows that reference this link.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserPoiOrmLite.TABLE)
public class UserPoiOrmLite extends AssociationOrmLite<UserOrmLite, PoiOrmLite> {
    public final static String TABLE = "USER_POI";
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    PoiOrmLite poi;
    /**
     * ORMLite fills this only when the object is loaded through a DAO, matching
     * USERPOI_MEETINGPOINT rows whose first_id equals this row's id; because eager is left at its
     * default, those rows are queried when the collection is iterated.
     */
    @ForeignCollectionField
    ForeignCollection<UserPoiMeetingPointOrmLite> userPoiMeetingPoints;

    /**
     * An object built here holds a null userPoiMeetingPoints until it is read back from the
     * database.
     */
    public UserPoiOrmLite(UserOrmLite user, PoiOrmLite poi) {
        super(user, poi);
        this.user = user;
        this.poi = poi;
    }

    public PoiOrmLite getPoi() {
        return poi;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public ForeignCollection<UserPoiMeetingPointOrmLite> getUserPoiMeetingPoints() {
        return userPoiMeetingPoints;
    }

    public UserPoiOrmLite() {
    }

}
