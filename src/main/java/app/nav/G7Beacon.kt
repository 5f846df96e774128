/*
 * Plain value holding a beacon's UUID together with its driver code and services field.
 */
package app.nav

import java.util.UUID

data class G7Beacon(
    val uuid: UUID,
    val driverCode: Int,
    val servicesFields: Int
)
