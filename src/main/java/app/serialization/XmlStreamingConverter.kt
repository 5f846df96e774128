/*
 * Implements the converter with the kotlinx.serialization XML format from xmlutil. Serializers are
 * looked up by runtime type in an empty module. Deserialization builds an Android pull parser over
 * the source's input stream, wraps it as an xmlutil reader and decodes from that reader.
 */
package app.serialization

import okio.BufferedSource
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import java.lang.reflect.Type
import nl.adaptivity.xmlutil.XmlException
import nl.adaptivity.xmlutil.core.AndroidStreamingFactory
import nl.adaptivity.xmlutil.core.AndroidXmlReader
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import nl.adaptivity.xmlutil.serialization.XML

class XmlStreamingConverter : Converter {
    private val streamingFactory = AndroidStreamingFactory()
    override fun serialize(model: Class<*>, input: Any): String {
        val serializationStrategy = EmptySerializersModule().serializer(model)
        return XML.encodeToString(serializationStrategy, input)
    }

    override fun <T> deserialize(buffer: BufferedSource, model: Type): T {
        val deserializer = EmptySerializersModule().serializer(model)
        val stream = buffer.inputStream()
        val xmlReader = try {
            XmlPullParserFactory.newInstance().newPullParser().apply {
                setInput(stream, null)
            }.let { AndroidXmlReader(it) }
        } catch (e: XmlPullParserException) {
            throw XmlException(e)
        }
        return XML.decodeFromReader(deserializer, xmlReader, null) as T
    }
}
