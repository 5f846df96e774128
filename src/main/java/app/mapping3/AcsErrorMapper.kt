/*
 * Replaces a server error whose id is "paybox.errors.acs_needed" with a PaymentIxdeLixError
 * carrying a redirect URL, and returns every other error unchanged.
 */
package app.mapping3

import app.core.ApiError
import app.core.BaseError
import app.core.PaymentIxdeLixError

object AcsErrorMapper {

    fun mapAcsError(error: ApiError.ServerError, finalRedirectUrl: String?): BaseError {
        return if (error.g7ErrorId == "paybox.errors.acs_needed") {
            // The URL in the error's extra data wins, and finalRedirectUrl is used only when that
            // value is null.
            PaymentIxdeLixError(error.extraDataValue ?: finalRedirectUrl)
        } else {
            error
        }
    }

}
