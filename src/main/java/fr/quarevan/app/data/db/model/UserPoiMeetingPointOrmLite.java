/*
 * Joins a UserPoiOrmLite (first_id) to a MeetingPointOrmLite (second_id) in USERPOI_MEETINGPOINT.
 * For each such pair it carries four flags: whether booking is allowed and whether transport info
 * is needed, each in an imm and an adv variant. These rows form UserPoiOrmLite's
 * userPoiMeetingPoints collection. The constructor sets only the two ends, and the flags come from
 * setters or a database read.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserPoiMeetingPointOrmLite.TABLE)
public class UserPoiMeetingPointOrmLite extends AssociationOrmLite<UserPoiOrmLite, MeetingPointOrmLite> {
    public static final String TABLE = "USERPOI_MEETINGPOINT";
    private static final String COLUMN_BOOKING_ALLOWED_IMM = "booking_allowed_imm";
    private static final String COLUMN_BOOKING_ALLOWED_ADV = "booking_allowed_adv";
    private static final String COLUMN_TRANSPORT_INFO_NEEDED_IMM = "transport_info_needed_imm";
    private static final String COLUMN_TRANSPORT_INFO_NEEDED_ADV = "transport_info_needed_adv";

    /**
     * Auto-refreshed, so getUserPoi on a loaded row returns the full UserPoiOrmLite, not one
     * holding only its id.
     */
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private UserPoiOrmLite userPoi;
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private MeetingPointOrmLite meetingPoint;

    /**
     * The four flags are primitive booleans, so a link built with the constructor has every flag
     * false until its setter runs. That false is what gets stored if the row is saved first.
     */
    @DatabaseField(columnName = COLUMN_BOOKING_ALLOWED_IMM)
    private boolean bookingAllowedImm;
    @DatabaseField(columnName = COLUMN_BOOKING_ALLOWED_ADV)
    private boolean bookingAllowedAdv;
    @DatabaseField(columnName = COLUMN_TRANSPORT_INFO_NEEDED_IMM)
    private boolean transportInfoNeededImm;
    @DatabaseField(columnName = COLUMN_TRANSPORT_INFO_NEEDED_ADV)
    private boolean transportInfoNeededAdv;

    public UserPoiMeetingPointOrmLite() {
    }

    /**
     * Passes both ends to AssociationOrmLite and also keeps them in userPoi and meetingPoint, the
     * fields ORMLite writes to first_id and second_id.
     */
    public UserPoiMeetingPointOrmLite(UserPoiOrmLite userPoi, MeetingPointOrmLite meetingPoint) {
        super(userPoi, meetingPoint);
        this.userPoi = userPoi;
        this.meetingPoint = meetingPoint;
    }

    public final boolean getBookingAllowedAdv() {
        return this.bookingAllowedAdv;
    }

    public final boolean getBookingAllowedImm() {
        return this.bookingAllowedImm;
    }

    public final MeetingPointOrmLite getMeetingPoint() {
        return this.meetingPoint;
    }

    public final boolean getTransportInfoNeededAdv() {
        return this.transportInfoNeededAdv;
    }

    public final boolean getTransportInfoNeededImm() {
        return this.transportInfoNeededImm;
    }

    public final UserPoiOrmLite getUserPoi() {
        return this.userPoi;
    }

    public final void setBookingAllowedAdv(boolean bookingAllowedAdv) {
        this.bookingAllowedAdv = bookingAllowedAdv;
    }

    public final void setBookingAllowedImm(boolean bookingAllowedImm) {
        this.bookingAllowedImm = bookingAllowedImm;
    }

    public final void setTransportInfoNeededAdv(boolean transportInfoNeededAdv) {
        this.transportInfoNeededAdv = transportInfoNeededAdv;
    }

    public final void setTransportInfoNeededImm(boolean transportInfoNeededImm) {
        this.transportInfoNeededImm = transportInfoNeededImm;
    }
}
