/*
 * Lazily resolves a value for a BookingItemMapper by calling f.u on the parent's p() result,
 * passing the holder's lazily held DebugMenuHost.
 */
package app.xml.serial;

import kotlin.jvm.functions.Function0;

import tj.y_2.c_2;

public final class ElementTypeLookup implements Function0 {
    public final c_2 parentOwner;
    public final BookingItemMapper childName;
    public final OrderTrackingOwner holder;

    public ElementTypeLookup(c_2 parent, BookingItemMapper bookingItemMapper, OrderTrackingOwner orderTrackingOwner) {
        this.parentOwner = parent;
        this.childName = bookingItemMapper;
        this.holder = orderTrackingOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading lazyValue here forces the holder's lazy value if it is not yet computed. The
        // cast requires that value to be a DebugMenuHost, otherwise a ClassCastException is
        // thrown.
        return this.parentOwner.p().f.u(this.childName, (DebugMenuHost) this.holder.lazyValue.getValue());
    }
}
