package app.network.xml

import ck.h_2
import Mj.g_2
import java.io.IOException
import java.io.OutputStreamWriter
import org.simpleframework.xml.core.Persister
import yj.D_2
import yj.y_2

@Suppress("unused")
class XmlRequestBodyConverter<T : Any> internal constructor(
        @JvmField val persister: Persister
) : h_2<T, D_2> {

    companion object {
        @JvmField
        val MEDIA_TYPE: y_2 = y_2.a_2.a("application/xml; charset=UTF-8")
    }

    override fun a(value: T): D_2 {
        val buffer = g_2()
        try {
            val outputStream = Mj.h_2(buffer)
            // Encodes as UTF-8 to match the charset in MEDIA_TYPE; changing one without the other
            // mislabels the body bytes.
            val out = OutputStreamWriter(outputStream, "UTF-8")
            persister.b(value, out)
            // OutputStreamWriter holds encoded bytes internally; without this flush the body built
            // below can come out truncated or empty.
            out.flush()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Only checked exceptions other than IOException are wrapped. This catch must stay
            // last or it would also wrap the two rethrown above.
            throw RuntimeException(e)
        }
        return D_2(MEDIA_TYPE, buffer.n(buffer.b))
    }

}
