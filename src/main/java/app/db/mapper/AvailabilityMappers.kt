/*
 * Bundles an availability database mapper and a service level type mapper into one object.
 */
package app.db.mapper

import app.mapping3.ServiceLevelTypeMapper

class AvailabilityMappers(
    private val availabilityDbMapper: AvailabilityDbMapper,
    private val serviceLevelTypeMapper: ServiceLevelTypeMapper
)
