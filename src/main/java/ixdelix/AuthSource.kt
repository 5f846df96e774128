/*
 * Sealed parcelable argument holding a token string, in either an Order or a G7Connect variant.
 */
package ixdelix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthSource : Parcelable {

    @Parcelize
    data class Order(val token: String) : AuthSource()

    @Parcelize
    data class G7Connect(val token: String) : AuthSource()
}
