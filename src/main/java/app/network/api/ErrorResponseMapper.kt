/*
 * Turns a failed HTTP response into an ApiError, choosing the parser from the Content-Type header.
 * Problem+json bodies are read as RestError with the JSON converter. Any other body is read as the
 * legacy ErrorResponse with the XML converter, and then goes through mapErrorResponseBody, which
 * also logs the result. Both paths classify by status: a 4xx code goes through createHttpError to
 * get a specific client error, a 5xx code becomes ServerUnavailableError, and any other code
 * becomes CommunicationError.
 */
package app.network.api

import app.core.ApiError
import app.logging.Logger2
import app.serialization.Converter
import fr.quarevan.app.data.net.entity.ErrorResponse
import fr.quarevan.app.data.net.entity.error.RestError
import okhttp3.Response
import util.simpleNameOf

class ErrorResponseMapper(
    private val logger: Logger2,
    private val xmlLegacySerializationAdapter: Converter,
    private val jsonSerializer: Converter,
) {
    private companion object {
        /**
         * These ranges are half-open: 400 until 500 covers 400 through 499, so a 500 falls only in
         * serverErrorRange.
         */
        val clientErrorRange = 400 until 500
        val serverErrorRange = 500 until 600
        fun createHttpError(
            code: Int,
            msgId: String?,
            reason: String?,
            dataName: String?,
            dataValue: String?,
        ): ApiError.ServerError {
            // Branches are tested in order, so the status check wins: a 401 whose msgId is
            // tws.errors.eOL02 still becomes UnauthorizedError. The msgId branches apply to every
            // other 4xx code, and an unknown or null msgId falls through to
            // UndefinedServerClientError.
            return when {
                code == 401 -> ApiError.ServerError.UnauthorizedError(
                    message = "Http request failed with a $code code.",
                    httpCode = code,
                    g7ErrorId = msgId,
                    userFriendlyMessage = reason,
                    extraDataName = dataName,
                    extraDataValue = dataValue,
                )

                msgId == "tws.errors.eOL02" -> {
                    ApiError.ServerError.ExpiredLibertyOptionCreditCardError(
                        message = "Http request failed with a $code code.",
                        httpCode = code,
                        g7ErrorId = msgId,
                        userFriendlyMessage = reason,
                        extraDataName = dataName,
                        extraDataValue = dataValue,
                    )
                }

                msgId == "taxipak.errors.vehicle.not_found" -> {
                    ApiError.ServerError.TaxiNotFound(
                        message = "Http request failed with a $code code.",
                        httpCode = code,
                        g7ErrorId = msgId,
                        userFriendlyMessage = reason,
                        extraDataName = dataName,
                        extraDataValue = dataValue,
                    )
                }

                // Unlike the other branches, WrongPassword keeps only the reason as its message,
                // and the code, msgId and extra data are not passed on.
                msgId == "gp.errors.validation.wrong_pw" -> {
                    // Invalid password
                    ApiError.ServerError.WrongPassword(
                        message = reason,
                    )
                }

                else -> {
                    ApiError.ServerError.UndefinedServerClientError(
                        message = "Http request failed with a $code code.",
                        httpCode = code,
                        g7ErrorId = msgId,
                        userFriendlyMessage = reason,
                        extraDataName = dataName,
                        extraDataValue = dataValue,
                    )
                }
            }
        }
    }


    fun mapResponseError(response: Response): ApiError {
        val isJsonStandardHttpErrorResponse =
            response.header("Content-Type") == "application/problem+json"
        val code = response.code
        val body = response.body

        return if (isJsonStandardHttpErrorResponse) {
            val errorBody =
                body?.let { jsonSerializer.deserialize<RestError>(it.source(), RestError::class.java) }
            when (code) {
                in clientErrorRange -> {
                    // Problem bodies carry no extra data, so dataName and dataValue are always
                    // null here, and title acts as the message id.
                    createHttpError(
                        code = code,
                        msgId = errorBody?.title,
                        reason = errorBody?.detail,
                        dataName = null,
                        dataValue = null,
                    )
                }

                in serverErrorRange -> {
                    ApiError.ServerUnavailableError(
                        httpCode = code,
                        g7ErrorId = errorBody?.title,
                        userFriendlyMessage = errorBody?.detail,
                    )
                }

                else -> {
                    // Reached for codes outside 400–599, for example a 302 that arrives here as a
                    // failure.
                    ApiError.CommunicationError("Http request failed with a unhandled $code code.")
                }
            }
        } else {
            val errorBody =
                body?.let {
                    // A legacy body that fails to parse is treated like a missing one, so the
                    // status code alone still produces an error.
                    try {
                        xmlLegacySerializationAdapter.deserialize<ErrorResponse>(it.source(), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
            mapErrorResponseBody(code, errorBody?.msgId, errorBody)
        }
    }

    /**
     * Maps an HTTP error code and its legacy error body to an [ApiError] and logs it.
     */
    fun mapErrorResponseBody(code: Int, msgId: String?, response: ErrorResponse?): ApiError {
        // This uses the same classification as the problem+json branch, but here the legacy body
        // also supplies dataName and dataValue.
        val apiError = when (code) {
            in clientErrorRange -> {
                createHttpError(
                    code = code,
                    msgId = msgId,
                    reason = response?.reason,
                    dataName = response?.dataName,
                    dataValue = response?.dataValue
                )
            }

            in serverErrorRange -> {
                ApiError.ServerUnavailableError(
                    httpCode = code,
                    g7ErrorId = msgId,
                    userFriendlyMessage = response?.reason,
                )
            }

            else -> {
                ApiError.CommunicationError("Http request failed with a unhandled $code code.")
            }
        }
        // Errors are logged here for the legacy path of mapResponseError and for any direct
        // caller. The problem+json branch returns its error without passing through this call.
        logger.errorWithCause(this.simpleNameOf, "Remote error occurred.", apiError)
        return apiError
    }
}
