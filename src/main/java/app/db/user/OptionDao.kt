/*
 * Repository for OptionOrmLite rows keyed by String; all behaviour comes from BaseRepository with
 * the given logger, helper and class.
 */
package app.db.user

import app.database2.BaseRepository
import app.database2.AppDatabaseHelperImpl
import app.logging.Logger2
import fr.quarevan.app.data.db.model.OptionOrmLite

class OptionDao(
    logger: Logger2,
    helper: AppDatabaseHelperImpl,
    clazz: Class<OptionOrmLite>
) : BaseRepository<OptionOrmLite, String>(logger, helper, clazz)
