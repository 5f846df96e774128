/*
 * Maps the USERPOI_MEETINGPOINT table, which links a user–POI association, not a user directly, to
 * a meeting point and stores four flags for that pairing. The first_id column points at a
 * UserPoiOrmLite row, and that is how the foreign collection in UserPoiOrmLite finds these rows.
 * Each flag comes in an Adv and an Imm form, read and written through plain getters and setters.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserPoiMeetingPointOrmLite.TABLE)
public class UserPoiMeetingPointOrmLite extends AssociationOrmLite<UserPoiOrmLite, MeetingPointOrmLite> {
    public final static String TABLE = "USERPOI_MEETINGPOINT";
    private static final String COLUMN_TRANSPORT_INFO_NEEDED_ADV = "transport_info_needed_adv";
    private static final String COLUMN_TRANSPORT_INFO_NEEDED_IMM = "transport_info_needed_imm";
    private static final String COLUMN_BOOKING_ALLOWED_ADV = "booking_allowed_adv";
    private static final String COLUMN_BOOKING_ALLOWED_IMM = "booking_allowed_imm";
    /**
     * This is the UserPoiOrmLite-typed foreign field that ORMLite matches when it fills
     * UserPoiOrmLite.userPoiMeetingPoints, so removing it or changing its type breaks that
     * collection.
     */
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    private UserPoiOrmLite userPoi;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    private MeetingPointOrmLite meetingPoint;
    /**
     * All four flags are primitive booleans, so a row built with the two-argument constructor
     * saves them as false unless the setters run first.
     */
    @DatabaseField(columnName = COLUMN_TRANSPORT_INFO_NEEDED_ADV)
    private boolean transportInfoNeededAdv;
    @DatabaseField(columnName = COLUMN_TRANSPORT_INFO_NEEDED_IMM)
    private boolean transportInfoNeededImm;
    @DatabaseField(columnName = COLUMN_BOOKING_ALLOWED_ADV)
    private boolean bookingAllowedAdv;
    @DatabaseField(columnName = COLUMN_BOOKING_ALLOWED_IMM)
    private boolean bookingAllowedImm;

    public UserPoiMeetingPointOrmLite(UserPoiOrmLite userPoi, MeetingPointOrmLite meetingPoint) {
        super(userPoi, meetingPoint);
        this.userPoi = userPoi;
        this.meetingPoint = meetingPoint;
    }

    public boolean getBookingAllowedAdv() {
        return bookingAllowedAdv;
    }

    public boolean getBookingAllowedImm() {
        return bookingAllowedImm;
    }

    public MeetingPointOrmLite getMeetingPoint() {
        return meetingPoint;
    }

    public boolean getTransportInfoNeededAdv() {
        return transportInfoNeededAdv;
    }

    public boolean getTransportInfoNeededImm() {
        return transportInfoNeededImm;
    }

    public UserPoiOrmLite getUserPoi() {
        return userPoi;
    }

    /**
     * The setters change only the object in memory; the stored row changes only when it is saved
     * or updated through a DAO.
     */
    public void setBookingAllowedAdv(boolean bookingAllowedAdv) {
        this.bookingAllowedAdv = bookingAllowedAdv;
    }

    public void setBookingAllowedImm(boolean bookingAllowedImm) {
        this.bookingAllowedImm = bookingAllowedImm;
    }

    public void setTransportInfoNeededAdv(boolean transportInfoNeededAdv) {
        this.transportInfoNeededAdv = transportInfoNeededAdv;
    }

    public void setTransportInfoNeededImm(boolean transportInfoNeededImm) {
        this.transportInfoNeededImm = transportInfoNeededImm;
    }

    public UserPoiMeetingPointOrmLite() {

    }
}
