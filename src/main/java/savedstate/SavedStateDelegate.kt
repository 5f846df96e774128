package savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [handle] under its own name, so that its value outlives the process as the
 * view model's saved state does.
 */
class SavedStateDelegate<T>(private val handle: SavedStateHandle) : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = handle[property.name]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle[property.name] = value
    }
}
