/*
 * Fetches the terms of use. A file name is built from the configured terms' content hash and ext
 * and sent as the "file" param of a GET on "uploads". The response text is then paired with the
 * terms version.
 */
package app.network.api

import app.booking2.TermsOfUse
import app.login.config.Configuration as Configuration2
import okhttp3.Request
import app.repository2.ConfigurationRepository
import kotlinx.coroutines.flow.first

class UploadService(
    private val apiRequestExecutor: ApiRequestExecutor,
    private val apiUrlFactory: ApiUrlFactory,
    private val configurationRepository: ConfigurationRepository
) {
    suspend fun getFilePart(): Map<String, String> =
        mapOf("file" to getUploadSize())

    suspend fun getUploadSize(): String {
        val serverConfig = getServerConfig()
        // The two parts are joined with no separator, so any dot must already be in ext.
        return serverConfig.content.hash + serverConfig.content.ext
    }

    suspend fun getServerConfig(): Configuration2.Terms {
        // first() waits for one emission; null terms throw IllegalArgumentException.
        return configurationRepository.configurationFlow.first().terms
            ?: throw IllegalArgumentException("Cannot be null in GP flavor // shouldn't be called in ABO flavor")
    }

    suspend fun uploadFiles(): TermsOfUse {
        val url = apiUrlFactory.buildUrl("uploads", params = getFilePart())
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        val response = apiRequestExecutor.executeRequest(request)
        try {
            // The configuration is read again here, so the version reflects the flow's current
            // value.
            val terms = getServerConfig()
            val image = requireNotNull(response.body?.string())
            return TermsOfUse(version = terms.version, content = image)
        } finally {
            // The response is closed even when the config lookup or the body read throws.
            response.close()
        }
    }
}
