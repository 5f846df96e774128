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
}
