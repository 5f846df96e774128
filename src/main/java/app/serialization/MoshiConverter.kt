package app.serialization

import Mj.g_2
import Mj.j_2
import ia.s_2
import ia.t_2
import ia.y_2
import java.io.IOException
import java.lang.reflect.Type
import ka.b_2

/**
 * An IOException from writing is rethrown as an AssertionError, so serialize never surfaces a
 * checked exception to callers.
 */
class MoshiConverter(private val moshi: y_2) : Converter {
    override fun serialize(model: Class<*>, input: Any): String {
        val adapter = moshi.b<Any>(model, b_2.a, null)
        val buffer = g_2()
        try {
            adapter.c(t_2(buffer), input)
        } catch (ioException: IOException) {
            throw AssertionError(ioException)
        }
        return buffer.C()
    }

    override fun <T> deserialize(buffer: j_2, model: Type): T {
        val adapter = moshi.b<T>(model, b_2.a, null)
        return adapter.a(s_2(buffer)) as T
    }
}
