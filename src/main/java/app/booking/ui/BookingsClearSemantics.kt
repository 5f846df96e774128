package app.booking.ui

/**
 * Has no fields, so one instance can serve every call site.
 */
class BookingsClearSemantics : (O0.C_2) -> Unit {
    override fun invoke(p1: O0.C_2) {
        // Empty block: clearAndSetSemantics leaves the node without semantics.
    }
}
