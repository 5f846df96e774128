/*
 * Wraps an Int service-level id in its own type, separate from BffServiceLevelId.
 */
package fr.quarevan.data.model

@JvmInline
value class DatabaseTwsServiceLevelId(val value: Int)
