package app.mapper

import app.booking2.User

/**
 * The injectable form of validateProvider in ProviderValidatorKt.kt.
 */
class UserCategoryTagRoomMapper {
    fun validateProvider(user: User) = app.mapper.validateProvider(user)
}
