package app.network

import app.factory.home.ComposeFunctionLambda
import retrofit2.Retrofit
import java.util.Collections
import java.util.Objects
import org.simpleframework.xml.core.Persister

object RetrofitFactory {

    /**
     * Builds an Retrofit for baseUrl and client, and throws IllegalArgumentException when the parsed
     * URL fails the trailing-slash check.
     */
    @JvmStatic
    fun createRetrofit(
        baseUrl: String,
        client: yj.A_2,
        useJaxb: Boolean,
        useLabelCatalog: Boolean
    ): Retrofit {
        val converterFactories = ArrayList<Any?>()
        val adapterFactories = ArrayList<Any?>()

        val fullBaseUrl = "$baseUrl/"
        Objects.requireNonNull(fullBaseUrl, "baseUrl == null")
        val urlBuilder = yj.w_2.a_2()
        urlBuilder.f(null, fullBaseUrl)
        val httpUrl = urlBuilder.b()
        // The last path segment is empty only when the URL ends in a slash.
        val pathSegments = httpUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }
        Objects.requireNonNull(client, "client == null")

        // Exactly one custom converter is added: useLabelCatalog takes precedence over useJaxb,
        // and Simple XML Persister is the fallback.
        if (useLabelCatalog) {
            converterFactories.add(
                ek.a_2(ia.y_2(ia.y_2.a_2()))
            )
        } else {
            if (useJaxb) {
                val xml = tj.y_2(ComposeFunctionLambda(1))
                yj.y_2.d
                val contentType = yj.y_2.a_2.a("application/xml; charset=utf-8")
                converterFactories.add(
                    dk.b_2(contentType, dk.d_2.a_2(xml))
                )
            } else {
                converterFactories.add(
                    fk.a_2(Persister())
                )
            }
        }

        // Add the call adapters.
        val callbackExecutor = ck.F_2.a
        val builtInFactories = ck.F_2.c
        // Entries from adapterFactories come before the defaults built for callbackExecutor.
        val callAdapterFactories = ArrayList<Any?>(adapterFactories)
        val defaultCallAdapterFactories = builtInFactories.a(callbackExecutor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)

        // Add the converters: the built-in one first, the defaults last.
        val defaultConverterFactories = builtInFactories.b()
        val defaultConverterCount = defaultConverterFactories.size
        // With one custom converter and two defaults, capacity is 1 + 1 + 2 = 4.
        val capacity = converterFactories.size + 1 + defaultConverterCount
        val allConverterFactories = ArrayList<Any?>(capacity)
        allConverterFactories.add(ck.b_2())
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // The backing lists stay local, so the wrapped views Retrofit receives cannot change
        // afterwards.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size

        return Retrofit(
            client,
            httpUrl,
            unmodifiableConverterFactories,
            unmodifiableCallAdapterFactories,
            callbackExecutor
        )
    }
}
