/*
 * Holds a Logger2 instance, exposed as the read-only property logger.
 */
package app.mapping3

import app.db.mapper.VehicleDbMapper
import app.logging.Logger2

class LoggerHolder(
    scheduleRestrictionMapper: LoggedTimeParser,
    vehicleDbMapper: VehicleDbMapper,
    val logger: Logger2
)
