/*
 * Serializes any object to XML for a Retrofit request body. The Simple XML persister writes the
 * value through a UTF-8 writer into an in-memory okio buffer, and the buffered bytes become the
 * body, tagged with the shared application/xml media type.
 */
package app.network.xml

import java.io.IOException
import java.io.OutputStreamWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.simpleframework.xml.core.Persister
import retrofit2.Converter

@Suppress("unused")
class XmlRequestBodyConverter<T : Any> internal constructor(
        @JvmField val persister: Persister
) : Converter<T, RequestBody> {

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = "application/xml; charset=UTF-8".toMediaType()
    }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        try {
            val outputStream = buffer.outputStream()
            val out = OutputStreamWriter(outputStream, "UTF-8")
            persister.write(value, out)
            // Without this flush, characters still held by the writer would be missing from the
            // buffer read below.
            out.flush()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

}
