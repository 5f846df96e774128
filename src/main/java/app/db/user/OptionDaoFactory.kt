package app.db.user

import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.OptionOrmLite

class OptionDaoFactory(
    private val loggerProvider: vi.a_2<Logger2>,
    private val helperProvider: vi.a_2<AppDatabaseHelperImpl>
) : pa.d_2<OptionDao> {
    /**
     * Builds a new OptionDao on every call, reading both providers each time.
     */
    override fun get(): OptionDao {
        val logger = this.loggerProvider.get()
        val helper = this.helperProvider.get()
        return OptionDao(logger, helper, OptionOrmLite::class.java)
    }
}
