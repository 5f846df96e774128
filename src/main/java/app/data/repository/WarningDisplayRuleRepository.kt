/*
 * Reads and writes warning display state per id, converting the first-shown time between
 * ZonedDateTime and a string column.
 */
package app.data.repository

import app.booking2.WarningDisplayState
import app.db.mapper.IsoDateFormatter
import app.db.user.WarningDisplayRuleDao
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite
import java.time.ZonedDateTime

class WarningDisplayRuleRepository(
    val dao: WarningDisplayRuleDao,
    val dbMapper: IsoDateFormatter,
) {

    fun getWarningDisplayRule(id: String): WarningDisplayState {
        // Any RuntimeException from the lookup counts as a missing row, giving a default
        // WarningDisplayState.
        val dbData = try {
            dao.findById(id)
        } catch (e: RuntimeException) {
            null
        }

        if (dbData == null) return WarningDisplayState()

        val displayCount = dbData.displayCount
        // Parsing sits outside the try, so a stored time that ZonedDateTime.parse rejects throws
        // to the caller.
        val firstShownDateTime = dbData.firstShownDateTime?.let { ZonedDateTime.parse(it) }
        val wasSkippedByUser = dbData.wasSkippedByUser
        return WarningDisplayState(displayCount, firstShownDateTime, wasSkippedByUser)
    }

    fun saveWarningDisplayRule(id: String, state: WarningDisplayState) {
        val firstShownDateTime = state.firstDisplayDateTime?.format(dbMapper.isoDateTimeFormatter)
        val dbData = WarningDisplayRuleOrmLite(id, state.displayCount, firstShownDateTime, state.wasSkippedByUser)
        // createOrUpdate inserts a new row or overwrites the one with the same id.
        dao.dao.createOrUpdate(dbData)
    }
}
