package serialization.builders

import bj.c_2
import app.serial.D0_2
import app.serial.K_2
import app.serial.N_2
import app.serial.d0_2
import app.serial.f_2

/**
 * Creates a list serializer for the given [elementSerializer].
 */
public fun <T> listSerializer(elementSerializer: c_2<T>): f_2<T> =
        f_2(elementSerializer)


/**
 * Creates a map serializer for the given [keySerializer] and [valueSerializer].
 */
public fun <K, V> mapSerializer(keySerializer: c_2<K>, valueSerializer: c_2<V>): N_2<K, V> =
        N_2(keySerializer, valueSerializer)


/**
 * Returns this serializer when its descriptor is already nullable, else wraps it in a nullable serializer.
 */
public fun <T: Any> c_2<T>.nullableSerializer(): c_2<T?> {
    val elementDescriptor = a()
    // A descriptor that is already nullable is returned as is, so the serializer is never wrapped
    // twice.
    return if (elementDescriptor.c()) this else d0_2(this)
}

// Touches the serializer object for the Int primitive type
@Suppress("NOTHING_TO_INLINE")
public inline fun Int.Companion.serializer() {
    // The object is only referenced here. The function returns Unit, not the serializer.
    K_2
}

// Touches the serializer object for the String primitive type
@Suppress("NOTHING_TO_INLINE")
public inline fun String.Companion.serializer() {
    D0_2
}
