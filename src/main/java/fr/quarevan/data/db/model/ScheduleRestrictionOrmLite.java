/*
 * Maps SCHEDULE_RESTRICTION. Each row is one restriction on a partner service's schedule, bounded
 * by a start day and time and an end day and time, all kept as strings, and it has an integer
 * type. Each row points to its partner service through the partner_service column, which is how
 * PartnerServiceOrmLite's scheduleRestrictions collection finds it.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SCHEDULE_RESTRICTION")
public class ScheduleRestrictionOrmLite extends EntityOrmLite {
    public static final String TABLE = "SCHEDULE_RESTRICTION";
    private static final String COLUMN_PARTNER_SERVICE = "partner_service";
    private static final String COLUMN_START_DAY_OF_WEEK = "start_day_of_week";
    private static final String COLUMN_START_TIME = "start_time";
    private static final String COLUMN_END_DAY_OF_WEEK = "end_day_of_week";
    private static final String COLUMN_END_TIME = "end_time";
    private static final String COLUMN_TYPE = "type";
    @Deprecated
    private static final String COLUMN_START = "start";
    @Deprecated
    private static final String COLUMN_END = "end";

    /**
     * Days and times are stored exactly as given; nothing here parses or validates them, or
     * compares start against end.
     */
    @DatabaseField(columnName = COLUMN_END_DAY_OF_WEEK)
    private String endDayOfWeek;

    @DatabaseField(columnName = COLUMN_END_TIME)
    private String endTime;

    @DatabaseField(columnName = COLUMN_PARTNER_SERVICE, foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    @DatabaseField(columnName = COLUMN_START_DAY_OF_WEEK)
    private String startDayOfWeek;

    @DatabaseField(columnName = COLUMN_START_TIME)
    private String startTime;

    /**
     * This is a primitive int, so a restriction built in code has type 0 until setType runs.
     */
    @DatabaseField(columnName = COLUMN_TYPE)
    private int type;

    public String getEndDayOfWeek() {
        return endDayOfWeek;
    }

    public String getEndTime() {
        return endTime;
    }

    public PartnerServiceOrmLite getPartnerService() {
        return partnerService;
    }

    public String getStartDayOfWeek() {
        return startDayOfWeek;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setEndDayOfWeek(String endDayOfWeek) {
        this.endDayOfWeek = endDayOfWeek;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Sets the owning service; when the row is saved, the partner_service column gets that
     * service's id.
     */
    public void setPartnerService(PartnerServiceOrmLite partnerService) {
        this.partnerService = partnerService;
    }

    public void setStartDayOfWeek(String startDayOfWeek) {
        this.startDayOfWeek = startDayOfWeek;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * ORMLite creates instances through this constructor before setting their fields from the row.
     */
    public ScheduleRestrictionOrmLite() {
    }

    public ScheduleRestrictionOrmLite(String id) {
        super(id);
    }
}
