/*
 * Supplies the QName for an item, choosing between the holder's cached tag and one computed
 * through the parent.
 */
package app.xml.serial;

import javax.xml.namespace.QName;

import kotlin.jvm.functions.Function0;

import tj.y_2.c_2;

public final class TagNameProvider implements Function0 {
    public final OrderTrackingOwner holder;
    public final c_2 owner;
    public final BookingItemMapper name;

    public TagNameProvider(c_2 parent, BookingItemMapper bookingItemMapper, OrderTrackingOwner orderTrackingOwner) {
        this.holder = orderTrackingOwner;
        this.owner = parent;
        this.name = bookingItemMapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final QName invoke() {
        // With no cached tag, the name comes from the parent's p() result, using the item and the
        // holder's isAttribute flag. Otherwise it comes from the holder's lazy DebugMenuHost, so
        // lazyValue is forced only in that branch.
        return !this.holder.hasCachedTag() ? this.owner.p().f.w(this.name, this.holder.isAttribute) : ((DebugMenuHost) this.holder.lazyValue.getValue()).getTagName();
    }
}
