/*
 * Fetches the remote configuration with a GET on the configurations path and passes the raw
 * response to ResponseDeserializer. The deserializer reads the body as a JSON list of
 * RestConfiguration and hands its first entry to the mapper wrapper, which produces the
 * BffConfigPart.
 */
package app.network.api

import app.mapping3.BffConfigMapper
import app.config2.BffConfigPart
import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import okhttp3.Request
import kotlin.reflect.typeOf

class ConfigurationRepository(
    private val apiRequestExecutor: ApiRequestExecutor,
    private val apiUrlFactory: ApiUrlFactory,
    private val configurationMapper: BffConfigMapper,
    private val mixedJsonXmlResponseHandler: ResponseDeserializer
) {

    /**
     * Downloads the remote configuration and returns it mapped to a configuration model.
     */
    suspend fun fetchConfiguration(): BffConfigPart {
        val url = apiUrlFactory.buildPathUrl("configurations")
        val request = Request.Builder().url(url).get().build()
        val response = apiRequestExecutor.executeRequest(request)

        // Only a JSON content type reaches the mapper. An XML or any other content type makes the
        // deserializer close the response and throw UnsupportedOperationException.
        return mixedJsonXmlResponseHandler.deserialize(
            response = response,
            reference = typeOf<RestConfiguration>(),
            jsonConfiguration = ConfigurationMapperFunction(configurationMapper),
            xmlConfiguration = XmlUnsupportedHandler()
        )
    }
}
