package app.mapper

/**
 * Has no members. RoomMapper takes an instance in its constructor.
 */
class DebugDesignAction
