/*
 * Joins a UserOrmLite (first_id) to a PoiOrmLite (second_id) in USER_POI. Through
 * getUserPoiMeetingPoints it exposes the UserPoiMeetingPointOrmLite rows whose first_id refers to
 * this link. The constructor sets both ends and also passes them to AssociationOrmLite. The fields
 * are package-private, so classes in this package can set them directly.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.dao.ForeignCollection;

@DatabaseTable(tableName = UserPoiOrmLite.TABLE)
public class UserPoiOrmLite extends AssociationOrmLite<UserOrmLite, PoiOrmLite> {
    public static final String TABLE = "USER_POI";

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    PoiOrmLite poi;

    /**
     * Lazy ORMLite collection: null on an instance made with new, and each iteration reads the
     * database.
     */
    @ForeignCollectionField
    ForeignCollection<UserPoiMeetingPointOrmLite> userPoiMeetingPoints;

    public UserPoiOrmLite() {
    }

    public UserPoiOrmLite(UserOrmLite user, PoiOrmLite poi) {
        super(user, poi);
        this.user = user;
        this.poi = poi;
    }

    public final PoiOrmLite getPoi() {
        return this.poi;
    }

    public final UserOrmLite getUser() {
        return this.user;
    }

    public final ForeignCollection<UserPoiMeetingPointOrmLite> getUserPoiMeetingPoints() {
        return this.userPoiMeetingPoints;
    }
}
