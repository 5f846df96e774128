package app.mapper

/**
 * Has no members. ReferentDataSource takes an instance in its constructor.
 */
class ReferentRoomMapper
