/*
 * Groups the logger and id mapper that RoomMapper uses for service levels.
 */
package app.mapper

import app.logging.Logger2

class ServiceLevelRoomMapper(val logger: Logger2, val serviceLevelDatabaseIdMapper: ServiceLevelDatabaseIdMapper)
