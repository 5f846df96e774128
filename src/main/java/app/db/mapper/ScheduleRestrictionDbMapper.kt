package app.db.mapper

/**
 * The schedule restriction mapper ScheduleVehicleMappers and PartnerSyncRepository hold; the
 * restrictions themselves are mapped inline by PartnerSyncRepository and its load lambda.
 */
class ScheduleRestrictionDbMapper
