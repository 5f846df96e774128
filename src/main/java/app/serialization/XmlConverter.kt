package app.serialization

import Mj.j_2
import ia.B_2
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.stream.NodeBuilder

class XmlConverter : Converter {
    private val persister = Persister()
    override fun serialize(model: Class<*>, input: Any): String {
        val outputStream = ByteArrayOutputStream()
        // The text is written through a UTF-8 writer into an in-memory buffer before being
        // returned.
        persister.write(input, OutputStreamWriter(outputStream, "utf-8"))
        return String(outputStream.toByteArray())
    }

    override fun <T> deserialize(buffer: j_2, model: Type): T {
        val rawType = B_2.c(model)
        val rootNode = NodeBuilder.read(buffer.n2())
        // The final true is Simple XML's strict flag, so elements the class doesn't map make the
        // read fail.
        return persister.read(rawType, rootNode, true) as T
    }

}
