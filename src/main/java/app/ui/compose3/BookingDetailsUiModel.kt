/*
 * Holds the display strings and visibility flags that DetailRows reads, pairing each optional
 * value with its own show flag.
 */
package app.ui.compose3

/**
 * Only showPassenger has a default (true), so every other flag must be passed explicitly. The
 * briroTec price pair lists its flag before its value, unlike the other pairs.
 */
data class BookingDetailsUiModel(
    val bookingNumber: String?,
    val showBookingNumber: Boolean,

    val passenger: PassengerUiModel,
    val showPassenger: Boolean = true,
    val showPhoneNumber: Boolean,

    val vehicle: String?,
    val showVehicle: Boolean,

    val vehiclePrice: String?,
    val showVehiclePrice: Boolean,

    val vanPassenger: String?,
    val showVanPassenger: Boolean,

    val options: String?,
    val showOptions: Boolean,

    val aboNotifyOption: String?,
    val showAboNotifyOption: Boolean,

    val aboWaitOption: String?,
    val showAboWaitOption: Boolean,

    val reference: String?,
    val showReference: Boolean,

    val taxiCode: String?,
    val showTaxiCode: Boolean,

    val comment: String?,
    val showComment: Boolean,

    val briroTec: String?,
    val showBriroTec: Boolean,

    val showBriroTecPrice: Boolean,
    val briroTecPrice: String?,

    val payment: PaymentUiModel?,
    val showPaymentMean: Boolean,
    val showPriceDetail: Boolean,
)
