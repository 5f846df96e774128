/*
 * An immutable value type holding a beacon's UUID with its major and minor numbers.
 */
package app.nav

import java.util.UUID

data class RangedBeacon(
    val uuid: UUID,
    val major: Int,
    val minor: Int,
)
