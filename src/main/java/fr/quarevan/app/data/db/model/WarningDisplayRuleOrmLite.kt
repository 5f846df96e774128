/*
 * ORMLite row keyed by id that holds a display count, a first-shown date-time string and a flag
 * stored in the can_be_shown column.
 */
package fr.quarevan.app.data.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = WarningDisplayRuleOrmLite.TABLE_NAME)
class WarningDisplayRuleOrmLite(@DatabaseField(columnName = "id", id = true) private var id: String,
                                @DatabaseField(columnName = "display_count") var displayCount: Int,
                                @DatabaseField(columnName = "first_shown_date") var firstShownDateTime: String?,
                                @DatabaseField(columnName = "can_be_shown") var wasSkippedByUser: Boolean) {

    /**
     * No-argument form for ORMLite, which creates the object before filling its fields from a row.
     */
    @Suppress("unused")
    internal constructor() : this("", 0, null, false)

    companion object {
        const val TABLE_NAME = "WARNING_DISPLAY_RULE"
    }
}
