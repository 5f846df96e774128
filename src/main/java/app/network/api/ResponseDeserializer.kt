/*
 * Reads a response according to its Content-Type. A JSON body is parsed as a list of the requested
 * type, and its first element goes to the suspend jsonConfiguration callback. XML and unknown
 * types close the response and throw UnsupportedOperationException.
 */
package app.network.api

import app.core.ApiError
import app.serialization.Converter
import com.squareup.moshi.Types
import kotlin.reflect.KType
import kotlin.reflect.javaType
import okhttp3.Response

class ResponseDeserializer(
    private val jsonSerializer: Converter,
    private val xmlSerializer: Converter
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun <InputJson : Any, InputXML : Any, Output : Any> deserialize(
        response: Response,
        reference: KType,
        jsonConfiguration: suspend (InputJson) -> Output,
        xmlConfiguration: (InputXML) -> Output,
    ): Output {
        val type = response.header("Content-Type")
        // This is a substring test, so "application/json; charset=utf-8" also matches. A missing
        // header counts as an unknown type.
        if (type?.contains("application/json") == true) {
            // For a reference of RestConfiguration, this builds List<RestConfiguration>.
            val jsonFactory = reference.javaType.let { Types.newParameterizedType(List::class.java, it) }
            // use closes the response before jsonConfiguration runs, so the callback receives only
            // the parsed value.
            val responseJson: InputJson = response.use {
                // there could be null body without exception throwing
                try {
                    val list: List<InputJson>? = jsonSerializer.deserialize(
                        requireNotNull(it.body?.source()),
                        jsonFactory
                    )
                    // An empty list makes first() throw, and a null list fails requireNotNull.
                    // Both cases are caught below and rethrown as CommunicationError.
                    requireNotNull(list?.first())
                } catch (e: Exception) {
                    throw ApiError.CommunicationError("JSON deserialization error for model ${reference.javaType} with : ${e.localizedMessage}")
                }
            }

            return jsonConfiguration(responseJson)
        } else if (type?.contains("application/xml") == true) {
            response.close()
            throw UnsupportedOperationException("XML type is not correctly set.")
        } else {
            response.close()
            throw UnsupportedOperationException("Unknown response content type : $type")
        }
    }
}
