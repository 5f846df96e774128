package app.serialization

import Mj.j_2
import bj.m_2
import ij.h_2
import java.lang.reflect.Type
import nl.adaptivity.xmlutil.XmlException
import nl.adaptivity.xmlutil.core.AndroidStreamingFactory
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import tj.y_2

class XmlStreamingConverter : Converter {
    private val streamingFactory = AndroidStreamingFactory()
    override fun serialize(model: Class<*>, input: Any): String {
        val serializationStrategy = m_2.a(h_2.a, model)
        return y_2.d.b(serializationStrategy, input)
    }

    override fun <T> deserialize(buffer: j_2, model: Type): T {
        val deserializer = m_2.a(h_2.a, model)
        val stream = buffer.n2()
        // Parser setup failures are rethrown as XmlException instead of escaping as
        // XmlPullParserException.
        val xmlReader = try {
            XmlPullParserFactory.newInstance().newPullParser().apply {
                // A null encoding makes the pull parser work out the encoding from the XML
                // declaration or its default.
                setInput(stream, null)
            }.let { mj.a_2(it) }
        } catch (e: XmlPullParserException) {
            throw XmlException(e)
        }
        return y_2.d.a(deserializer, xmlReader, null) as T
    }
}
