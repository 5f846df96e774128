/*
 * Join table that links an option to an availability. AssociationOrmLite builds its id by
 * concatenating the option id and the availability id, so option "A1" with availability "B2" gives
 * the id "A1B2".
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = OptionAvailabilityOrmLite.TABLE)
public class OptionAvailabilityOrmLite extends AssociationOrmLite<OptionOrmLite, AvailabilityOrmLite> {

    public static final String TABLE = "OPTION_AVAILABILITY";

    /**
     * Both foreign columns auto-refresh, so loading a link row also loads the full option and
     * availability rows.
     */
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true) private OptionOrmLite option;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true) private AvailabilityOrmLite availability;

    public final AvailabilityOrmLite getAvailability() {
        return availability;
    }

    public final OptionOrmLite getOption() {
        return option;
    }

    public OptionAvailabilityOrmLite() {}

    public OptionAvailabilityOrmLite(OptionOrmLite option, AvailabilityOrmLite availability) {
        super(option, availability);
        this.option = option;
        this.availability = availability;
    }
}
