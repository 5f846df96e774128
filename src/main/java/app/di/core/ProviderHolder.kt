package app.di.core

/**
 * Holds one instance that a members injector hands to the object it injects.
 */
class ProviderHolder private constructor(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun of(value: Any?): ProviderHolder = ProviderHolder(value)
    }
}
