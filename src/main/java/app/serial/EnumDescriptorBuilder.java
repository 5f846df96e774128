/*
 * Builds an OnOfferSuccess descriptor for an enum and registers each constant's name as an
 * element, in the order of source.values.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

public final class EnumDescriptorBuilder implements Function0 {
    public final PaymentSheetKt source;
    public final String serialName;

    public EnumDescriptorBuilder(PaymentSheetKt source, String serialName) {
        this.source = source;
        this.serialName = serialName;
    }

    @Override
    public final Object invoke() {
        PaymentSheetKt paymentSheetKt = this.source;
        paymentSheetKt.getClass();
        Enum[] constants = paymentSheetKt.values;
        // The descriptor is sized to constants.length before any elements are added, and each
        // addElement call passes false.
        DebugUiMapper descriptor = new OnOfferSuccess(this.serialName, constants.length);
        for (Enum constant : constants) {
            descriptor.addElement(constant.name(), false);
        }
        return descriptor;
    }
}
