/*
 * Builds a new OptionDao on every get() call, taking the logger and database helper from their
 * providers and passing OptionOrmLite's class as the mapped type.
 */
package app.db.user

import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.OptionOrmLite

class OptionDaoFactory(
    private val loggerProvider: javax.inject.Provider<Logger2>,
    private val helperProvider: javax.inject.Provider<AppDatabaseHelperImpl>
) : dagger.internal.Factory<OptionDao> {
    override fun get(): OptionDao {
        val logger = this.loggerProvider.get()
        val helper = this.helperProvider.get()
        return OptionDao(logger, helper, OptionOrmLite::class.java)
    }
}
