/*
 * Link row in OPTION_AVAILABILITY that joins an option to an availability. It has typed fields for
 * both ends, so callers get each side back without casting.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "OPTION_AVAILABILITY")
public class OptionAvailabilityOrmLite extends AssociationOrmLite<OptionOrmLite, AvailabilityOrmLite> {
    public static final String TABLE = "OPTION_AVAILABILITY";

    /**
     * With foreignAutoRefresh, reading this row makes ORMLite also load the whole referenced
     * option instead of leaving only its id.
     */
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private OptionOrmLite option;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private AvailabilityOrmLite availability;

    public AvailabilityOrmLite getAvailability() {
        return availability;
    }

    public OptionOrmLite getOption() {
        return option;
    }

    /**
     * Hands both ends to the superclass and also keeps them in the typed fields that ORMLite
     * writes to first_id and second_id.
     */
    public OptionAvailabilityOrmLite(OptionOrmLite option, AvailabilityOrmLite availability) {
        super(option, availability);

        this.option = option;
        this.availability = availability;
    }

    public OptionAvailabilityOrmLite() {
    }
}
