package app.mapping3

/**
 * toBookingAddress reads locationMapper from this to convert pos.
 */
class LocationMapperHolder(val locationMapper: ApiUrlFactory)
