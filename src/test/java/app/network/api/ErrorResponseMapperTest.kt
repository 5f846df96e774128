/*
 * Checks how ErrorResponseMapper.mapErrorResponseBody picks an ApiError kind from an HTTP status,
 * a message id and an optional ErrorResponse body. The Logger2 is a reflection proxy that records
 * only the third argument of each errorWithCause call, so the test can count logged errors. Both
 * converters throw if touched, so any deserialization during these mappings would fail the test.
 */
package app.network.api

import app.core.ApiError
import app.logging.Logger2
import app.serialization.Converter
import fr.quarevan.app.data.net.entity.ErrorResponse
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.lang.reflect.Type

/** HTTP status + legacy msgId -> ApiError kind, which decides logout, "taxi not found" and retry screens. */
class ErrorResponseMapperTest {
    private val logged = mutableListOf<Any?>()
    /**
     * Calls to any Logger2 method other than errorWithCause are ignored.
     */
    private val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, m, args ->
        if (m.name == "errorWithCause") logged += args[2]
        null
    } as Logger2
    private val noConverter = object : Converter {
        override fun serialize(model: Class<*>, input: Any): String = error("unused")
        override fun <T> deserialize(buffer: BufferedSource, model: Type): T = error("unused")
    }
    private val mapper = ErrorResponseMapper(logger, noConverter, noConverter)
    /**
     * The reason and data value set here come back as userFriendlyMessage and extraDataValue, as
     * the first case asserts.
     */
    private fun body(reason: String?) = ErrorResponse().apply { this.reason = reason; dataName = "n"; dataValue = "v" }

    @Test
    fun statusAndMessageIdSelectTheErrorKind() {
        // A 404 with the vehicle not-found id gives TaxiNotFound, keeping the status and the
        // body's fields.
        val notFound = mapper.mapErrorResponseBody(404, "taxipak.errors.vehicle.not_found", body("none"))
        assertEquals(ApiError.ServerError.TaxiNotFound::class, notFound::class)
        assertEquals(404, (notFound as ApiError.ServerError).httpCode)
        assertEquals("none", notFound.userFriendlyMessage)
        assertEquals("v", notFound.extraDataValue)
        // 401 means unauthorized whatever the message id says.
        assertTrue(mapper.mapErrorResponseBody(401, "gp.errors.validation.wrong_pw", body("x")) is ApiError.ServerError.UnauthorizedError)
        // With status 400, the wrong-password id that status 401 overrode now gives WrongPassword,
        // carrying the body's reason.
        assertEquals(ApiError.ServerError.WrongPassword("bad pw"), mapper.mapErrorResponseBody(400, "gp.errors.validation.wrong_pw", body("bad pw")))
        // This status and message id select their kind even with no body.
        assertTrue(mapper.mapErrorResponseBody(403, "tws.errors.eOL02", null) is ApiError.ServerError.ExpiredLibertyOptionCreditCardError)
        // An unmatched id in the 4xx range, here 499, falls back to UndefinedServerClientError.
        assertTrue(mapper.mapErrorResponseBody(499, "other", null) is ApiError.ServerError.UndefinedServerClientError)
        // Status 500 gives ServerUnavailableError with the status, the message id and the reason.
        assertEquals(ApiError.ServerUnavailableError(500, "id", userFriendlyMessage = "down"), mapper.mapErrorResponseBody(500, "id", body("down")))
        // 599 is still server unavailable, even with neither id nor body.
        assertTrue(mapper.mapErrorResponseBody(599, null, null) is ApiError.ServerUnavailableError)
        // 600 lies past the server range and becomes CommunicationError.
        assertTrue(mapper.mapErrorResponseBody(600, null, null) is ApiError.CommunicationError)
        // 302 lies below the error range and also becomes CommunicationError.
        assertTrue(mapper.mapErrorResponseBody(302, null, null) is ApiError.CommunicationError)
        // Nine mapping calls precede this line, so each one went through errorWithCause exactly
        // once, the CommunicationError cases included.
        assertEquals(9, logged.size) // every mapped error is logged
    }
}
