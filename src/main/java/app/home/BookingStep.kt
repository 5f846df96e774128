package app.home

/**
 * The phase of the home screen: ordering (PRE_ORDER) or the order recap (RECAP), in that order.
 * In a full-height phase the map keeps the pointer at the centre of the whole map (top padding =
 * bottom padding); the recap fits the map into the space above the sheet.
 * HomeStateObserver shows home's header and enables its action button by the phase: while
 * ordering, and not on the recap, which takes over the screen below the map.
 */
enum class BookingStep(val isFullHeight: Boolean) {
    PRE_ORDER(true),
    RECAP(false);

    val isEnabled: Boolean get() = this == PRE_ORDER
    val isHeaderVisible: Boolean get() = this == PRE_ORDER
}
