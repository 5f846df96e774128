package util

/**
 * The call form of [simpleNameOf], for callers that pass the instance as an argument.
 */
internal fun simpleNameOf(instance: Any): String = instance.simpleNameOf
