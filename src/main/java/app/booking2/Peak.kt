/*
 * A peak period identified by an ID, spanning zoned start and end instants.
 */
package app.booking2

import java.time.ZonedDateTime

data class Peak(val id: String, val start: ZonedDateTime, val end: ZonedDateTime)
