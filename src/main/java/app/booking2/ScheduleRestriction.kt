/*
 * Describes a restriction of a given type between two weekly time points, compared and hashed by
 * start, end and type.
 */
package app.booking2

class ScheduleRestriction(
    val start: WeekDayTime,
    val end: WeekDayTime,
    val type: RestrictionType,
) {
    /**
     * The key is built only from start and end, so two restrictions that differ just in type share
     * a key but are not equal.
     */
    val key: String = "$start$end"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleRestriction) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "ScheduleRestriction(start=$start, end=$end, type=$type)"
}
