/*
 * Turns a stored user row into a domain User in two stages. toUser first tries mapUserFields,
 * which decrypts every encrypted column. If that throws InvalidInputException, it rebuilds the
 * user from the raw stored values instead. Either result then gets the unencrypted fields, the
 * terms acceptance record, the last connection time and the card wallet. The UserDbBuilder is
 * called in a fixed order: decryptCredentials creates the instance, then bindDecryptedUser or
 * bindEncryptedUser matches the branch taken, and bindUserFields runs last on both paths.
 */
package app.db.mapper

import brand.AppBrand
import app.contact.parsePhoneNumber
import security.EncryptionUtils
import app.booking2.CreditCard
import app.booking2.User
import app.errors.InvalidInputException
import fr.quarevan.app.data.db.model.UserOrmLite
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import app.logging.Logger2

class UserMapper(
    val appBrand: AppBrand,
    val userDbBuilder: UserDbBuilder,
    val creditCardDbMapper: CreditCardDbMapper,
    val encryptionUtils: EncryptionUtils,
    val logger: Logger2,
) {
    /**
     * Map the user related properties of the DB model.
     *
     * @throws InvalidInputException Thrown if the user fields can't be decrypted
     */
    private fun mapUserFields(dbModel: UserOrmLite): User = userDbBuilder.decryptCredentials(dbModel).apply {
        // A failing decryption anywhere in this block throws, and the partly filled instance is
        // discarded. toUser then catches the exception and takes the raw path.
        profile =
            User.Profile(
                title = dbModel.title,
                firstName = encryptionUtils.decryptSecret(logger, dbModel.firstName),
                lastName = encryptionUtils.decryptSecret(logger, dbModel.lastName),
                phone =
                encryptionUtils.decryptSecret(logger, dbModel.telephone).let { phoneNumber ->
                    parsePhoneNumber(logger, phoneNumber)
                },
                email = encryptionUtils.decryptSecret(logger, dbModel.email),
            )
        login = encryptionUtils.decryptSecret(logger, dbModel.login)
        password = encryptionUtils.decryptSecret(logger, dbModel.password)
        accountId = encryptionUtils.decryptSecret(logger, dbModel.accountId)
        appKey = encryptionUtils.decryptSecret(logger, dbModel.appKey)
        bookingName = encryptionUtils.decryptSecret(logger, dbModel.bookingName)

        // Runs only after every decryption above has succeeded; the encrypted builder leaves it
        // empty.
        userDbBuilder.bindDecryptedUser(this, dbModel)
    }

    /**
     * Maps a "user" model object from the DB to a domain [User].
     */
    fun toUser(dbModel: UserOrmLite): User =
        try {
            mapUserFields(dbModel)
        } catch (caught: InvalidInputException) {
            // If we were not able to decrypt the user fields, then recreate a guest user
            userDbBuilder.decryptCredentials(dbModel).apply {
                // Stored values are copied unchanged, so these fields hold whatever the columns
                // hold, ciphertext included. Brands other than GP and ABO get no phone.
                profile =
                    User.Profile(
                        title = dbModel.title,
                        firstName = dbModel.firstName,
                        lastName = dbModel.lastName,
                        phone =
                            when (appBrand) {
                                // GP does no decryption, so the telephone column goes to the
                                // parser exactly as stored.
                                AppBrand.GP -> {
                                    dbModel.telephone.let { phoneNumber ->
                                        parsePhoneNumber(logger, phoneNumber)
                                    }
                                }
                                // Only ABO still decrypts the phone here, and a decryption
                                // failure in that call is not caught.
                                AppBrand.ABO -> {
                                    encryptionUtils.decryptSecret(logger, dbModel.telephone).let { phoneNumber ->
                                        parsePhoneNumber(logger, phoneNumber)
                                    }
                                }
                                else -> null
                            },
                        email = dbModel.email,
                    )
                login = dbModel.login
                password = dbModel.password
                accountId = dbModel.accountId
                appKey = dbModel.appKey
                bookingName = dbModel.bookingName

                userDbBuilder.bindEncryptedUser(this, dbModel)
            }
        }.apply {
            // Applied to whichever user the try or the catch produced. The acceptance date is read
            // in the system default time zone.
            cgu =
                User.CguAcceptance(
                    version = dbModel.cguVersionAccepted,
                    date = dbModel.cguDateAccepted?.toInstant()?.atZone(ZoneId.systemDefault()),
                )
            // A row without a last connection gets the current time. So lastCnx is never null
            // after mapping, even though UserDbMapper stores null for it.
            lastCnx =
                dbModel.lastCnx
                    ?.toInstant()
                    ?.atZone(ZoneId.systemDefault())
                    ?: ZonedDateTime.now()
            nBookings = dbModel.nBookings
            nRatable = dbModel.nRatable
            prefVeh = dbModel.prefVeh
            prefOpt = dbModel.prefOpt
            // A null wallet gives an empty list, and mapNotNull drops every card whose number or
            // expiry date ends up null.
            creditCards =
                dbModel.wallet?.mapNotNull { creditCard ->
                    val creditCardNumber =
                        try {
                            // A number that can't be decrypted is kept as stored, rather than
                            // failing the whole user.
                            creditCardDbMapper.encryptionUtils.decryptSecret(creditCardDbMapper.logger, creditCard.num)
                        } catch (ipe: InvalidInputException) {
                            creditCard.num
                        }
                    val expirationDate =
                        creditCard.validDate?.let {
                            val now =
                                Calendar.getInstance().apply {
                                    time = it
                                }
                            // Calendar months start at 0, hence the +1: a stored MONTH of 11
                            // becomes Month.of(12), December. The Calendar uses the default time
                            // zone.
                            LocalDate.of(
                                now.get(Calendar.YEAR),
                                Month.of(now.get(Calendar.MONTH) + 1),
                                now.get(Calendar.DAY_OF_MONTH),
                            )
                        }

                    expirationDate?.let {
                        creditCardNumber?.let {
                            // A card with no stored type is given CardType.OTHER.
                            CreditCard(
                                id = creditCard.id,
                                number = creditCardNumber,
                                expirationDate = expirationDate,
                                cardType = creditCard.type ?: CreditCard.CardType.OTHER,
                            )
                        }
                    }
                } ?: emptyList()

            // A null array becomes an empty list.
            bookingsToNotRatableDialog = dbModel.bookingsToNotRatableDialog?.toList().orEmpty()
            connectAllowed = dbModel.connectAllowed

            // Called last, so the fields the builder sets, such as those EncryptedUserDbBuilder
            // restores, are not overwritten by the lines above.
            userDbBuilder.bindUserFields(this, dbModel)
        }
}
