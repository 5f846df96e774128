package fr.quarevan.app.data.db.model

import Q9.e_2
import Z9.a_2

/**
 * TABLE_NAME sits in the companion so other code can name the table without an instance.
 */
@a_2(tableName = WarningDisplayRuleOrmLite.TABLE_NAME)
class WarningDisplayRuleOrmLite(@e_2(columnName = "id", id = true) private var id: String,
                                @e_2(columnName = "display_count") var displayCount: Int,
                                @e_2(columnName = "first_shown_date") var firstShownDateTime: String?,
                                @e_2(columnName = "can_be_shown") var wasSkippedByUser: Boolean) {

    /**
     * Starts with display count 0, no first-shown date and a false flag.
     */
    @Suppress("unused")
    internal constructor() : this("", 0, null, false)

    companion object {
        const val TABLE_NAME = "WARNING_DISPLAY_RULE"
    }
}
