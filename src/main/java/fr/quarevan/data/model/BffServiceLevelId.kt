/*
 * Wraps an Int service-level id in its own type so it cannot be mixed with other Int ids.
 */
package fr.quarevan.data.model

@JvmInline
value class BffServiceLevelId(val value: Int)
