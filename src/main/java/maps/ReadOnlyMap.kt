package maps

/** A read-only copy of this map. */
fun <K, V> Map<K, V>.toReadOnlyMap(): Map<K, V> = toMap()
