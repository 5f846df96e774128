package lazyutils

/** A lazy value made by [initializer] under [mode]. */
fun <T> lazyWithMode(initializer: () -> T, mode: LazyThreadSafetyMode): Lazy<T> = lazy(mode, initializer)
