/*
 * Bundles the thirteen callbacks of the favorite-address screen into one value that is passed down
 * to rows and fields. As a data class, two bundles are equal only when every callback is equal.
 */
package app.address.lambda

import app.address2.AddressUiModel
import app.streetnumber.StreetNumberDecision
import app.ui2.FieldValidator

data class FavoriteAddressScreenActions(
    @JvmField
    val onBackNavigation: Function0<Unit>,
    @JvmField
    val onToggleUseAsHome: Function1<Boolean, Unit>,
    @JvmField
    val onToggleUseAsWork: Function1<Boolean, Unit>,
    @JvmField
    val onSelectFromRecentAddresses: Function0<Unit>,
    @JvmField
    val onValidate: Function0<Unit>,
    @JvmField
    val onFieldInput: Function2<FieldValidator.FieldKind, String?, Unit>,
    @JvmField
    val onFieldFocusChanged: Function2<Boolean, FieldValidator.FieldKind, Unit>,
    @JvmField
    val onAddressSelected: Function1<AddressUiModel, Unit>,
    @JvmField
    val onDelete: Function0<Unit>,
    @JvmField
    val onConfirmDeletion: Function0<Unit>,
    @JvmField
    val onCancelDeletion: Function0<Unit>,
    @JvmField
    val onSelectedStreetNumber: Function1<StreetNumberDecision, Unit>,
    @JvmField
    val onSkippedStreetNumber: Function1<StreetNumberDecision, Unit>,
) {
    /**
     * Fills each callback with a default, and the shown Ignore classes do nothing. Two bundles
     * built this way are not equal, because those classes keep identity equality and each call
     * makes new instances. The generic casts check only the Function0 or Function1 interface.
     */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(
        BackActionDefault(0),
        NoOpBooleanHandler() as Function1<Boolean, Unit>,
        NoOpBooleanHandler() as Function1<Boolean, Unit>,
        NoOpActionTwo() as Function0<Unit>,
        NoOpActionThree() as Function0<Unit>,
        IgnoreFieldInput(),
        IgnoreFieldFocusChange(),
        OrderCartMapper(0) as Function1<AddressUiModel, Unit>,
        DeleteActionDefault(),
        ConfirmActionDefault(),
        NoOpAction() as Function0<Unit>,
        IgnoreSelectedStreetNumber(),
        IgnoreSkippedStreetNumber()
    )
}
