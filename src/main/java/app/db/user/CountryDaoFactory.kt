/*
 * Builds a new CountryDao on every get() call, taking the logger and database helper from their
 * providers and passing CountryOrmLite's class as the mapped type.
 */
package app.db.user

import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.CountryOrmLite

class CountryDaoFactory(
    private val loggerProvider: javax.inject.Provider<Logger2>,
    private val helperProvider: javax.inject.Provider<AppDatabaseHelperImpl>
) : dagger.internal.Factory<CountryDao> {
    override fun get(): CountryDao {
        val logger = this.loggerProvider.get()
        val helper = this.helperProvider.get()
        return CountryDao(logger, helper, CountryOrmLite::class.java)
    }
}
