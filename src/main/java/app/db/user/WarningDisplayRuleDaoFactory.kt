package app.db.user

import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite

class WarningDisplayRuleDaoFactory(
    private val helperProvider: vi.a_2<AppDatabaseHelperImpl>,
    private val loggerProvider: vi.a_2<Logger2>
) : pa.d_2<WarningDisplayRuleDao> {
    /**
     * Builds a new WarningDisplayRuleDao on every call, reading both providers each time.
     */
    override fun get(): WarningDisplayRuleDao {
        val helper = this.helperProvider.get()
        val logger = this.loggerProvider.get()
        return WarningDisplayRuleDao(logger, helper, WarningDisplayRuleOrmLite::class.java)
    }
}
