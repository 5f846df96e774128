package app.home

/** The map's centre pointer marks the pick-up being chosen, in the pre-order phase. */
val BookingStep.mapPointerVisible: Boolean
    get() = this == BookingStep.PRE_ORDER
