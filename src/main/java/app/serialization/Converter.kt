/*
 * Converts objects to text and reads typed values back from buffered sources.
 */
package app.serialization

import okio.BufferedSource
import java.lang.reflect.Type

interface Converter {
    fun serialize(model: Class<*>, input: Any): String
    fun <T : Any?> deserialize(buffer: BufferedSource, model: Type): T
}
