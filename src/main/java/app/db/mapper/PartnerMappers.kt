/*
 * Bundles the partner mapper and the schedule vehicle mappers together.
 */
package app.db.mapper

class PartnerMappers(
    val partnerDbMapper: PartnerDbMapper,
    val partnerServiceDbMapper: ScheduleVehicleMappers,
)
