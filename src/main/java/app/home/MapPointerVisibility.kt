package app.home

/** The map's centre pointer marks the pick-up being chosen, in the pre-order phase. */
val BookingStep.mapPointerVisible: Boolean
    get() = this == BookingStep.PRE_ORDER

/**
 * Markers hidden under the pointer's label (a target reached on a marker) come back, and the label
 * is reset, when the camera starts to move in the phase that shows the pointer.
 */
val BookingStep.restoreMarkersOnMove: Boolean
    get() = mapPointerVisible
