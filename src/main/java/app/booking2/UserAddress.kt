package app.booking2

import java.io.Serializable

data class UserAddress(
    val id: AddressId,
    val address: Place,
    val kind: AddressOriginKind,
    val key: String,
    val label: String?,
    val comment: String?,
    val tagKey: String?,
) : Serializable {
    enum class AddressOriginKind { ACCOUNT, PERSONAL, HISTORY }

    val place: Place = address
    val customLabel: String? = label
    val origin: AddressOriginKind = kind

    /** Tagged with the tag the app saves home addresses under ("home", FavoriteAddressRepository). */
    fun isHome(): Boolean = tagKey.equals("home", ignoreCase = true)

    /** Tagged with the tag the app saves work addresses under ("office"). */
    fun isWork(): Boolean = tagKey.equals("office", ignoreCase = true)

    /** An address of the account ("A"), which the account's holder set, not the user. */
    fun isCustom(): Boolean = kind == AddressOriginKind.ACCOUNT

    fun isComplete(): Boolean = isCustom()
}
