/*
 * Maps per-warning display tracking to the WARNING_DISPLAY_RULE table, keyed by a string id.
 */
package fr.quarevan.data.db.model

import unnamed.DatabaseField
import unnamed.DatabaseTable

/**
 * Queries must use the column names, not the property names: wasSkippedByUser is stored in
 * can_be_shown, and firstShownDateTime is stored in first_shown_date.
 */
@DatabaseTable(tableName = WarningDisplayRuleOrmLite.TABLE_NAME)
class WarningDisplayRuleOrmLite(
    @DatabaseField(id = true, columnName = "id") var id: String = "",
    @DatabaseField(columnName = "display_count") var displayCount: Int = 0,
    @DatabaseField(columnName = "first_shown_date") var firstShownDateTime: String? = null,
    @DatabaseField(columnName = "can_be_shown") var wasSkippedByUser: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "WARNING_DISPLAY_RULE"
    }
}
