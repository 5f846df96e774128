package app.mapping3

import app.logging.Logger2
import text.parsing.YesNoCodec

/**
 * Groups what UserRemoteDataSource.login needs to turn the account response into a User.
 */
class UserMapper(
    val userEntityMapper: UserEntityMapper,
    val libPhoneNumber: Logger2,
    val loyaltyMapper: LoyaltyMapper,
    val yesNoCodec: YesNoCodec,
)
