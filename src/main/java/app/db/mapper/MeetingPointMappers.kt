/*
 * Bundles the meeting point mapper into a single holder object.
 */
package app.db.mapper

class MeetingPointMappers(
    val meetingPointDbMapper: MeetingPointDbMapper,
)
