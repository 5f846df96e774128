/*
 * Typed wrapper that marks a timestamp as a session's start time.
 */
package app.session

import java.time.ZonedDateTime

@JvmInline
value class SessionId(val startedAt: ZonedDateTime)
