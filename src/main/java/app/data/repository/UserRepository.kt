/*
 * Manages stored users through OrmLite DAOs: deleting a user with related rows, finding a user by
 * decrypted login, and rewriting a user's credit cards. Failed DAO steps throw DaoErrors
 * exceptions instead of returning a status.
 */
package app.data.repository

import app.booking2.User
import app.errors.InvalidInputException
import app.logging.Logger2
import security.EncryptionUtils
import fr.quarevan.app.data.db.model.CreditCardOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPoiOrmLite
import java.time.ZoneId
import java.util.Date
import app.booking2.CreditCard
import app.contact.maskEmail
import app.database2.BaseRepository
import app.database2.deleteByIds
import app.db.user.CreditCardDao
import app.db.user.PartnerMeetingPointDao
import app.db.user.PartnerPoiDao
import app.db.user.PartnerServicePartnerMeetingPointDao
import app.db.user.UserDao
import app.db.user.UserPoiDao
import app.db.mapper.CreditCardDbMapper
import app.db.mapper.UserDbMapper
import app.db.mapper.UserMapper
import app.route.EnvironmentStateHolder
import app.core.DaoErrors

class UserRepository(
    val encryptionUtils: EncryptionUtils,
    val logger: Logger2,
    val userDao: UserDao,
    val creditCardDao: CreditCardDao,
    val userPoiAssociationDao: UserPoiDao,
    val partnerPoiDao: PartnerPoiDao,
    val partnerMeetingPointDao: PartnerMeetingPointDao,
    val serviceMeetingPointDao: PartnerServicePartnerMeetingPointDao,
    val environmentStateHolder: EnvironmentStateHolder,
    val userDbMapper: UserDbMapper,
    val commonUserDbMapper : UserMapper,
    val creditCardDbMapper: CreditCardDbMapper
)  {

    /**
     * Throws a NullPointerException when no user has this id (the user id is what callers pass).
     */
    suspend fun deleteUser(login: String){
        val lite  = userDao.findById(login)!!
        val user = commonUserDbMapper.toUser(lite)

        // Associations are deleted one by one; the first delete that returns false throws, and the
        // user row is never reached.
        val userPoiListLite = userPoiAssociationDao.findByFirst(lite)
        userPoiListLite?.let {
            if (userPoiListLite.isNotEmpty()) {
                userPoiListLite.forEach {
                    if (!userPoiAssociationDao.delete(it)) {
                        throw DaoErrors.deleteFailed(UserPoiOrmLite::class.java, it.id)
                    }
                }
            }
        }


        // These three tables are read in full, and every row is deleted, not only rows tied to
        // this user.
        val partnerPois = partnerPoiDao.dao.queryForAll()
        val partnerMeetingPoints = partnerMeetingPointDao.dao.queryForAll()
        val serviceMeetingPoints = serviceMeetingPointDao.dao.queryForAll()

        partnerPoiDao.deleteByIds(ArrayList(partnerPois!!.map { partner -> partner.id }))

        partnerMeetingPointDao.deleteByIds(ArrayList(partnerMeetingPoints!!.map { partner -> partner.id }))

        serviceMeetingPointDao.deleteByIds(ArrayList(serviceMeetingPoints!!.map { partner -> partner.id }))


        // The environment holder is told about the deleted user before the user row is removed by
        // id.
        environmentStateHolder.onUserDeleted(user)
        userDao.dao.deleteById(login)
    }


    /**
     * Compares the given login with each user's decrypted stored login; the first match is mapped
     * to a User, and no match gives null.
     */
    fun findUserByLogin(login: String): User?  = userDao.dao.queryForAll().find { u ->
        val decryptLogin = u.login.takeIf { it.isNotEmpty() }?.let {
            try {
                encryptionUtils.decrypt(logger, it)
            } catch (e: InvalidInputException) {
                // When decryption throws InvalidInputException, the stored login is compared
                // unchanged, so unencrypted logins still match.
                u.login
            }
        }
        // An empty stored login yields null here and never matches.
        login == decryptLogin
    }?.let { commonUserDbMapper.toUser(it) }


    fun updateUser(entity: User) {
        var userAssociatedToCard = userDbMapper.toDbModel(entity)

        // The mapped user must already exist; otherwise an update failure is thrown, naming the
        // masked email or "null user id".
        val wasSaved = userDao.exists(userAssociatedToCard)
        if (!wasSaved) {
            throw DaoErrors.operationFailed(UserOrmLite::class.java, DaoErrors.DaoOperation.UPDATE, entity.email?.maskEmail() ?: "null user id")
        }

        // Delete every credit card linked to the stored user
        val storedUser = userDao.findById(entity.id)
        // Builds an AND group with one user clause set to the stored user and applies it to the
        // card delete builder's where clause.
        val userFilter = BaseRepository.AndClauseGroup()
        val userCondition = BaseRepository.UserClause()
        userCondition.user = storedUser
        val conditions = ArrayList<BaseRepository.QueryClause>()
        userFilter.clauses = conditions
        val filters = arrayOf(userFilter)
        conditions.add(userCondition)
        val deleteBuilder = creditCardDao.dao.deleteBuilder()
        val where = deleteBuilder.where()
        filters[0].apply(where)
        // delete returns the removed row count, so the log line appears only when at least one
        // card was removed.
        if (creditCardDao.dao.delete(deleteBuilder.prepare()) > 0) {
            logger.info(UserRepository::class.java.canonicalName, "Delete all user card")
        }

        with(entity) {
            creditCards?.forEach { card: CreditCard ->
                val creditCardOrmLite = CreditCardOrmLite(card.id).apply {
                    // Expiry becomes midnight of that day in the system default zone, so the
                    // stored instant depends on that zone.
                    this.validDate = Date(card.expirationDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    this.num = creditCardDbMapper.encryptionUtils.encrypt(creditCardDbMapper.logger, card.number)
                    this.type = card.cardType
                    setUser(userAssociatedToCard)
                }
                // Each built card is only checked with exists; a false result throws a save
                // failure naming the card id.
                val creditCardSaved = creditCardDao.exists(creditCardOrmLite)
                if (!creditCardSaved) {
                    throw DaoErrors.saveFailed(CreditCardOrmLite::class.java, card.id)
                }
            }
        }
    }
}
