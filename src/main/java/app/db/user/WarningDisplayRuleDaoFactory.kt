/*
 * Builds a new WarningDisplayRuleDao on every get() call from the logger and helper providers. The
 * helper provider is the first constructor argument here, but the DAO takes the logger first, so
 * keep the two orders apart when editing.
 */
package app.db.user

import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite

class WarningDisplayRuleDaoFactory(
    private val helperProvider: javax.inject.Provider<AppDatabaseHelperImpl>,
    private val loggerProvider: javax.inject.Provider<Logger2>
) : dagger.internal.Factory<WarningDisplayRuleDao> {
    override fun get(): WarningDisplayRuleDao {
        val helper = this.helperProvider.get()
        val logger = this.loggerProvider.get()
        return WarningDisplayRuleDao(logger, helper, WarningDisplayRuleOrmLite::class.java)
    }
}
