package app.serialization

import Mj.j_2
import java.lang.reflect.Type

/**
 * Shared contract for each format; model selects the type read or written.
 */
interface Converter {
    fun serialize(model: Class<*>, input: Any): String
    fun <T : Any?> deserialize(buffer: j_2, model: Type): T
}
