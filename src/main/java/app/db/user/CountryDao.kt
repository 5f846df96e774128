/*
 * Repository for CountryOrmLite rows keyed by String; all behaviour comes from BaseRepository with
 * the given logger, helper and class.
 */
package app.db.user

import app.database2.BaseRepository
import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.CountryOrmLite

class CountryDao(
    logger: Logger2,
    helper: AppDatabaseHelperImpl,
    clazz: Class<CountryOrmLite>
) : BaseRepository<CountryOrmLite, String>(logger, helper, clazz)
