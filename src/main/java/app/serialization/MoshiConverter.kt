/*
 * Implements the converter with Moshi JSON adapters chosen by the given class or type. It writes
 * into an in-memory Buffer and reads JSON straight from the supplied source.
 */
package app.serialization

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import okio.Buffer
import okio.BufferedSource

class MoshiConverter(private val moshi: Moshi) : Converter {
    override fun serialize(model: Class<*>, input: Any): String {
        val adapter = moshi.adapter<Any>(model)
        val buffer = Buffer()
        try {
            adapter.toJson(JsonWriter.of(buffer), input)
        } catch (ioException: IOException) {
            // An in-memory Buffer is not expected to fail, so an IOException becomes an unchecked
            // AssertionError.
            throw AssertionError(ioException)
        }
        return buffer.readUtf8()
    }

    override fun <T> deserialize(buffer: BufferedSource, model: Type): T {
        val adapter = moshi.adapter<T>(model)
        return adapter.fromJson(JsonReader.of(buffer)) as T
    }
}
