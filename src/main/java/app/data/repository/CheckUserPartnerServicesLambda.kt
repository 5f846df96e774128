/*
 * Loads the request's user, fetches that user's partner-service links, and asks the DAO whether
 * each link exists. A null or empty link list passes without error.
 */
package app.data.repository

import app.core.DaoErrors
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import app.booking2.User

/**
 * Checks that every partner service linked to the user is stored in the database.
 */
class CheckUserPartnerServicesLambda(
    private val repository: PartnerSyncRepository,
    private val request: User,
) {
    suspend operator fun invoke() {
        val user = repository.userDao.findById(request.id)
        val userPartnerServicesOrm: List<UserPartnerServiceOrmLite>? = repository.userPartnerServiceDao.findByFirst(user)
        userPartnerServicesOrm?.let { upsOrm ->
            if (upsOrm.isNotEmpty()) {
                upsOrm.forEach { upOrm ->
                    if (!repository.userPartnerServiceDao.exists(upOrm))
                        // Stops at the first absent link, so links after it are not checked.
                        throw DaoErrors.missing(UserPartnerServiceOrmLite::class.java, upOrm.id)
                }
            }
        }
    }
}
