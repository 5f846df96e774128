/*
 * Builds the stored user row from a domain User. Every credential and personal text field is
 * encrypted with the shared helper, while counters, preferences and flags are copied as they are.
 * UserMapper and EncryptedUserDbBuilder later read this row back.
 */
package app.db.mapper

import security.EncryptionUtils
import app.booking2.User
import fr.quarevan.app.data.db.model.UserOrmLite
import java.util.Date
import app.logging.Logger2
import phone.formatInternationalOrNull

class UserDbMapper(
    val encryptionUtils: EncryptionUtils,
    val logger: Logger2,
) {
    fun toDbModel(entity: User): UserOrmLite =
        UserOrmLite(entity.id).apply {
            login = encryptionUtils.encryptSecret(logger, entity.login)
            email = encryptionUtils.encryptSecret(logger, entity.profile.email)
            password = encryptionUtils.encryptSecret(logger, entity.password)
            title = entity.profile.title
            firstName = encryptionUtils.encryptSecret(logger, entity.profile.firstName)
            lastName = encryptionUtils.encryptSecret(logger, entity.profile.lastName)
            // The phone is put into international form before encryption, so UserMapper later
            // decrypts and parses that string.
            telephone = encryptionUtils.encryptSecret(logger, entity.profile.phone.formatInternationalOrNull())
            cguVersionAccepted = entity.cgu?.version
            // Zoned times become java.util.Date through their epoch milliseconds. A missing
            // acceptance or time stays null.
            cguDateAccepted = entity.cgu?.date?.toInstant()?.let { Date(it.toEpochMilli()) }

            accountId = encryptionUtils.encryptSecret(logger, entity.accountId)
            appKey = encryptionUtils.encryptSecret(logger, entity.appKey)

            lastCnx = entity.lastCnx?.toInstant()?.let { Date(it.toEpochMilli()) }
            nBookings = entity.nBookings
            nRatable = entity.nRatable
            bookingName = encryptionUtils.encryptSecret(logger, entity.bookingName)
            prefVeh = entity.prefVeh
            prefOpt = entity.prefOpt

            bookingsToNotRatableDialog = entity.bookingsToNotRatableDialog.orEmpty().toTypedArray()
            connectAllowed = entity.connectAllowed

            // The let block ends in an assignment, so it yields Unit, never null. The run branch
            // therefore fires only when the status is null, storing no date and scan state 6.
            entity.identityCheckStatus?.let { idCheckStatus ->
                ncValidThru = idCheckStatus.validThru
                ncScanState = idCheckStatus.scanState
            } ?: run {
                ncValidThru = null
                ncScanState = 6
            }

            tipAmount = entity.tipAmount
        }
}
