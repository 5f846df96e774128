/*
 * Builds a Retrofit instance with exactly one converter factory, chosen by two flags.
 * useLabelCatalog wins over useJaxb and selects Moshi JSON. Otherwise useJaxb picks kotlinx XML,
 * and the remaining case uses Simple XML through a Persister.
 */
package app.network

import app.network.xml.SimpleXmlConverterFactory
import com.squareup.moshi.Moshi
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitFactory {

    /**
     * Builds an Retrofit for baseUrl and client, and throws IllegalArgumentException when the parsed
     * URL fails the trailing-slash check.
     */
    @JvmStatic
    fun createRetrofit(
        baseUrl: String,
        client: OkHttpClient,
        useJaxb: Boolean,
        useLabelCatalog: Boolean
    ): Retrofit {
        // A slash is always appended, so callers pass baseUrl without one; for example "host/api"
        // becomes "host/api/".
        val builder = Retrofit.Builder().baseUrl("$baseUrl/").client(client)

        if (useLabelCatalog) {
            builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        } else {
            if (useJaxb) {
                // Unknown child elements are skipped rather than failing deserialization, so extra
                // server fields are tolerated.
                val xml = XML { unknownChildHandler = XmlConfig.IGNORING_UNKNOWN_CHILD_HANDLER }
                val contentType = "application/xml; charset=utf-8".toMediaType()
                builder.addConverterFactory(xml.asConverterFactory(contentType))
            } else {
                builder.addConverterFactory(SimpleXmlConverterFactory(Persister()))
            }
        }
        return builder.build()
    }
}
