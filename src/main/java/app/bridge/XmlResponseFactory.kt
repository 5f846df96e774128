/*
 * Serves an InputStream's text as an XML reply inside an OkHttp interceptor. The real request
 * still goes through the chain, but its status, protocol, message and body are replaced by the
 * stream's content, and its other headers stay.
 */
package app.bridge

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.InputStream

class XmlResponseFactory {
    fun fromStream(inputStream: InputStream, chain: Interceptor.Chain): Response {
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        val message = String(bytes, Charsets.UTF_8)
        inputStream.close()

        // The network body is closed unread so its connection is released before the builder puts
        // in the new body.
        val response = chain.proceed(chain.request()).also { it.body?.close() }.newBuilder().run {
            code(200)
            protocol(Protocol.HTTP_2)
            message(message)
            val messageBytes = message.toByteArray(Charsets.UTF_8)
            body(Buffer().apply { write(messageBytes) }.asResponseBody("application/xml".toMediaType(), messageBytes.size.toLong()))
            addHeader("content-type", "application/xml")
            build()
        }

        return response
    }
}
