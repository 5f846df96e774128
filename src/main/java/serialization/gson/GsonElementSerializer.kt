/*
 * Serializes m_2 elements to bytes with ElementEncoder and passes them to the writer's isValidBody
 * check.
 */
package serialization.gson

import codec.ElementSerializer
import app.logging2.CompositeLogger
import com.google.gson.m_2
import feature.upload.BodyValidator
import encoding.ElementEncoder

class GsonElementSerializer(private val serializer: ElementSerializer<*>, private val internalLogger: CompositeLogger) : persistence.Serializer<m_2> {
    override fun write(writer: BodyValidator, element: m_2): Boolean {
        // A null encoding result makes write return false without calling the writer.
        val byteArray = ElementEncoder.encode(serializer, element, internalLogger) ?: return false
        // Only the writer call is locked on this instance. Encoding runs outside the lock.
        synchronized(this) {
            return writer.isValidBody(byteArray)
        }
    }
}
