/*
 * Immutable partner service record: its id, whether immediate and advance booking are available,
 * its vehicles and its schedule restrictions; toString lists every field.
 */
package app.booking2

data class PartnerService (
    val id: String,
    val availableImmediate: Boolean,
    val availableAdvance: Boolean,
    val vehicles: List<Vehicle2>,
    val scheduleRestrictions: List<ScheduleRestriction>,
) {
    override fun toString() =
        "PartnerService(id=$id, " +
            "availableImmediate=$availableImmediate, " +
            "availableAdvance=$availableAdvance, " +
            "vehicles=$vehicles, " +
            "scheduleRestrictions=$scheduleRestrictions)"
}
