package app.home

/**
 * The phase of the home screen: ordering (PRE_ORDER) or the order recap (RECAP), in that order.
 * In a full-height phase the map keeps the pointer at the centre of the whole map (top padding =
 * bottom padding); the recap fits the map into the space above the sheet.
 */
enum class BookingStep(val isFullHeight: Boolean) {
    PRE_ORDER(true),
    RECAP(false),
}
