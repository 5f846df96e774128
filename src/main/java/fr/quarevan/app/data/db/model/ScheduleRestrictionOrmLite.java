/*
 * Maps a SCHEDULE_RESTRICTION row: an int type plus a start and an end, each given as a time
 * string and a day-of-week string, tied to one PartnerServiceOrmLite through partner_service.
 * Setting that foreign field before the row is created is what puts it in the service's
 * scheduleRestrictions collection. Values are stored as given, with no parsing or range check, so
 * their format is whatever the caller supplies.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ScheduleRestrictionOrmLite.TABLE)
public class ScheduleRestrictionOrmLite extends EntityOrmLite {
    public static final String TABLE = "SCHEDULE_RESTRICTION";

    private static final String COLUMN_PARTNER_SERVICE = "partner_service";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_START_TIME = "start_time";
    private static final String COLUMN_START_DAY_OF_WEEK = "start_day_of_week";
    private static final String COLUMN_END_TIME = "end_time";
    private static final String COLUMN_END_DAY_OF_WEEK = "end_day_of_week";

    @Deprecated
    private static final String COLUMN_START = "start";
    @Deprecated
    private static final String COLUMN_END = "end";

    /**
     * There is no getter. In this class the link can only be written, and it is read back by
     * loading a service and iterating its collection.
     */
    @DatabaseField(columnName = COLUMN_PARTNER_SERVICE, foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    /**
     * Primitive int, so it reads 0 until setType runs or a row is loaded.
     */
    @DatabaseField(columnName = COLUMN_TYPE)
    private int type;

    /**
     * The four time and day fields start as null, and a null is stored as such if the row is saved
     * before they are set.
     */
    @DatabaseField(columnName = COLUMN_START_TIME)
    private String startTime;

    @DatabaseField(columnName = COLUMN_START_DAY_OF_WEEK)
    private String startDayOfWeek;

    @DatabaseField(columnName = COLUMN_END_TIME)
    private String endTime;

    @DatabaseField(columnName = COLUMN_END_DAY_OF_WEEK)
    private String endDayOfWeek;

    public ScheduleRestrictionOrmLite() {
    }

    public ScheduleRestrictionOrmLite(String id) {
        super(id);
    }

    public final String getEndDayOfWeek() {
        return this.endDayOfWeek;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartDayOfWeek() {
        return this.startDayOfWeek;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Call it after setStartDayOfWeek, or it copies the earlier value, possibly null.
     */
    public final void copyStartDayOfWeekToEndDayOfWeek() {
        this.endDayOfWeek = this.startDayOfWeek;
    }

    public final void setEndDayOfWeek(String endDayOfWeek) {
        this.endDayOfWeek = endDayOfWeek;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Sets the object whose id ORMLite writes into partner_service. A restriction saved while this
     * is null appears in no service's collection.
     */
    public final void setPartnerService(PartnerServiceOrmLite partnerService) {
        this.partnerService = partnerService;
    }

    public final void setStartDayOfWeek(String startDayOfWeek) {
        this.startDayOfWeek = startDayOfWeek;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setType(int type) {
        this.type = type;
    }

}
