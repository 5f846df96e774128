/*
 * Holds one callback per booking edition cell plus a validate listener, so a screen gets all its
 * cell handlers through one object. The no-argument constructor fills every slot with a default
 * action.
 */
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
     * Casts to function types are checked only against the function arity at runtime, so any
     * zero-argument function object passes, including the DefaultFalseSupplier(1) given for
     * onPassenger.
     */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(
        EmptyAction() as () -> Unit,
        EmptyUnitAction2() as () -> Unit,
        EmptyUnitAction3() as () -> Unit,
        EmptyUnitAction4() as () -> Unit,
        EmptyUnitAction5() as () -> Unit,
        EmptyUnitAction6() as () -> Unit,
        EmptyAction2() as () -> Unit,
        EmptyAction3() as () -> Unit,
        DefaultFalseSupplier(1) as () -> Unit,
        EmptyAction4() as () -> Unit,
        EmptyAction5() as () -> Unit,
        EmptyAction6() as () -> Unit,
        EmptyUnitAction() as () -> Unit,
        NoOpTextListener()
    )
}
