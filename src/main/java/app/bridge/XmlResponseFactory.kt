package app.bridge

import buffer.Buffer
import http.HttpResponse
import http.MediaType
import http.Protocol
import http.ResponseBody2
import httpchain.RealInterceptorChain
import java.io.InputStream

class XmlResponseFactory {
    companion object {
        fun fromStream(inputStream: InputStream, chain: RealInterceptorChain): HttpResponse {
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            val message = String(bytes, Charsets.UTF_8)
            inputStream.close()

            // The request still goes down the chain. Only the code, protocol, message, body and
            // content-type of its response are replaced by the stream's text.
            val response = chain.proceed(chain.request).newBuilder().run {
                code = 200
                protocol = Protocol.HTTP_2
                this.message = message
                // Length counts UTF-8 bytes, not characters: "é" is one character but two bytes.
                val messageBytes = message.toByteArray(Charsets.UTF_8)
                body = ResponseBody2(MediaType.parse("application/xml"), messageBytes.size.toLong(), Buffer().apply { write(messageBytes) })
                headers.add("content-type", "application/xml")
                build()
            }

            return response
        }
    }
}
