package app.booking.edit

import app.auth.DefaultFalseSupplier

data class OnBookingEditionCellActions(
    val onDate: () -> Unit,
    val onPickUp: () -> Unit,
    val onDropOff: () -> Unit,
    val onPriceAndDuration: () -> Unit,
    val onVehicle: () -> Unit,
    val onCoffee: () -> Unit,
    val onOption: () -> Unit,
    val onBriroTec: () -> Unit,
    val onPassenger: () -> Unit,
    val onPassengerPhone: () -> Unit,
    val onDriverInstruction: () -> Unit,
    val onPaymentChoice: () -> Unit,
    val onTermsOfUse: () -> Unit,
    val onValidate: OnValueChangedListener
) {

    /**
     * The no-arg constructor gives each callback a default. Defaults are positional, so reordering
     * the properties means reordering these arguments too.
     */
    constructor() : this(
        EmptyAction(),
        EmptyUnitAction2(),
        EmptyUnitAction3(),
        EmptyUnitAction4(),
        EmptyUnitAction5(),
        EmptyUnitAction6(),
        EmptyAction2(),
        EmptyAction3(),
        DefaultFalseSupplier(1),
        EmptyAction4(),
        EmptyAction5(),
        EmptyAction6(),
        EmptyUnitAction(),
        NoOpTextListener()
    )
}
