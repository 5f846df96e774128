// Stand-in for the app's backend, which can't be had: a small HTTP server (okhttp's MockWebServer with
// a Dispatcher) on this machine, at the port of the `baseUrl` setting. It keeps accounts, addresses,
// bookings, cards, configuration and resources in memory (BackendState) and computes each answer from
// the request, written with the app's own entities: JSON through their Moshi adapters, XML through
// simple-xml or xmlutil, as the app's Retrofit service for that route reads it. Errors are the app's
// error body (<errorRsp msgId="..."><reason>...</reason></errorRsp>) with a 4xx code.
package backend

import app.di.LabelCatalogProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fr.quarevan.app.data.net.entity.ErrorResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig
import org.simpleframework.xml.core.Persister
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.StringWriter
import java.net.BindException
import java.net.InetAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64

class BackendServer private constructor(private val server: MockWebServer, val state: BackendState) : Dispatcher() {

    /** One request as the routes see it: the path's non-empty segments, query and form values. */
    class Call(
        val method: String,
        val segments: List<String>,
        val query: Map<String, String>,
        val form: Map<String, String>,
        val authorization: String?,
    ) {
        fun at(index: Int): String = segments.getOrElse(index) { "" }

        /** Login and password of a Basic authorization, if any. */
        val credentials: Pair<String, String>?
            get() = authorization?.takeIf { it.startsWith("Basic ") }?.let {
                String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())).split(":", limit = 2)
                    .takeIf { parts -> parts.size == 2 }?.let { parts -> parts[0] to parts[1] }
            }
    }

    /** [location] is where a redirect (3xx) sends the client. */
    class Answer(val code: Int, val contentType: String, val body: String, val location: String? = null)

    /** An error the routes throw; it is answered with the app's legacy XML error body. */
    class Failure(val code: Int, val msgId: String?, val reason: String?, val dataName: String? = null, val dataValue: String? = null) : RuntimeException(reason)

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val method = request.method.orEmpty()
        val target = request.path.orEmpty()
        val answer = try {
            val body = request.body.readUtf8()
            val call = Call(
                method,
                target.substringBefore('?').split("/").filter { it.isNotEmpty() }.map { decode(it) },
                parameters(target.substringAfter('?', "")),
                if (request.getHeader("Content-Type").orEmpty().contains("form-urlencoded")) parameters(body) else emptyMap(),
                request.getHeader("Authorization"),
            )
            if (state.maintenance) throw Failure(403, "tws.errors.maintenance", "Service en maintenance.")
            synchronized(state) { Routes(state).answer(call) }
                ?: errorAnswer(Failure(404, "tws.errors.not_found", "Unknown route $method $target"))
        } catch (failure: Failure) {
            errorAnswer(failure)
        } catch (e: Exception) {
            e.printStackTrace()
            errorAnswer(Failure(500, "tws.errors.internal", e.toString()))
        }
        if (answer.code >= 400) System.err.println("backend stand-in: $method $target -> ${answer.code} ${answer.body}")
        return MockResponse().setResponseCode(answer.code).setHeader("Content-Type", answer.contentType).setBody(answer.body)
            .apply { answer.location?.let { setHeader("Location", it) } }
    }

    companion object {
        const val JSON = "application/json; charset=utf-8"
        const val XML_TYPE = "application/xml; charset=utf-8"
        const val TEXT = "text/plain; charset=utf-8"

        /** The app's own Moshi (with its adapter for the warning buttons of the resources). */
        private val moshi: Moshi = LabelCatalogProvider.build()
        private val xml = XML { indentString = ""; unknownChildHandler = XmlConfig.IGNORING_UNKNOWN_CHILD_HANDLER }
        private val persister = Persister()

        /**
         * Starts a server with fresh state on the port of [baseUrl] (the app's `baseUrl` setting). Should
         * another run on this machine hold that port, it waits for it to be free.
         */
        fun start(baseUrl: String, state: BackendState = BackendState()): BackendServer {
            val port = URI(baseUrl).port.takeIf { it > 0 } ?: 80
            val deadline = System.currentTimeMillis() + 600_000
            while (true) {
                val server = MockWebServer()
                val backend = BackendServer(server, state)
                server.dispatcher = backend
                try {
                    server.start(InetAddress.getByName("127.0.0.1"), port)
                    state.baseUrl = baseUrl
                    return backend
                } catch (e: BindException) {
                    if (System.currentTimeMillis() > deadline) throw e
                    Thread.sleep(500)
                }
            }
        }

        fun <T> json(type: Class<T>, value: T) = Answer(200, JSON, moshi.adapter(type).toJson(value))

        /** The JSON array the app's configuration, resources, tutorial and walking-guide calls read. */
        fun <T> jsonList(type: Class<T>, vararg values: T) =
            Answer(200, JSON, moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type)).toJson(values.toList()))

        inline fun <reified T> xmlutil(value: T) = xmlutil(serializer<T>(), value)

        fun <T> xmlutil(serializer: KSerializer<T>, value: T) = Answer(200, XML_TYPE, xml.encodeToString(serializer, value))

        fun <T> decodeXmlutil(serializer: KSerializer<T>, text: String): T = xml.decodeFromString(serializer, text)

        /** An entity annotated for simple-xml (the services built on the plain Retrofit). */
        fun simple(value: Any) = Answer(200, XML_TYPE, StringWriter().also { persister.write(value, it) }.toString())

        fun <T> decodeSimple(type: Class<T>, text: String): T = persister.read(type, text, false)

        fun text(value: String, code: Int = 200) = Answer(code, TEXT, value)

        private fun errorAnswer(failure: Failure): Answer {
            val error = ErrorResponse().apply {
                msgId = failure.msgId
                reason = failure.reason
                dataName = failure.dataName
                dataValue = failure.dataValue
            }
            return simple(error).let { Answer(failure.code, it.contentType, it.body) }
        }

        private fun decode(value: String) = URLDecoder.decode(value.replace("+", "%2B"), "UTF-8")

        private fun parameters(raw: String?): Map<String, String> =
            raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val (name, value) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}
