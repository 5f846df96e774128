/*
 * Implements the converter with one Simple XML Persister that both methods share. Objects are
 * written through a UTF-8 writer into a byte array, and input is parsed into a node tree before it
 * is read.
 */
package app.serialization

import com.squareup.moshi.Types
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import okio.BufferedSource
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.stream.NodeBuilder

class XmlConverter : Converter {
    private val persister = Persister()
    override fun serialize(model: Class<*>, input: Any): String {
        val outputStream = ByteArrayOutputStream()
        persister.write(input, OutputStreamWriter(outputStream, "utf-8"))
        return String(outputStream.toByteArray())
    }

    override fun <T> deserialize(buffer: BufferedSource, model: Type): T {
        // Persister takes a Class, so type arguments are dropped: List<String> is read as plain
        // List.
        val rawType = Types.getRawType(model)
        val rootNode = NodeBuilder.read(buffer.inputStream())
        return persister.read(rawType, rootNode, true) as T
    }

}
