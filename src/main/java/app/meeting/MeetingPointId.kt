package app.meeting

import java.io.Serializable

/**
 * A strongly-typed wrapper for a meeting point identifier.
 */
@JvmInline
value class MeetingPointId(val value: String) : Serializable
